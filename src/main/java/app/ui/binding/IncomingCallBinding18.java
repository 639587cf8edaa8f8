/*
 * Maps the views of an incoming-call layout rooted at a LinearLayout to twenty-one final
 * child-view fields plus the root: answer and reject image buttons with two animation images each,
 * a circular avatar, a chronometer, several nested layouts, caller text views and two plain View
 * fields. bind fills them by searching the root's descendants in field order. The first absent id
 * ends the search and is reported by its full resource name in a NullPointerException. The root
 * cast happens only after all twenty-one children are found. The constructor stores whatever it is
 * given, and getRoot returns the root typed as a LinearLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding18 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Bound from the id iv_answer, whose name does not match this field; renaming the id in the
   * layout means changing the lookup in bind, not this field.
   */
  @NonNull
  public final ImageButton ivAnswer;

  @NonNull
  public final ImageView ivAnswerAnim1;

  @NonNull
  public final ImageView ivAnswerAnim2;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Bound from the id iv_reject; the same mismatch between field name and id applies here as for
   * ivAnswer.
   */
  @NonNull
  public final ImageButton ivReject;

  @NonNull
  public final ImageView ivRejectAnim1;

  @NonNull
  public final ImageView ivRejectAnim2;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final LinearLayout layoutChronometer;

  @NonNull
  public final LinearLayout layoutInfoCaller;

  @NonNull
  public final RelativeLayout layoutTop;

  @NonNull
  public final TextView tvIncoming;

  @NonNull
  public final TextView tvNameCaller;

  @NonNull
  public final TextView tvPhoneCaller;

  @NonNull
  public final TextView tvRejectMsg;

  @NonNull
  public final TextView txtTime;

  /**
   * Typed as plain View, so any view class carrying the view_center id satisfies the lookup and no
   * ClassCastException can arise for it.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  @NonNull
  public final LinearLayout viewTextIncoming;

  /**
   * Parameters follow the field declaration order; several share a type (ImageView, LinearLayout,
   * TextView, RelativeLayout), so swapped arguments of the same type compile without error and
   * silently bind the wrong views.
   */
  public IncomingCallBinding18(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull Chronometer chronometer, @NonNull ImageButton ivAnswer,
      @NonNull ImageView ivAnswerAnim1, @NonNull ImageView ivAnswerAnim2,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageButton ivReject,
      @NonNull ImageView ivRejectAnim1, @NonNull ImageView ivRejectAnim2,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutChronometer,
      @NonNull LinearLayout layoutInfoCaller, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvIncoming, @NonNull TextView tvNameCaller,
      @NonNull TextView tvPhoneCaller, @NonNull TextView tvRejectMsg, @NonNull TextView txtTime,
      @NonNull View viewCenter, @NonNull View viewLine, @NonNull LinearLayout viewTextIncoming) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.chronometer = chronometer;
    this.ivAnswer = ivAnswer;
    this.ivAnswerAnim1 = ivAnswerAnim1;
    this.ivAnswerAnim2 = ivAnswerAnim2;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivReject = ivReject;
    this.ivRejectAnim1 = ivRejectAnim1;
    this.ivRejectAnim2 = ivRejectAnim2;
    this.layoutBottom = layoutBottom;
    this.layoutChronometer = layoutChronometer;
    this.layoutInfoCaller = layoutInfoCaller;
    this.layoutTop = layoutTop;
    this.tvIncoming = tvIncoming;
    this.tvNameCaller = tvNameCaller;
    this.tvPhoneCaller = tvPhoneCaller;
    this.tvRejectMsg = tvRejectMsg;
    this.txtTime = txtTime;
    this.viewCenter = viewCenter;
    this.viewLine = viewLine;
    this.viewTextIncoming = viewTextIncoming;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallBinding18 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A break from any check jumps to the code after this block with id still set to the failing
    // lookup. For example, if btnMore and chronometer exist but iv_answer does not, id is
    // R.id.iv_answer and the remaining eighteen lookups are skipped.
    missingId: {
      id = R.id.btnMore;
      // A view of the wrong class under this id fails with ClassCastException at this assignment
      // rather than producing the missing-view message.
      ImageView btnMore = ViewBindings.findChildViewById(rootView, R.id.btnMore);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      // The id name differs from the field name here and at several later lookups (iv_reject,
      // layout_bottom, layout_info_caller, layout_top, the tv_ ids and view_center); the error
      // message reports the id name, not the field.
      id = R.id.iv_answer;
      ImageButton ivAnswer = ViewBindings.findChildViewById(rootView, R.id.iv_answer);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivAnswerAnim1;
      ImageView ivAnswerAnim1 = ViewBindings.findChildViewById(rootView, R.id.ivAnswerAnim1);
      if (ivAnswerAnim1 == null) {
        break missingId;
      }

      id = R.id.ivAnswerAnim2;
      ImageView ivAnswerAnim2 = ViewBindings.findChildViewById(rootView, R.id.ivAnswerAnim2);
      if (ivAnswerAnim2 == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageButton ivReject = ViewBindings.findChildViewById(rootView, R.id.iv_reject);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.ivRejectAnim1;
      ImageView ivRejectAnim1 = ViewBindings.findChildViewById(rootView, R.id.ivRejectAnim1);
      if (ivRejectAnim1 == null) {
        break missingId;
      }

      id = R.id.ivRejectAnim2;
      ImageView ivRejectAnim2 = ViewBindings.findChildViewById(rootView, R.id.ivRejectAnim2);
      if (ivRejectAnim2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutChronometer;
      LinearLayout layoutChronometer = ViewBindings.findChildViewById(rootView, R.id.layoutChronometer);
      if (layoutChronometer == null) {
        break missingId;
      }

      id = R.id.layout_info_caller;
      LinearLayout layoutInfoCaller = ViewBindings.findChildViewById(rootView, R.id.layout_info_caller);
      if (layoutInfoCaller == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_incoming;
      TextView tvIncoming = ViewBindings.findChildViewById(rootView, R.id.tv_incoming);
      if (tvIncoming == null) {
        break missingId;
      }

      id = R.id.tv_name_caller;
      TextView tvNameCaller = ViewBindings.findChildViewById(rootView, R.id.tv_name_caller);
      if (tvNameCaller == null) {
        break missingId;
      }

      id = R.id.tv_phone_caller;
      TextView tvPhoneCaller = ViewBindings.findChildViewById(rootView, R.id.tv_phone_caller);
      if (tvPhoneCaller == null) {
        break missingId;
      }

      id = R.id.tvRejectMsg;
      TextView tvRejectMsg = ViewBindings.findChildViewById(rootView, R.id.tvRejectMsg);
      if (tvRejectMsg == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, R.id.txtTime);
      if (txtTime == null) {
        break missingId;
      }

      // Assigning to View accepts whatever class carries this id, so this check only confirms that
      // the view is present.
      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, R.id.view_center);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, R.id.viewLine);
      if (viewLine == null) {
        break missingId;
      }

      id = R.id.viewTextIncoming;
      LinearLayout viewTextIncoming = ViewBindings.findChildViewById(rootView, R.id.viewTextIncoming);
      if (viewTextIncoming == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all twenty-one lookups pass; a root of another
      // class throws ClassCastException here instead of the missing-view message.
      return new IncomingCallBinding18((LinearLayout) rootView, btnMore, chronometer, ivAnswer,
          ivAnswerAnim1, ivAnswerAnim2, ivAvatarIncoming, ivReject, ivRejectAnim1, ivRejectAnim2,
          layoutBottom, layoutChronometer, layoutInfoCaller, layoutTop, tvIncoming, tvNameCaller,
          tvPhoneCaller, tvRejectMsg, txtTime, viewCenter, viewLine, viewTextIncoming);
    }
    // The message uses the full resource name in the package:type/entry form, so the snake_case id
    // appears exactly as written in the layout.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
