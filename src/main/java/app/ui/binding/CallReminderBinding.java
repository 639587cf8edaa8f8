/*
 * Holds typed references to the children of a call reminder layout whose root is a
 * ConstraintLayout, so callers reach each view without repeated lookups. The static bind method
 * looks up each required child by resource ID in a fixed order, wraps the included answer bar in
 * its own binding, and hands everything to the constructor. If any lookup fails, bind throws a
 * NullPointerException naming the missing ID instead of returning a partly filled object. All
 * fields are final and are assigned once, in the constructor.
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
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class CallReminderBinding implements ViewBinding {
  /**
   * The same object bind received, cast to ConstraintLayout; getRoot returns it so callers can
   * show or attach the whole layout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivAvatarAnim1;

  @NonNull
  public final ImageView ivAvatarAnim2;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * A nested binding rather than a View: bind finds the child with ID layoutAnswer and passes it
   * to AnswerBarBinding.bind, so the answer bar's own views are reached through this object.
   */
  @NonNull
  public final AnswerBarBinding layoutAnswer;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView lblMessage;

  @NonNull
  public final TextView lblReminder;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  /**
   * Assigns each argument to its field as given and checks nothing, so code that calls it
   * directly, without going through bind, must supply views from the matching layout.
   */
  public CallReminderBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAnswer,
      @NonNull ImageView btnDecline, @NonNull Chronometer chronometer,
      @NonNull ImageView ivAvatarAnim1, @NonNull ImageView ivAvatarAnim2,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull AnswerBarBinding layoutAnswer,
      @NonNull LinearLayout layoutIncoming, @NonNull TextView lblMessage,
      @NonNull TextView lblReminder, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.chronometer = chronometer;
    this.ivAvatarAnim1 = ivAvatarAnim1;
    this.ivAvatarAnim2 = ivAvatarAnim2;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncoming = layoutIncoming;
    this.lblMessage = lblMessage;
    this.lblReminder = lblReminder;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Uses ViewBindings.findChildViewById, which searches the children of rootView rather than
   * rootView itself and returns null when no child carries the ID.
   */
  @NonNull
  public static CallReminderBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // id is overwritten before every lookup, so on a break it still holds the ID that failed; for
    // example, if btnAnswer is found but btnDecline is not, id ends as R.id.btnDecline and later
    // views are never searched.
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

      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // The answer bar is first found as a plain View, so if it is absent the error names
      // R.id.layoutAnswer from this method before AnswerBarBinding.bind is ever called.
      AnswerBarBinding binding_layoutAnswer = AnswerBarBinding.bind(layoutAnswer);

      id = R.id.layoutIncoming;
      LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }

      id = R.id.lblMessage;
      TextView lblMessage = ViewBindings.findChildViewById(rootView, id);
      if (lblMessage == null) {
        break missingId;
      }

      id = R.id.lblReminder;
      TextView lblReminder = ViewBindings.findChildViewById(rootView, id);
      if (lblReminder == null) {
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

      // rootView must be a ConstraintLayout; any other root type fails here with a
      // ClassCastException, after every child lookup has already succeeded.
      return new CallReminderBinding((ConstraintLayout) rootView, btnAnswer, btnDecline, chronometer,
          ivAvatarAnim1, ivAvatarAnim2, ivAvatarIncoming, binding_layoutAnswer, layoutIncoming,
          lblMessage, lblReminder, txtCountry, txtNameOrPhone);
    }
    // Reached only through a break; getResourceName turns the numeric ID into its
    // package:type/name form so the message says which view is missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
