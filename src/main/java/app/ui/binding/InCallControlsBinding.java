/*
 * Gives typed handles to a FloatingActionButton, two ImageViews and a LinearLayout under a
 * ConstraintLayout root. bind resolves them in that order and throws a NullPointerException naming
 * the first missing ID. Only then does it cast the root and construct the object, and the final
 * fields never change afterwards.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class InCallControlsBinding implements ViewBinding {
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
    public final LinearLayout buttonLayout;

    /**
     * Only stores references; bind is where presence and type are checked, so constructing
     * directly skips both checks.
     */
    public InCallControlsBinding(@NonNull ConstraintLayout root,
                                 @NonNull FloatingActionButton endCallButton,
                                 @NonNull ImageView keyboardButton,
                                 @NonNull ImageView speakerImage,
                                 @NonNull LinearLayout buttonLayout) {
        this.root = root;
        this.endCallButton = endCallButton;
        this.keyboardButton = keyboardButton;
        this.speakerImage = speakerImage;
        this.buttonLayout = buttonLayout;
    }

    /**
     * Root view
     */
    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * Generates a new binding using the provided root view.
     */
    @NonNull
    public static InCallControlsBinding bind(@NonNull View root) {
        // Requires a FloatingActionButton under btnEndCall, as ContactCallBinding does. A view of
        // another class makes this cast throw ClassCastException before the null check is reached.
        final var btnEndcall = (FloatingActionButton) ViewBindings.findChildViewById(root, R.id.btnEndCall);
        if (btnEndcall == null) {
            final String id = root.getResources().getResourceName(R.id.btnEndCall);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        // The ID is spelled btnKeyBoard with a capital B, unlike the local btnKeyboard and the
        // field keyboardButton, so rename by the ID rather than by these names.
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
        final var layoutButton = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutButton);
        if (layoutButton == null) {
            final String id = root.getResources().getResourceName(R.id.layoutButton);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }

        // Arguments are positional, and keyboardButton and speakerImage share the ImageView type,
        // so swapping them compiles. The root cast comes last, after all four lookups have
        // succeeded.
        return new InCallControlsBinding((ConstraintLayout) root, btnEndcall, btnKeyboard, imgSpeaker, layoutButton);
    }
}
