/*
 * Wraps an already inflated call-control layout whose root is a ConstraintLayout and exposes six
 * of its children as final fields: the end-call button, three images and two LinearLayout
 * containers. The static bind method is the only shown path that fills these fields. It looks up
 * each child by id in a fixed order and passes the results to the constructor, and getRoot returns
 * the root it was given. bind inflates nothing, so the layout must already exist when it is
 * called.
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

public final class ActiveCallBinding3 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final FloatingActionButton btnEndCall;

    @NonNull
    public final ImageView imgSpeaker;

    @NonNull
    public final ImageView ivAddCall;

    @NonNull
    public final ImageView ivMute;

    @NonNull
    public final LinearLayout layoutButton;

    @NonNull
    public final LinearLayout viewSpeaker;

    public ActiveCallBinding3(@NonNull ConstraintLayout rootView, @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker, @NonNull ImageView ivAddCall, @NonNull ImageView ivMute, @NonNull LinearLayout layoutButton, @NonNull LinearLayout viewSpeaker) {
        this.rootView = rootView;
        this.btnEndCall = btnEndCall;
        this.imgSpeaker = imgSpeaker;
        this.ivAddCall = ivAddCall;
        this.ivMute = ivMute;
        this.layoutButton = layoutButton;
        this.viewSpeaker = viewSpeaker;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static ActiveCallBinding3 bind(@NonNull View rootView) {
        // Holds the id of the lookup in progress, so after a break it still names the view that
        // was not found.
        int id;
        // Breaking out of this labeled block skips the return and falls through to the exception
        // below. A normal pass never reaches the exception because the block ends in a return.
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

            id = R.id.ivAddCall;
            ImageView ivAddCall = ViewBindings.findChildViewById(rootView, id);
            if (ivAddCall == null) {
                break missingId;
            }

            id = R.id.ivMute;
            ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
            if (ivMute == null) {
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

            // The root is cast only after every child is found, so a missing child is reported
            // before a root of another type could fail the cast with ClassCastException.
            return new ActiveCallBinding3((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
                    ivAddCall, ivMute, layoutButton, viewSpeaker);
        }
        // Suppose btnEndCall and imgSpeaker are found but ivAddCall is not. Then id still equals
        // R.id.ivAddCall, the message names ivAddCall, and ivMute, layoutButton and viewSpeaker
        // are never looked up. Only the first missing view is ever reported.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
