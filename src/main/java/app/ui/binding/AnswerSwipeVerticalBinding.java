/*
 * Holds typed references to the views of an answer screen whose root is a ConstraintLayout. The
 * static bind method builds an instance from an inflated view. It looks up eleven children by
 * resource ID in a fixed order, binds the one at layoutAnswer through CallControlsBinding2, and
 * takes contentLayout from the root itself instead of a lookup. The first lookup that returns null
 * ends the sequence and raises an exception carrying that ID's resource name.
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

public final class AnswerSwipeVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * When built by bind this is the very same object as rootView, so any change made through one
   * field is seen through the other.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Nested binding for the included layout at R.id.layoutAnswer, created by
   * CallControlsBinding2.bind during bind.
   */
  @NonNull
  public final CallControlsBinding2 layoutAnswer;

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
   * Assigns the arguments without validation; the non-null guarantee for each view comes only from
   * the checks in bind.
   */
  public AnswerSwipeVerticalBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout contentLayout, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull ImageView ivBackground, @NonNull CallControlsBinding2 layoutAnswer,
      @NonNull RelativeLayout layoutAvatar, @NonNull TextView txtAvatar,
      @NonNull TextView txtCallForm, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.contentLayout = contentLayout;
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
  public static AnswerSwipeVerticalBinding bind(@NonNull View rootView) {
    // Updated before each lookup so that, after a break, it names the view that could not be
    // found.
    int id;
    missingId: {
      id = R.id.btnReply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnSwipe;
      // The custom SwipeVerticalButton type is enforced by the implicit cast at this assignment; a
      // plain view under this ID throws ClassCastException instead of breaking out.
      SwipeVerticalButton btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // No ID lookup happens here: the root doubles as contentLayout. If the root is not a
      // ConstraintLayout, the cast throws before the eight remaining lookups run.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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
      // Kept as a plain View because CallControlsBinding2.bind does the typed work for the
      // included layout and may throw its own exception for a view missing inside it.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      CallControlsBinding2 binding_layoutAnswer = CallControlsBinding2.bind(layoutAnswer);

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

      // rootView is cast again and passed twice, once as the root and once as contentLayout, so
      // both fields end up holding one reference.
      return new AnswerSwipeVerticalBinding((ConstraintLayout) rootView, btnReply, btnSwipe,
          chronometer, contentLayout, ivAvatarIncoming, ivBackground, binding_layoutAnswer,
          layoutAvatar, txtAvatar, txtCallForm, txtNameOrPhone, txtPhone);
    }
    // If btnReply is the absent view, the break comes before any other lookup, so id is
    // R.id.btnReply and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
