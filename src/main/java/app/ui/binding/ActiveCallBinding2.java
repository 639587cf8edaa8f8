/*
 * Holds direct references to the views of one inflated layout whose root is a RelativeLayout, so
 * callers use fields instead of repeated ID lookups. The static bind method searches the given
 * root for each required child in a fixed order and builds an instance only when every search
 * succeeds; the first miss throws with the missing ID's resource name. The included incoming
 * section is resolved through IncomingCallBinding23.bind, and getRoot returns the same root that
 * bind received.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

/**
 * Instances are immutable: every field is final and is set once by the constructor.
 */
public final class ActiveCallBinding2 implements ViewBinding {
    @NonNull
    public final RelativeLayout rootView;

    @NonNull
    public final FloatingActionButton btnEndCall;

    @NonNull
    public final ImageView imgAdd;

    @NonNull
    public final ImageView imgHold;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final LinearLayout layoutAnswer;

    /**
     * This is not a separate child: bind fills it with the root view itself, so it is the same
     * object as rootView.
     */
    @NonNull
    public final RelativeLayout contentRoot;

    /**
     * A nested binding rather than a view; its own children are resolved when bind passes the
     * included view to IncomingCallBinding23.bind.
     */
    @NonNull
    public final IncomingCallBinding23 layoutIncoming;

    @NonNull
    public final TextView txtAdd;

    @NonNull
    public final TextView txtHold;

    @NonNull
    public final LinearLayout viewSpeaker;

    public ActiveCallBinding2(
            @NonNull RelativeLayout rootView,
            @NonNull FloatingActionButton btnEndCall,
            @NonNull ImageView imgAdd,
            @NonNull ImageView imgHold,
            @NonNull ImageView imgSpeaker,
            @NonNull LinearLayout layoutAnswer,
            @NonNull RelativeLayout contentRoot,
            @NonNull IncomingCallBinding23 layoutIncoming,
            @NonNull TextView txtAdd,
            @NonNull TextView txtHold,
            @NonNull LinearLayout viewSpeaker) {
        this.rootView = rootView;
        this.btnEndCall = btnEndCall;
        this.imgAdd = imgAdd;
        this.imgHold = imgHold;
        this.imgSpeaker = imgSpeaker;
        this.layoutAnswer = layoutAnswer;
        this.contentRoot = contentRoot;
        this.layoutIncoming = layoutIncoming;
        this.txtAdd = txtAdd;
        this.txtHold = txtHold;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public RelativeLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActiveCallBinding2 bind(@NonNull View rootView) {
        // Each lookup writes its resource ID here first, so when a null check fails this variable
        // still holds the ID that was missing, and the throw at the end can report it.
        int id;
        id = R.id.btnEndCall;
        FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
        if (btnEndCall != null) {
            id = R.id.imgAdd;
            ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
            if (imgAdd != null) {
                id = R.id.imgHold;
                ImageView imgHold = ViewBindings.findChildViewById(rootView, id);
                if (imgHold != null) {
                    id = R.id.imgSpeaker;
                    ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
                    if (imgSpeaker != null) {
                        id = R.id.layoutAnswer;
                        LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
                        if (layoutAnswer != null) {
                            // The root is cast rather than searched for; a root that is not a
                            // RelativeLayout fails here with ClassCastException, after five
                            // lookups have already succeeded.
                            RelativeLayout contentRoot = (RelativeLayout) rootView;
                            id = R.id.layoutIncoming;
                            View layoutIncomingView = ViewBindings.findChildViewById(rootView, id);
                            if (layoutIncomingView != null) {
                                // Any exception raised inside this nested bind comes out of this
                                // call, before txtAdd is looked up.
                                IncomingCallBinding23 layoutIncoming = IncomingCallBinding23.bind(layoutIncomingView);
                                id = R.id.txtAdd;
                                TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
                                if (txtAdd != null) {
                                    id = R.id.txtHold;
                                    TextView txtHold = ViewBindings.findChildViewById(rootView, id);
                                    if (txtHold != null) {
                                        id = R.id.viewSpeaker;
                                        LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
                                        if (viewSpeaker != null) {
                                            return new ActiveCallBinding2((RelativeLayout) rootView, btnEndCall, imgAdd, imgHold, imgSpeaker, layoutAnswer, contentRoot, layoutIncoming, txtAdd, txtHold, viewSpeaker);
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached when any lookup returns null. Example: if only txtHold is absent, the chain
        // stops at its check with id equal to R.id.txtHold, and the message ends with that ID's
        // full resource name.
        throw new NullPointerException("Missing required view with ID: ".concat(rootView.getResources().getResourceName(id)));
    }
}
