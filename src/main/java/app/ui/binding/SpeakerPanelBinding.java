/*
 * Binds a speaker panel rooted in a ConstraintLayout to four typed children: an end-call
 * FloatingActionButton, a speaker ImageView and two LinearLayouts. The static bind looks up
 * btnEndCall, imgSpeaker, layoutButton and viewSpeaker in that order and constructs the binding
 * only if every one is found. The first null lookup ends the sequence with a NullPointerException
 * naming the missing id.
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

public final class SpeakerPanelBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton endCallButton;

    @NonNull
    public final ImageView speakerImage;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Taken from the id viewSpeaker; the cast in bind requires a LinearLayout there.
     */
    @NonNull
    public final LinearLayout speakerLayout;

    public SpeakerPanelBinding(@NonNull ConstraintLayout rootView,
                               @NonNull FloatingActionButton endCallButton,
                               @NonNull ImageView speakerImage,
                               @NonNull LinearLayout buttonLayout,
                               @NonNull LinearLayout speakerLayout) {
        this.rootView = rootView;
        this.endCallButton = endCallButton;
        this.speakerImage = speakerImage;
        this.buttonLayout = buttonLayout;
        this.speakerLayout = speakerLayout;
    }

    @NonNull
    public static SpeakerPanelBinding bind(@NonNull View rootView) {
        // Holds the first id up front so a miss on btnEndCall can break immediately; later misses
        // overwrite it first.
        int id = R.id.btnEndCall;
        View v;

        // Leaving this block means the view with the current id is missing.
        missingId: {
            v = ViewBindings.findChildViewById(rootView, R.id.btnEndCall);
            if (v == null) break missingId;
            FloatingActionButton endCallButton = (FloatingActionButton) v;

            v = ViewBindings.findChildViewById(rootView, R.id.imgSpeaker);
            if (v == null) {
                id = R.id.imgSpeaker;
                break missingId;
            }
            ImageView speakerImage = (ImageView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.layoutButton);
            if (v == null) {
                id = R.id.layoutButton;
                break missingId;
            }
            LinearLayout buttonLayout = (LinearLayout) v;

            // Example: a miss on viewSpeaker, the fourth lookup, sets id to R.id.viewSpeaker after
            // three views were already found; those are dropped and nothing is returned.
            v = ViewBindings.findChildViewById(rootView, R.id.viewSpeaker);
            if (v == null) {
                id = R.id.viewSpeaker;
                break missingId;
            }
            LinearLayout speakerLayout = (LinearLayout) v;

            return new SpeakerPanelBinding((ConstraintLayout) rootView,
                    endCallButton, speakerImage, buttonLayout, speakerLayout);
        }

        // Reached only through a break; the message joins a fixed prefix with the resource name of
        // whichever id was current.
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
