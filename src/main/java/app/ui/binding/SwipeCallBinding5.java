/*
 * Binds an incoming-call screen rooted in a FrameLayout with a custom swipe button and two custom
 * image views. It exposes twelve child views plus a VideoCallActionsBinding built from a
 * thirteenth, the answer controls. bind looks the thirteen up in a fixed order, stops at the first
 * absent ID and throws naming it. Otherwise it hands everything to the constructor, which stores
 * it for callers.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonOnePlus;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;

public final class SwipeCallBinding5 implements ViewBinding {
    @NonNull
    public final FrameLayout rootLayout;

    /**
     * Typed as the custom swipe widget, so a view under R.id.btnSwipe of any other class makes
     * bind fail with ClassCastException.
     */
    @NonNull
    public final SwipeVerticalButtonOnePlus btnSwipe;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ImageView icIncomingCall;

    @NonNull
    public final AppImageView ivAvatarAnswer;

    @NonNull
    public final AppImageView ivAvatarIncoming;

    @NonNull
    public final ImageView ivBusy;

    @NonNull
    public final ImageView ivMsg;

    /**
     * Filled by VideoCallActionsBinding.bind from the view under R.id.layoutAnswer; the field name
     * does not match that ID.
     */
    @NonNull
    public final VideoCallActionsBinding answerLayout;

    @NonNull
    public final TextView txtIncoming;

    @NonNull
    public final TextView txtNameOrPhone;

    @NonNull
    public final TextView txtSubPhone;

    @NonNull
    public final LinearLayout viewIncoming;

    @NonNull
    public final LinearLayout viewIncomingCall;

    /**
     * Arguments are positional and several share a type (three TextView, three ImageView, two
     * AppImageView, two LinearLayout), so a swap compiles but binds the wrong view; rootLayout
     * must be the same view passed to bind.
     */
    public SwipeCallBinding5(@NonNull FrameLayout rootLayout,
            @NonNull SwipeVerticalButtonOnePlus btnSwipe, @NonNull Chronometer chronometer,
            @NonNull ImageView icIncomingCall, @NonNull AppImageView ivAvatarAnswer,
            @NonNull AppImageView ivAvatarIncoming, @NonNull ImageView ivBusy,
            @NonNull ImageView ivMsg, @NonNull VideoCallActionsBinding answerLayout,
            @NonNull TextView txtIncoming, @NonNull TextView txtNameOrPhone,
            @NonNull TextView txtSubPhone, @NonNull LinearLayout viewIncoming,
            @NonNull LinearLayout viewIncomingCall) {
        this.rootLayout = rootLayout;
        this.btnSwipe = btnSwipe;
        this.chronometer = chronometer;
        this.icIncomingCall = icIncomingCall;
        this.ivAvatarAnswer = ivAvatarAnswer;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.ivBusy = ivBusy;
        this.ivMsg = ivMsg;
        this.answerLayout = answerLayout;
        this.txtIncoming = txtIncoming;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtSubPhone = txtSubPhone;
        this.viewIncoming = viewIncoming;
        this.viewIncomingCall = viewIncomingCall;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootLayout;
    }

    @NonNull
    public static SwipeCallBinding5 bind(@NonNull View rootView) {
        // Kept outside the labeled block so the throw below can still read the ID whose lookup
        // failed.
        int id;
        // Each "break missingId" skips the return and lands on the throw; the constructor runs
        // only if all thirteen lookups succeed.
        missingId: {
            id = R.id.btnSwipe;
            // findChildViewById searches below rootView and returns null for an absent ID; the
            // generic result is cast on assignment, so a wrong-class view fails here rather than
            // reaching the null check.
            SwipeVerticalButtonOnePlus btnSwipe = ViewBindings.findChildViewById(rootView, id);
            if (btnSwipe == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.icIncomingCall;
            ImageView icIncomingCall = ViewBindings.findChildViewById(rootView, id);
            if (icIncomingCall == null) {
                break missingId;
            }

            id = R.id.ivAvatarAnswer;
            AppImageView ivAvatarAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarAnswer == null) {
                break missingId;
            }

            id = R.id.ivAvatarIncoming;
            AppImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarIncoming == null) {
                break missingId;
            }

            id = R.id.ivBusy;
            ImageView ivBusy = ViewBindings.findChildViewById(rootView, id);
            if (ivBusy == null) {
                break missingId;
            }

            id = R.id.ivMsg;
            ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
            if (ivMsg == null) {
                break missingId;
            }

            id = R.id.layoutAnswer;
            // Looked up as a plain View because only the nested binding needs it;
            // VideoCallActionsBinding.bind runs only after the null check below, and anything it
            // throws passes straight out of this bind.
            View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }
            VideoCallActionsBinding binding_layoutAnswer = VideoCallActionsBinding.bind(layoutAnswer);

            id = R.id.txtIncoming;
            TextView txtIncoming = ViewBindings.findChildViewById(rootView, id);
            if (txtIncoming == null) {
                break missingId;
            }

            id = R.id.txtNameOrPhone;
            TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtNameOrPhone == null) {
                break missingId;
            }

            id = R.id.txtSubPhone;
            TextView txtSubPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtSubPhone == null) {
                break missingId;
            }

            id = R.id.viewIncoming;
            LinearLayout viewIncoming = ViewBindings.findChildViewById(rootView, id);
            if (viewIncoming == null) {
                break missingId;
            }

            id = R.id.viewIncomingCall;
            LinearLayout viewIncomingCall = ViewBindings.findChildViewById(rootView, id);
            if (viewIncomingCall == null) {
                break missingId;
            }

            // The root is cast rather than looked up, so a root that is not a FrameLayout throws
            // ClassCastException here after all children were found.
            return new SwipeCallBinding5((FrameLayout) rootView, btnSwipe, chronometer,
                    icIncomingCall, ivAvatarAnswer, ivAvatarIncoming, ivBusy, ivMsg,
                    binding_layoutAnswer, txtIncoming, txtNameOrPhone, txtSubPhone, viewIncoming,
                    viewIncomingCall);
        }
        // Example: if everything through ivMsg is found but layoutAnswer is not, id equals
        // R.id.layoutAnswer and the message names that resource; a failure inside the nested bind
        // never reaches this line.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
