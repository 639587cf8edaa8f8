/*
 * Binds an end-call screen rooted in a RelativeLayout. bind looks up five child views by ID in a
 * fixed order and wraps one of them, the incoming-call subtree, in a CallScreenBinding3. If an ID
 * is absent, bind stops at it and reports it in a NullPointerException. Otherwise the constructor
 * stores every reference for callers to read.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class EndCallBinding3 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootLayout;

    @NonNull
    public final FloatingActionButton btnEndCall;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final LinearLayout layoutAnswer;

    /**
     * Refers to the same RelativeLayout as rootLayout, because bind casts rootView once for each
     * field.
     */
    @NonNull
    public final RelativeLayout containerLayout;

    /**
     * Filled from the view found under R.id.layoutIncoming, an ID not named after this field.
     */
    @NonNull
    public final CallScreenBinding3 incomingLayout;

    @NonNull
    public final LinearLayout viewSpeaker;

    public EndCallBinding3(@NonNull RelativeLayout rootLayout,
            @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
            @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout containerLayout,
            @NonNull CallScreenBinding3 incomingLayout, @NonNull LinearLayout viewSpeaker) {
        this.rootLayout = rootLayout;
        this.btnEndCall = btnEndCall;
        this.imgSpeaker = imgSpeaker;
        this.layoutAnswer = layoutAnswer;
        this.containerLayout = containerLayout;
        this.incomingLayout = incomingLayout;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static EndCallBinding3 bind(@NonNull View rootView) {
        int id;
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

            id = R.id.layoutAnswer;
            LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }

            // The cast runs before the layoutIncoming lookup, so a root that is not a
            // RelativeLayout throws ClassCastException here even if later views are missing.
            RelativeLayout containerLayout = (RelativeLayout) rootView;

            id = R.id.layoutIncoming;
            View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
            if (layoutIncoming == null) {
                break missingId;
            }
            // Reached only once the layoutIncoming view is known to be non-null; the nested bind
            // receives that view, and anything it throws leaves this bind unchanged rather than
            // going through the missing-ID message below.
            CallScreenBinding3 binding_layoutIncoming = CallScreenBinding3.bind(layoutIncoming);

            id = R.id.viewSpeaker;
            LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
            if (viewSpeaker == null) {
                break missingId;
            }

            return new EndCallBinding3((RelativeLayout) rootView, btnEndCall, imgSpeaker,
                    layoutAnswer, containerLayout, binding_layoutIncoming, viewSpeaker);
        }
        // id holds the failed lookup's ID; for example, when only viewSpeaker is absent, it is
        // R.id.viewSpeaker.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
