/*
 * Gives typed handles to six views under a ConstraintLayout root. Four come from the btnEndCall,
 * btnKeyBoard, imgSpeaker and layoutButton IDs that InCallControlsBinding also binds; the other
 * two are a contact image and text from ivContact and txtContact. bind checks each in a fixed
 * order, throws on the first missing ID, then casts the root and builds the object. The
 * constructor only stores the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class ContactCallBinding implements ViewBinding {
    // Root View
    @NonNull
    public final ConstraintLayout root;

    // Child View
    @NonNull
    public final FloatingActionButton endCallButton;

    @NonNull
    public final ImageView keyboardButton;

    @NonNull
    public final ImageView speakerImage;

    @NonNull
    public final ImageView contactImage;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final TextView contactText;

    public ContactCallBinding(@NonNull ConstraintLayout root,
                              @NonNull FloatingActionButton endCallButton,
                              @NonNull ImageView keyboardButton,
                              @NonNull ImageView speakerImage,
                              @NonNull ImageView contactImage,
                              @NonNull LinearLayout buttonLayout,
                              @NonNull TextView contactText) {
        this.root = root;
        this.endCallButton = endCallButton;
        this.keyboardButton = keyboardButton;
        this.speakerImage = speakerImage;
        this.contactImage = contactImage;
        this.buttonLayout = buttonLayout;
        this.contactText = contactText;
    }

    /**
     * Root view
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout itself, so callers need no cast.
        return root;
    }

    /**
     * Generates a new binding using the provided root view.
     */
    @NonNull
    public static ContactCallBinding bind(@NonNull View root) {
        // CallButtonsBinding2 casts the same R.id.btnEndCall to ImageView. Here the view must be a
        // FloatingActionButton, because the cast runs before the null check and throws
        // ClassCastException on any other class.
        final var btnEndcall = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.btnEndCall);
        if (btnEndcall == null) {
            final String id = root.getResources().getResourceName(R.id.btnEndCall);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // The ID is btnKeyBoard with a capital B, while the field is keyboardButton; R field names
        // are case-sensitive.
        final var btnKeyboard = (ImageView) ViewBindings.findChildViewById(root, R.id.btnKeyBoard);
        if (btnKeyboard == null) {
            final String id = root.getResources().getResourceName(R.id.btnKeyBoard);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var imgSpeaker = (ImageView) ViewBindings.findChildViewById(root, R.id.imgSpeaker);
        if (imgSpeaker == null) {
            final String id = root.getResources().getResourceName(R.id.imgSpeaker);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // ivContact and txtContact are the two views that set this binding apart from
        // InCallControlsBinding, and both are required.
        final var ivContact = (ImageView) ViewBindings.findChildViewById(root, R.id.ivContact);
        if (ivContact == null) {
            final String id = root.getResources().getResourceName(R.id.ivContact);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var layoutButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutButton);
        if (layoutButton == null) {
            final String id = root.getResources().getResourceName(R.id.layoutButton);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var txtContact = (TextView) ViewBindings.findChildViewById(root, R.id.txtContact);
        if (txtContact == null) {
            final String id = root.getResources().getResourceName(R.id.txtContact);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }

        // Arguments follow the constructor's order. keyboardButton, speakerImage and contactImage
        // are adjacent ImageView parameters, so swapping them compiles and silently misbinds them.
        return new ContactCallBinding((ConstraintLayout) root,
                btnEndcall,
                btnKeyboard,
        imgSpeaker,
        ivContact,
        layoutButton,
        txtContact);
    }
}
