/*
 * Binds an already inflated call screen whose root is a ConstraintLayout. The screen has a
 * vertical swipe button widget, a Chronometer, a background ImageView, four TextViews, a
 * RelativeLayout and a LinearLayout. It also has a nested HoldCallBinding for the layoutAnswer
 * child. bind makes ten id lookups in a fixed order. containerLayout is not looked up but taken
 * from the root itself. If any lookup fails, a NullPointerException names that id and no binding
 * is returned.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonVivo;

public final class IncomingVivoBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeVerticalButtonVivo btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * This refers to the same object as rootView, because both fields are filled from the one root
   * passed to bind.
   */
  @NonNull
  public final ConstraintLayout containerLayout;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final HoldCallBinding layoutAnswer;

  @NonNull
  public final RelativeLayout layoutIncomingCall;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSim;

  @NonNull
  public final LinearLayout viewChronometer;

  public IncomingVivoBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeVerticalButtonVivo btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout containerLayout, @NonNull ImageView ivBackground,
      @NonNull HoldCallBinding layoutAnswer, @NonNull RelativeLayout layoutIncomingCall,
      @NonNull TextView txtIncoming, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone,
      @NonNull TextView txtSim, @NonNull LinearLayout viewChronometer) {
    this.rootView = rootView;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.containerLayout = containerLayout;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncomingCall = layoutIncomingCall;
    this.txtIncoming = txtIncoming;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
    this.txtSim = txtSim;
    this.viewChronometer = viewChronometer;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingVivoBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btnSwipe;
      SwipeVerticalButtonVivo btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The cast happens here, between the chronometer and ivBackground lookups. A root that is
      // not a ConstraintLayout therefore throws ClassCastException once btnSwipe and chronometer
      // are found, before the remaining eight lookups.
      ConstraintLayout containerLayout = (ConstraintLayout) rootView;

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
      // The nested binding is created before layoutIncomingCall and the later children are
      // checked.
      HoldCallBinding binding_layoutAnswer = HoldCallBinding.bind(layoutAnswer);

      id = R.id.layoutIncomingCall;
      RelativeLayout layoutIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingCall == null) {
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

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtSim;
      TextView txtSim = ViewBindings.findChildViewById(rootView, id);
      if (txtSim == null) {
        break missingId;
      }

      id = R.id.viewChronometer;
      LinearLayout viewChronometer = ViewBindings.findChildViewById(rootView, id);
      if (viewChronometer == null) {
        break missingId;
      }

      return new IncomingVivoBinding((ConstraintLayout) rootView, btnSwipe, chronometer,
          containerLayout, ivBackground, binding_layoutAnswer, layoutIncomingCall, txtIncoming,
          txtNameOrPhone, txtPhone, txtSim, viewChronometer);
    }
    // The containerLayout step does not change id, so id names a looked-up child here. For
    // example, a missing txtSim leaves id at R.id.txtSim, and that resource name completes the
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
