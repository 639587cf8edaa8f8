/*
 * Binds a swipe-to-answer call screen rooted in a ConstraintLayout. bind finds eleven required
 * views beneath the root by ID, including both an answer avatar and an incoming avatar. It binds
 * the included answer bar into an AnswerBarBinding and passes all of it to a constructor that only
 * stores it. layoutCall and root are both taken from the view given to bind, so they refer to one
 * object. The first missing ID is reported in a NullPointerException.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class SwipeCallBinding implements ViewBinding {
    @NonNull
    public final ConstraintLayout root;

    @NonNull
    public final TextView btnReply;

    @NonNull
    public final SwipeVerticalButton btnSwipe;

    @NonNull
    public final Chronometer chronometer;

    /**
     * Same object as root; it is never found by ID, so it cannot trigger the missing-view error.
     */
    @NonNull
    public final ConstraintLayout layoutCall;

    /**
     * Filled from R.id.ivAvatarAnswer; this and ivAvatarIncoming are separate IDs, and bind
     * requires both.
     */
    @NonNull
    public final CircleImageView avatarAnswer;

    /**
     * Filled from R.id.ivAvatarIncoming.
     */
    @NonNull
    public final CircleImageView avatarIncoming;

    @NonNull
    public final TextView labelCallFrom;

    /**
     * The binding for the layout included with the ID
     * {@code layoutAnswer} in the parent layout.
     */
    @NonNull
    public final AnswerBarBinding answerLayout;

    @NonNull
    public final RelativeLayout layoutAvatar;

    /**
     * Filled from R.id.txtAvatar.
     */
    @NonNull
    public final TextView avatarText;

    @NonNull
    public final TextView nameOrPhone;

    @NonNull
    public final TextView phone;

    /**
     * Parameters follow the field order; bind passes the cast root both as root and as layoutCall.
     */
    public SwipeCallBinding(@NonNull ConstraintLayout root, @NonNull TextView btnReply,
                            @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
                            @NonNull ConstraintLayout layoutCall, @NonNull CircleImageView avatarAnswer,
                            @NonNull CircleImageView avatarIncoming, @NonNull TextView labelCallFrom,
                            @NonNull AnswerBarBinding answerLayout, @NonNull RelativeLayout layoutAvatar,
                            @NonNull TextView avatarText, @NonNull TextView nameOrPhone,
                            @NonNull TextView phone) {
        this.root = root;
        this.btnReply = btnReply;
        this.btnSwipe = btnSwipe;
        this.chronometer = chronometer;
        this.layoutCall = layoutCall;
        this.avatarAnswer = avatarAnswer;
        this.avatarIncoming = avatarIncoming;
        this.labelCallFrom = labelCallFrom;
        this.answerLayout = answerLayout;
        this.layoutAvatar = layoutAvatar;
        this.avatarText = avatarText;
        this.nameOrPhone = nameOrPhone;
        this.phone = phone;
    }

    @Override
    @NonNull
    public ConstraintLayout getRoot() {
        return root;
    }

    /**
     * id is set before each lookup, and each lookup runs only after the previous one found its
     * view, so when control drops out id names the first absent view. For example, with btnReply
     * through ivAvatarAnswer present but ivAvatarIncoming missing, the error names
     * R.id.ivAvatarIncoming.
     */
    @NonNull
    public static SwipeCallBinding bind(@NonNull View view) {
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
                    // This cast runs once the first three views are found, so a root that is not a
                    // ConstraintLayout throws a ClassCastException before the avatar lookups.
                    ConstraintLayout layoutCall = (ConstraintLayout) view;
                    id = R.id.ivAvatarAnswer;
                    CircleImageView avatarAnswer = ViewBindings.findChildViewById(view, id);
                    if (avatarAnswer != null) {
                        id = R.id.ivAvatarIncoming;
                        CircleImageView avatarIncoming = ViewBindings.findChildViewById(view, id);
                        if (avatarIncoming != null) {
                            id = R.id.labelCallFrom;
                            TextView labelCallFrom = ViewBindings.findChildViewById(view, id);
                            if (labelCallFrom != null) {
                                View answerView = view;
                                id = R.id.layoutAnswer;
                                answerView = ViewBindings.findChildViewById(answerView, id);
                                // AnswerBarBinding.bind runs before layoutAvatar and the text
                                // views are searched, so an answer-bar error is reported ahead of
                                // any later missing ID here. If it throws, this method's own
                                // message is never built.
                                if (answerView != null) {
                                    AnswerBarBinding answerLayout = AnswerBarBinding.bind(answerView);
                                    id = R.id.layoutAvatar;
                                    RelativeLayout layoutAvatar = ViewBindings.findChildViewById(view, id);
                                    if (layoutAvatar != null) {
                                        id = R.id.txtAvatar;
                                        TextView avatarText = ViewBindings.findChildViewById(view, id);
                                        if (avatarText != null) {
                                            id = R.id.txtNameOrPhone;
                                            TextView nameOrPhone = ViewBindings.findChildViewById(view, id);
                                            if (nameOrPhone != null) {
                                                id = R.id.txtPhone;
                                                TextView phone = ViewBindings.findChildViewById(view, id);
                                                if (phone != null) {
                                                    return new SwipeCallBinding((ConstraintLayout) view, btnReply, btnSwipe, chronometer, layoutCall, avatarAnswer, avatarIncoming, labelCallFrom, answerLayout, layoutAvatar, avatarText, nameOrPhone, phone);
                                                }
                                            }
                                        }
                                    }
                                }
                            }
                        }
                    }
                }
            }
        }
        // Reached only after a null lookup; getResourceName expands the integer ID into its full
        // resource name for the message.
        String missingId = view.getResources().getResourceName(id);
        throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
}
