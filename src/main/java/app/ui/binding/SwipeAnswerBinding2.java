/*
 * Binds an answer screen rooted at a ConstraintLayout. bind resolves the children by id and fails
 * with a NullPointerException that names the first missing id. Two members are not plain lookups:
 * contentLayout is the root itself, cast rather than searched for, and answerPanel is an
 * EndCallBinding2 built from the layoutAnswer container by that class's own bind. A successful
 * binding therefore holds the same ConstraintLayout in both rootView and contentLayout.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class SwipeAnswerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView replyButton;

  /**
   * The found view is cast to SwipeVerticalButton on assignment, so a different widget class under
   * btnSwipe throws ClassCastException.
   */
  @NonNull
  public final SwipeVerticalButton swipeButton;

  @NonNull
  public final Chronometer callTimer;

  /**
   * The same object as rootView, because bind assigns the root to both; a change made through
   * either reference affects one view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView answerAvatar;

  @NonNull
  public final CircleImageView incomingAvatar;

  @NonNull
  public final TextView callFromLabel;

  /**
   * A nested binding whose root is the container found under layoutAnswer, not a view stored
   * directly.
   */
  @NonNull
  public final EndCallBinding2 answerPanel;

  @NonNull
  public final RelativeLayout avatarLayout;

  @NonNull
  public final TextView avatarText;

  @NonNull
  public final TextView nameOrPhoneText;

  @NonNull
  public final TextView phoneText;

  public SwipeAnswerBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView replyButton,
      @NonNull SwipeVerticalButton swipeButton, @NonNull Chronometer callTimer,
      @NonNull ConstraintLayout contentLayout, @NonNull CircleImageView answerAvatar,
      @NonNull CircleImageView incomingAvatar, @NonNull TextView callFromLabel,
      @NonNull EndCallBinding2 answerPanel, @NonNull RelativeLayout avatarLayout,
      @NonNull TextView avatarText, @NonNull TextView nameOrPhoneText, @NonNull TextView phoneText) {
    this.rootView = rootView;
    this.replyButton = replyButton;
    this.swipeButton = swipeButton;
    this.callTimer = callTimer;
    this.contentLayout = contentLayout;
    this.answerAvatar = answerAvatar;
    this.incomingAvatar = incomingAvatar;
    this.callFromLabel = callFromLabel;
    this.answerPanel = answerPanel;
    this.avatarLayout = avatarLayout;
    this.avatarText = avatarText;
    this.nameOrPhoneText = nameOrPhoneText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeAnswerBinding2 bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress; after a break, it names the missing view.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // Lookups run in this order; if both btnReply and txtPhone are missing, btnReply is named.
      id = R.id.btnReply;
      TextView replyButton = ViewBindings.findChildViewById(rootView, id);
      if (replyButton == null) {
        break missingId;
      }

      id = R.id.btnSwipe;
      SwipeVerticalButton swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer callTimer = ViewBindings.findChildViewById(rootView, id);
      if (callTimer == null) {
        break missingId;
      }

      // The root itself serves as contentLayout and no lookup is made; findChildViewById searches
      // only the root's children and would not return the root. This cast runs before the avatar
      // lookups, so a root that is not a ConstraintLayout throws ClassCastException here, even if
      // later ids are also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.ivAvatarAnswer;
      CircleImageView answerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (answerAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView incomingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (incomingAvatar == null) {
        break missingId;
      }

      id = R.id.labelCallFrom;
      TextView callFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (callFromLabel == null) {
        break missingId;
      }

      // Only the container's presence is checked here; its inner views are resolved by
      // EndCallBinding2.bind.
      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // An exception thrown by the nested bind leaves this method before layoutAvatar and the text
      // views are checked.
      EndCallBinding2 answerPanel = EndCallBinding2.bind(layoutAnswer);

      id = R.id.layoutAvatar;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.txtAvatar;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView nameOrPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (nameOrPhoneText == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // Reached after all eleven lookups succeed; this second cast of the root repeats the one
      // already made for contentLayout.
      return new SwipeAnswerBinding2((ConstraintLayout) rootView, replyButton, swipeButton,
          callTimer, contentLayout, answerAvatar, incomingAvatar, callFromLabel, answerPanel,
          avatarLayout, avatarText, nameOrPhoneText, phoneText);
    }
    // Converts the failing id into its resource name so the exception names the missing view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
