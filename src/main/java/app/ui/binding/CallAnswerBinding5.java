/*
 * Gives typed, final references to the views of an already-inflated call layout whose root is a
 * ConstraintLayout. The static bind looks up each required id among the root's children in a fixed
 * order. It either returns a fully filled instance or throws, naming the first id it could not
 * find. The constructor only stores what bind found. layoutAnswer is a nested binding, built by
 * passing its found view to ContactCallBinding.bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class CallAnswerBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Holds the same object as root, because bind fills it by casting the root view rather than by
   * an id lookup.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BouncingButton imgAnswer;

  @NonNull
  public final BouncingButton imgArrow;

  @NonNull
  public final BouncingButton imgReject;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A nested binding rather than a view, so its own children are reached through it.
   */
  @NonNull
  public final ContactCallBinding layoutAnswer;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtReplyWithMsg;

  @NonNull
  public final BouncingButton viewCenter;

  /**
   * Stores each argument unchanged; the NonNull markers perform no runtime check, so the fields
   * are non-null only when built through bind or given real views.
   */
  public CallAnswerBinding5(@NonNull ConstraintLayout rootView, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout container, @NonNull BouncingButton imgAnswer,
      @NonNull BouncingButton imgArrow, @NonNull BouncingButton imgReject,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivBackground,
      @NonNull ContactCallBinding layoutAnswer, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtReplyWithMsg,
      @NonNull BouncingButton viewCenter) {
    this.root = rootView;
    this.chronometer = chronometer;
    this.container = container;
    this.imgAnswer = imgAnswer;
    this.imgArrow = imgArrow;
    this.imgReject = imgReject;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtReplyWithMsg = txtReplyWithMsg;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Requires rootView to be a ConstraintLayout whose descendants carry every id below with the
   * declared class. A found view of another class throws ClassCastException at its assignment,
   * because the generic lookup is cast to the variable's type.
   */
  @NonNull
  public static CallAnswerBinding5 bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // A miss leaves this labeled block with id still set to the failed lookup, so only the first
    // missing view in this order is reported; with chronometer and imgArrow both absent, the
    // message names chronometer.
    missingId: {
      id = R.id.chronometer;
      // The lookup searches the root's children and their subtrees, never the root itself, and
      // yields null on a miss.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The child search cannot return the root, so container is the root cast directly; a root of
      // another class throws ClassCastException here, once the chronometer check has passed.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgAnswer;
      BouncingButton imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      BouncingButton imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgReject;
      BouncingButton imgReject = ViewBindings.findChildViewById(rootView, id);
      if (imgReject == null) {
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
      // Runs only after the sub-view was found, and before the remaining ids here are checked.
      ContactCallBinding binding_layoutAnswer = ContactCallBinding.bind(layoutAnswer);

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtReplyWithMsg;
      TextView txtReplyWithMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyWithMsg == null) {
        break missingId;
      }

      id = R.id.viewCenter;
      BouncingButton viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      return new CallAnswerBinding5((ConstraintLayout) rootView, chronometer, container, imgAnswer,
          imgArrow, imgReject, ivAvatarIncoming, ivBackground, binding_layoutAnswer, txtCountry,
          txtNameOrPhone, txtReplyWithMsg, viewCenter);
    }
    // Turns the numeric id into its resource name, such as "<package>:id/imgReject", so the
    // message shows which layout entry is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
