/*
 * Holds typed references to the children of a swipe-to-reply call layout whose root is a
 * ConstraintLayout, including a SwipeVerticalButton and an avatar group. bind looks up eleven
 * children by ID in a fixed order, wraps the child with ID layoutAnswer in a CallEndSimpleBinding,
 * and stores the root both as rootView and as layoutRoot. The first lookup that returns null ends
 * the sequence and bind throws with that ID's resource name, so a returned instance has every
 * field set.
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

public final class SwipeReplyCallBinding implements ViewBinding {
  /**
   * The root view bind received, cast to ConstraintLayout and returned by getRoot.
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
   * Set by bind from rootView itself, not from an ID lookup, so it always equals rootView when the
   * object comes from bind.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A CallEndSimpleBinding wrapped around the child found under R.id.layoutAnswer, so that
   * layout's views are reached through it.
   */
  @NonNull
  public final CallEndSimpleBinding layoutAnswer;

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
   * Takes every view as given without checks; only bind guarantees that each one was found in the
   * layout.
   */
  public SwipeReplyCallBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout layoutRoot, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull ImageView ivBackground, @NonNull CallEndSimpleBinding layoutAnswer,
      @NonNull RelativeLayout layoutAvatar, @NonNull TextView txtAvatar,
      @NonNull TextView txtCallForm, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.layoutRoot = layoutRoot;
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

  /**
   * ViewBindings.findChildViewById looks among rootView's children, not at rootView, and returns
   * null for an absent ID, which triggers the break.
   */
  @NonNull
  public static SwipeReplyCallBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is reassigned before each lookup, so a break leaves the failed one in it; for example,
    // with btnReply and btnSwipe found but chronometer missing, the exception names
    // R.id.chronometer.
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

      // This cast runs after three lookups, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException before any later missing child could be reported.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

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
      // Called only once the included child is known to exist, so its absence is reported here
      // under R.id.layoutAnswer and not from inside CallEndSimpleBinding.bind.
      CallEndSimpleBinding binding_layoutAnswer = CallEndSimpleBinding.bind(layoutAnswer);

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

      return new SwipeReplyCallBinding((ConstraintLayout) rootView, btnReply, btnSwipe, chronometer,
          layoutRoot, ivAvatarIncoming, ivBackground, binding_layoutAnswer, layoutAvatar, txtAvatar,
          txtCallForm, txtNameOrPhone, txtPhone);
    }
    // Only a break reaches this point; getResourceName gives the package:type/name form of the
    // first missing ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
