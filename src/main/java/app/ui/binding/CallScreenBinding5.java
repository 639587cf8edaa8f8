/*
 * Binds a call-screen layout, whose root is a LinearLayout, to fifteen typed children: a
 * Chronometer, image views, a CircleImageView avatar, relative and linear containers, text views
 * and a plain View. bind resolves every child under the root in constructor-parameter order. It
 * stops at the first absent child and throws with that child's resource name; when all resolve, it
 * casts the root and builds the instance. Field names do not always mirror the ids, so renaming an
 * id means editing the matching R.id reference in bind, not the field.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class CallScreenBinding5 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * The binding only holds this reference and sets no base time or running state on it.
   */
  @NonNull
  public final Chronometer chronometer;

  /**
   * Bound from R.id.iv_anim_answer rather than an id named after the field; ivEndAnim likewise
   * comes from R.id.iv_anim_end.
   */
  @NonNull
  public final ImageView ivAnswerAnim;

  @NonNull
  public final ImageView ivEndAnim;

  @NonNull
  public final ImageView ivAnswer;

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
   * Typed as a plain View, so bind accepts whatever widget carries R.id.view_center; the only
   * requirement is that it is present.
   */
  @NonNull
  public final View viewCenter;

  public CallScreenBinding5(@NonNull LinearLayout root, @NonNull Chronometer chronometer,
      @NonNull ImageView ivAnswerAnim, @NonNull ImageView ivEndAnim, @NonNull ImageView ivAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivReject,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutInfoCaller,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvIncoming,
      @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller,
      @NonNull TextView tvRejectWithMsg, @NonNull TextView txtTime, @NonNull View viewCenter) {
    this.root = root;
    this.chronometer = chronometer;
    this.ivAnswerAnim = ivAnswerAnim;
    this.ivEndAnim = ivEndAnim;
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
  public static CallScreenBinding5 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Fifteen lookups follow, each one guarding the next. A layout missing several of these ids
      // reports only the earliest in this sequence, for example chronometer before txtTime.
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_anim_answer;
      ImageView ivAnswerAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswerAnim == null) {
        break missingId;
      }

      id = R.id.iv_anim_end;
      ImageView ivEndAnim = ViewBindings.findChildViewById(rootView, id);
      if (ivEndAnim == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      // findChildViewById is generic, so the declared type fixes the expected class. If the view
      // under R.id.ivAvatarIncoming is not a CircleImageView, this assignment throws
      // ClassCastException instead of taking the missing-id path.
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_info_caller;
      LinearLayout layoutInfoCaller = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoCaller == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.tv_incoming;
      TextView tvIncoming = ViewBindings.findChildViewById(rootView, id);
      if (tvIncoming == null) {
        break missingId;
      }

      id = R.id.tv_name_caller;
      TextView tvNameCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCaller == null) {
        break missingId;
      }

      id = R.id.tv_phone_caller;
      TextView tvPhoneCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCaller == null) {
        break missingId;
      }

      id = R.id.tv_reject_with_msg;
      TextView tvRejectWithMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectWithMsg == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView txtTime = ViewBindings.findChildViewById(rootView, id);
      if (txtTime == null) {
        break missingId;
      }

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The constructor arguments follow the same order as the lookups above; the root cast
      // requires a LinearLayout at the top of the layout.
      return new CallScreenBinding5((LinearLayout) rootView, chronometer, ivAnswerAnim, ivEndAnim,
          ivAnswer, ivAvatarIncoming, ivReject, layoutBottom, layoutInfoCaller, layoutTop,
          tvIncoming, tvNameCaller, tvPhoneCaller, tvRejectWithMsg, txtTime, viewCenter);
    }
    // Reachable only through a break, when id still holds the last assigned R.id value, which is
    // the missing one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
