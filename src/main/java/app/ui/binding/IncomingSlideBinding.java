/*
 * Gives typed access to a constraint-layout screen with a Chronometer, four BouncingButton views,
 * an avatar image, two text labels and a nested sub-layout. bind looks up each id under the root
 * and stops at the first one that is absent, throwing a NullPointerException with its resource
 * name. The container field is the root itself. The nested sub-layout is wrapped by
 * ActiveCallBinding11.bind before the binding is constructed.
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

public final class IncomingSlideBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Refers to the same object as rootView, so a change made through either name affects one view.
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

  /**
   * Nested binding; the sub-layout's own children are accessed through it.
   */
  @NonNull
  public final ActiveCallBinding11 layoutAnswer;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  /**
   * Only assigns fields. bind passes the root as both rootView and container.
   */
  public IncomingSlideBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout container,
      @NonNull BouncingButton imgAnswer, @NonNull BouncingButton imgArrow,
      @NonNull BouncingButton imgOther, @NonNull BouncingButton imgReject,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ActiveCallBinding11 layoutAnswer,
      @NonNull TextView txtCountry, @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.container = container;
    this.imgAnswer = imgAnswer;
    this.imgArrow = imgArrow;
    this.imgOther = imgOther;
    this.imgReject = imgReject;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a binding over rootView's children, or throws for the first one that is absent. The
   * root is cast to ConstraintLayout right after the chronometer lookup, so a root of another type
   * throws ClassCastException as soon as that view is found.
   */
  @NonNull
  public static IncomingSlideBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child with the current id was not found.
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The root view itself is the container.
      ConstraintLayout container = (ConstraintLayout) rootView;

      // The four buttons are looked up in the order answer, arrow, other, reject, and the first
      // one absent is the one reported.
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
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Reached only after the nested root is found. If ActiveCallBinding11.bind throws,
      // txtCountry and txtNameOrPhone are never looked up.
      ActiveCallBinding11 binding_layoutAnswer = ActiveCallBinding11.bind(layoutAnswer);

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

      return new IncomingSlideBinding((ConstraintLayout) rootView, chronometer, container, imgAnswer,
          imgArrow, imgOther, imgReject, ivAvatarIncoming, binding_layoutAnswer, txtCountry,
          txtNameOrPhone);
    }
    // Example: with every view up to txtCountry present but txtNameOrPhone absent, id equals
    // R.id.txtNameOrPhone here and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
