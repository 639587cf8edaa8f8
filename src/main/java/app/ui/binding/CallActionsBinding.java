/*
 * Wraps a call action bar whose root is a LinearLayout and exposes four ImageButton children for
 * ending the call, the speaker, switching the camera and video. bind resolves the four ids in
 * field order and builds the binding only when all of them are present. Otherwise it throws,
 * naming the first id it did not find.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallActionsBinding implements ViewBinding {
    @NonNull
    public final LinearLayout rootView;

    @NonNull
    public final ImageButton btnEndCall;

    @NonNull
    public final ImageButton btnSpekaer;

    @NonNull
    public final ImageButton btnSwitchCamera;

    @NonNull
    public final ImageButton btnVideo;

    /**
     * Stores the given references as they are; no lookup or check happens here, so only bind
     * guarantees that the children are present.
     */
    public CallActionsBinding(@NonNull LinearLayout rootView, @NonNull ImageButton btnEndCall, @NonNull ImageButton btnSpekaer, @NonNull ImageButton btnSwitchCamera, @NonNull ImageButton btnVideo) {
        this.rootView = rootView;
        this.btnEndCall = btnEndCall;
        this.btnSpekaer = btnSpekaer;
        this.btnSwitchCamera = btnSwitchCamera;
        this.btnVideo = btnVideo;
    }

    @Override
    @NonNull
    public LinearLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallActionsBinding bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnEndCall;
            ImageButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
            if (btnEndCall == null) {
                break missingId;
            }

            // The id entry is spelled btnSpekaer. The layout must declare exactly that id, and
            // this line stops compiling if R no longer contains it.
            id = R.id.btnSpekaer;
            ImageButton btnSpekaer = ViewBindings.findChildViewById(rootView, id);
            if (btnSpekaer == null) {
                break missingId;
            }

            id = R.id.btnSwitchCamera;
            ImageButton btnSwitchCamera = ViewBindings.findChildViewById(rootView, id);
            if (btnSwitchCamera == null) {
                break missingId;
            }

            id = R.id.btnVideo;
            ImageButton btnVideo = ViewBindings.findChildViewById(rootView, id);
            if (btnVideo == null) {
                break missingId;
            }

            // The LinearLayout cast comes last, after all four children have been found.
            return new CallActionsBinding((LinearLayout) rootView, btnEndCall, btnSpekaer,
                    btnSwitchCamera, btnVideo);
        }
        // Reached only through a break. getResourceName turns the int id into its readable
        // resource name, so the message shows which view the layout lacks.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
