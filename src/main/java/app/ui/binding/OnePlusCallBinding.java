/*
 * Binds a call layout rooted in a LinearLayout to typed fields: a vertical swipe button, a
 * chronometer, four images, three labels and a nested control group. bind finds ten children in a
 * fixed order. It wraps the layoutAnswer subview with CallControlsBinding6.bind before continuing.
 * Any missing child stops the sequence and raises a NullPointerException naming that ID. Otherwise
 * the constructor stores all references in final fields.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButtonOnePlus;

public final class OnePlusCallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final SwipeVerticalButtonOnePlus btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBusy;

  @NonNull
  public final ImageView ivHD;

  @NonNull
  public final ImageView ivMsg;

  /**
   * Holds the CallControlsBinding6 built over the layoutAnswer subview, so this binding exposes
   * that group's children without separate lookups.
   */
  @NonNull
  public final CallControlsBinding6 layoutAnswer;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtSubPhone;

  public OnePlusCallBinding(@NonNull LinearLayout rootView,
      @NonNull SwipeVerticalButtonOnePlus btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ImageView ivAvatarIncoming, @NonNull ImageView ivBusy, @NonNull ImageView ivHD,
      @NonNull ImageView ivMsg, @NonNull CallControlsBinding6 layoutAnswer,
      @NonNull TextView txtIncoming, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtSubPhone) {
    this.rootView = rootView;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBusy = ivBusy;
    this.ivHD = ivHD;
    this.ivMsg = ivMsg;
    this.layoutAnswer = layoutAnswer;
    this.txtIncoming = txtIncoming;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtSubPhone = txtSubPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OnePlusCallBinding bind(@NonNull View rootView) {
    int id;
    // Each lookup assigns id first; a break therefore carries the failing ID to the error path,
    // and no later lookups run.
    missingId: {
      id = R.id.btnSwipe;
      SwipeVerticalButtonOnePlus btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      ImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.ivBusy;
      ImageView ivBusy = ViewBindings.findChildViewById(rootView, id);
      if (ivBusy == null) {
        break missingId;
      }

      id = R.id.ivHD;
      ImageView ivHD = ViewBindings.findChildViewById(rootView, id);
      if (ivHD == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Reached only when the layoutAnswer view exists; a failure inside the nested bind
      // propagates from here, before txtIncoming and the later children are looked up.
      CallControlsBinding6 binding_layoutAnswer = CallControlsBinding6.bind(layoutAnswer);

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

      id = R.id.txtSubPhone;
      TextView txtSubPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtSubPhone == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only at this point, after every child was found.
      return new OnePlusCallBinding((LinearLayout) rootView, btnSwipe, chronometer, ivAvatarIncoming,
          ivBusy, ivHD, ivMsg, binding_layoutAnswer, txtIncoming, txtNameOrPhone, txtSubPhone);
    }
    // Resolves the failing numeric ID to its resource name so the message identifies which child
    // the layout lacks.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
