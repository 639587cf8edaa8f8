/*
 * Binds an incoming-call screen rooted in a LinearLayout to fifteen required child views: images,
 * a CircleImageView, a chronometer, text views, layouts and one untyped view. bind resolves the
 * fifteen ids in order and breaks to a NullPointerException naming the first one absent. Otherwise
 * it casts the root and passes everything to the constructor. Several field names differ from
 * their resource ids; for example, iv_reject is stored as rejectIcon. So the id constant on each
 * lookup line, not the field name, decides which view is bound.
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

public final class IncomingCallBinding16 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final ImageView animAnswer;

  @NonNull
  public final ImageView animEnd;

  @NonNull
  public final ImageView answerIcon;

  @NonNull
  public final CircleImageView avatarIncoming;

  @NonNull
  public final RelativeLayout bottomLayout;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Typed as plain View, and bind applies no cast to it, so a view of any class with id
   * view_center is accepted.
   */
  @NonNull
  public final View centerView;

  @NonNull
  public final LinearLayout callerInfoLayout;

  @NonNull
  public final TextView callerNameText;

  @NonNull
  public final TextView callerPhoneText;

  @NonNull
  public final RelativeLayout topLayout;

  @NonNull
  public final TextView incomingText;

  @NonNull
  public final ImageView rejectIcon;

  @NonNull
  public final TextView rejectWithMsgText;

  @NonNull
  public final TextView timeText;

  /**
   * The parameter order follows the resource ids alphabetically, from chronometer through
   * view_center, not the field names. That is why chronometer comes first and centerView comes
   * last. bind relies on this order by position.
   */
  public IncomingCallBinding16(@NonNull LinearLayout rootView, @NonNull Chronometer chronometer,
      @NonNull ImageView animAnswer, @NonNull ImageView animEnd, @NonNull ImageView answerIcon,
      @NonNull CircleImageView avatarIncoming, @NonNull ImageView rejectIcon,
      @NonNull RelativeLayout bottomLayout, @NonNull LinearLayout callerInfoLayout,
      @NonNull RelativeLayout topLayout, @NonNull TextView incomingText,
      @NonNull TextView callerNameText, @NonNull TextView callerPhoneText,
      @NonNull TextView rejectWithMsgText, @NonNull TextView timeText, @NonNull View centerView) {
    this.rootView = rootView;
    this.animAnswer = animAnswer;
    this.animEnd = animEnd;
    this.answerIcon = answerIcon;
    this.avatarIncoming = avatarIncoming;
    this.bottomLayout = bottomLayout;
    this.chronometer = chronometer;
    this.centerView = centerView;
    this.callerInfoLayout = callerInfoLayout;
    this.callerNameText = callerNameText;
    this.callerPhoneText = callerPhoneText;
    this.topLayout = topLayout;
    this.incomingText = incomingText;
    this.rejectIcon = rejectIcon;
    this.rejectWithMsgText = rejectWithMsgText;
    this.timeText = timeText;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallBinding16 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // A null lookup breaks out here, bypassing the return. id keeps the identifier of the view
    // that could not be found.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.iv_anim_answer;
      // The id iv_anim_answer is stored as animAnswer. Changing which view is bound means editing
      // the R.id constant on this line, since the local name has no effect on the lookup.
      ImageView animAnswer = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_anim_answer);
      if (animAnswer == null) {
        break missingId;
      }

      id = R.id.iv_anim_end;
      ImageView animEnd = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_anim_end);
      if (animEnd == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView answerIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_answer);
      if (answerIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      // The id ivAvatarIncoming fills the field avatarIncoming. A matching view that is not a
      // CircleImageView throws ClassCastException at this cast.
      CircleImageView avatarIncoming = (CircleImageView) ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
      if (avatarIncoming == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView rejectIcon = (ImageView) ViewBindings.findChildViewById(rootView, R.id.iv_reject);
      if (rejectIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout bottomLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_bottom);
      if (bottomLayout == null) {
        break missingId;
      }

      id = R.id.layout_info_caller;
      LinearLayout callerInfoLayout = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layout_info_caller);
      if (callerInfoLayout == null) {
        break missingId;
      }

      id = R.id.layout_top;
      RelativeLayout topLayout = (RelativeLayout) ViewBindings.findChildViewById(rootView, R.id.layout_top);
      if (topLayout == null) {
        break missingId;
      }

      id = R.id.tv_incoming;
      TextView incomingText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_incoming);
      if (incomingText == null) {
        break missingId;
      }

      id = R.id.tv_name_caller;
      TextView callerNameText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_name_caller);
      if (callerNameText == null) {
        break missingId;
      }

      id = R.id.tv_phone_caller;
      TextView callerPhoneText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_phone_caller);
      if (callerPhoneText == null) {
        break missingId;
      }

      id = R.id.tv_reject_with_msg;
      TextView rejectWithMsgText = (TextView) ViewBindings.findChildViewById(rootView, R.id.tv_reject_with_msg);
      if (rejectWithMsgText == null) {
        break missingId;
      }

      id = R.id.txtTime;
      TextView timeText = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtTime);
      if (timeText == null) {
        break missingId;
      }

      id = R.id.view_center;
      // No cast is applied, so only the null check can fail for this view.
      View centerView = ViewBindings.findChildViewById(rootView, R.id.view_center);
      if (centerView == null) {
        break missingId;
      }

      // The LinearLayout cast on the root happens only after all fifteen lookups succeed. Passing
      // a differently typed root therefore throws ClassCastException at this point, not earlier.
      return new IncomingCallBinding16((LinearLayout) rootView, chronometer, animAnswer, animEnd,
          answerIcon, avatarIncoming, rejectIcon, bottomLayout, callerInfoLayout, topLayout,
          incomingText, callerNameText, callerPhoneText, rejectWithMsgText, timeText, centerView);
    }
    // For example, a missing txtTime produces a name ending in id/txtTime after the fixed prefix
    // of the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
