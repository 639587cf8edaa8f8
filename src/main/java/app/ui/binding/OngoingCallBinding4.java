/*
 * Binds an ongoing-call screen rooted in a RelativeLayout: an end-call button, add, hold and
 * speaker images with two text labels, two LinearLayout groups and a nested FullCallScreenBinding.
 * bind resolves nine IDs in a fixed order, each inside the previous one's null check, and throws a
 * NullPointerException naming the first one that is missing. The passed view is cast once and
 * stored as both root and layout, so those two fields hold the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OngoingCallBinding4 implements ViewBinding {
    @NonNull
    public final RelativeLayout root;
    @NonNull
    public final FloatingActionButton btnEndCall;
    @NonNull
    public final ImageView imgAdd;
    @NonNull
    public final ImageView imgHold;
    @NonNull
    public final ImageView imgSpeaker;
    /**
     * Unlike the layoutAnswer lookups in other bindings here, this one is kept as a plain
     * LinearLayout, not wrapped in a nested binding.
     */
    @NonNull
    public final LinearLayout layoutAnswer;
    /**
     * Same object as root; set from the view given to bind.
     */
    @NonNull
    public final RelativeLayout layout;
    /**
     * Nested binding built from the view at the ID layoutIncoming; the field name does not match
     * the ID.
     */
    @NonNull
    public final FullCallScreenBinding incomingPanel;
    @NonNull
    public final TextView txtAdd;
    @NonNull
    public final TextView txtHold;
    @NonNull
    public final LinearLayout viewSpeaker;

    public OngoingCallBinding4(
        @NonNull RelativeLayout root,
        @NonNull FloatingActionButton btnEndCall,
        @NonNull ImageView imgAdd,
        @NonNull ImageView imgHold,
        @NonNull ImageView imgSpeaker,
        @NonNull LinearLayout layoutAnswer,
        @NonNull RelativeLayout layout,
        @NonNull FullCallScreenBinding incomingPanel,
        @NonNull TextView txtAdd,
        @NonNull TextView txtHold,
        @NonNull LinearLayout viewSpeaker
    ) {
        this.root = root;
        this.btnEndCall = btnEndCall;
        this.imgAdd = imgAdd;
        this.imgHold = imgHold;
        this.imgSpeaker = imgSpeaker;
        this.layoutAnswer = layoutAnswer;
        this.layout = layout;
        this.incomingPanel = incomingPanel;
        this.txtAdd = txtAdd;
        this.txtHold = txtHold;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return root;
    }

    /**
     * The RelativeLayout cast sits after the layoutAnswer lookup, so a wrong root type throws
     * ClassCastException only if the first five lookups succeed.
     */
    @NonNull
    public static OngoingCallBinding4 bind(@NonNull View view) {
        // Records the ID being looked up, so the final exception names the missing view. For
        // example, with txtHold absent, the chain stops after txtAdd and the message names
        // txtHold.
        int id;
        id = R.id.btnEndCall;
        FloatingActionButton btnEndCall = ViewBindings.findChildViewById(view, id);
        if (btnEndCall != null) {
            id = R.id.imgAdd;
            ImageView imgAdd = ViewBindings.findChildViewById(view, id);
            if (imgAdd != null) {
                id = R.id.imgHold;
                ImageView imgHold = ViewBindings.findChildViewById(view, id);
                if (imgHold != null) {
                    id = R.id.imgSpeaker;
                    ImageView imgSpeaker = ViewBindings.findChildViewById(view, id);
                    if (imgSpeaker != null) {
                        id = R.id.layoutAnswer;
                        LinearLayout layoutAnswer = ViewBindings.findChildViewById(view, id);
                        if (layoutAnswer != null) {
                            RelativeLayout layout = (RelativeLayout) view;
                            id = R.id.layoutIncoming;
                            View layoutIncoming = ViewBindings.findChildViewById(view, id);
                            if (layoutIncoming != null) {
                                // An exception from FullCallScreenBinding.bind is not caught here
                                // and ends this bind call.
                                FullCallScreenBinding incomingPanel = FullCallScreenBinding.bind(layoutIncoming);
                                id = R.id.txtAdd;
                                TextView txtAdd = ViewBindings.findChildViewById(view, id);
                                if (txtAdd != null) {
                                    id = R.id.txtHold;
                                    TextView txtHold = ViewBindings.findChildViewById(view, id);
                                    if (txtHold != null) {
                                        id = R.id.viewSpeaker;
                                        LinearLayout viewSpeaker = ViewBindings.findChildViewById(view, id);
                                        if (viewSpeaker != null) {
                                            // layout is passed twice because it fills both the
                                            // root and the layout parameters.
                                            return new OngoingCallBinding4(layout, btnEndCall, imgAdd, imgHold, imgSpeaker, layoutAnswer, layout, incomingPanel, txtAdd, txtHold, viewSpeaker);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any of the nine lookups returned null.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
