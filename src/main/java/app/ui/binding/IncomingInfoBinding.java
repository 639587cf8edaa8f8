/*
 * Gives typed access to the fifteen views of the ringing-call part, found by id under a
 * RelativeLayout root. Only bind is offered, for a view already inflated inside a larger layout.
 * bind either returns an instance with every field set or throws naming the first missing id, so
 * code using this binding can touch any field without null checks. Several fields have names that
 * differ from their layout ids.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

/**
 * Binding for the ringing part included as layoutIncoming: time, caller, the answer and reject
 * buttons with their pulse rings, and the chronometer shown once answered.
 */
public final class IncomingInfoBinding implements ViewBinding {
  @NonNull
  private final RelativeLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivAnswerAnim1;

  @NonNull
  public final ImageView ivAnswerAnim2;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivRejectAnim1;

  @NonNull
  public final ImageView ivRejectAnim2;

  /**
   * Looked up under R.id.layoutBottom, not under a matching name.
   */
  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout layoutChronometer;

  /**
   * Looked up under R.id.tvNameCaller.
   */
  @NonNull
  public final TextView callerNameText;

  /**
   * Looked up under R.id.tvPhoneCaller.
   */
  @NonNull
  public final TextView callerPhoneText;

  /**
   * Looked up under R.id.tvRejectMsg.
   */
  @NonNull
  public final TextView rejectMsgText;

  /**
   * Looked up under R.id.txtTime.
   */
  @NonNull
  public final TextView timeText;

  @NonNull
  public final TextView tvIncoming;

  /**
   * Looked up under R.id.viewLine and kept as a plain View, so only View methods are available
   * without a cast.
   */
  @NonNull
  public final View lineView;

  public IncomingInfoBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnMore, @NonNull ImageView ivAnswer, @NonNull ImageView ivAnswerAnim1, @NonNull ImageView ivAnswerAnim2, @NonNull ImageView ivReject, @NonNull ImageView ivRejectAnim1, @NonNull ImageView ivRejectAnim2, @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout layoutChronometer, @NonNull TextView callerNameText, @NonNull TextView callerPhoneText, @NonNull TextView rejectMsgText, @NonNull TextView timeText, @NonNull TextView tvIncoming, @NonNull View lineView) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.ivAnswer = ivAnswer;
    this.ivAnswerAnim1 = ivAnswerAnim1;
    this.ivAnswerAnim2 = ivAnswerAnim2;
    this.ivReject = ivReject;
    this.ivRejectAnim1 = ivRejectAnim1;
    this.ivRejectAnim2 = ivRejectAnim2;
    this.bottomLayout = bottomLayout;
    this.layoutChronometer = layoutChronometer;
    this.callerNameText = callerNameText;
    this.callerPhoneText = callerPhoneText;
    this.rejectMsgText = rejectMsgText;
    this.timeText = timeText;
    this.tvIncoming = tvIncoming;
    this.lineView = lineView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingInfoBinding bind(@NonNull View rootView) {
    // Checks ids in order from btnMore through viewLine, and the first one not found stops the
    // walk and is the one named. For example, a layout lacking txtTime fails naming txtTime even
    // if tvIncoming and viewLine are also missing. The root is cast to RelativeLayout only after
    // all fifteen lookups succeed.
    int id;
    missingId: {
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.ivAnswer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivAnswerAnim1;
      ImageView ivAnswerAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAnim1 == null) {
        break missingId;
      }

      id = R.id.ivAnswerAnim2;
      ImageView ivAnswerAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAnim2 == null) {
        break missingId;
      }

      id = R.id.ivReject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivRejectAnim1;
      ImageView ivRejectAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectAnim1 == null) {
        break missingId;
      }

      id = R.id.ivRejectAnim2;
      ImageView ivRejectAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivRejectAnim2 == null) {
        break missingId;
      }

      id = R.id.layoutBottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutChronometer;
      LinearLayout layoutChronometer = ViewBindings.findChildViewById(rootView, id);
      if (layoutChronometer == null) {
        break missingId;
      }

      id = R.id.tvNameCaller;
      TextView callerNameText = ViewBindings.findChildViewById(rootView, id);
      if (callerNameText == null) {
        break missingId;
      }

      id = R.id.tvPhoneCaller;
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

      id = R.id.tvIncoming;
      TextView tvIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvIncoming == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      // The arguments must follow the constructor's parameter order. Many neighbours share a type,
      // such as the six ImageViews, so swapping two of them would still compile but would bind the
      // wrong view to a field.
      return new IncomingInfoBinding((RelativeLayout) rootView, btnMore, ivAnswer, ivAnswerAnim1, ivAnswerAnim2, ivReject, ivRejectAnim1, ivRejectAnim2, bottomLayout, layoutChronometer, callerNameText, callerPhoneText, rejectMsgText, timeText, tvIncoming, lineView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
