/*
 * Resolves four child views of a speaker panel whose root is a ConstraintLayout: an end-call
 * FloatingActionButton, a speaker ImageView and two LinearLayouts. bind checks btnEndCall,
 * imgSpeaker, layoutButton and viewSpeaker in that order and returns a binding only if all four
 * exist. Otherwise it throws a NullPointerException naming the first missing id.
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

public final class SpeakerPanelAltBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton endCallButton;

    @NonNull
    public final ImageView speakerImage;

    @NonNull
    public final LinearLayout buttonLayout;

    /**
     * Filled from the id viewSpeaker, which must be a LinearLayout for the cast in bind to
     * succeed.
     */
    @NonNull
    public final LinearLayout speakerLayout;

    public SpeakerPanelAltBinding(@NonNull ConstraintLayout rootView,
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
    public static SpeakerPanelAltBinding bind(@NonNull View rootView) {
        // Initialised to the first lookup's id so that a miss there needs no assignment before
        // breaking.
        int id = R.id.btnEndCall;
        View v;

        // Leaving this block means the view with the current id is missing.
        missingId: {
            v = ViewBindings.findChildViewById(rootView, R.id.btnEndCall);
            if (v == null) break missingId;
            FloatingActionButton endCallButton = (FloatingActionButton) v;

            // Example: if btnEndCall exists but imgSpeaker does not, id becomes R.id.imgSpeaker
            // and the message names that id; the button already found is discarded.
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

            v = ViewBindings.findChildViewById(rootView, R.id.viewSpeaker);
            if (v == null) {
                id = R.id.viewSpeaker;
                break missingId;
            }
            LinearLayout speakerLayout = (LinearLayout) v;

            // The root is cast only here, after all four lookups, so a root that is not a
            // ConstraintLayout raises ClassCastException rather than the missing-view error.
            return new SpeakerPanelAltBinding((ConstraintLayout) rootView,
                    endCallButton, speakerImage, buttonLayout, speakerLayout);
        }

        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        return rootView;
    }
}
