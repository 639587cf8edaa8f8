/*
 * Holds twenty child views of a call screen whose root is a ConstraintLayout, found by the static
 * bind method and passed to the constructor in a fixed order. Unlike the answer-screen bindings,
 * every child is kept as a flat view, with no nested binding. The layouts, buttons and labels are
 * only referenced here; showing, hiding or wiring them is up to the code that uses the binding.
 * bind looks up the ids in alphabetical order of their names, and that order decides which id is
 * named when several are missing.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallScreenBinding7 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The call buttons are held as TextViews, so only the TextView API is available on them through
   * this binding.
   */
  @NonNull
  public final TextView answerButton;

  @NonNull
  public final TextView declineButton;

  @NonNull
  public final TextView endButton;

  /**
   * Only held here. Starting, stopping or setting a base time on the chronometer happens in
   * whatever code owns the binding.
   */
  @NonNull
  public final Chronometer callTimer;

  @NonNull
  public final ImageView keyboardImage;

  @NonNull
  public final ImageView muteImage;

  @NonNull
  public final ImageView optionImage;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final ImageView avatarImage;

  /**
   * A plain RelativeLayout here, whereas AnswerScreenBinding2 and IncomingCallBinding29 wrap the
   * same id in a nested AnswerBarBinding.
   */
  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final RelativeLayout incomingLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView incomingText;

  @NonNull
  public final TextView muteText;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView nameOrPhoneText;

  @NonNull
  public final TextView phoneText;

  @NonNull
  public final TextView speakerText;

  /**
   * The speaker row container, separate from speakerImage and speakerText, which are looked up by
   * their own ids.
   */
  @NonNull
  public final LinearLayout speakerView;

  /**
   * Many parameters share a type: seven are TextViews and four are RelativeLayouts. Swapping two
   * of them still compiles but wires the wrong view into a field, so the order must match bind's
   * call exactly.
   */
  public CallScreenBinding7(@NonNull ConstraintLayout rootView, @NonNull TextView answerButton,
      @NonNull TextView declineButton, @NonNull TextView endButton,
      @NonNull Chronometer callTimer, @NonNull ImageView keyboardImage,
      @NonNull ImageView muteImage, @NonNull ImageView optionImage,
      @NonNull ImageView speakerImage, @NonNull ImageView avatarImage,
      @NonNull RelativeLayout answerLayout, @NonNull RelativeLayout bottomLayout,
      @NonNull RelativeLayout incomingLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView incomingText, @NonNull TextView muteText, @NonNull TextView nameText,
      @NonNull TextView nameOrPhoneText, @NonNull TextView phoneText,
      @NonNull TextView speakerText, @NonNull LinearLayout speakerView) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.declineButton = declineButton;
    this.endButton = endButton;
    this.callTimer = callTimer;
    this.keyboardImage = keyboardImage;
    this.muteImage = muteImage;
    this.optionImage = optionImage;
    this.speakerImage = speakerImage;
    this.avatarImage = avatarImage;
    this.answerLayout = answerLayout;
    this.bottomLayout = bottomLayout;
    this.incomingLayout = incomingLayout;
    this.topLayout = topLayout;
    this.incomingText = incomingText;
    this.muteText = muteText;
    this.nameText = nameText;
    this.nameOrPhoneText = nameOrPhoneText;
    this.phoneText = phoneText;
    this.speakerText = speakerText;
    this.speakerView = speakerView;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Walks the twenty ids from btnAnswer to viewSpeaker and stops at the first one with no matching
   * child.
   */
  @NonNull
  public static CallScreenBinding7 bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAnswer;
      // findChildViewById is generic, so the assignment casts the found view. A child of another
      // type under this id throws ClassCastException instead of the missing-view exception.
      TextView answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      TextView declineButton = ViewBindings.findChildViewById(rootView, id);
      if (declineButton == null) {
        break missingId;
      }

      id = R.id.btnEnd;
      TextView endButton = ViewBindings.findChildViewById(rootView, id);
      if (endButton == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer callTimer = ViewBindings.findChildViewById(rootView, id);
      if (callTimer == null) {
        break missingId;
      }

      id = R.id.imgKeyBoard;
      ImageView keyboardImage = ViewBindings.findChildViewById(rootView, id);
      if (keyboardImage == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageView muteImage = ViewBindings.findChildViewById(rootView, id);
      if (muteImage == null) {
        break missingId;
      }

      id = R.id.imgOption;
      ImageView optionImage = ViewBindings.findChildViewById(rootView, id);
      if (optionImage == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerImage == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      ImageView avatarImage = ViewBindings.findChildViewById(rootView, id);
      if (avatarImage == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // layoutAnswer must be a RelativeLayout in this layout; a different container type fails at
      // this assignment.
      RelativeLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutIncoming;
      RelativeLayout incomingLayout = ViewBindings.findChildViewById(rootView, id);
      if (incomingLayout == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.txtIncoming;
      TextView incomingText = ViewBindings.findChildViewById(rootView, id);
      if (incomingText == null) {
        break missingId;
      }

      id = R.id.txtMute;
      TextView muteText = ViewBindings.findChildViewById(rootView, id);
      if (muteText == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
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

      id = R.id.txtSpeaker;
      TextView speakerText = ViewBindings.findChildViewById(rootView, id);
      if (speakerText == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout speakerView = ViewBindings.findChildViewById(rootView, id);
      if (speakerView == null) {
        break missingId;
      }

      // The root must itself be a ConstraintLayout. The cast runs only after all twenty children
      // were found.
      return new CallScreenBinding7((ConstraintLayout) rootView, answerButton, declineButton,
          endButton, callTimer, keyboardImage, muteImage, optionImage, speakerImage, avatarImage,
          answerLayout, bottomLayout, incomingLayout, topLayout, incomingText, muteText, nameText,
          nameOrPhoneText, phoneText, speakerText, speakerView);
    }
    // The message uses the full resource name of the id that failed. For example, with both
    // txtMute and viewSpeaker missing, it names txtMute because that comes first.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
