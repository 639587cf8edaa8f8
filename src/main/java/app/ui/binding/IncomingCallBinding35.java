/*
 * Binds an already inflated call screen whose root is a ConstraintLayout. The screen has an
 * avatar, name and country TextViews, a Chronometer, answer and decline ImageViews and a
 * LinearLayout named layoutIncoming. It also has a nested SpeakerControlsBinding2 for the
 * layoutAnswer child. bind performs eight lookups in field order and builds the holder only when
 * all of them succeed. getRoot returns the root that was passed in.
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

import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import dev.qt.hdl.fakecallandsms.R;

public final class IncomingCallBinding35 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * The layoutAnswer child is wrapped in its own binding type, and the raw View is not kept.
   */
  @NonNull
  public final SpeakerControlsBinding2 layoutAnswer;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  public IncomingCallBinding35(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAnswer,
      @NonNull ImageView btnDecline, @NonNull Chronometer chronometer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull SpeakerControlsBinding2 layoutAnswer,
      @NonNull LinearLayout layoutIncoming, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.chronometer = chronometer;
    this.ivAvatarIncoming = ivAvatarIncoming;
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
   * rootView must be a ConstraintLayout. The cast sits in the return statement, so a wrong root
   * type shows up only after all eight children are found.
   */
  @NonNull
  public static IncomingCallBinding35 bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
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
      // The nested binding is built as soon as its view is found, before layoutIncoming,
      // txtCountry and txtNameOrPhone are checked.
      SpeakerControlsBinding2 binding_layoutAnswer = SpeakerControlsBinding2.bind(layoutAnswer);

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

      return new IncomingCallBinding35((ConstraintLayout) rootView, btnAnswer, btnDecline,
          chronometer, ivAvatarIncoming, binding_layoutAnswer, layoutIncoming, txtCountry,
          txtNameOrPhone);
    }
    // Example: if layoutIncoming is missing, the five lookups before it pass and
    // SpeakerControlsBinding2.bind has already run. The message then names R.id.layoutIncoming.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
