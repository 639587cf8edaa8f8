/*
 * Binds a ConstraintLayout screen with answer and decline images, a chronometer, a background
 * image, two text views, a linear layout, and one included layout wrapped as a nested
 * SpeakerCallBinding2. bind looks up each child by id in a fixed order. It throws for the first
 * absent one; otherwise it builds the binding and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class DeclineCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Holds a binding object, not a view, because this id marks the root of an included layout.
   * Callers reach that layout's children through this binding.
   */
  @NonNull
  public final SpeakerCallBinding2 layoutAnswer;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  public DeclineCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAnswer,
      @NonNull ImageView btnDecline, @NonNull Chronometer chronometer,
      @NonNull ImageView ivBackground, @NonNull SpeakerCallBinding2 layoutAnswer,
      @NonNull LinearLayout layoutIncoming, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.chronometer = chronometer;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncoming = layoutIncoming;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The eight ids are checked in field order. A miss stops the search, so only the first absent id
   * is named in the exception.
   */
  @NonNull
  public static DeclineCallBinding bind(@NonNull View rootView) {
    // On the first missing child, id holds the id named in the exception below.
    int id;
    missingId: {
      id = R.id.btnAnswer;
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      ImageView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Kept only as a View, because the field stores the binding built from it below, not the
      // view itself.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // The included layout is bound here, in the middle of the sequence. Its checks therefore run
      // after btnAnswer through ivBackground and before layoutIncoming, txtCountry and
      // txtNameOrPhone.
      SpeakerCallBinding2 binding_layoutAnswer = SpeakerCallBinding2.bind(layoutAnswer);

      id = R.id.layoutIncoming;
      LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }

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

      // The root cast runs last. A root that is not a ConstraintLayout fails here only after every
      // child lookup has succeeded.
      return new DeclineCallBinding((ConstraintLayout) rootView, btnAnswer, btnDecline, chronometer,
          ivBackground, binding_layoutAnswer, layoutIncoming, txtCountry, txtNameOrPhone);
    }
    // The failing id is turned into its resource name so the exception names the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
