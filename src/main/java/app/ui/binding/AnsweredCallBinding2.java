/*
 * Wraps an answered-call layout rooted in a ConstraintLayout and collects its buttons, a
 * chronometer, two avatar images, two text views and a nested InCallBinding for an included
 * sub-layout. bind looks up each child by id in field order and builds the nested binding as soon
 * as its container view is found. It stops with an exception naming the first id that is missing.
 * The root also serves as contentLayout, so two fields refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class AnsweredCallBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView btnReply;

    @NonNull
    public final SwipeVerticalButton btnSwipe;

    @NonNull
    public final Chronometer chronometer;

    /**
     * Filled from the root view in bind rather than by a child lookup, so it is the same object as
     * rootView.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CircleImageView ivAvatarAnswer;

    @NonNull
    public final CircleImageView ivAvatarIncoming;

    /**
     * Holds the nested binding built from the included container, not the container view itself,
     * so that layout's children are reached through this object.
     */
    @NonNull
    public final InCallBinding layoutAnswer;

    @NonNull
    public final TextView txtNameOrPhone;

    @NonNull
    public final TextView txtPhone;

    public AnsweredCallBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply, @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer, @NonNull ConstraintLayout contentLayout, @NonNull CircleImageView ivAvatarAnswer, @NonNull CircleImageView ivAvatarIncoming, @NonNull InCallBinding layoutAnswer, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
        this.rootView = rootView;
        this.btnReply = btnReply;
        this.btnSwipe = btnSwipe;
        this.chronometer = chronometer;
        this.contentLayout = contentLayout;
        this.ivAvatarAnswer = ivAvatarAnswer;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.layoutAnswer = layoutAnswer;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtPhone = txtPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return rootView;
    }

    @NonNull
    public static AnsweredCallBinding2 bind(@NonNull View rootView) {
        int id;
        missingId: {
            id = R.id.btnReply;
            TextView btnReply = ViewBindings.findChildViewById(rootView, id);
            if (btnReply == null) {
                break missingId;
            }

            id = R.id.btnSwipe;
            SwipeVerticalButton btnSwipe = ViewBindings.findChildViewById(rootView, id);
            if (btnSwipe == null) {
                break missingId;
            }

            id = R.id.chronometer;
            Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
            if (chronometer == null) {
                break missingId;
            }

            // No lookup happens here; the root is reused as contentLayout. The cast throws
            // ClassCastException if the root is not a ConstraintLayout, and it runs before the
            // remaining children are checked.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            id = R.id.ivAvatarAnswer;
            CircleImageView ivAvatarAnswer = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarAnswer == null) {
                break missingId;
            }

            id = R.id.ivAvatarIncoming;
            CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
            if (ivAvatarIncoming == null) {
                break missingId;
            }

            id = R.id.layoutAnswer;
            // Found as a plain View because this step only checks that the view exists; its own
            // children are typed and resolved by InCallBinding.bind on the next step.
            View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
            if (layoutAnswer == null) {
                break missingId;
            }
            // Runs before txtNameOrPhone and txtPhone are looked up, so any exception thrown by
            // InCallBinding.bind propagates from here before a missing text view further down
            // could be reported.
            InCallBinding binding_layoutAnswer = InCallBinding.bind(layoutAnswer);

            id = R.id.txtNameOrPhone;
            TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtNameOrPhone == null) {
                break missingId;
            }

            id = R.id.txtPhone;
            TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
            if (txtPhone == null) {
                break missingId;
            }

            return new AnsweredCallBinding2((ConstraintLayout) rootView, btnReply, btnSwipe,
                    chronometer, contentLayout, ivAvatarAnswer, ivAvatarIncoming, binding_layoutAnswer,
                    txtNameOrPhone, txtPhone);
        }
        // id still holds the last lookup tried. For example, when only txtPhone is absent, the
        // message ends with txtPhone's resource name in the package:id/entry form that
        // getResourceName returns.
        String missingId = rootView.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
