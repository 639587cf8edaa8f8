/*
 * Holds typed references to the views of a call screen whose root is a ConstraintLayout, plus a
 * nested SpeakerEndCallBinding built from the child with id layoutAnswer. The static bind method
 * is the way in. It looks up each required child under the given root in a fixed sequence. If a
 * child is absent, it throws a NullPointerException naming the first absent id; otherwise it
 * passes every result to the constructor. All fields are final, so an instance is a fixed set of
 * references into the tree it was bound to, and getRoot returns the view that bind received.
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

public final class AnswerCallBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final CircleImageView ivAvatarAnswer;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final SpeakerEndCallBinding answerBinding;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final TextView labelCallFrom;

  /**
   * Parameters are ordered alphabetically by name, not in field order, and bind passes its
   * arguments by position. Swapping two arguments of the same type, such as txtAvatar and
   * txtPhone, would still compile but would store the wrong views.
   */
  public AnswerCallBinding4(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout contentLayout, @NonNull CircleImageView ivAvatarAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull TextView labelCallFrom,
      @NonNull SpeakerEndCallBinding answerBinding, @NonNull RelativeLayout layoutAvatar,
      @NonNull TextView txtAvatar, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.contentLayout = contentLayout;
    this.txtAvatar = txtAvatar;
    this.ivAvatarAnswer = ivAvatarAnswer;
    this.txtPhone = txtPhone;
    this.layoutAvatar = layoutAvatar;
    this.txtNameOrPhone = txtNameOrPhone;
    this.chronometer = chronometer;
    this.btnReply = btnReply;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.answerBinding = answerBinding;
    this.btnSwipe = btnSwipe;
    this.labelCallFrom = labelCallFrom;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerCallBinding4 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // When a lookup returns null, the break leaves this labeled block and skips the return.
    // Control lands on the error path below, with id still holding the identifier of the failed
    // lookup.
    missingId: {
      id = R.id.btnReply;
      // A view with this id that is not a TextView makes the cast throw ClassCastException rather
      // than the missing-view error.
      TextView btnReply = (TextView) ViewBindings.findChildViewById(rootView, R.id.btnReply);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnSwipe;
      SwipeVerticalButton btnSwipe = (SwipeVerticalButton) ViewBindings.findChildViewById(rootView, R.id.btnSwipe);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      // The root itself serves as contentLayout, so no lookup is needed. A root that is not a
      // ConstraintLayout throws ClassCastException here, before the remaining lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivAvatarAnswer;
      CircleImageView ivAvatarAnswer = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatarAnswer);
      if (ivAvatarAnswer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.labelCallFrom;
      TextView labelCallFrom = (TextView) ViewBindings.findChildViewById(rootView, R.id.labelCallFrom);
      if (labelCallFrom == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, R.id.layoutAnswer);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Runs only after layoutAnswer is known to be non-null. The nested binding handles the views
      // inside that child, and its result is stored as answerBinding.
      SpeakerEndCallBinding answerBinding = SpeakerEndCallBinding.bind(layoutAnswer);

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layoutAvatar);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.txtAvatar;
      TextView txtAvatar = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAvatar);
      if (txtAvatar == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtNameOrPhone);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      return new AnswerCallBinding4((ConstraintLayout) rootView, btnReply, btnSwipe, chronometer,
          contentLayout, ivAvatarAnswer, ivAvatarIncoming, labelCallFrom, answerBinding,
          layoutAvatar, txtAvatar, txtNameOrPhone, txtPhone);
    }
    // getResourceName turns the numeric id into its package:type/entry name. For example, a
    // missing btnSwipe gives the message "Missing required view with ID: " followed by a name
    // ending in id/btnSwipe.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
