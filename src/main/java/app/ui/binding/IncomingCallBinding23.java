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
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding23 implements ViewBinding {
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

  /**
   * Typed as AppImageView rather than ImageView, so bind's lookup yields that subtype and callers
   * can use its own members without a cast.
   */
  @NonNull
  public final AppImageView ivBackground;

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
   * Held as a plain View because bind looks it up with that type. No widget-specific methods are
   * available on it without a cast.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final View viewLine;

  @NonNull
  public final ImageView viewSim1;

  /**
   * Takes every view positionally in the same order as the fields. Several parameters share a type
   * (ImageView, TextView, View), so swapping two of them in a call still compiles but would bind
   * the wrong widgets.
   */
  public IncomingCallBinding23(@NonNull LinearLayout rootView, @NonNull ImageView btnMore,
      @NonNull Chronometer chronometer, @NonNull ImageView ivAnswer,
      @NonNull ImageView ivAnswerAnim1, @NonNull ImageView ivAnswerAnim2,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull AppImageView ivBackground,
      @NonNull ImageView ivCall, @NonNull ImageView ivReject, @NonNull ImageView ivRejectAnim1,
      @NonNull ImageView ivRejectAnim2, @NonNull RelativeLayout layoutBottom,
      @NonNull LinearLayout layoutChronometer, @NonNull LinearLayout layoutInfoCaller,
      @NonNull RelativeLayout layoutTop, @NonNull TextView tvIncoming,
      @NonNull TextView tvNameCaller, @NonNull TextView tvPhoneCaller, @NonNull TextView tvRejectMsg,
      @NonNull TextView txtTime, @NonNull View viewCenter, @NonNull View viewLine,
      @NonNull ImageView viewSim1) {
    this.rootView = rootView;
    this.btnMore = btnMore;
    this.chronometer = chronometer;
    this.ivAnswer = ivAnswer;
    this.ivAnswerAnim1 = ivAnswerAnim1;
    this.ivAnswerAnim2 = ivAnswerAnim2;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBackground = ivBackground;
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
    this.viewSim1 = viewSim1;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallBinding23 bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // id is updated before each of the twenty-three lookups. After a break it therefore names the
    // first missing child, and nothing after it is looked up.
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

      // The layout id is iv_answer while the field is ivAnswer. Renaming the id in the layout
      // means changing this reference, because the field name is not used for the lookup.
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
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.ivCall;
      ImageView ivCall = ViewBindings.findChildViewById(rootView, id);
      if (ivCall == null) {
        break missingId;
      }

      // The same naming split applies here: field ivReject is filled from R.id.iv_reject.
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

      // Snake-case ids also back layoutBottom, layoutInfoCaller, layoutTop and the three caller
      // texts below. Each field's lookup uses that id form rather than the field's own spelling.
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

      // Looked up as a plain View, so any widget type carrying this id is accepted.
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

      // The root is cast only here, after every child has been found. A root that is not a
      // LinearLayout therefore raises ClassCastException only when all children are present;
      // otherwise the missing-id error comes first.
      return new IncomingCallBinding23((LinearLayout) rootView, btnMore, chronometer, ivAnswer,
          ivAnswerAnim1, ivAnswerAnim2, ivAvatarIncoming, ivBackground, ivCall, ivReject,
          ivRejectAnim1, ivRejectAnim2, layoutBottom, layoutChronometer, layoutInfoCaller,
          layoutTop, tvIncoming, tvNameCaller, tvPhoneCaller, tvRejectMsg, txtTime, viewCenter,
          viewLine, viewSim1);
    }
    // Only reached by a break. For example, if viewSim1 alone is missing, id still equals
    // R.id.viewSim1, and the message ends with that id's package:type/entry name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
