/*
 * Collects typed references to twenty-four views under a ConstraintLayout root: the caller name,
 * number and avatar, answer and reject icons with their animation images, speaker and ringer
 * icons, several container layouts, a Guideline and a chronometer. The static bind method finds
 * each child by id in a fixed order and builds the binding only when all are present. Otherwise it
 * throws with the name of the first absent id. The public final fields are then read directly by
 * callers; getRoot exposes the root.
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
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class InCallBinding3 implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivAnimAnswer;

  @NonNull
  public final ImageView ivAnimEnd;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivCallerDefault;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivRinger;

  /**
   * Container for the animation images; distinct from layoutAnswer, which is a separate
   * RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutAnim;

  @NonNull
  public final RelativeLayout layoutAnswer;

  @NonNull
  public final LinearLayout layoutAnswerCallTop;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBottomIncoming;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutInfoCaller;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * A Guideline is a View subclass used by ConstraintLayout for positioning; it is looked up and
   * required like any other child.
   */
  @NonNull
  public final Guideline topGuideline;

  @NonNull
  public final TextView tvIncoming;

  @NonNull
  public final TextView tvNameCaller;

  @NonNull
  public final TextView tvPhoneCaller;

  @NonNull
  public final TextView tvRejectWithMsg;

  /**
   * Kept as a plain View because no narrower type is needed; only its id and presence are
   * required.
   */
  @NonNull
  public final View viewCenter;

  /**
   * A LinearLayout container, while imgSpeaker is the ImageView; the two speaker fields have
   * different types.
   */
  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * Twenty-five positional arguments, many of them ImageView, LinearLayout or RelativeLayout in a
   * row. The order must match the field list exactly, because a swap of two same-typed arguments
   * compiles without error.
   */
  public InCallBinding3(@NonNull ConstraintLayout rootView, @NonNull Chronometer chronometer,
      @NonNull ImageView imgSpeaker, @NonNull ImageView ivAnimAnswer,
      @NonNull ImageView ivAnimEnd, @NonNull ImageView ivAnswer, @NonNull ImageView ivAvatarIncoming,
      @NonNull ImageView ivCallerDefault, @NonNull ImageView ivReject, @NonNull ImageView ivRinger,
      @NonNull RelativeLayout layoutAnim, @NonNull RelativeLayout layoutAnswer,
      @NonNull LinearLayout layoutAnswerCallTop, @NonNull RelativeLayout layoutBottom,
      @NonNull RelativeLayout layoutBottomIncoming, @NonNull LinearLayout layoutEnd,
      @NonNull LinearLayout layoutInfoCaller, @NonNull LinearLayout layoutTop,
      @NonNull Guideline topGuideline, @NonNull TextView tvIncoming,
      @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller,
      @NonNull TextView tvRejectWithMsg, @NonNull View viewCenter,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.imgSpeaker = imgSpeaker;
    this.ivAnimAnswer = ivAnimAnswer;
    this.ivAnimEnd = ivAnimEnd;
    this.ivAnswer = ivAnswer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivCallerDefault = ivCallerDefault;
    this.ivReject = ivReject;
    this.ivRinger = ivRinger;
    this.layoutAnim = layoutAnim;
    this.layoutAnswer = layoutAnswer;
    this.layoutAnswerCallTop = layoutAnswerCallTop;
    this.layoutBottom = layoutBottom;
    this.layoutBottomIncoming = layoutBottomIncoming;
    this.layoutEnd = layoutEnd;
    this.layoutInfoCaller = layoutInfoCaller;
    this.layoutTop = layoutTop;
    this.topGuideline = topGuideline;
    this.tvIncoming = tvIncoming;
    this.tvNameCaller = tvNameCaller;
    this.tvPhoneCaller = tvPhoneCaller;
    this.tvRejectWithMsg = tvRejectWithMsg;
    this.viewCenter = viewCenter;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Runs twenty-four lookups in the order below and fails fast on the first missing child.
   * Visibility does not matter, so hidden views are still returned. Adding a view means adding a
   * field, a lookup here and a constructor argument in matching positions.
   */
  @NonNull
  public static InCallBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      // R.id.chronometer is also used by other bindings; the lookup searches under this rootView
      // only, so it returns this layout's chronometer.
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      // Several ids are snake_case while the fields are camelCase, such as iv_anim_answer to
      // ivAnimAnswer. Renaming an id in the layout requires changing the matching constant here.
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

      // Typed as ImageView here, while another binding types the same id as CircleImageView. Each
      // binding casts to its own declared type.
      id = R.id.ivAvatarIncoming;
      ImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.iv_caller_default;
      ImageView ivCallerDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivCallerDefault == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, id);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.iv_ringer;
      ImageView ivRinger = ViewBindings.findChildViewById(rootView, id);
      if (ivRinger == null) {
        break missingId;
      }

      id = R.id.layout_anim;
      RelativeLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.layout_answer;
      RelativeLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      id = R.id.layout_answer_call_top;
      LinearLayout layoutAnswerCallTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerCallTop == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_incoming;
      RelativeLayout layoutBottomIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottomIncoming == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, id);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layout_info_caller;
      LinearLayout layoutInfoCaller = ViewBindings.findChildViewById(rootView, id);
      if (layoutInfoCaller == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      // The lookup has a declared type of Guideline; if the view with this id were a different
      // class, the assignment's generic cast would throw ClassCastException.
      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, id);
      if (topGuideline == null) {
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

      // Only a View is needed, so any view class under this id satisfies the lookup.
      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // Reached only when all twenty-four lookups succeed. The root cast requires a
      // ConstraintLayout and throws ClassCastException otherwise.
      return new InCallBinding3((ConstraintLayout) rootView, chronometer, imgSpeaker, ivAnimAnswer,
          ivAnimEnd, ivAnswer, ivAvatarIncoming, ivCallerDefault, ivReject, ivRinger, layoutAnim,
          layoutAnswer, layoutAnswerCallTop, layoutBottom, layoutBottomIncoming, layoutEnd,
          layoutInfoCaller, layoutTop, topGuideline, tvIncoming, tvNameCaller, tvPhoneCaller,
          tvRejectWithMsg, viewCenter, viewSpeaker);
    }
    // Example: if chronometer and imgSpeaker are found but iv_anim_answer is not, id equals
    // R.id.iv_anim_answer, and the message names it as package:id/iv_anim_answer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
