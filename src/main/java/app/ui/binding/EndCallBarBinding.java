/*
 * Binds a ConstraintLayout-rooted view tree to three required child views, which bind finds by ID
 * in a fixed order before it builds the holder. A failed lookup stops the search and throws a
 * NullPointerException naming the resource of the missing ID. CallScreenBinding9.bind calls this
 * on one of its child views, so the same fail-fast rule applies inside that larger binding.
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

public final class EndCallBarBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton btnEndCall;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final LinearLayout viewSpeaker;

    public EndCallBarBinding(@NonNull ConstraintLayout rootView,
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

    /**
     * Returns a new holder on every call. The cast at the end throws ClassCastException if all
     * three views are found but the root is not a ConstraintLayout.
     */
    @NonNull
    public static EndCallBarBinding bind(@NonNull View rootView) {
        int id;
        // id keeps the last ID tried, so after a break the message names the first absent view,
        // checked in the order btnEndCall, imgSpeaker, viewSpeaker.
        missingId: {
            id = R.id.btnEndCall;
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

            return new EndCallBarBinding((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
                viewSpeaker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
