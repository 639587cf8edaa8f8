/*
 * Gives typed access to a swipe-to-answer call layout whose root is a LinearLayout. It holds a
 * custom SwipeVerticalButtonOnePlus, a chronometer, avatar, busy and message icons, caller texts,
 * and a nested CallControlsBinding6 for the answer area. bind searches for the ten children by id
 * in a fixed order and throws on the first one it cannot find. The constructor stores the results
 * in public final fields. No field here refers to the root except rootView.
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

public final class SwipeAnswerBinding3 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The layout must declare this custom widget class, or a subclass of it, under btnSwipe, or the
   * cast in bind throws ClassCastException.
   */
  @NonNull
  public final SwipeVerticalButtonOnePlus btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBusy;

  @NonNull
  public final ImageView ivMsg;

  /**
   * A nested binding rather than a raw view, so the views inside the answer area are reached
   * through this object.
   */
  @NonNull
  public final CallControlsBinding6 layoutAnswer;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtSubPhone;

  public SwipeAnswerBinding3(@NonNull LinearLayout rootView,
      @NonNull SwipeVerticalButtonOnePlus btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ImageView ivAvatarIncoming, @NonNull ImageView ivBusy, @NonNull ImageView ivMsg,
      @NonNull CallControlsBinding6 layoutAnswer, @NonNull TextView txtCountry,
      @NonNull TextView txtIncoming, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtSubPhone) {
    this.rootView = rootView;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBusy = ivBusy;
    this.ivMsg = ivMsg;
    this.layoutAnswer = layoutAnswer;
    this.txtCountry = txtCountry;
    this.txtIncoming = txtIncoming;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtSubPhone = txtSubPhone;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Order of lookup: btnSwipe, chronometer, ivAvatarIncoming, ivBusy, ivMsg, layoutAnswer,
   * txtCountry, txtIncoming, txtNameOrPhone, txtSubPhone. With ivBusy and txtCountry both missing,
   * the message names ivBusy, since it comes first.
   */
  @NonNull
  public static SwipeAnswerBinding3 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSwipe;
      SwipeVerticalButtonOnePlus btnSwipe = (SwipeVerticalButtonOnePlus) ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = (Chronometer) ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      ImageView ivAvatarIncoming = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.ivBusy;
      ImageView ivBusy = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBusy == null) {
        break missingId;
      }

      id = R.id.ivMsg;
      ImageView ivMsg = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivMsg == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Kept as a plain View because it is only handed on to CallControlsBinding6.bind, so no cast
      // is needed here.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates as is. The missingId handling only covers
      // lookups made in this method.
      CallControlsBinding6 binding_layoutAnswer = CallControlsBinding6.bind(layoutAnswer);

      id = R.id.txtCountry;
      TextView txtCountry = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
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

      id = R.id.txtSubPhone;
      TextView txtSubPhone = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSubPhone == null) {
        break missingId;
      }

      // The root cast happens last, so a root that is not a LinearLayout fails only after every
      // child was found.
      return new SwipeAnswerBinding3((LinearLayout) rootView, btnSwipe, chronometer,
          ivAvatarIncoming, ivBusy, ivMsg, binding_layoutAnswer, txtCountry, txtIncoming,
          txtNameOrPhone, txtSubPhone);
    }
    // The label block ends in a return, so this line runs only after a failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
