/*
 * Collects the twenty-four views of an incoming-call screen whose root is a LinearLayout. These
 * include answer and reject buttons with two animation images each, the caller's avatar, name and
 * phone labels, a chronometer and its container, top and bottom sections, and several labels,
 * dividers and icons. bind walks those IDs in a fixed order and either returns a fully populated
 * binding or throws a NullPointerException naming the first absent ID. The binding only stores
 * references: this class never starts the chronometer, runs the animations or sets click handlers.
 * Whoever holds the binding does that through the public fields or through the root from getRoot.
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

public final class IncomingCallBinding34 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * Resolved from btnCallAssist but typed as a TextView, so that ID must belong to a TextView or a
   * subclass of it. A type mismatch fails with ClassCastException rather than with the
   * missing-view exception.
   */
  @NonNull
  public final TextView callAssistText;

  @NonNull
  public final ImageView moreImage;

  /**
   * Only stored here; nothing in this class sets the chronometer's base or starts it.
   */
  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageButton answerButton;

  @NonNull
  public final ImageView answerAnim1;

  @NonNull
  public final ImageView answerAnim2;

  /**
   * CircleImageView is a custom widget from the app's own views package, and bind requires the
   * ivAvatarIncoming view to be of that type.
   */
  @NonNull
  public final CircleImageView callerAvatar;

  @NonNull
  public final ImageButton rejectButton;

  @NonNull
  public final ImageView rejectAnim1;

  @NonNull
  public final ImageView rejectAnim2;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final LinearLayout chronometerLayout;

  @NonNull
  public final LinearLayout callerInfoLayout;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView incomingText;

  @NonNull
  public final TextView callerNameText;

  @NonNull
  public final TextView callerPhoneText;

  @NonNull
  public final TextView rejectMsgText;

  @NonNull
  public final TextView timeText;

  /**
   * centerView and lineView are typed as plain View, so any widget under view_center or viewLine
   * satisfies bind.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final View lineView;

  @NonNull
  public final LinearLayout recentCallLayout;

  @NonNull
  public final ImageView sim1Image;

  public IncomingCallBinding34(@NonNull LinearLayout rootView,
      @NonNull TextView callAssistText, @NonNull ImageView moreImage,
      @NonNull Chronometer chronometer, @NonNull ImageButton answerButton,
      @NonNull ImageView answerAnim1, @NonNull ImageView answerAnim2,
      @NonNull CircleImageView callerAvatar, @NonNull ImageButton rejectButton,
      @NonNull ImageView rejectAnim1, @NonNull ImageView rejectAnim2,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout chronometerLayout,
      @NonNull LinearLayout callerInfoLayout, @NonNull RelativeLayout topLayout,
      @NonNull TextView incomingText, @NonNull TextView callerNameText,
      @NonNull TextView callerPhoneText, @NonNull TextView rejectMsgText,
      @NonNull TextView timeText, @NonNull View centerView, @NonNull View lineView,
      @NonNull LinearLayout recentCallLayout, @NonNull ImageView sim1Image) {
    this.rootView = rootView;
    this.callAssistText = callAssistText;
    this.moreImage = moreImage;
    this.chronometer = chronometer;
    this.answerButton = answerButton;
    this.answerAnim1 = answerAnim1;
    this.answerAnim2 = answerAnim2;
    this.callerAvatar = callerAvatar;
    this.rejectButton = rejectButton;
    this.rejectAnim1 = rejectAnim1;
    this.rejectAnim2 = rejectAnim2;
    this.bottomLayout = bottomLayout;
    this.chronometerLayout = chronometerLayout;
    this.callerInfoLayout = callerInfoLayout;
    this.topLayout = topLayout;
    this.incomingText = incomingText;
    this.callerNameText = callerNameText;
    this.callerPhoneText = callerPhoneText;
    this.rejectMsgText = rejectMsgText;
    this.timeText = timeText;
    this.centerView = centerView;
    this.lineView = lineView;
    this.recentCallLayout = recentCallLayout;
    this.sim1Image = sim1Image;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallBinding34 bind(@NonNull View rootView) {
    // Set before each of the 24 lookups; when a lookup returns null, the break leaves this
    // variable holding that ID for the message.
    int id;
    missingId: {
      // The order of lookups decides which ID the exception names. For instance, if both iv_answer
      // and viewSim1 are absent, the fourth lookup stops the search and iv_answer is reported; the
      // remaining twenty IDs are never searched.
      id = R.id.btnCallAssist;
      TextView callAssistText = ViewBindings.findChildViewById(rootView, id);
      if (callAssistText == null) {
        break missingId;
      }

      id = R.id.btnMore;
      ImageView moreImage = ViewBindings.findChildViewById(rootView, id);
      if (moreImage == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageButton answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.ivAnswerAnim1;
      ImageView answerAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (answerAnim1 == null) {
        break missingId;
      }

      id = R.id.ivAnswerAnim2;
      ImageView answerAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (answerAnim2 == null) {
        break missingId;
      }

      // This lookup is typed as CircleImageView, so a plain ImageView under this ID would fail the
      // assignment's cast.
      id = R.id.ivAvatarIncoming;
      CircleImageView callerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (callerAvatar == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageButton rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.ivRejectAnim1;
      ImageView rejectAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (rejectAnim1 == null) {
        break missingId;
      }

      id = R.id.ivRejectAnim2;
      ImageView rejectAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (rejectAnim2 == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layoutChronometer;
      LinearLayout chronometerLayout = ViewBindings.findChildViewById(rootView, id);
      if (chronometerLayout == null) {
        break missingId;
      }

      id = R.id.layout_info_caller;
      LinearLayout callerInfoLayout = ViewBindings.findChildViewById(rootView, id);
      if (callerInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout topLayout = ViewBindings.findChildViewById(rootView, id);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_incoming;
      TextView incomingText = ViewBindings.findChildViewById(rootView, id);
      if (incomingText == null) {
        break missingId;
      }

      id = R.id.tv_name_caller;
      TextView callerNameText = ViewBindings.findChildViewById(rootView, id);
      if (callerNameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_caller;
      TextView callerPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (callerPhoneText == null) {
        break missingId;
      }

      id = R.id.tvRejectMsg;
      TextView rejectMsgText = ViewBindings.findChildViewById(rootView, id);
      if (rejectMsgText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView timeText = ViewBindings.findChildViewById(rootView, id);
      if (timeText == null) {
        break missingId;
      }

      // Lookups typed as plain View cannot fail on type, only on absence.
      id = R.id.view_center;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      id = R.id.viewLine;
      View lineView = ViewBindings.findChildViewById(rootView, id);
      if (lineView == null) {
        break missingId;
      }

      id = R.id.viewRecentCall;
      LinearLayout recentCallLayout = ViewBindings.findChildViewById(rootView, id);
      if (recentCallLayout == null) {
        break missingId;
      }

      id = R.id.viewSim1;
      ImageView sim1Image = ViewBindings.findChildViewById(rootView, id);
      if (sim1Image == null) {
        break missingId;
      }

      // Reached only after all 24 lookups succeed. The root must be a LinearLayout for this cast,
      // and the constructor arguments follow the order in which the fields are declared.
      return new IncomingCallBinding34((LinearLayout) rootView, callAssistText, moreImage,
          chronometer, answerButton, answerAnim1, answerAnim2, callerAvatar, rejectButton,
          rejectAnim1, rejectAnim2, bottomLayout, chronometerLayout, callerInfoLayout, topLayout,
          incomingText, callerNameText, callerPhoneText, rejectMsgText, timeText, centerView,
          lineView, recentCallLayout, sim1Image);
    }
    // Converts the stored ID into its resource name; for example, a missing txtTime yields a name
    // ending in txtTime, so the message identifies the view without the reader decoding a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
