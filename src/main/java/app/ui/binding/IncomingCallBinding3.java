/*
 * Binds a ConstraintLayout incoming-call screen: a reply label, a SwipeVerticalButton, a
 * chronometer, an avatar, a background, an avatar container, four text views and a sub-layout
 * resolved through ActiveCallBinding3.bind. bind looks up eleven ids in order and throws naming
 * the first missing one. The layout field is not looked up; it is the root itself cast to
 * ConstraintLayout, so after bind the root and layout fields refer to the same object. The
 * constructor only stores its arguments.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * A TextView rather than a Button, found under R.id.btnReply like the other fields.
   */
  @NonNull
  public final TextView btnReply;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Filled by bind with the root view itself, not a child. Having no id lookup, it can never
   * trigger the missing-view error.
   */
  @NonNull
  public final ConstraintLayout layout;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Nested binding for the layoutAnswer sub-layout; that sub-layout's views are reached through
   * this object.
   */
  @NonNull
  public final ActiveCallBinding3 layoutAnswer;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtCallForm;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  /**
   * layout and root are separate parameters. bind passes the same view for both, but a direct
   * caller could pass different ones.
   */
  public IncomingCallBinding3(@NonNull ConstraintLayout root, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout layout, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull ImageView ivBackground, @NonNull ActiveCallBinding3 layoutAnswer,
      @NonNull RelativeLayout layoutAvatar, @NonNull TextView txtAvatar,
      @NonNull TextView txtCallForm, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.root = root;
    this.btnReply = btnReply;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.layout = layout;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutAvatar = layoutAvatar;
    this.txtAvatar = txtAvatar;
    this.txtCallForm = txtCallForm;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static IncomingCallBinding3 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // btnReply is looked up first and txtPhone last; the first failure decides the message.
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

      // The cast happens mid-walk: a root that is not a ConstraintLayout throws ClassCastException
      // here, before ivAvatarIncoming and the later ids are checked.
      ConstraintLayout layout = (ConstraintLayout) rootView;

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Only presence is checked here. ActiveCallBinding3.bind on the following line resolves the
      // sub-layout's own views, and anything it throws propagates before layoutAvatar is looked
      // up.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      ActiveCallBinding3 binding_layoutAnswer = ActiveCallBinding3.bind(layoutAnswer);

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

      id = R.id.txtCallForm;
      TextView txtCallForm = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForm == null) {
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

      // Casts rootView again; by this point the same cast at the layout step has already
      // succeeded.
      return new IncomingCallBinding3((ConstraintLayout) rootView, btnReply, btnSwipe, chronometer,
          layout, ivAvatarIncoming, ivBackground, binding_layoutAnswer, layoutAvatar, txtAvatar,
          txtCallForm, txtNameOrPhone, txtPhone);
    }
    // Reached only through break, so id holds the first id whose lookup returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
