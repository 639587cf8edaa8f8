/*
 * Holds typed references to the views of an incoming-call screen whose root is a ConstraintLayout,
 * so callers can reach the children without repeated id lookups. The static bind method looks up
 * twelve children by resource id under a given root. It wraps the layoutAnswer child in its own
 * AnswerButtonsBinding2. Only when every lookup succeeds does it cast the root and pass everything
 * to the constructor, which just stores the references. getRoot hands back that root, so the
 * holder works wherever a ViewBinding is expected.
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

import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncomingCallBinding implements ViewBinding {
  /**
   * The same view object that bind received, typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Filled from the view with id chronometer2, not from an id matching this field's name.
   */
  @NonNull
  public final Chronometer chronometerSecond;

  @NonNull
  public final ImageView ivAvatarAnim1;

  @NonNull
  public final ImageView ivAvatarAnim2;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A nested binding over the layoutAnswer child rather than the child view itself; the views
   * inside that child are reached through its fields.
   */
  @NonNull
  public final AnswerButtonsBinding2 layoutAnswer;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  /**
   * Only assigns references; no lookup or null check happens here, so a caller building an
   * instance directly must supply every view itself.
   */
  public IncomingCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAnswer,
      @NonNull ImageView btnDecline, @NonNull Chronometer chronometer,
      @NonNull Chronometer chronometerSecond, @NonNull ImageView ivAvatarAnim1,
      @NonNull ImageView ivAvatarAnim2, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull ImageView ivBackground, @NonNull AnswerButtonsBinding2 layoutAnswer,
      @NonNull LinearLayout layoutIncoming, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.chronometer = chronometer;
    this.chronometerSecond = chronometerSecond;
    this.ivAvatarAnim1 = ivAvatarAnim1;
    this.ivAvatarAnim2 = ivAvatarAnim2;
    this.ivAvatarIncoming = ivAvatarIncoming;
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
   * Resolves every child under rootView in field order and returns the filled holder. Otherwise it
   * throws NullPointerException naming the first id not found: with btnAnswer present but
   * btnDecline absent, the message ends with btnDecline's resource name in package:id/btnDecline
   * form.
   */
  @NonNull
  public static IncomingCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Any failed lookup breaks out of this labelled block to the error path below; the block
    // itself can only end in the return, so id then holds the id that failed.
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

      id = R.id.chronometer2;
      Chronometer chronometerSecond = ViewBindings.findChildViewById(rootView, id);
      if (chronometerSecond == null) {
        break missingId;
      }

      id = R.id.ivAvatarAnim1;
      ImageView ivAvatarAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnim1 == null) {
        break missingId;
      }

      id = R.id.ivAvatarAnim2;
      ImageView ivAvatarAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnim2 == null) {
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
      // The inner views of the answer layout are resolved here, before layoutIncoming and the
      // later ids are looked up.
      AnswerButtonsBinding2 binding_layoutAnswer = AnswerButtonsBinding2.bind(layoutAnswer);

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

      // The root is cast only after all children are found; a root that is not a ConstraintLayout
      // throws ClassCastException here instead of the missing-view error.
      return new IncomingCallBinding((ConstraintLayout) rootView, btnAnswer, btnDecline, chronometer,
          chronometerSecond, ivAvatarAnim1, ivAvatarAnim2, ivAvatarIncoming, ivBackground,
          binding_layoutAnswer, layoutIncoming, txtCountry, txtNameOrPhone);
    }
    // Reached only through a break; getResourceName turns the stored int id back into its
    // package:type/entry name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    // Throwing here means bind never returns a partly filled binding.
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
