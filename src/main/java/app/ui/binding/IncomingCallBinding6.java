/*
 * Binds a ConstraintLayout-rooted screen with a caller avatar, name and country text, a
 * chronometer, four BouncingButton controls and a nested CallControlsCompactBinding. bind checks
 * the required IDs in order, from chronometer to txtNameOrPhone. It leaves the labelled block at
 * the first lookup that returns null, so the error names that ID. The root is cast twice, once as
 * container and once as rootView, so both fields hold the same object. The nested layout is found
 * as a plain View and bound by CallControlsCompactBinding.bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding6 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Same object as rootView; bind casts the root for both.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final BouncingButton imgAnswer;

  @NonNull
  public final BouncingButton imgArrow;

  @NonNull
  public final BouncingButton imgOther;

  @NonNull
  public final BouncingButton imgReject;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CallControlsCompactBinding layoutAnswer;

  /**
   * Parameter order is rootView, chronometer, container, then the rest, which does not follow
   * field order. A positional call must match this list exactly, as the one in bind does.
   */
  public IncomingCallBinding6(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout container,
      @NonNull BouncingButton imgAnswer, @NonNull BouncingButton imgArrow,
      @NonNull BouncingButton imgOther, @NonNull BouncingButton imgReject,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull CallControlsCompactBinding layoutAnswer,
      @NonNull TextView txtCountry, @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.container = container;
    this.imgAnswer = imgAnswer;
    this.imgArrow = imgArrow;
    this.imgOther = imgOther;
    this.imgReject = imgReject;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
    this.chronometer = chronometer;
    this.layoutAnswer = layoutAnswer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallBinding6 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The cast comes right after the chronometer check, so a root that is not a ConstraintLayout
      // throws ClassCastException before any button is looked up.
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

      id = R.id.imgOther;
      BouncingButton imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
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

      id = R.id.layoutAnswer;
      // Typed as View because only CallControlsCompactBinding needs the concrete type of this
      // child.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Called while later IDs are still unchecked, so an exception from this nested bind is
      // raised before a missing txtCountry or txtNameOrPhone would be reported.
      CallControlsCompactBinding binding_layoutAnswer = CallControlsCompactBinding.bind(layoutAnswer);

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

      return new IncomingCallBinding6((ConstraintLayout) rootView, chronometer, container,
          imgAnswer, imgArrow, imgOther, imgReject, ivAvatarIncoming, binding_layoutAnswer,
          txtCountry, txtNameOrPhone);
    }
    // For example, with every view present except txtCountry, id equals R.id.txtCountry here and
    // the message carries its resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
