/*
 * Gives typed access to the twenty-five child views of an animated incoming-call screen rooted at
 * a ConstraintLayout. These cover caller details, answer and reject controls, animation images,
 * several container layouts and a Guideline. bind looks up each child by resource id, in the same
 * order as the constructor's parameters, and breaks to a shared error path at the first miss.
 * Otherwise it constructs the binding in a single call, and the resulting final fields are all
 * non-null, so code that uses them needs no checks.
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
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class AnimatedCallBinding implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; the cast throws ClassCastException if the
   * inflated root is some other view class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * Field names are camelCase, while the resource ids read in bind mix styles; this one comes from
   * R.id.iv_anim_answer. Renaming an id in the layout means changing the matching constant in
   * bind, not this field.
   */
  @NonNull
  public final ImageView ivAnimAnswer;

  @NonNull
  public final ImageView ivAnimEnd;

  @NonNull
  public final ImageView ivAnswer;

  /**
   * Unlike most of its neighbours, this field's id is camelCase (R.id.ivAvatarIncoming), spelled
   * the same as the field.
   */
  @NonNull
  public final ImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivCallerDefault;

  @NonNull
  public final ImageView ivMenu;

  @NonNull
  public final ImageView ivReject;

  @NonNull
  public final ImageView ivRinger;

  @NonNull
  public final RelativeLayout layoutAnim;

  @NonNull
  public final RelativeLayout layoutAnswer;

  @NonNull
  public final RelativeLayout layoutBottom;

  @NonNull
  public final RelativeLayout layoutBottomIncoming;

  @NonNull
  public final LinearLayout layoutEnd;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final LinearLayout layoutInfoCaller;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * The Guideline is a ConstraintLayout helper view, but bind still requires it like any other
   * child, so a layout without this id fails to bind.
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
   * Typed as plain View, so any view class carrying the viewCenter id is accepted.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * Parameter order matches the lookup order in bind. Many parameters share a type (ten
   * ImageViews, five LinearLayouts), so swapping two of them would still compile but assign views
   * to the wrong fields.
   */
  public AnimatedCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageView imgSpeaker,
      @NonNull ImageView ivAnimAnswer, @NonNull ImageView ivAnimEnd, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivAvatarIncoming, @NonNull ImageView ivCallerDefault,
      @NonNull ImageView ivMenu, @NonNull ImageView ivReject, @NonNull ImageView ivRinger,
      @NonNull RelativeLayout layoutAnim, @NonNull RelativeLayout layoutAnswer,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutBottomIncoming,
      @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutIncoming,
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
    this.ivMenu = ivMenu;
    this.ivReject = ivReject;
    this.ivRinger = ivRinger;
    this.layoutAnim = layoutAnim;
    this.layoutAnswer = layoutAnswer;
    this.layoutBottom = layoutBottom;
    this.layoutBottomIncoming = layoutBottomIncoming;
    this.layoutEnd = layoutEnd;
    this.layoutIncoming = layoutIncoming;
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

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Looks up every required child; the first missing one is reported by its resource name.
  @NonNull
  public static AnimatedCallBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block lets any failed lookup jump past the constructor call to the shared error
    // path; only id remains in scope after the jump.
    missingId: {
      // id must be updated before each lookup; otherwise a miss would be reported under the
      // previous child's id.
      id = R.id.chronometer;
      // findChildViewById is generic, and the result is cast to the declared type when it is
      // assigned. A view of a different class under this id throws ClassCastException here instead
      // of taking the missing-id path.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, R.id.imgSpeaker);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_anim_answer;
      ImageView ivAnimAnswer = ViewBindings.findChildViewById(rootView, R.id.iv_anim_answer);
      if (ivAnimAnswer == null) {
        break missingId;
      }

      id = R.id.iv_anim_end;
      ImageView ivAnimEnd = ViewBindings.findChildViewById(rootView, R.id.iv_anim_end);
      if (ivAnimEnd == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView ivAnswer = ViewBindings.findChildViewById(rootView, R.id.iv_answer);
      if (ivAnswer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      ImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.iv_caller_default;
      ImageView ivCallerDefault = ViewBindings.findChildViewById(rootView, R.id.iv_caller_default);
      if (ivCallerDefault == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, R.id.iv_menu);
      if (ivMenu == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView ivReject = ViewBindings.findChildViewById(rootView, R.id.iv_reject);
      if (ivReject == null) {
        break missingId;
      }

      id = R.id.iv_ringer;
      ImageView ivRinger = ViewBindings.findChildViewById(rootView, R.id.iv_ringer);
      if (ivRinger == null) {
        break missingId;
      }

      id = R.id.layout_anim;
      RelativeLayout layoutAnim = ViewBindings.findChildViewById(rootView, R.id.layout_anim);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      RelativeLayout layoutAnswer = ViewBindings.findChildViewById(rootView, R.id.layoutAnswer);
      if (layoutAnswer == null) {
        break missingId;
      }

      // Example: if the first twelve lookups succeed and layout_bottom is absent, id holds
      // R.id.layout_bottom when the block is left, and the message ends with that entry name.
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layout_bottom_incoming;
      RelativeLayout layoutBottomIncoming = ViewBindings.findChildViewById(rootView, R.id.layout_bottom_incoming);
      if (layoutBottomIncoming == null) {
        break missingId;
      }

      id = R.id.layout_end;
      LinearLayout layoutEnd = ViewBindings.findChildViewById(rootView, R.id.layout_end);
      if (layoutEnd == null) {
        break missingId;
      }

      id = R.id.layoutIncoming;
      LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, R.id.layoutIncoming);
      if (layoutIncoming == null) {
        break missingId;
      }

      id = R.id.layout_info_caller;
      LinearLayout layoutInfoCaller = ViewBindings.findChildViewById(rootView, R.id.layout_info_caller);
      if (layoutInfoCaller == null) {
        break missingId;
      }

      id = R.id.layout_top;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.layout_top);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.top_guideline;
      Guideline topGuideline = ViewBindings.findChildViewById(rootView, R.id.top_guideline);
      if (topGuideline == null) {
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

      id = R.id.tv_reject_with_msg;
      TextView tvRejectWithMsg = ViewBindings.findChildViewById(rootView, R.id.tv_reject_with_msg);
      if (tvRejectWithMsg == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      View viewCenter = ViewBindings.findChildViewById(rootView, R.id.viewCenter);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, R.id.viewSpeaker);
      if (viewSpeaker == null) {
        break missingId;
      }

      // Only reached after all twenty-five null checks pass; the root cast happens here, after the
      // children are found.
      return new AnimatedCallBinding((ConstraintLayout) rootView, chronometer, imgSpeaker,
          ivAnimAnswer, ivAnimEnd, ivAnswer, ivAvatarIncoming, ivCallerDefault, ivMenu, ivReject,
          ivRinger, layoutAnim, layoutAnswer, layoutBottom, layoutBottomIncoming, layoutEnd,
          layoutIncoming, layoutInfoCaller, layoutTop, topGuideline, tvIncoming, tvNameCaller,
          tvPhoneCaller, tvRejectWithMsg, viewCenter, viewSpeaker);
    }
    // getResourceName turns the numeric id into a package:type/entry string, and throws
    // Resources.NotFoundException if the id is unknown to these resources.
    String missingId = rootView.getResources().getResourceName(id);
    // The exception type is NullPointerException even though nothing was dereferenced; callers
    // catching a missing view must catch that type.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
