/*
 * Wraps an already-inflated screen whose root is a FrameLayout, finding each required child view
 * once and keeping it in a final field so callers never search again. The static bind method is
 * the only place that searches. It checks the ids one after another, stores the layoutAnswer child
 * as a nested AnswerBarBinding, and builds the instance only after every lookup has succeeded.
 * getRoot returns the same root that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonOnePlus;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class AnswerScreenBinding2 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final SwipeVerticalButtonOnePlus swipeButton;

  @NonNull
  public final Chronometer callTimer;

  @NonNull
  public final CircleImageView avatarImage;

  /**
   * A nested binding rather than a View, built from the child found under R.id.layoutAnswer.
   */
  @NonNull
  public final AnswerBarBinding answerLayout;

  @NonNull
  public final TextView incomingText;

  @NonNull
  public final TextView nameOrPhoneText;

  @NonNull
  public final TextView smsReplyText;

  @NonNull
  public final TextView subPhoneText;

  public AnswerScreenBinding2(@NonNull FrameLayout rootView,
      @NonNull SwipeVerticalButtonOnePlus swipeButton, @NonNull Chronometer callTimer,
      @NonNull CircleImageView avatarImage, @NonNull AnswerBarBinding answerLayout,
      @NonNull TextView incomingText, @NonNull TextView nameOrPhoneText,
      @NonNull TextView smsReplyText, @NonNull TextView subPhoneText) {
    this.rootView = rootView;
    this.swipeButton = swipeButton;
    this.callTimer = callTimer;
    this.avatarImage = avatarImage;
    this.answerLayout = answerLayout;
    this.incomingText = incomingText;
    this.nameOrPhoneText = nameOrPhoneText;
    this.smsReplyText = smsReplyText;
    this.subPhoneText = subPhoneText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Searches the descendants of rootView for each required id in a fixed order. The labeled block
   * lets any failed lookup jump straight to the error code after it.
   */
  @NonNull
  public static AnswerScreenBinding2 bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnSwipe;
      SwipeVerticalButtonOnePlus swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer callTimer = ViewBindings.findChildViewById(rootView, id);
      if (callTimer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // The answer bar is fetched as a plain View because only its binding is kept, not its
      // concrete type.
      View answerView = ViewBindings.findChildViewById(rootView, id);
      if (answerView == null) {
        break missingId;
      }
      AnswerBarBinding answerLayout = AnswerBarBinding.bind(answerView);

      id = R.id.txtIncoming;
      TextView incomingText = ViewBindings.findChildViewById(rootView, id);
      if (incomingText == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView nameOrPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (nameOrPhoneText == null) {
        break missingId;
      }

      id = R.id.txtSMSReply;
      TextView smsReplyText = ViewBindings.findChildViewById(rootView, id);
      if (smsReplyText == null) {
        break missingId;
      }

      id = R.id.txtSubPhone;
      TextView subPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (subPhoneText == null) {
        break missingId;
      }

      // The root is cast only at this point, so a root that is not a FrameLayout fails with
      // ClassCastException after all children were found.
      return new AnswerScreenBinding2((FrameLayout) rootView, swipeButton, callTimer, avatarImage,
          answerLayout, incomingText, nameOrPhoneText, smsReplyText, subPhoneText);
    }
    // Only the first missing id is reported. If btnSwipe and txtSubPhone are both absent, the
    // search stops at btnSwipe and only that name appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
