/*
 * Binds four child views under a ConstraintLayout root: two ImageViews and two LinearLayouts. bind
 * looks them up by ID in field order and builds the binding if all of them are found. Otherwise it
 * throws a NullPointerException naming the first ID that was missing.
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

public final class SpeakerCallBinding2 implements ViewBinding {
    @NonNull public final ConstraintLayout root;

    /**
     * Typed as ImageView, unlike the FloatingActionButton field of the same name in the other call
     * bindings. The cast in bind accepts any ImageView, and that includes a FloatingActionButton.
     */
    @NonNull public final ImageView btnEndCall;

    @NonNull public final ImageView imgSpeaker;

    @NonNull public final LinearLayout layoutButton;

    @NonNull public final LinearLayout viewSpeaker;

    public SpeakerCallBinding2(@NonNull ConstraintLayout root, @NonNull ImageView btnEndCall,
            @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton,
            @NonNull LinearLayout viewSpeaker) {
        this.root = root;
        this.btnEndCall = btnEndCall;
        this.imgSpeaker = imgSpeaker;
        this.layoutButton = layoutButton;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    @NonNull
    public static SpeakerCallBinding2 bind(@NonNull View rootView) {
        // Keeps the ID under search so the failure path can name it.
        int id;
        missingId: {
            id = R.id.btnEndCall;
            ImageView btnEndCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            id = R.id.imgSpeaker;
            ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
            if (imgSpeaker == null) {
                break missingId;
            }

            id = R.id.layoutButton;
            LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (layoutButton == null) {
                break missingId;
            }

            id = R.id.viewSpeaker;
            LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
            if (viewSpeaker == null) {
                break missingId;
            }

            // The root is cast to ConstraintLayout after all lookups, so a missing child is
            // reported before a wrong root type.
            return new SpeakerCallBinding2((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
                    layoutButton, viewSpeaker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }

}
