/*
 * Holds typed references to the children of an incoming call layout whose root is a FrameLayout.
 * bind performs twelve child lookups in a fixed order, turns the child with ID layoutAnswer into
 * an InCallButtonsBinding, and passes the results to the constructor. The first lookup that
 * returns null stops the sequence, and bind then throws with that ID's resource name, so a
 * returned instance never has an empty field. Callers use getRoot to obtain the FrameLayout and
 * the public fields to reach individual views.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import dev.qt.hdl.fakecallandsms.R;

public final class IncomingCallBinding33 implements ViewBinding {
  /**
   * The FrameLayout that bind was given; getRoot returns this same object.
   */
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Holds the InCallButtonsBinding made from the included child found under R.id.layoutAnswer, not
   * the child view itself, so the buttons inside it are reached through that binding.
   */
  @NonNull
  public final InCallButtonsBinding layoutAnswer;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView lblSim2;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final LinearLayout viewIncoming;

  /**
   * Copies every argument into its final field without any checks; bind is the path that
   * guarantees each view was actually found.
   */
  public IncomingCallBinding33(@NonNull FrameLayout rootView, @NonNull ImageView btnAnswer,
      @NonNull ImageView btnDecline, @NonNull Chronometer chronometer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivBackground,
      @NonNull InCallButtonsBinding layoutAnswer, @NonNull LinearLayout layoutIncoming,
      @NonNull TextView lblSim2, @NonNull TextView txtCountry, @NonNull TextView txtIncoming,
      @NonNull TextView txtNameOrPhone, @NonNull LinearLayout viewIncoming) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.chronometer = chronometer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncoming = layoutIncoming;
    this.lblSim2 = lblSim2;
    this.txtCountry = txtCountry;
    this.txtIncoming = txtIncoming;
    this.txtNameOrPhone = txtNameOrPhone;
    this.viewIncoming = viewIncoming;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  /**
   * Each call to ViewBindings.findChildViewById looks only below rootView, not at rootView itself,
   * and yields null when the ID is absent, which is what drives the breaks below.
   */
  @NonNull
  public static IncomingCallBinding33 bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // The labeled block lets any failed check jump straight past the return to the error code with
    // id still set; with btnAnswer, btnDecline and chronometer present but ivAvatarIncoming
    // absent, id is R.id.ivAvatarIncoming at the jump.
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
      // Runs only after the null check above, so a missing include is reported under
      // R.id.layoutAnswer here rather than inside InCallButtonsBinding.bind.
      InCallButtonsBinding binding_layoutAnswer = InCallButtonsBinding.bind(layoutAnswer);

      id = R.id.layoutIncoming;
      LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }

      id = R.id.lblSim2;
      TextView lblSim2 = ViewBindings.findChildViewById(rootView, id);
      if (lblSim2 == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtIncoming;
      TextView txtIncoming = ViewBindings.findChildViewById(rootView, id);
      if (txtIncoming == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.viewIncoming;
      LinearLayout viewIncoming = ViewBindings.findChildViewById(rootView, id);
      if (viewIncoming == null) {
        break missingId;
      }

      // The cast needs rootView to be a FrameLayout; a root of another type passes every lookup
      // and then fails here with a ClassCastException instead of the missing-view error.
      return new IncomingCallBinding33((FrameLayout) rootView, btnAnswer, btnDecline, chronometer,
          ivAvatarIncoming, ivBackground, binding_layoutAnswer, layoutIncoming, lblSim2, txtCountry,
          txtIncoming, txtNameOrPhone, viewIncoming);
    }
    // Only a break reaches this point; getResourceName gives the package:type/name form of the
    // failed ID for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
