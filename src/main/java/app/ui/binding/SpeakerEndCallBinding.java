/*
 * Binds an end-call control group under a ConstraintLayout root: a floating end-call button, a
 * speaker image and a speaker LinearLayout. bind looks the three children up by id in that order
 * and builds the binding once all of them exist. Otherwise it throws a NullPointerException with
 * the first missing id's resource name.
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

public final class SpeakerEndCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton btnEndCall;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final LinearLayout viewSpeaker;

    /**
     * Assigns the views as given; bind is what ensures each one came from the root's tree.
     */
    public SpeakerEndCallBinding(@NonNull ConstraintLayout rootView,
            @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
            @NonNull LinearLayout viewSpeaker) {
        this.rootView = rootView;
        this.btnEndCall = btnEndCall;
        this.imgSpeaker = imgSpeaker;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SpeakerEndCallBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnEndCall;
            // The generic lookup result is cast to FloatingActionButton at this assignment, so a
            // view of another type under this id throws ClassCastException rather than the
            // missing-view message.
            FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeaker == null) {
                break missingId;
            }

            id = R.id.viewSpeaker;
            LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (viewSpeaker == null) {
                break missingId;
            }

            // Reached only when all three lookups succeed; the root is cast to ConstraintLayout
            // only at this point.
            return new SpeakerEndCallBinding((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
                viewSpeaker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
