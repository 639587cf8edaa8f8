/*
 * Binds a LinearLayout-rooted layout to fifteen child views: a chronometer, image views, relative
 * and linear sub-layouts, text views, and one untyped view. bind looks up each child by id in
 * field-name order, casts it, and constructs the binding only when all are found. The first
 * missing id ends the pass with a NullPointerException whose message carries that id's resource
 * name. The root is cast to LinearLayout only at the final return.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncomingCallBinding13 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivAnimAnswer;

  @NonNull
  public final ImageView ivAnimEnd;

  @NonNull
  public final ImageView ivAnswer;

  /**
   * AnsweredCallBinding binds the same R.id.ivAvatarIncoming; the id constant is shared by name,
   * but each binding searches only below its own root.
   */
  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final RelativeLayout layoutBottom;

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
  public final TextView tvRejectWithMsg;

  @NonNull
  public final TextView txtTime;

  /**
   * Declared as a plain View, so any widget class under view_center satisfies this binding.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Sixteen references, root first, are kept without checks. The order must match the call in
   * bind, and because many share TextView or ImageView, a swap would still compile.
   */
  public IncomingCallBinding13(@NonNull LinearLayout root, @NonNull Chronometer chronometer,
      @NonNull ImageView ivAnimAnswer, @NonNull ImageView ivAnimEnd, @NonNull ImageView ivAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivReject,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutInfoCaller,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvIncoming,
      @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller,
      @NonNull TextView tvRejectWithMsg, @NonNull TextView txtTime, @NonNull View viewCenter) {
    this.root = root;
    this.chronometer = chronometer;
    this.ivAnimAnswer = ivAnimAnswer;
    this.ivAnimEnd = ivAnimEnd;
    this.ivAnswer = ivAnswer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivReject = ivReject;
    this.layoutBottom = layoutBottom;
    this.layoutInfoCaller = layoutInfoCaller;
    this.layoutTop = layoutTop;
    this.tvIncoming = tvIncoming;
    this.tvNameCaller = tvNameCaller;
    this.tvPhoneCaller = tvPhoneCaller;
    this.tvRejectWithMsg = tvRejectWithMsg;
    this.txtTime = txtTime;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncomingCallBinding13 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out of this block skips all later lookups and keeps id at the failed one for the
    // error message.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // Most ids here are snake_case, such as iv_anim_answer for the field ivAnimAnswer.
      // chronometer, ivAvatarIncoming and txtTime use the same spelling for both id and field.
      id = R.id.iv_anim_answer;
      ImageView ivAnimAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimAnswer == null) {
        break missingId;
      }

      id = R.id.iv_anim_end;
      ImageView ivAnimEnd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnimEnd == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      // layoutBottom and layoutTop are cast to RelativeLayout, while layoutInfoCaller is a
      // LinearLayout; changing a container's class in the layout needs its cast and field type
      // changed together, or bind throws ClassCastException.
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_info_caller;
      LinearLayout layoutInfoCaller = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoCaller == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_incoming;
      TextView tvIncoming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvIncoming == null) {
        break missingId;
      }

      id = R.id.tv_name_caller;
      TextView tvNameCaller = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvNameCaller == null) {
        break missingId;
      }

      id = R.id.tv_phone_caller;
      TextView tvPhoneCaller = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCaller == null) {
        break missingId;
      }

      id = R.id.tv_reject_with_msg;
      TextView tvRejectWithMsg = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvRejectWithMsg == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_center;
      // No cast is applied, so this lookup can fail only by returning null.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens here, after all fifteen lookups, so a root of
      // another class passes every lookup and then fails with a ClassCastException.
      return new IncomingCallBinding13((LinearLayout) rootView, chronometer, ivAnimAnswer, ivAnimEnd,
          ivAnswer, ivAvatarIncoming, ivReject, layoutBottom, layoutInfoCaller, layoutTop,
          tvIncoming, tvNameCaller, tvPhoneCaller, tvRejectWithMsg, txtTime, viewCenter);
    }
    // For example, with every child present except tv_reject_with_msg, id is
    // R.id.tv_reject_with_msg and the message ends in package:id/tv_reject_with_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
