/*
 * Wraps an inflated layout whose root is a ConstraintLayout in an object with one final field per
 * required child view. bind looks up each child by id under the root and casts it to its widget
 * type. It binds the nested layoutAnswer subtree through OnHoldCallBinding.bind, then passes
 * everything to the constructor. The first absent child stops the pass with a NullPointerException
 * naming its id, and the root object fills both root and content.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class AnsweredCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ConstraintLayout content;

  @NonNull
  public final CircleImageView ivAvatarAnswer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * This field is not a view but a nested binding over the layoutAnswer subtree, built by
   * OnHoldCallBinding.bind while this class's bind runs.
   */
  @NonNull
  public final OnHoldCallBinding layoutAnswer;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  /**
   * Stores the references as given with no checks, because the NonNull marks are annotations only;
   * bind is the path that ensures every argument was actually found.
   */
  public AnsweredCallBinding(@NonNull ConstraintLayout root, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout content, @NonNull CircleImageView ivAvatarAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull OnHoldCallBinding layoutAnswer,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.root = root;
    this.btnReply = btnReply;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.content = content;
    this.ivAvatarAnswer = ivAvatarAnswer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnsweredCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // The labeled block lets any failed lookup jump straight to the error path below, with id
    // still holding the id that failed; only a complete set of views reaches the return inside.
    missingId: {
      id = R.id.btnReply;
      // A view found under this id but of another type throws a ClassCastException here, which is
      // not caught and escapes instead of the missing-view message.
      TextView btnReply = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnSwipe;
      SwipeVerticalButton btnSwipe = (SwipeVerticalButton) ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The root view itself also serves as the content layout.
      ConstraintLayout content = (ConstraintLayout) rootView;

      id = R.id.ivAvatarAnswer;
      CircleImageView ivAvatarAnswer = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnswer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = (CircleImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // This stays a plain View because it is not stored itself; only the nested binding built
      // from it is kept.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      OnHoldCallBinding binding_layoutAnswer = OnHoldCallBinding.bind(layoutAnswer);

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // rootView is cast again for the root field, so root and content end up as the same
      // ConstraintLayout instance.
      return new AnsweredCallBinding((ConstraintLayout) rootView, btnReply, btnSwipe, chronometer,
          content, ivAvatarAnswer, ivAvatarIncoming, binding_layoutAnswer, txtNameOrPhone, txtPhone
          );
    }
    // This is reached only by a break. For example, if btnReply and btnSwipe resolve but
    // chronometer does not, id is R.id.chronometer here and the message ends in that id's resource
    // name, in the form package:id/chronometer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
