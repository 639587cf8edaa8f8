/*
 * Holds an end-call FloatingActionButton, a speaker image and the speaker group under a
 * LinearLayout root, using the same IDs as CallEndBinding except layoutButton. bind looks up the
 * three children in order and throws a NullPointerException naming the first missing ID. If all
 * are found, it casts the root and constructs the binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class CallEndSimpleBinding implements ViewBinding {
    @NonNull
    public final LinearLayout root;

    @NonNull
    public final FloatingActionButton endCallButton;

    @NonNull
    public final ImageView speakerImage;

    @NonNull
    public final LinearLayout speakerLayout;

    public CallEndSimpleBinding(@NonNull LinearLayout root, @NonNull FloatingActionButton endCallButton,
        @NonNull ImageView speakerImage, @NonNull LinearLayout speakerLayout) {
        this.root = root;
        this.endCallButton = endCallButton;
        this.speakerImage = speakerImage;
        this.speakerLayout = speakerLayout;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return root;
    }

    @NonNull
    public static CallEndSimpleBinding bind(@NonNull View rootView) {
        int id;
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

            id = R.id.viewSpeaker;
            LinearLayout speakerLayout = ViewBindings.findChildViewById(rootView, id);
            if (speakerLayout == null) {
                break missingId;
            }

            // The cast to LinearLayout runs last, so a missing child is reported before a wrong
            // root type could fail with ClassCastException.
            return new CallEndSimpleBinding((LinearLayout) rootView, endCallButton, speakerImage
                , speakerLayout);
        }
        // Example: with btnEndCall and imgSpeaker found but viewSpeaker absent, id is
        // R.id.viewSpeaker and the message names that ID.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
