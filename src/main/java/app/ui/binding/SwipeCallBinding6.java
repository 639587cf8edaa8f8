/*
 * Binds a swipe-to-answer call layout rooted in a ConstraintLayout to typed fields: a vertical
 * swipe button, a chronometer, background and avatar images, labels, a reply-message image and a
 * nested speaker panel. bind looks up eleven children by ID and uses the root itself as
 * contentLayout. layoutAnswer is wrapped by SpeakerPanelAltBinding.bind. The first missing child
 * ends bind with a NullPointerException naming its ID; otherwise all references are stored in
 * final fields.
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

public final class SwipeCallBinding6 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Refers to the same object as rootView; bind fills it from the root itself, not from a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgReplyMessage;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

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

  public SwipeCallBinding6(@NonNull ConstraintLayout rootView,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgReplyMessage,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivBackground,
      @NonNull SpeakerPanelAltBinding layoutAnswer, @NonNull RelativeLayout layoutAvatar,
      @NonNull TextView txtAvatar, @NonNull TextView txtCallForm, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.contentLayout = contentLayout;
    this.imgReplyMessage = imgReplyMessage;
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
  public static SwipeCallBinding6 bind(@NonNull View rootView) {
    int id;
    // id is set before each lookup so the error path after the block reports the ID whose lookup
    // returned null.
    missingId: {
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

      // contentLayout is the root cast directly, so it needs no null check and no ID. This cast
      // runs before the remaining lookups, so a root that is not a ConstraintLayout fails here
      // with ClassCastException even if every child exists.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.imgReplyMessage;
      ImageView imgReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyMessage == null) {
        break missingId;
      }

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
      // Runs only after layoutAnswer was found; the nested binding validates that subview's own
      // children, and its exceptions pass through this method uncaught.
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

      // The root is passed twice, once as rootView after a second cast and once as contentLayout,
      // so both fields hold the same view.
      return new SwipeCallBinding6((ConstraintLayout) rootView, btnSwipe, chronometer,
          contentLayout, imgReplyMessage, ivAvatarIncoming, ivBackground, binding_layoutAnswer,
          layoutAvatar, txtAvatar, txtCallForm, txtNameOrPhone, txtPhone);
    }
    // Converts the failed ID to its resource name for the exception text; only a break from the
    // block reaches this line.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
