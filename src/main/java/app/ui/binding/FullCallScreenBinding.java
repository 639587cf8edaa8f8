/*
 * Collects the 21 child views of a full-screen call layout rooted in a LinearLayout. These are the
 * caller avatar and text views, answer and reject buttons with two animation images each, a
 * chronometer, and the layout sections that hold them. The static bind resolves every child by ID
 * in field order and hands them to the constructor in that same order, so an instance exists only
 * when every view is present. On the first missing ID it throws a NullPointerException naming that
 * ID, and no partial binding is returned.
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

public final class FullCallScreenBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView btnMore;

  @NonNull
  public final Chronometer chronometer;

  /**
   * The field name differs from its ID: it is bound from R.id.iv_answer. Renaming the ID in the
   * layout therefore means changing the lookup in bind, not this field.
   */
  @NonNull
  public final ImageButton btnAnswer;

  @NonNull
  public final ImageView ivAnswerAnim1;

  @NonNull
  public final ImageView ivAnswerAnim2;

  /**
   * CircleImageView is the app's own widget class. The layout's view with this ID must be an
   * instance of it, or the assignment in bind fails with ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * This field is bound from R.id.iv_reject, the same name mismatch as btnAnswer.
   */
  @NonNull
  public final ImageButton btnReject;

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
   * The field is typed as plain View, so any widget class can carry the view_center ID without
   * breaking bind.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView viewSim1;

  /**
   * Parameters follow the same order as the lookups in bind. Adjacent parameters of one type, such
   * as ivAnswerAnim1 and ivAnswerAnim2, would still compile if swapped, so keep the call in bind
   * and this list aligned.
   */
  public FullCallScreenBinding(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull Chronometer chronometer, @NonNull ImageButton btnAnswer,
      @NonNull ImageView ivAnswerAnim1, @NonNull ImageView ivAnswerAnim2,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageButton btnReject,
      @NonNull ImageView ivRejectAnim1, @NonNull ImageView ivRejectAnim2,
      @NonNull RelativeLayout layoutBottom, @NonNull LinearLayout layoutChronometer,
      @NonNull LinearLayout layoutInfoCaller, @NonNull RelativeLayout layoutTop,
      @NonNull TextView tvIncoming, @NonNull TextView tvNameCaller,
      @NonNull TextView tvPhoneCaller, @NonNull TextView tvRejectMsg, @NonNull TextView txtTime,
      @NonNull View viewCenter, @NonNull View viewLine, @NonNull ImageView viewSim1) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.chronometer = chronometer;
    this.btnAnswer = btnAnswer;
    this.ivAnswerAnim1 = ivAnswerAnim1;
    this.ivAnswerAnim2 = ivAnswerAnim2;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.btnReject = btnReject;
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
    this.viewSim1 = viewSim1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static FullCallScreenBinding bind(@NonNull View rootView) {
    int id;
    // Every lookup assigns id first so the error path can report which one failed. With 21 checks,
    // only the earliest missing ID in this sequence appears in the message.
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

      // The local is named btnAnswer but the resource is iv_answer. It is typed ImageButton, so
      // the layout must use ImageButton or a subclass there.
      id = R.id.iv_answer;
      ImageButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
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
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageButton btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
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

      // IDs in this method mix snake_case (layout_bottom, tv_name_caller) and camelCase
      // (layoutChronometer, txtTime), and each must match the layout exactly.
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

      // This view is accepted as a bare View, so the check only tests that it is present, not its
      // widget type.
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

      id = R.id.viewSim1;
      ImageView viewSim1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSim1 == null) {
        break missingId;
      }

      // The root cast to LinearLayout happens here, after all lookups, so a wrong root type is
      // detected only when every child exists.
      return new FullCallScreenBinding((LinearLayout) rootView, btnMore, chronometer, btnAnswer,
          ivAnswerAnim1, ivAnswerAnim2, ivAvatarIncoming, btnReject, ivRejectAnim1, ivRejectAnim2,
          layoutBottom, layoutChronometer, layoutInfoCaller, layoutTop, tvIncoming, tvNameCaller,
          tvPhoneCaller, tvRejectMsg, txtTime, viewCenter, viewLine, viewSim1);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
