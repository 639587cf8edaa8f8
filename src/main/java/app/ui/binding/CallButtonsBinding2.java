/*
 * Gives typed, non-null handles to four views under a ConstraintLayout root: two ImageViews and
 * two LinearLayouts. bind looks each one up by resource ID in a fixed order and throws on the
 * first that is absent. Only then does it cast the root and hand everything to the constructor,
 * which just stores the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallButtonsBinding2 implements ViewBinding {
    // Root View
    @NonNull
    public final ConstraintLayout root;

    // Child View
    @NonNull
    public final ImageView endCallButton;

    @NonNull
    public final ImageView speakerImage;

    @NonNull
    public final LinearLayout buttonLayout;

    @NonNull
    public final LinearLayout speakerLayout;

    public CallButtonsBinding2(@NonNull ConstraintLayout root,
                               @NonNull ImageView endCallButton,
                               @NonNull ImageView speakerImage,
                               @NonNull LinearLayout buttonLayout,
                               @NonNull LinearLayout speakerLayout) {
        this.root = root;
        this.endCallButton = endCallButton;
        this.speakerImage = speakerImage;
        this.buttonLayout = buttonLayout;
        this.speakerLayout = speakerLayout;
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
    public static CallButtonsBinding2 bind(@NonNull View root) {
        // Each lookup has its own null check, so a layout lacking btnEndCall fails here and the
        // three later IDs are never examined; the message uses getResourceName, giving a full name
        // of the form package:id/btnEndCall.
        final var btnEndCall = (ImageView) ViewBindings.findChildViewById(root, R.id.btnEndCall);
        if (btnEndCall == null) {
            final String id = root.getResources().getResourceName(R.id.btnEndCall);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var imgSpeaker = (ImageView) ViewBindings.findChildViewById(root, R.id.imgSpeaker);
        if (imgSpeaker == null) {
            final String id = root.getResources().getResourceName(R.id.imgSpeaker);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var layoutButtons = (LinearLayout) ViewBindings.findChildViewById(root, R.id.layoutButton);
        if (layoutButtons == null) {
            final String id = root.getResources().getResourceName(R.id.layoutButton);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }
        final var layoutSpeaker = (LinearLayout) ViewBindings.findChildViewById(root, R.id.viewSpeaker);
        if (layoutSpeaker == null) {
            final String id = root.getResources().getResourceName(R.id.viewSpeaker);
            throw new NullPointerException("Missing required view with ID: ".concat(id));
        }

        // The root cast runs only after every child is found, so a missing child is reported as a
        // NullPointerException before a root of another class would raise ClassCastException.
        return new CallButtonsBinding2((ConstraintLayout) root, btnEndCall, imgSpeaker, layoutButtons, layoutSpeaker);
    }
}
