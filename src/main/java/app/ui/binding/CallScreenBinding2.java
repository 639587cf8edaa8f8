/*
 * Holds typed references to the views of one call screen layout whose root is a LinearLayout, so
 * callers reach each widget through a field instead of repeated id lookups. The static bind method
 * resolves every required child by resource id in a fixed order and stops at the first one it
 * cannot find. It then either builds the binding from all the found views or throws a
 * NullPointerException carrying the missing id's resource name. The constructor only stores its
 * arguments and checks nothing, so the non-null fields are guaranteed only when the binding comes
 * from bind.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class CallScreenBinding2 implements ViewBinding {
  /**
   * The layout's root, cast from the View handed to bind; every other field is a view found under
   * it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView moreButton;

  /**
   * Only stored here; starting, stopping or setting the base of this Chronometer is left to
   * whoever holds the binding.
   */
  @NonNull
  public final Chronometer callTimer;

  /**
   * answerIcon, answerAnim1 and answerAnim2 come from three different ids, so each field refers to
   * its own ImageView and none aliases another.
   */
  @NonNull
  public final ImageView answerIcon;

  @NonNull
  public final ImageView answerAnim1;

  @NonNull
  public final ImageView answerAnim2;

  /**
   * The lookup result is assigned straight to the app's CircleImageView type, so if the layout
   * declares another widget class for this id, bind throws ClassCastException at that assignment.
   */
  @NonNull
  public final CircleImageView incomingAvatar;

  @NonNull
  public final ImageView callIcon;

  @NonNull
  public final ImageView rejectIcon;

  @NonNull
  public final ImageView rejectAnim1;

  @NonNull
  public final ImageView rejectAnim2;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout chronometerLayout;

  @NonNull
  public final LinearLayout callerInfoLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView incomingText;

  @NonNull
  public final TextView callerNameText;

  @NonNull
  public final TextView callerPhoneText;

  @NonNull
  public final TextView rejectMsgText;

  @NonNull
  public final TextView timeText;

  /**
   * Declared as plain View, so these lookups accept any widget type for their ids and no subtype
   * cast can fail for them.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final View lineView;

  @NonNull
  public final ImageView sim1View;

  /**
   * Stores each argument in its field without validation; passing null here breaks the contract
   * the annotations state, while bind checks each view before calling this.
   */
  public CallScreenBinding2(@NonNull LinearLayout rootView, @NonNull ImageView moreButton,
      @NonNull Chronometer callTimer, @NonNull ImageView answerIcon, @NonNull ImageView answerAnim1,
      @NonNull ImageView answerAnim2, @NonNull CircleImageView incomingAvatar,
      @NonNull ImageView callIcon, @NonNull ImageView rejectIcon, @NonNull ImageView rejectAnim1,
      @NonNull ImageView rejectAnim2, @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout chronometerLayout, @NonNull LinearLayout callerInfoLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView incomingText,
      @NonNull TextView callerNameText, @NonNull TextView callerPhoneText,
      @NonNull TextView rejectMsgText, @NonNull TextView timeText, @NonNull View centerView,
      @NonNull View lineView, @NonNull ImageView sim1View) {
    this.rootView = rootView;
    this.moreButton = moreButton;
    this.callTimer = callTimer;
    this.answerIcon = answerIcon;
    this.answerAnim1 = answerAnim1;
    this.answerAnim2 = answerAnim2;
    this.incomingAvatar = incomingAvatar;
    this.callIcon = callIcon;
    this.rejectIcon = rejectIcon;
    this.rejectAnim1 = rejectAnim1;
    this.rejectAnim2 = rejectAnim2;
    this.bottomLayout = bottomLayout;
    this.chronometerLayout = chronometerLayout;
    this.callerInfoLayout = callerInfoLayout;
    this.topLayout = topLayout;
    this.incomingText = incomingText;
    this.callerNameText = callerNameText;
    this.callerPhoneText = callerPhoneText;
    this.rejectMsgText = rejectMsgText;
    this.timeText = timeText;
    this.centerView = centerView;
    this.lineView = lineView;
    this.sim1View = sim1View;
  }

  /**
   * Narrows the return type from View to LinearLayout, so callers get the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Expects the already-inflated root of this layout; that root must be a LinearLayout, because
   * the final cast throws ClassCastException otherwise, even when every child was found.
   */
  @NonNull
  public static CallScreenBinding2 bind(@NonNull View rootView) {
    // Declared outside the labeled block so its last value survives the break and can name the
    // missing view in the error.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // Lookups run in this order, so when several views are absent only the first in the sequence
      // is reported; for example, if both chronometer and viewSim1 are missing, the message names
      // chronometer.
      id = R.id.btnMore;
      ImageView moreButton = ViewBindings.findChildViewById(rootView, id);
      if (moreButton == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer callTimer = ViewBindings.findChildViewById(rootView, id);
      if (callTimer == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView answerIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerIcon == null) {
        break missingId;
      }

      id = R.id.ivAnswerAnim1;
      ImageView answerAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (answerAnim1 == null) {
        break missingId;
      }

      id = R.id.ivAnswerAnim2;
      ImageView answerAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (answerAnim2 == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView incomingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (incomingAvatar == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView callIcon = ViewBindings.findChildViewById(rootView, id);
      if (callIcon == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView rejectIcon = ViewBindings.findChildViewById(rootView, id);
      if (rejectIcon == null) {
        break missingId;
      }

      id = R.id.ivRejectAnim1;
      ImageView rejectAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (rejectAnim1 == null) {
        break missingId;
      }

      id = R.id.ivRejectAnim2;
      ImageView rejectAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (rejectAnim2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutChronometer;
      LinearLayout chronometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (chronometerLayout == null) {
        break missingId;
      }

      id = R.id.layout_info_caller;
      LinearLayout callerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (callerInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_incoming;
      TextView incomingText = ViewBindings.findChildViewById(rootView, id);
      if (incomingText == null) {
        break missingId;
      }

      id = R.id.tv_name_caller;
      TextView callerNameText = ViewBindings.findChildViewById(rootView, id);
      if (callerNameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_caller;
      TextView callerPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (callerPhoneText == null) {
        break missingId;
      }

      id = R.id.tvRejectMsg;
      TextView rejectMsgText = ViewBindings.findChildViewById(rootView, id);
      if (rejectMsgText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_center;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.viewSim1;
      ImageView sim1View = ViewBindings.findChildViewById(rootView, id);
      if (sim1View == null) {
        break missingId;
      }

      // Reached only when all 22 lookups returned a view; the root is cast last, after every child
      // is known.
      return new CallScreenBinding2((LinearLayout) rootView, moreButton, callTimer, answerIcon,
          answerAnim1, answerAnim2, incomingAvatar, callIcon, rejectIcon, rejectAnim1, rejectAnim2,
          bottomLayout, chronometerLayout, callerInfoLayout, topLayout, incomingText,
          callerNameText, callerPhoneText, rejectMsgText, timeText, centerView, lineView, sim1View);
    }
    // Turns the numeric id into its full resource name, of the form package:id/entry, so the
    // message identifies the view by name.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here instead of returning null makes a mismatched layout fail at bind time rather
    // than later, at the first use of a field.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
