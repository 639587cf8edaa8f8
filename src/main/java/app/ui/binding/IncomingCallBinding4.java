/*
 * Collects typed references to an incoming-call screen: a Guideline, a Chronometer, a
 * FloatingActionButton, an avatar image, a PulsatorLayout, three text labels and two sub-areas.
 * bind searches for each id under the root in a fixed order. It stops at the first one absent and
 * reports it by resource name in a NullPointerException. One sub-area is wrapped through
 * ActiveCallBinding10.bind, so its children come from that nested binding; the other is kept as a
 * plain RelativeLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.constraintlayout.widget.Guideline;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.PulsatorLayout;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field and its type share one name. In expression contexts Java resolves Guideline to this
   * field, so static members of the type would need the fully qualified name here.
   */
  @NonNull
  public final Guideline Guideline;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final FloatingActionButton fabAnswer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Kept as a nested ActiveCallBinding10 rather than a view, so this area's children are reached
   * through it.
   */
  @NonNull
  public final ActiveCallBinding10 layoutAnswer;

  @NonNull
  public final RelativeLayout layoutIncoming;

  @NonNull
  public final PulsatorLayout layoutPulsator;

  @NonNull
  public final TextView txtIncomingCall;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  public IncomingCallBinding4(@NonNull ConstraintLayout rootView, @NonNull Guideline Guideline,
      @NonNull Chronometer chronometer, @NonNull FloatingActionButton fabAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ActiveCallBinding10 layoutAnswer,
      @NonNull RelativeLayout layoutIncoming, @NonNull PulsatorLayout layoutPulsator,
      @NonNull TextView txtIncomingCall, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.Guideline = Guideline;
    this.chronometer = chronometer;
    this.fabAnswer = fabAnswer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncoming = layoutIncoming;
    this.layoutPulsator = layoutPulsator;
    this.txtIncomingCall = txtIncomingCall;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * On success, every field refers to a view inside rootView. Lookups after the first failure are
   * skipped.
   */
  @NonNull
  public static IncomingCallBinding4 bind(@NonNull View rootView) {
    // Updated before each lookup, so after a break it identifies the view that could not be found.
    int id;
    // Leaving this block means the child with the current id was not found.
    missingId: {
      id = R.id.Guideline;
      Guideline Guideline = ViewBindings.findChildViewById(rootView, id);
      if (Guideline == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.fabAnswer;
      FloatingActionButton fabAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fabAnswer == null) {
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
      // The nested binding is built in the middle of the sequence, so an exception thrown inside
      // it prevents the later ids from being checked.
      ActiveCallBinding10 binding_layoutAnswer = ActiveCallBinding10.bind(layoutAnswer);

      id = R.id.layoutIncoming;
      RelativeLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }

      id = R.id.layoutPulsator;
      PulsatorLayout layoutPulsator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPulsator == null) {
        break missingId;
      }

      id = R.id.txtIncomingCall;
      TextView txtIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (txtIncomingCall == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // Casting to ConstraintLayout last means a root of the wrong type is reported only after
      // every child lookup has passed.
      return new IncomingCallBinding4((ConstraintLayout) rootView, Guideline, chronometer,
          fabAnswer, ivAvatarIncoming, binding_layoutAnswer, layoutIncoming, layoutPulsator,
          txtIncomingCall, txtNameOrPhone, txtPhone);
    }
    // Example: with fabAnswer absent, the two earlier lookups succeed, id is R.id.fabAnswer at the
    // break, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
