/*
 * Binds the incoming-call layout, rooted at a LinearLayout, to fifteen final fields. These are
 * animated answer and end icons, answer, arrow and reject icons, a circular avatar, top and bottom
 * RelativeLayouts, a caller-info row, four text views and a plain center View. Callers pass an
 * inflated root to bind, which resolves fourteen children by id one after another. It then either
 * returns the filled holder or throws, naming the first id that is absent.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding36 implements ViewBinding {
  @NonNull public final LinearLayout root;

  @NonNull public final ImageView answerAnimIcon;

  @NonNull public final ImageView endAnimIcon;

  @NonNull public final ImageView answerIcon;

  @NonNull public final ImageView arrowUpIcon;

  /**
   * This field is typed as CircleImageView, so the ivAvatarIncoming view in this layout must be
   * that widget or bind fails with ClassCastException.
   */
  @NonNull public final CircleImageView avatarIncoming;

  @NonNull public final ImageView rejectIcon;

  @NonNull public final RelativeLayout bottomLayout;

  @NonNull public final LinearLayout callerInfoLayout;

  @NonNull public final RelativeLayout topLayout;

  @NonNull public final TextView incomingText;

  @NonNull public final TextView callerNameText;

  @NonNull public final TextView callerPhoneText;

  @NonNull public final TextView rejectWithMsgText;

  /**
   * This field is typed as a plain View, so any widget class with id view_center satisfies bind.
   */
  @NonNull public final View centerView;

  /**
   * Stores the given references as they are, without lookups or checks. Callers other than bind
   * must supply views from the matching layout themselves.
   */
  public IncomingCallBinding36(
      @NonNull LinearLayout root,
      @NonNull ImageView answerAnimIcon,
      @NonNull ImageView endAnimIcon,
      @NonNull ImageView answerIcon,
      @NonNull ImageView arrowUpIcon,
      @NonNull CircleImageView avatarIncoming,
      @NonNull ImageView rejectIcon,
      @NonNull RelativeLayout bottomLayout,
      @NonNull LinearLayout callerInfoLayout,
      @NonNull RelativeLayout topLayout,
      @NonNull TextView incomingText,
      @NonNull TextView callerNameText,
      @NonNull TextView callerPhoneText,
      @NonNull TextView rejectWithMsgText,
      @NonNull View centerView) {
    this.root = root;
    this.answerAnimIcon = answerAnimIcon;
    this.endAnimIcon = endAnimIcon;
    this.answerIcon = answerIcon;
    this.arrowUpIcon = arrowUpIcon;
    this.avatarIncoming = avatarIncoming;
    this.rejectIcon = rejectIcon;
    this.bottomLayout = bottomLayout;
    this.callerInfoLayout = callerInfoLayout;
    this.topLayout = topLayout;
    this.incomingText = incomingText;
    this.callerNameText = callerNameText;
    this.callerPhoneText = callerPhoneText;
    this.rejectWithMsgText = rejectWithMsgText;
    this.centerView = centerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncomingCallBinding36 bind(@NonNull View rootView) {
    int id;
    // Lookups run in field order, and the first null ends the block with id naming that view. If
    // both iv_answer and tv_incoming are missing, only iv_answer is reported.
    missingId: {
      id = R.id.iv_anim_answer;
      ImageView answerAnimIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerAnimIcon == null) {
        break missingId;
      }

      id = R.id.iv_anim_end;
      ImageView endAnimIcon = ViewBindings.findChildViewById(rootView, id);
      if (endAnimIcon == null) {
        break missingId;
      }

      id = R.id.iv_answer;
      ImageView answerIcon = ViewBindings.findChildViewById(rootView, id);
      if (answerIcon == null) {
        break missingId;
      }

      id = R.id.iv_arrow_up;
      ImageView arrowUpIcon = ViewBindings.findChildViewById(rootView, id);
      if (arrowUpIcon == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView avatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (avatarIncoming == null) {
        break missingId;
      }

      id = R.id.iv_reject;
      ImageView rejectIcon = ViewBindings.findChildViewById(rootView, id);
      if (rejectIcon == null) {
        break missingId;
      }

      id = R.id.layout_bottom;
      RelativeLayout bottomLayout = ViewBindings.findChildViewById(rootView, id);
      if (bottomLayout == null) {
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

      id = R.id.tv_reject_with_msg;
      TextView rejectWithMsgText = ViewBindings.findChildViewById(rootView, id);
      if (rejectWithMsgText == null) {
        break missingId;
      }

      // view_center is the last check. Passing it means all fourteen children exist and the
      // constructor call below runs.
      id = R.id.view_center;
      View centerView = ViewBindings.findChildViewById(rootView, id);
      if (centerView == null) {
        break missingId;
      }

      // Casting rootView to LinearLayout happens only here, after every lookup has succeeded.
      return new IncomingCallBinding36((LinearLayout) rootView, answerAnimIcon, endAnimIcon,
          answerIcon, arrowUpIcon, avatarIncoming, rejectIcon, bottomLayout, callerInfoLayout,
          topLayout, incomingText, callerNameText, callerPhoneText, rejectWithMsgText, centerView);
    }
    // This line is reached only by a break, with id set to the failed lookup. The message reads
    // "Missing required view with ID:" followed by the name, for example
    // package:id/tv_reject_with_msg.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
