/*
 * Gives typed access to a layout rooted in a LinearLayout with twenty-one required children: a
 * Chronometer and its container, eight ImageViews, a CircleImageView, five TextViews, four
 * container layouts and two plain Views. bind walks these IDs one by one in field order and leaves
 * a labeled block at the first lookup that returns null. Otherwise it passes all of them, together
 * with the cast root, to the constructor. Each field is final and set once, so callers never
 * search the tree again.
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

public final class CallScreenBinding3 implements ViewBinding {
  /**
   * The layout's own root, cast from the View passed to bind; getRoot returns it.
   */
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivAnswer;

  @NonNull
  public final ImageView ivAnswerAnim1;

  @NonNull
  public final ImageView ivAnswerAnim2;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivCall;

  @NonNull
  public final ImageView ivReject;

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
   * Typed only as View, so any widget carrying this ID is accepted; the same holds for viewLine.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  /**
   * Assigns every view by position with no checks; eight parameters are ImageView and five are
   * TextView, so two swapped arguments of the same type still compile and only show up as the
   * wrong views at runtime.
   */
  public CallScreenBinding3(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull Chronometer chronometer, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivAnswerAnim1, @NonNull ImageView ivAnswerAnim2,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivCall,
      @NonNull ImageView ivReject, @NonNull ImageView ivRejectAnim1,
      @NonNull ImageView ivRejectAnim2, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutChronometer, @NonNull LinearLayout layoutInfoCaller,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvIncoming,
      @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller,
      @NonNull TextView tvRejectMsg, @NonNull TextView txtTime, @NonNull View viewCenter,
      @NonNull View viewLine) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.chronometer = chronometer;
    this.ivAnswer = ivAnswer;
    this.ivAnswerAnim1 = ivAnswerAnim1;
    this.ivAnswerAnim2 = ivAnswerAnim2;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivCall = ivCall;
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
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallScreenBinding3 bind(@NonNull View rootView) {
    // id tracks the lookup in progress; after a break it still names the absent view, which the
    // code after the block reports. Because lookups stop at the first miss, a layout lacking both
    // tvIncoming and viewLine reports only tv_incoming.
    int id;
    missingId: {
      id = R.id.btnMore;
      ImageView btnMore = ViewBindings.findChildViewById(rootView, id);
      if (btnMore == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // Resource names mix styles here: the field ivAnswer is bound from R.id.iv_answer, so an
      // error message shows the snake_case name, not the field name; ivReject, layoutBottom,
      // layoutInfoCaller, layoutTop, tvIncoming, tvNameCaller, tvPhoneCaller and viewCenter follow
      // the same pattern.
      id = R.id.iv_answer;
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

      id = R.id.ivAvatarIncoming;
      // The generic result is cast to CircleImageView on assignment, so a plain ImageView under
      // this ID throws ClassCastException instead of taking the missing-ID path.
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      id = R.id.iv_reject;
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

      // layout_bottom and layout_top are the two RelativeLayout containers; both must exist even
      // if a caller only uses their children, since bind has no optional IDs.
      id = R.id.layout_bottom;
      RelativeLayout layoutBottom = ViewBindings.findChildViewById(rootView, id);
      if (layoutBottom == null) {
        break missingId;
      }

      id = R.id.layoutChronometer;
      LinearLayout layoutChronometer = ViewBindings.findChildViewById(rootView, id);
      if (layoutChronometer == null) {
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

      id = R.id.tvRejectMsg;
      TextView tvRejectMsg = ViewBindings.findChildViewById(rootView, id);
      if (tvRejectMsg == null) {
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

      id = R.id.viewLine;
      View viewLine = ViewBindings.findChildViewById(rootView, id);
      if (viewLine == null) {
        break missingId;
      }

      // Reached only when all twenty-one lookups succeeded; the root is cast to LinearLayout, so a
      // layout whose root is of another type fails here with ClassCastException.
      return new CallScreenBinding3((LinearLayout) rootView, btnMore, chronometer, ivAnswer,
          ivAnswerAnim1, ivAnswerAnim2, ivAvatarIncoming, ivCall, ivReject, ivRejectAnim1,
          ivRejectAnim2, layoutBottom, layoutChronometer, layoutInfoCaller, layoutTop, tvIncoming,
          tvNameCaller, tvPhoneCaller, tvRejectMsg, txtTime, viewCenter, viewLine);
    }
    // getResourceName yields the package:id/entry form, so a missing ivRejectAnim2 produces a
    // message ending in id/ivRejectAnim2.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
