/*
 * Binds a swipe-to-answer incoming-call screen rooted in a ConstraintLayout. It holds a vertical
 * swipe button, a reply text button, two circular avatars, an avatar container with a text avatar,
 * a "call from" label, name and phone text, a chronometer and an included speaker layout. bind
 * takes an inflated root, finds each child by id in field order, and throws at the first missing
 * one, naming it. Otherwise it constructs the binding. container and rootView end up as the same
 * object, and layoutAnswer is a nested binding over the include.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallSwipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReply;

  /**
   * Typed as the app's SwipeVerticalButton, so its own API can be used without a cast.
   */
  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Set from the root view in bind, so it is identical to rootView and not a separate child.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView ivAvatarAnswer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final TextView labelCallFrom;

  /**
   * Wraps the included view with id R.id.layoutAnswer. Its inner views are reached as
   * layoutAnswer's fields, not as fields of this class.
   */
  @NonNull
  public final CallSpeakerBinding2 layoutAnswer;

  /**
   * The container around the avatar images and txtAvatar, typed as a RelativeLayout.
   */
  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  /**
   * Parameter order matches the fields and the call in bind. container is expected to be the same
   * object as rootView when built through bind.
   */
  public IncomingCallSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout container, @NonNull CircleImageView ivAvatarAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull TextView labelCallFrom,
      @NonNull CallSpeakerBinding2 layoutAnswer, @NonNull RelativeLayout layoutAvatar,
      @NonNull TextView txtAvatar, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.container = container;
    this.ivAvatarAnswer = ivAvatarAnswer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.labelCallFrom = labelCallFrom;
    this.layoutAnswer = layoutAnswer;
    this.layoutAvatar = layoutAvatar;
    this.txtAvatar = txtAvatar;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout, since the code casts it for both container and the
   * result. The first cast runs after btnReply, btnSwipe and chronometer are found, so a wrong
   * root type shows up as ClassCastException only if those three exist.
   */
  @NonNull
  public static IncomingCallSwipeBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnReply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnSwipe;
      SwipeVerticalButton btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // No id lookup here, because findChildViewById does not match the root itself.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.ivAvatarAnswer;
      CircleImageView ivAvatarAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnswer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.labelCallFrom;
      TextView labelCallFrom = ViewBindings.findChildViewById(rootView, id);
      if (labelCallFrom == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Reached only when the include's root exists; the nested class then resolves the views
      // inside it.
      CallSpeakerBinding2 binding_layoutAnswer = CallSpeakerBinding2.bind(layoutAnswer);

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.txtAvatar;
      TextView txtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatar == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Passes rootView twice in effect, once cast as the root and once as container, which is why
      // the two fields refer to the same object.
      return new IncomingCallSwipeBinding((ConstraintLayout) rootView, btnReply, btnSwipe,
          chronometer, container, ivAvatarAnswer, ivAvatarIncoming, labelCallFrom,
          binding_layoutAnswer, layoutAvatar, txtAvatar, txtNameOrPhone, txtPhone);
    }
    // id is the last value assigned before the break, so the message reports the exact missing
    // view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
