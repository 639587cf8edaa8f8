/*
 * Gives typed access to the views of an answer screen with a vertical swipe control, rooted in a
 * ConstraintLayout. bind looks up eleven children by id in field order, binds the layoutAnswer
 * child through AnswerSwipeBinding, and exposes the root a second time as contentLayout. When all
 * are found, the root is cast and handed to the constructor, which only stores the references;
 * getRoot returns that root.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SwipeAnswerBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Same object as rootView; bind fills both from the one root view.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView ivAvatarAnswer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final TextView labelCallFrom;

  /**
   * Nested binding built from the layoutAnswer child, not the child view itself.
   */
  @NonNull
  public final AnswerSwipeBinding layoutAnswer;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  /**
   * Just assigns the given references; no view is looked up or checked here.
   */
  public SwipeAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout contentLayout, @NonNull CircleImageView ivAvatarAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull TextView labelCallFrom,
      @NonNull AnswerSwipeBinding layoutAnswer, @NonNull RelativeLayout layoutAvatar,
      @NonNull TextView txtAvatar, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.contentLayout = contentLayout;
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
   * Returns the filled holder or throws NullPointerException naming the first missing id. For
   * example, a root lacking only txtPhone passes ten lookups and then reports txtPhone.
   */
  @NonNull
  public static SwipeAnswerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // A failed check breaks to the error path below with id still set to the view that was not
    // found.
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

      // This cast runs after only three lookups. A root that is not a ConstraintLayout throws
      // ClassCastException here, even if a later child such as ivAvatarAnswer is also missing.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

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
      // The swipe answer layout's inner views are resolved here, before layoutAvatar and the text
      // views are checked.
      AnswerSwipeBinding binding_layoutAnswer = AnswerSwipeBinding.bind(layoutAnswer);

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

      // This cast repeats the one made for contentLayout, so it cannot fail once execution gets
      // this far.
      return new SwipeAnswerBinding((ConstraintLayout) rootView, btnReply, btnSwipe, chronometer,
          contentLayout, ivAvatarAnswer, ivAvatarIncoming, labelCallFrom, binding_layoutAnswer,
          layoutAvatar, txtAvatar, txtNameOrPhone, txtPhone);
    }
    // getResourceName turns the failed int id into its package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
