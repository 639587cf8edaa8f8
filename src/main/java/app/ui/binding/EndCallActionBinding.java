/*
 * Binds an end-call action bar whose root is a ConstraintLayout and exposes an end-call image, a
 * speaker image and three LinearLayout groups. bind resolves the five children by id in field
 * order. It returns a new binding only when every one is found. The first absent id is turned into
 * its resource name and thrown in a NullPointerException.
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

public final class EndCallActionBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    /**
     * Typed as ImageView here, whereas SpeakerEndCallBinding declares its btnEndCall as a
     * FloatingActionButton; code handling both bindings cannot assume one type.
     */
    @NonNull
    public final ImageView btnEndCall;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final LinearLayout layoutActionTop;

    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final LinearLayout viewSpeaker;

    /**
     * Stores the views without checks; bind is the path that guarantees each one was found under
     * the root.
     */
    public EndCallActionBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEndCall,
                                 @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutActionTop,
                                 @NonNull LinearLayout layoutButton, @NonNull LinearLayout viewSpeaker) {
        this.rootView = rootView;
        this.btnEndCall = btnEndCall;
        this.imgSpeaker = imgSpeaker;
        this.layoutActionTop = layoutActionTop;
        this.layoutButton = layoutButton;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static EndCallActionBinding bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnEndCall;
            // findChildViewById searches below the root and never matches the root itself; if the
            // root is not a ViewGroup it returns null, so the error names btnEndCall whatever the
            // layout holds.
            ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeaker == null) {
                break missingId;
            }

            id = R.id.layoutActionTop;
            LinearLayout layoutActionTop = ViewBindings.findChildViewById(rootView, id);
            if (layoutActionTop == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.viewSpeaker;
            LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (viewSpeaker == null) {
                break missingId;
            }

            // Reached only after all five lookups succeed; the root is cast to ConstraintLayout
            // only here.
            return new EndCallActionBinding((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
                layoutActionTop, layoutButton, viewSpeaker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
