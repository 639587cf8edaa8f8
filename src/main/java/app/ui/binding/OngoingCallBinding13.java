/*
 * Binds the ongoing-call layout, rooted at a ConstraintLayout, including a nested binding for its
 * layoutAnswer child. bind looks up, in order, reply and swipe controls, a Chronometer, two
 * circular avatars, labels and an avatar RelativeLayout. It hands the layoutAnswer view to
 * EndCallBinding.bind, so the holder exposes that subtree as a typed binding instead of a bare
 * View. Any absent id stops the search and is reported by name.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class OngoingCallBinding13 implements ViewBinding {
  @NonNull public final ConstraintLayout root;

  @NonNull public final TextView replyText;

  @NonNull public final SwipeVerticalButton swipeButton;

  @NonNull public final Chronometer callTimer;

  /**
   * This is the same object as root: bind fills it from rootView itself, not from a child lookup.
   */
  @NonNull public final ConstraintLayout containerLayout;

  @NonNull public final CircleImageView answerAvatar;

  @NonNull public final CircleImageView incomingAvatar;

  @NonNull public final TextView callFromLabel;

  /**
   * Holder for the layoutAnswer subtree, produced by EndCallBinding.bind instead of a direct view
   * reference.
   */
  @NonNull public final EndCallBinding answerLayout;

  @NonNull public final RelativeLayout avatarLayout;

  @NonNull public final TextView avatarText;

  @NonNull public final TextView nameOrPhoneText;

  @NonNull public final TextView phoneText;

  public OngoingCallBinding13(
      @NonNull ConstraintLayout root,
      @NonNull TextView replyText,
      @NonNull SwipeVerticalButton swipeButton,
      @NonNull Chronometer callTimer,
      @NonNull ConstraintLayout containerLayout,
      @NonNull CircleImageView answerAvatar,
      @NonNull CircleImageView incomingAvatar,
      @NonNull TextView callFromLabel,
      @NonNull EndCallBinding answerLayout,
      @NonNull RelativeLayout avatarLayout,
      @NonNull TextView avatarText,
      @NonNull TextView nameOrPhoneText,
      @NonNull TextView phoneText) {
    this.root = root;
    this.replyText = replyText;
    this.swipeButton = swipeButton;
    this.callTimer = callTimer;
    this.containerLayout = containerLayout;
    this.answerAvatar = answerAvatar;
    this.incomingAvatar = incomingAvatar;
    this.callFromLabel = callFromLabel;
    this.answerLayout = answerLayout;
    this.avatarLayout = avatarLayout;
    this.avatarText = avatarText;
    this.nameOrPhoneText = nameOrPhoneText;
    this.phoneText = phoneText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static OngoingCallBinding13 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnReply;
      TextView replyText = ViewBindings.findChildViewById(rootView, id);
      if (replyText == null) {
        break missingId;
      }

      id = R.id.btnSwipe;
      SwipeVerticalButton swipeButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeButton == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer callTimer = ViewBindings.findChildViewById(rootView, id);
      if (callTimer == null) {
        break missingId;
      }

      // The root doubles as the container, so this cast runs before the remaining lookups. A root
      // of another type throws ClassCastException here even if later children are also missing.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

      id = R.id.ivAvatarAnswer;
      CircleImageView answerAvatar = ViewBindings.findChildViewById(rootView, id);
      if (answerAvatar == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView incomingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (incomingAvatar == null) {
        break missingId;
      }

      id = R.id.labelCallFrom;
      TextView callFromLabel = ViewBindings.findChildViewById(rootView, id);
      if (callFromLabel == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Fetched as a plain View; its children are resolved by EndCallBinding.bind on the next
      // line.
      View answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }
      // Exceptions from EndCallBinding.bind are not caught here. A failure inside the nested
      // layout surfaces from that call, not through the missing-id path below.
      EndCallBinding binding_answerLayout = EndCallBinding.bind(answerLayout);

      id = R.id.layoutAvatar;
      RelativeLayout avatarLayout = ViewBindings.findChildViewById(rootView, id);
      if (avatarLayout == null) {
        break missingId;
      }

      id = R.id.txtAvatar;
      TextView avatarText = ViewBindings.findChildViewById(rootView, id);
      if (avatarText == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView nameOrPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (nameOrPhoneText == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView phoneText = ViewBindings.findChildViewById(rootView, id);
      if (phoneText == null) {
        break missingId;
      }

      // rootView is passed twice, as root and as containerLayout, so both fields refer to the same
      // view.
      return new OngoingCallBinding13((ConstraintLayout) rootView, replyText, swipeButton, callTimer,
          containerLayout, answerAvatar, incomingAvatar, callFromLabel, binding_answerLayout,
          avatarLayout, avatarText, nameOrPhoneText, phoneText);
    }
    // id is reassigned before each lookup, so after a break it names the failed one. For example,
    // it gives package:id/txtPhone when only the last check fails.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
