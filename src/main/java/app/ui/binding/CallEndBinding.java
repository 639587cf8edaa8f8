/*
 * Holds the views of a call-ending area under a ConstraintLayout root: an end-call
 * FloatingActionButton, a speaker image and two LinearLayout groups. bind looks up the four
 * children by ID in a fixed order and stops at the first missing one, whose resource name goes
 * into a NullPointerException. Otherwise it casts the root and builds the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallEndBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final FloatingActionButton endCallButton;

    @NonNull
    public final ImageView speakerImage;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Filled from R.id.viewSpeaker, while speakerImage comes separately from R.id.imgSpeaker.
     */
    @NonNull
    public final LinearLayout speakerLayout;

    public CallEndBinding(@NonNull ConstraintLayout root, @NonNull FloatingActionButton endCallButton,
        @NonNull ImageView speakerImage, @NonNull LinearLayout buttonLayout,
        @NonNull LinearLayout speakerLayout) {
        this.root = root;
        this.endCallButton = endCallButton;
        this.speakerImage = speakerImage;
        this.buttonLayout = buttonLayout;
        this.speakerLayout = speakerLayout;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static CallEndBinding bind(@NonNull View rootView) {
        int id;
        // Breaking out of this block skips the return and leaves id set to the lookup that failed.
        missingId: {
            id = R.id.btnEndCall;
            FloatingActionButton endCallButton = ViewBindings.findChildViewById(rootView, id);
            if (endCallButton == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
            if (speakerImage == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
            if (buttonLayout == null) {
                break missingId;
            }

            id = R.id.viewSpeaker;
            LinearLayout speakerLayout = ViewBindings.findChildViewById(rootView, id);
            if (speakerLayout == null) {
                break missingId;
            }

            // The root cast happens only after all four lookups succeed, so a missing child is
            // reported even when the root is not a ConstraintLayout.
            return new CallEndBinding((ConstraintLayout) rootView, endCallButton, speakerImage
                , buttonLayout, speakerLayout);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
