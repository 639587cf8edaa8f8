/*
 * Gives typed, ready-made references to the 25 child views of one call screen layout, so callers
 * need no repeated lookups. The static bind method takes a root view that is already inflated. It
 * looks up each child by resource id in a fixed order, then either builds an instance holding all
 * of them or throws for the first one that is absent. The constructor only stores the references,
 * and getRoot returns the root for attaching to a window or parent. Every field is final, so an
 * instance never changes after it is built.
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

public final class ActiveCallScreenBinding implements ViewBinding {
  /**
   * The root is cast from the View given to bind, so the layout's top element must be a
   * ConstraintLayout.
   */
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
   * Declared as a ConstraintLayout Guideline, so the layout must use that class for this id or the
   * lookup assignment fails with a ClassCastException.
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
   * Typed as a plain View, so a view of any class with this id satisfies the lookup.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final LinearLayout viewSpeaker;

  public ActiveCallScreenBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageView imgSpeaker,
      @NonNull ImageView ivAnimAnswer, @NonNull ImageView ivAnimEnd, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivAvatarIncoming, @NonNull ImageView ivCallerDefault,
      @NonNull ImageView ivMenu, @NonNull ImageView ivReject, @NonNull ImageView ivRinger,
      @NonNull RelativeLayout layoutAnim, @NonNull RelativeLayout layoutAnswer,
      @NonNull RelativeLayout layoutBottom, @NonNull RelativeLayout layoutBottomIncoming,
      @NonNull LinearLayout layoutEnd, @NonNull LinearLayout layoutIncoming,
      @NonNull LinearLayout layoutInfoCaller, @NonNull LinearLayout layoutTop,
      @NonNull Guideline topGuideline, @NonNull TextView tvIncoming, @NonNull TextView tvNameCaller,
      @NonNull TextView tvPhoneCaller, @NonNull TextView tvRejectWithMsg, @NonNull View viewCenter,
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

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Each required child is looked up under the root, and the binding is built only when all 25 are
   * found. There is no partial result: the first absent id ends the search with an exception.
   */
  @NonNull
  public static ActiveCallScreenBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id named in the exception below.
    int id;
    // Each failed check breaks out of this labeled block and skips the return inside it, so
    // control reaches the throw after the block only when a lookup returned null.
    missingId: {
      // The lookup order decides which id the error names. For example, if both chronometer and
      // imgSpeaker are absent, the message names chronometer, because the block is left at the
      // first miss.
      id = R.id.chronometer;
      // findChildViewById is generic and its result is cast to the declared local type. A view of
      // a different class under this id therefore fails with a ClassCastException on assignment,
      // not with the NullPointerException below.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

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
      ImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.iv_caller_default;
      ImageView ivCallerDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivCallerDefault == null) {
        break missingId;
      }

      id = R.id.iv_menu;
      ImageView ivMenu = ViewBindings.findChildViewById(rootView, id);
      if (ivMenu == null) {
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

      // The ids mix underscore and camel case (layout_anim here, layoutAnswer next). A field's
      // name does not show its id's spelling, so check the R.id constant before renaming either
      // side.
      id = R.id.layout_anim;
      RelativeLayout layoutAnim = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnim == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      RelativeLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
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

      id = R.id.layout_incoming;
      LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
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

      // Any view type passes here because the local is declared as View.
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

      // The root is cast only after every child is found. A root that is not a ConstraintLayout
      // throws a ClassCastException here even when all children exist.
      return new ActiveCallScreenBinding((ConstraintLayout) rootView, chronometer, imgSpeaker,
          ivAnimAnswer, ivAnimEnd, ivAnswer, ivAvatarIncoming, ivCallerDefault, ivMenu, ivReject,
          ivRinger, layoutAnim, layoutAnswer, layoutBottom, layoutBottomIncoming, layoutEnd,
          layoutIncoming, layoutInfoCaller, layoutTop, topGuideline, tvIncoming, tvNameCaller,
          tvPhoneCaller, tvRejectWithMsg, viewCenter, viewSpeaker);
    }
    // Converts the numeric id left by the failed step into its resource name, so the message shows
    // a readable name instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns null and never returns an instance with null fields.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
