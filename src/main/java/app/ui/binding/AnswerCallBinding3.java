/*
 * Binds an already-inflated view tree to typed references. bind looks up eight children by
 * resource ID, wraps the view found at layoutAnswer in a CallHoldBinding, and passes everything to
 * the constructor, which only stores the values in final fields. Each lookup is nested inside the
 * previous null check, so the first missing ID stops the chain and bind throws instead of
 * returning a partly filled binding. The passed view is cast to ConstraintLayout and stored twice,
 * as root and as container, so both fields point to one object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnswerCallBinding3 implements ViewBinding {
    /**
     * Same object as container; getRoot returns it.
     */
    @NonNull
    public final ConstraintLayout root;
    @NonNull
    public final TextView btnReply;
    @NonNull
    public final SwipeVerticalButton btnSwipe;
    @NonNull
    public final Chronometer chronometer;
    @NonNull
    public final ConstraintLayout container;
    @NonNull
    public final CircleImageView ivAvatarAnswer;
    @NonNull
    public final CircleImageView ivAvatarIncoming;
    /**
     * Nested binding for the layout found under the layoutAnswer ID; the field name does not
     * follow that ID.
     */
    @NonNull
    public final CallHoldBinding answerPanel;
    @NonNull
    public final TextView txtNameOrPhone;
    @NonNull
    public final TextView txtPhone;

    public AnswerCallBinding3(
        @NonNull ConstraintLayout root,
        @NonNull TextView btnReply,
        @NonNull SwipeVerticalButton btnSwipe,
        @NonNull Chronometer chronometer,
        @NonNull ConstraintLayout container,
        @NonNull CircleImageView ivAvatarAnswer,
        @NonNull CircleImageView ivAvatarIncoming,
        @NonNull CallHoldBinding answerPanel,
        @NonNull TextView txtNameOrPhone,
        @NonNull TextView txtPhone
    ) {
        this.root = root;
        this.btnReply = btnReply;
        this.btnSwipe = btnSwipe;
        this.chronometer = chronometer;
        this.container = container;
        this.ivAvatarAnswer = ivAvatarAnswer;
        this.ivAvatarIncoming = ivAvatarIncoming;
        this.answerPanel = answerPanel;
        this.txtNameOrPhone = txtNameOrPhone;
        this.txtPhone = txtPhone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * view must be a ConstraintLayout. The cast runs only after the btnReply, btnSwipe and
     * chronometer lookups succeed, so a missing one of those is reported as a NullPointerException
     * before a wrong root type raises ClassCastException.
     */
    @NonNull
    public static AnswerCallBinding3 bind(@NonNull View view) {
        // id always holds the ID tried most recently, so when a lookup returns null the exception
        // at the end names that view. For example, if txtPhone is absent, every earlier check
        // passes and the message carries the txtPhone resource name.
        int id;
        id = R.id.btnReply;
        TextView btnReply = ViewBindings.findChildViewById(view, id);
        if (btnReply != null) {
            id = R.id.btnSwipe;
            SwipeVerticalButton btnSwipe = ViewBindings.findChildViewById(view, id);
            if (btnSwipe != null) {
                id = R.id.chronometer;
                Chronometer chronometer = ViewBindings.findChildViewById(view, id);
                if (chronometer != null) {
                    // The root view also serves as the container.
                    ConstraintLayout container = (ConstraintLayout) view;
                    id = R.id.ivAvatarAnswer;
                    CircleImageView ivAvatarAnswer = ViewBindings.findChildViewById(view, id);
                    if (ivAvatarAnswer != null) {
                        id = R.id.ivAvatarIncoming;
                        CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(view, id);
                        if (ivAvatarIncoming != null) {
                            id = R.id.layoutAnswer;
                            View layoutAnswer = ViewBindings.findChildViewById(view, id);
                            if (layoutAnswer != null) {
                                // Nothing here catches exceptions, so anything thrown while
                                // binding the nested layout propagates out of this method
                                // unchanged.
                                CallHoldBinding answerPanel = CallHoldBinding.bind(layoutAnswer);
                                id = R.id.txtNameOrPhone;
                                TextView txtNameOrPhone = ViewBindings.findChildViewById(view, id);
                                if (txtNameOrPhone != null) {
                                    id = R.id.txtPhone;
                                    TextView txtPhone = ViewBindings.findChildViewById(view, id);
                                    if (txtPhone != null) {
                                        return new AnswerCallBinding3(container, btnReply, btnSwipe, chronometer, container, ivAvatarAnswer, ivAvatarIncoming, answerPanel, txtNameOrPhone, txtPhone);
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only when a lookup returned null. getResourceName turns the integer ID into its
        // resource name so the message is readable.
        throw new NullPointerException("Missing required view with ID: ".concat(view.getResources().getResourceName(id)));
    }
}
