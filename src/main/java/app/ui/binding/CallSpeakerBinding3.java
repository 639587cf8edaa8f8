/*
 * Binds a speaker-call layout whose root is a RelativeLayout, holding a speaker icon, an end-call
 * icon, an answer LinearLayout, a nested IncomingCallBinding13 for the incoming section and a
 * speaker LinearLayout. bind looks the children up by id in a fixed order and wraps the
 * layoutIncoming child in its own binding as soon as it is found. It throws a NullPointerException
 * naming the first id that has no matching child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallSpeakerBinding3 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    /**
     * The same object as rootView: bind fills it by casting the root, not by an id lookup.
     */
    @NonNull
    public final RelativeLayout container;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final ImageView ivEndCall;

    @NonNull
    public final LinearLayout layoutAnswer;

    @NonNull
    public final IncomingCallBinding13 layoutIncoming;

    @NonNull
    public final LinearLayout viewSpeaker;

    /**
     * The parameters come in a different order from the fields, with container placed after
     * layoutAnswer; callers must follow this order, because several parameters share a type and a
     * swap would still compile.
     */
    public CallSpeakerBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpeaker,
                                @NonNull ImageView ivEndCall, @NonNull LinearLayout layoutAnswer,
                                @NonNull RelativeLayout container, @NonNull IncomingCallBinding13 layoutIncoming,
                                @NonNull LinearLayout viewSpeaker) {
        this.rootView = rootView;
        this.container = container;
        this.imgSpeaker = imgSpeaker;
        this.ivEndCall = ivEndCall;
        this.layoutAnswer = layoutAnswer;
        this.layoutIncoming = layoutIncoming;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static CallSpeakerBinding3 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.imgSpeaker;
            ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (imgSpeaker == null) {
                break missingId;
            }

            // The id constant is R.id.iv_end_call while the field is ivEndCall, so a missing-view
            // message shows that id's resource name, not the field name.
            id = R.id.iv_end_call;
            ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
            if (ivEndCall == null) {
                break missingId;
            }

            id = R.id.layoutAnswer;
            LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }

            // The root is cast before layoutIncoming is looked up, so a root that is not a
            // RelativeLayout throws ClassCastException here and is never reported as a missing
            // view.
            RelativeLayout container = (RelativeLayout) rootView;

            id = R.id.layoutIncoming;
            View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncoming == null) {
                break missingId;
            }
            // IncomingCallBinding13.bind runs before viewSpeaker is searched, so anything it
            // throws comes ahead of a missing viewSpeaker.
            IncomingCallBinding13 binding_layoutIncoming = IncomingCallBinding13.bind(layoutIncoming);

            id = R.id.viewSpeaker;
            LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (viewSpeaker == null) {
                break missingId;
            }

            return new CallSpeakerBinding3((RelativeLayout) rootView, imgSpeaker, ivEndCall,
                layoutAnswer, container, binding_layoutIncoming, viewSpeaker);
        }
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
