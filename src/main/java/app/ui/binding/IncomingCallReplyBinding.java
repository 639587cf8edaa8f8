/*
 * Gives typed, non-null access to the parts of an incoming-call reply screen whose root is a
 * ConstraintLayout. bind walks the required child ids in a fixed order. At the first absent id it
 * throws a NullPointerException carrying that id's resource name; when all are present they go to
 * the constructor together. Two entries differ from plain lookups: layoutContainer is the root
 * itself, and the child with id layoutAnswer is wrapped in a SpeakerPanelAltBinding.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncomingCallReplyBinding implements ViewBinding {
  /**
   * Also held as layoutContainer; both fields point to one object.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Not looked up by id: bind fills it by casting rootView, so it is the same object as rootView.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A nested binding built from the layoutAnswer child; its own views are reached through it.
   */
  @NonNull
  public final SpeakerPanelAltBinding layoutAnswer;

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
   * Assigns the arguments without validation, so code calling it directly must supply non-null
   * views itself.
   */
  public IncomingCallReplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout layoutContainer, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull ImageView ivBackground, @NonNull SpeakerPanelAltBinding layoutAnswer,
      @NonNull RelativeLayout layoutAvatar, @NonNull TextView txtAvatar,
      @NonNull TextView txtCallForm, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.layoutContainer = layoutContainer;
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
    return rootView;
  }

  @NonNull
  public static IncomingCallReplyBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // After a break, id holds the last id assigned, which is the one whose lookup returned null.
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

      // This cast runs before the remaining lookups, so a root that is not a ConstraintLayout
      // fails here with ClassCastException even if a later child is also missing.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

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
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // The nested bind runs before txtAvatar and the later ids are checked, so anything it throws
      // takes precedence over a missing later view.
      SpeakerPanelAltBinding binding_layoutAnswer = SpeakerPanelAltBinding.bind(layoutAnswer);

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

      // rootView is cast again here; it is the same object already stored as layoutContainer.
      return new IncomingCallReplyBinding((ConstraintLayout) rootView, btnReply, btnSwipe,
          chronometer, layoutContainer, ivAvatarIncoming, ivBackground, binding_layoutAnswer,
          layoutAvatar, txtAvatar, txtCallForm, txtNameOrPhone, txtPhone);
    }
    // Only the first missing id is reported; for example, if both txtCallForm and txtPhone are
    // absent, the message names txtCallForm.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
