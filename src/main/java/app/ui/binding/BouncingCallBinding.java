/*
 * Holds typed references to the views of a call screen rooted in a ConstraintLayout: four bouncing
 * buttons (answer, arrow, other, reject), a SIM icon, a circular avatar, name-or-phone and country
 * text, a chronometer and an included keypad layout. The static bind method takes a root view that
 * is already inflated and looks up each child by resource id in a fixed order. It stops at the
 * first id it cannot find; otherwise it passes every view to the constructor. Callers then read
 * the public final fields and use getRoot for the top view.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class BouncingCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Points at the same object as rootView, because bind takes it from the root itself instead of
   * looking up a child.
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
  public final ImageView imgSIM;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Wraps the included view found under R.id.layoutAnswer in its own binding, so its children are
   * reached through this object rather than as fields here.
   */
  @NonNull
  public final KeypadCallBinding2 layoutAnswer;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  /**
   * Only stores the references; bind is the place where the views are found and checked for
   * presence.
   */
  public BouncingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout container,
      @NonNull BouncingButton imgAnswer, @NonNull BouncingButton imgArrow,
      @NonNull BouncingButton imgOther, @NonNull BouncingButton imgReject,
      @NonNull ImageView imgSIM, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull KeypadCallBinding2 layoutAnswer, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.container = container;
    this.imgAnswer = imgAnswer;
    this.imgArrow = imgArrow;
    this.imgOther = imgOther;
    this.imgReject = imgReject;
    this.imgSIM = imgSIM;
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
   * rootView must be a ConstraintLayout, because the code casts it both for container and for the
   * returned binding; another root type raises ClassCastException at the first cast that is
   * reached.
   */
  @NonNull
  public static BouncingCallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    // id is reassigned before each lookup, so after a break it still holds the id that failed, and
    // the code below names that id in the error.
    missingId: {
      id = R.id.chronometer;
      // findChildViewById searches the descendants of rootView but not rootView itself, so an id
      // that only the root carries is reported as missing.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The container field is filled from the root by a cast rather than by an id lookup, so no
      // missing-view check applies to it.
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

      id = R.id.imgSIM;
      ImageView imgSIM = ViewBindings.findChildViewById(rootView, id);
      if (imgSIM == null) {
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
      // Runs only after the included root is confirmed non-null, so the nested bind always
      // receives a real view.
      KeypadCallBinding2 binding_layoutAnswer = KeypadCallBinding2.bind(layoutAnswer);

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

      return new BouncingCallBinding((ConstraintLayout) rootView, chronometer, container,
          imgAnswer, imgArrow, imgOther, imgReject, imgSIM, ivAvatarIncoming, binding_layoutAnswer,
          txtCountry, txtNameOrPhone);
    }
    // getResourceName returns the full "package:id/entry" form, so a missing arrow button produces
    // a message ending in ":id/imgArrow".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
