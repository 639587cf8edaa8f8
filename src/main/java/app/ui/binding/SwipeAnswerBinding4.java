/*
 * Binds an incoming-call screen rooted in a FrameLayout: a SwipeVerticalButtonOnePlus control, a
 * chronometer, a background image, a nested AnswerBarBinding and four text views. bind looks the
 * children up by id in field order and turns the layoutAnswer child into its own binding as soon
 * as it is found. It stops at the first id with no matching child by throwing a
 * NullPointerException that carries that id's resource name. Only when all eight lookups succeed
 * is the root cast to FrameLayout and passed with the rest to the constructor, which stores them.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonOnePlus;

public final class SwipeAnswerBinding4 implements ViewBinding {
    @NonNull
    public final FrameLayout rootView;

    @NonNull
    public final SwipeVerticalButtonOnePlus btnSwipe;

    @NonNull
    public final Chronometer chronometer;

    @NonNull
    public final ImageView ivBackground;

    /**
     * Holds the result of AnswerBarBinding.bind on the layoutAnswer child rather than the child
     * view itself.
     */
    @NonNull
    public final AnswerBarBinding layoutAnswer;

    @NonNull
    public final TextView txtIncoming;

    @NonNull
    public final TextView txtNameOrPhone;

    @NonNull
    public final TextView txtSMSReply;

    @NonNull
    public final TextView txtSubPhone;

    public SwipeAnswerBinding4(@NonNull FrameLayout rootView,
            @NonNull SwipeVerticalButtonOnePlus btnSwipe, @NonNull Chronometer chronometer,
            @NonNull ImageView ivBackground, @NonNull AnswerBarBinding layoutAnswer,
            @NonNull TextView txtIncoming, @NonNull TextView txtNameOrPhone,
            @NonNull TextView txtSMSReply, @NonNull TextView txtSubPhone) {
        this.rootView = rootView;
        this.btnSwipe = btnSwipe;
        this.chronometer = chronometer;
        this.ivBackground = ivBackground;
        this.layoutAnswer = layoutAnswer;
        this.txtIncoming = txtIncoming;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtSMSReply = txtSMSReply;
        this.txtSubPhone = txtSubPhone;
    }

    @Override
    @NonNull
    public FrameLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static SwipeAnswerBinding4 bind(@NonNull View rootView) {
        // Leaves the block with the id of the first required view that is missing.
        int id;
        missingId: {
            id = R.id.btnSwipe;
            // findChildViewById searches the root's children and their descendants, never the root
            // itself; a root that is not a ViewGroup yields null here, so the error then names
            // btnSwipe.
            SwipeVerticalButtonOnePlus btnSwipe = ViewBindings.findChildViewById(rootView, id);
            if (btnSwipe == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            id = R.id.ivBackground;
            ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
            if (ivBackground == null) {
                break missingId;
            }

            id = R.id.layoutAnswer;
            // Taken as a plain View because it is only passed on; this null check reports a
            // missing layoutAnswer before AnswerBarBinding.bind is ever called.
            View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }
            // This is built before the remaining lookups, so anything AnswerBarBinding.bind
            // raises comes ahead of a missing txtIncoming, txtNameOrPhone, txtSMSReply or
            // txtSubPhone.
            AnswerBarBinding binding_layoutAnswer = AnswerBarBinding.bind(layoutAnswer);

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

            id = R.id.txtSMSReply;
            TextView txtSMSReply = ViewBindings.findChildViewById(rootView, id);
            if (txtSMSReply == null) {
                break missingId;
            }

            id = R.id.txtSubPhone;
            TextView txtSubPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtSubPhone == null) {
                break missingId;
            }

            // For example, if layoutAnswer is found but txtSMSReply is not, AnswerBarBinding.bind
            // has already run and its result is dropped when the block is left, so nothing reaches
            // this constructor.
            return new SwipeAnswerBinding4((FrameLayout) rootView, btnSwipe, chronometer, ivBackground,
                binding_layoutAnswer, txtIncoming, txtNameOrPhone, txtSMSReply, txtSubPhone);
        }
        // id holds the constant of the lookup that failed, so the message names that view, for
        // example R.id.txtSubPhone when it is the only one missing.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
