/*
 * Binds an incoming-call screen rooted in a LinearLayout, exposing a chronometer, answer and
 * reject images with their animation images, a circular caller avatar, caller name and number
 * texts, an incoming label, a reject-with-message text, top and bottom RelativeLayout sections, a
 * caller-info container and a center spacer view. bind looks up fifteen children by ID in
 * declaration order and either builds the binding or throws naming the first ID absent. Several
 * fields drop the prefixes of their IDs, so messages and layouts use names that differ from the
 * fields.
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

public final class IncomingCallBinding28 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView animAnswer;

  @NonNull
  public final ImageView animEnd;

  @NonNull
  public final ImageView answer;

  @NonNull
  public final CircleImageView avatarIncoming;

  @NonNull
  public final ImageView reject;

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
  public final View viewCenter;

  public IncomingCallBinding28(@NonNull LinearLayout rootView, @NonNull Chronometer chronometer,
      @NonNull ImageView animAnswer, @NonNull ImageView animEnd, @NonNull ImageView answer,
      @NonNull CircleImageView avatarIncoming, @NonNull ImageView reject,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutInfoCaller,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvIncoming,
      @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller,
      @NonNull TextView tvRejectWithMsg, @NonNull View viewCenter) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.animAnswer = animAnswer;
    this.animEnd = animEnd;
    this.answer = answer;
    this.avatarIncoming = avatarIncoming;
    this.reject = reject;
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
  public static IncomingCallBinding28 bind(@NonNull View rootView) {
    // Holds the ID of the current lookup so that the message after the labeled block names the
    // view that was absent.
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // IDs use snake_case with an iv_ prefix while the field drops it: iv_anim_answer feeds
      // animAnswer, so an error for this view shows iv_anim_answer, not animAnswer.
      id = R.id.iv_anim_answer;
      ImageView animAnswer = ViewBindings.findChildViewById(rootView, id);
      if (animAnswer == null) {
        break missingId;
      }

      id = R.id.iv_anim_end;
      ImageView animEnd = ViewBindings.findChildViewById(rootView, id);
      if (animEnd == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView answer = ViewBindings.findChildViewById(rootView, id);
      if (answer == null) {
        break missingId;
      }

      // This ID keeps its ivAvatarIncoming camel-case form; the match must be a CircleImageView or
      // the assignment throws ClassCastException.
      id = R.id.ivAvatarIncoming;
      CircleImageView avatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (avatarIncoming == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView reject = ViewBindings.findChildViewById(rootView, id);
      if (reject == null) {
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

      id = R.id.view_center;
      // Typed as plain View, so any widget carrying view_center satisfies this lookup; only its
      // absence fails.
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Runs after all fifteen lookups succeed; the root must be a LinearLayout or the cast throws
      // ClassCastException.
      return new IncomingCallBinding28((LinearLayout) rootView, chronometer, animAnswer, animEnd,
          answer, avatarIncoming, reject, layoutBottom, layoutInfoCaller, layoutTop, tvIncoming,
          tvNameCaller, tvPhoneCaller, tvRejectWithMsg, viewCenter);
    }
    // The reported name is built from the failed ID; a missing reject image yields a name ending
    // in id/iv_reject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
