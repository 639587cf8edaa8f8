/*
 * Collects typed references to the views of an incoming-call screen whose root is a LinearLayout.
 * The static bind method looks up fourteen descendants of a given root by resource ID, one after
 * another in a fixed order, and hands them to the constructor. Unlike some other bindings here, it
 * has no nested binding and no field that is the root itself. A lookup returning null leaves the
 * labeled block at once, and the code after it turns the ID of that lookup into an exception
 * message, so later IDs are never tried.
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

public final class IncomingCallScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivAnimAnswer;

  @NonNull
  public final ImageView ivAnimEnd;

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

  /**
   * Typed only as View, so any widget class placed under R.id.view_center is accepted without a
   * cast failure.
   */
  @NonNull
  public final View viewCenter;

  /**
   * Plain field assignment in declaration order; callers outside bind must supply non-null views
   * themselves, since nothing here checks them.
   */
  public IncomingCallScreenBinding(@NonNull LinearLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageView ivAnimAnswer,
      @NonNull ImageView ivAnimEnd, @NonNull ImageView ivAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivReject,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutInfoCaller,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvIncoming,
      @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller,
      @NonNull TextView tvRejectWithMsg, @NonNull View viewCenter) {
    this.rootView = rootView;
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
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallScreenBinding bind(@NonNull View rootView) {
    // Carries the resource ID of the current lookup out of the labeled block when a break occurs.
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The layout ID uses underscores while the field is camelCase; renaming either side means
      // updating this lookup, or bind will throw for the old ID.
      id = R.id.iv_anim_answer;
      ImageView ivAnimAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimAnswer == null) {
        break missingId;
      }

      id = R.id.iv_anim_end;
      ImageView ivAnimEnd = ViewBindings.findChildViewById(rootView, id);
      if (ivAnimEnd == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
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
      // Container views such as this one are looked up from the root like any leaf view, so their
      // own children are not searched through them here.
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

      id = R.id.view_center;
      // Any view type satisfies this lookup; only its absence triggers the break.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // The root must be a LinearLayout, matching getRoot's declared type; another root type
      // throws a ClassCastException here after all fourteen lookups have passed.
      return new IncomingCallScreenBinding((LinearLayout) rootView, chronometer, ivAnimAnswer,
          ivAnimEnd, ivAnswer, ivAvatarIncoming, ivReject, layoutBottom, layoutInfoCaller,
          layoutTop, tvIncoming, tvNameCaller, tvPhoneCaller, tvRejectWithMsg, viewCenter);
    }
    // For example, if tv_incoming is absent, the ten later lookups are skipped, id still holds
    // R.id.tv_incoming, and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
