/*
 * Gives typed access to a swipe-to-answer call layout whose root is a ConstraintLayout. It holds a
 * custom SwipeVerticalButtonVivo, a chronometer, a background image, an incoming-call section,
 * caller and SIM texts, and a nested CallOptionsBinding for the answer area. bind checks the
 * children by id in a fixed order, throws on the first missing one, and otherwise passes
 * everything to the constructor. The root is exposed both as rootView and as layoutContainer.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonVivo;

public final class VivoSwipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeVerticalButtonVivo btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Same object as rootView; bind assigns it from the cast root, not from a lookup.
   */
  @NonNull
  public final ConstraintLayout layoutContainer;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A nested binding, so the views of the answer area are reached through this object rather than
   * through fields here.
   */
  @NonNull
  public final CallOptionsBinding layoutAnswer;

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

  public VivoSwipeBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeVerticalButtonVivo btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout layoutContainer, @NonNull ImageView ivBackground,
      @NonNull CallOptionsBinding layoutAnswer, @NonNull RelativeLayout layoutIncomingCall,
      @NonNull TextView txtIncoming, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone,
      @NonNull TextView txtSim) {
    this.rootView = rootView;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.layoutContainer = layoutContainer;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncomingCall = layoutIncomingCall;
    this.txtIncoming = txtIncoming;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
    this.txtSim = txtSim;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Tries btnSwipe, chronometer, ivBackground, layoutAnswer, layoutIncomingCall, txtIncoming,
   * txtNameOrPhone, txtPhone, txtSim in that order. Each null result exits early with the id that
   * failed.
   */
  @NonNull
  public static VivoSwipeBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSwipe;
      SwipeVerticalButtonVivo btnSwipe = (SwipeVerticalButtonVivo) ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The root is cast here, before the later lookups, so a root that is not a ConstraintLayout
      // fails at this line even if every child exists.
      ConstraintLayout layoutContainer = (ConstraintLayout) rootView;

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Failures inside CallOptionsBinding.bind propagate directly instead of going through the
      // missing-view message below.
      CallOptionsBinding binding_layoutAnswer = CallOptionsBinding.bind(layoutAnswer);

      id = R.id.layoutIncomingCall;
      // The layout must contain a RelativeLayout under this id. A view of another type fails at
      // the cast.
      RelativeLayout layoutIncomingCall = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIncomingCall == null) {
        break missingId;
      }

      id = R.id.txtIncoming;
      TextView txtIncoming = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtIncoming == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtSim;
      TextView txtSim = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSim == null) {
        break missingId;
      }

      return new VivoSwipeBinding((ConstraintLayout) rootView, btnSwipe, chronometer,
          layoutContainer, ivBackground, binding_layoutAnswer, layoutIncomingCall, txtIncoming,
          txtNameOrPhone, txtPhone, txtSim);
    }
    // Only a break reaches this point. The message carries the resource name of the id that was
    // not found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
