/*
 * Collects the views of an answer screen rooted in a ConstraintLayout: answer and decline images,
 * a background image, a chronometer, an incoming-call row, name-or-phone and country text, and an
 * included button layout. bind looks up each child id under an inflated root in a fixed order. At
 * the first missing id it throws, naming that id; otherwise it builds the binding through the
 * constructor. Callers then read the public final fields.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;


public final class CallAnswerBinding implements ViewBinding {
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
   * A nested binding built from the included view whose id is R.id.layoutAnswer, so the controls
   * inside that include are reached through it.
   */
  @NonNull
  public final CallButtonsBinding2 layoutAnswer;

  /**
   * The incoming-call row as a plain LinearLayout, unlike layoutAnswer, which gets its own binding
   * class.
   */
  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  public CallAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAnswer,
      @NonNull ImageView btnDecline, @NonNull Chronometer chronometer,
      @NonNull ImageView ivBackground, @NonNull CallButtonsBinding2 layoutAnswer,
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
   * The lookups run in the order btnAnswer, btnDecline, chronometer, ivBackground, layoutAnswer,
   * layoutIncoming, txtCountry, txtNameOrPhone. When several views are absent, only the first one
   * in this order is reported.
   */
  @NonNull
  public static CallAnswerBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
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
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // The include's root view has already been checked for null, so the nested bind receives a
      // real view.
      CallButtonsBinding2 binding_layoutAnswer = CallButtonsBinding2.bind(layoutAnswer);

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

      // The cast expects the root to be a ConstraintLayout; a root of another type throws
      // ClassCastException here, after all child lookups have succeeded.
      return new CallAnswerBinding((ConstraintLayout) rootView, btnAnswer, btnDecline, chronometer,
          ivBackground, binding_layoutAnswer, layoutIncoming, txtCountry, txtNameOrPhone);
    }
    // id still holds the value set just before the failing lookup, so the message names exactly
    // that view, in "package:id/entry" form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
