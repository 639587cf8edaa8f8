/*
 * Resolves the child views of an answer-call screen from an inflated ConstraintLayout and holds
 * them as typed final references. The static bind looks up eleven ids in a fixed order and casts
 * each hit. It builds an instance only when every lookup succeeds; the first miss aborts with a
 * NullPointerException naming that id. The root is reused as the content layout, and the view
 * under layoutAnswer is wrapped by EndCallBinding.bind rather than cast.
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

/**
 * Every field is assigned once in the constructor and never reassigned, so a binding stays tied to
 * the view tree it was built from.
 */
public final class AnswerCallBinding2 implements ViewBinding {
    @NonNull
    public final ConstraintLayout rootView;

    @NonNull
    public final TextView replyButton;

    @NonNull
    public final SwipeVerticalButton swipeButton;

    @NonNull
    public final Chronometer chronometer;

    /**
     * Holds the same object as rootView, because bind passes the cast root for both parameters.
     */
    @NonNull
    public final ConstraintLayout contentLayout;

    @NonNull
    public final CircleImageView avatarAnswer;

    @NonNull
    public final CircleImageView avatarIncoming;

    @NonNull
    public final TextView callFromLabel;

    /**
     * A nested binding for the subtree under layoutAnswer, not a view itself.
     */
    @NonNull
    public final EndCallBinding answerLayout;

    @NonNull
    public final RelativeLayout avatarLayout;

    @NonNull
    public final TextView avatarText;

    @NonNull
    public final TextView nameOrPhoneText;

    @NonNull
    public final TextView phoneText;

    /**
     * Stores the references as given without checking them; bind is the path that finds each one
     * before calling this.
     */
    public AnswerCallBinding2(@NonNull ConstraintLayout rootView,
                              @NonNull TextView replyButton,
                              @NonNull SwipeVerticalButton swipeButton,
                              @NonNull Chronometer chronometer,
                              @NonNull ConstraintLayout contentLayout,
                              @NonNull CircleImageView avatarAnswer,
                              @NonNull CircleImageView avatarIncoming,
                              @NonNull TextView callFromLabel,
                              @NonNull EndCallBinding answerLayout,
                              @NonNull RelativeLayout avatarLayout,
                              @NonNull TextView avatarText,
                              @NonNull TextView nameOrPhoneText,
                              @NonNull TextView phoneText) {
        this.rootView = rootView;
        this.replyButton = replyButton;
        this.swipeButton = swipeButton;
        this.chronometer = chronometer;
        this.contentLayout = contentLayout;
        this.avatarAnswer = avatarAnswer;
        this.avatarIncoming = avatarIncoming;
        this.callFromLabel = callFromLabel;
        this.answerLayout = answerLayout;
        this.avatarLayout = avatarLayout;
        this.avatarText = avatarText;
        this.nameOrPhoneText = nameOrPhoneText;
        this.phoneText = phoneText;
    }

    @NonNull
    public static AnswerCallBinding2 bind(@NonNull View rootView) {
        // Starts at the first lookup's id so a miss there can break out without assigning id;
        // every later miss reassigns it before breaking.
        int id = R.id.btnReply;
        View v;

        // Leaving this block means the view with the current id is missing.
        missingId: {
            // findChildViewById returns null when no view under the root has the id; a view of the
            // wrong class fails instead at the cast with ClassCastException.
            v = ViewBindings.findChildViewById(rootView, R.id.btnReply);
            if (v == null) break missingId;
            TextView replyButton = (TextView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.btnSwipe);
            // Example: if btnReply is found but btnSwipe is not, id becomes R.id.btnSwipe, control
            // leaves the block, and the thrown message carries that id's resource name.
            if (v == null) {
                id = R.id.btnSwipe;
                break missingId;
            }
            SwipeVerticalButton swipeButton = (SwipeVerticalButton) v;

            v = ViewBindings.findChildViewById(rootView, R.id.chronometer);
            if (v == null) {
                id = R.id.chronometer;
                break missingId;
            }
            Chronometer chronometer = (Chronometer) v;

            // The root itself also serves as the content layout.
            ConstraintLayout contentLayout = (ConstraintLayout) rootView;

            // The root cast just above runs only after the first three lookups succeed, so a root
            // that is not a ConstraintLayout surfaces as ClassCastException only when btnReply,
            // btnSwipe and chronometer all exist.
            v = ViewBindings.findChildViewById(rootView, R.id.ivAvatarAnswer);
            if (v == null) {
                id = R.id.ivAvatarAnswer;
                break missingId;
            }
            CircleImageView avatarAnswer = (CircleImageView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
            if (v == null) {
                id = R.id.ivAvatarIncoming;
                break missingId;
            }
            CircleImageView avatarIncoming = (CircleImageView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.labelCallFrom);
            if (v == null) {
                id = R.id.labelCallFrom;
                break missingId;
            }
            TextView callFromLabel = (TextView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.layoutAnswer);
            if (v == null) {
                id = R.id.layoutAnswer;
                break missingId;
            }
            // Delegates the found subtree to EndCallBinding.bind; any exception it throws leaves
            // this method directly, outside the missing-id path.
            EndCallBinding answerLayout = EndCallBinding.bind(v);

            v = ViewBindings.findChildViewById(rootView, R.id.layoutAvatar);
            if (v == null) {
                id = R.id.layoutAvatar;
                break missingId;
            }
            RelativeLayout avatarLayout = (RelativeLayout) v;

            v = ViewBindings.findChildViewById(rootView, R.id.txtAvatar);
            if (v == null) {
                id = R.id.txtAvatar;
                break missingId;
            }
            TextView avatarText = (TextView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.txtNameOrPhone);
            if (v == null) {
                id = R.id.txtNameOrPhone;
                break missingId;
            }
            TextView nameOrPhoneText = (TextView) v;

            v = ViewBindings.findChildViewById(rootView, R.id.txtPhone);
            if (v == null) {
                id = R.id.txtPhone;
                break missingId;
            }
            TextView phoneText = (TextView) v;

            // Reached only when all eleven lookups succeeded; contentLayout fills both the
            // rootView and contentLayout slots.
            return new AnswerCallBinding2(contentLayout,
                    replyButton, swipeButton, chronometer, contentLayout, avatarAnswer, avatarIncoming, callFromLabel, answerLayout, avatarLayout, avatarText, nameOrPhoneText, phoneText);
        }

        // Runs only after a break, with id holding the lookup that returned null; getResourceName
        // turns it into a readable name for the message.
        throw new NullPointerException("Missing required view with ID: " +
                rootView.getResources().getResourceName(id));
    }

    @NonNull
    @Override
    public ConstraintLayout getRoot() {
        // Returns the ConstraintLayout bind received, the same object as contentLayout.
        return rootView;
    }
}
