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

public final class AnswerCallBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Same object as rootView: bind assigns the cast root here instead of looking up a child.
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
   * Holds a binding, not a view. The child found under R.id.layoutAnswer is handed to
   * CallControlsBinding5.bind, and the included layout's children are reached through this field.
   */
  @NonNull
  public final CallControlsBinding5 layoutAnswer;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  /**
   * Stores the arguments with no checks. The presence of every view is checked only by bind, so
   * code that calls this constructor directly must supply each view itself.
   */
  public AnswerCallBinding5(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout contentLayout, @NonNull CircleImageView ivAvatarAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull TextView labelCallFrom,
      @NonNull CallControlsBinding5 layoutAnswer, @NonNull RelativeLayout layoutAvatar,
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

  @NonNull
  public static AnswerCallBinding5 bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
    int id;
    // Lookups run in the order the fields are declared. id is overwritten before each one, so
    // after a break it names exactly the child that was missing, and none of the later children
    // are tried.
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

      // The cast comes before the later lookups. A root of another type therefore fails here with
      // ClassCastException before any missing child further down can be reported.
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
      // Runs only after the included root has been found. Failures inside this bind are not caught
      // here and reach the caller directly.
      CallControlsBinding5 binding_layoutAnswer = CallControlsBinding5.bind(layoutAnswer);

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

      return new AnswerCallBinding5((ConstraintLayout) rootView, btnReply, btnSwipe, chronometer,
          contentLayout, ivAvatarAnswer, ivAvatarIncoming, labelCallFrom, binding_layoutAnswer,
          layoutAvatar, txtAvatar, txtNameOrPhone, txtPhone);
    }
    // Example: with btnSwipe absent, id equals R.id.btnSwipe. getResourceName turns it into its
    // package:type/entry name, and that text is appended to the fixed message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
