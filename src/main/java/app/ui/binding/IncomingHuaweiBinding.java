/*
 * Binds an already inflated call screen whose root is a ConstraintLayout. The screen has a
 * horizontal swipe button widget, two Chronometers, three plain ImageViews, a CircleImageView
 * avatar, a LinearLayout and two TextViews. It also has a nested AnswerButtonsBinding2 for the
 * layoutAnswer child. bind resolves eleven ids in a fixed order and calls the constructor only
 * when every one is found. Otherwise it throws a NullPointerException naming the first missing id.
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
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonHuawei;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingHuaweiBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeHorizontalButtonHuawei btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * This is a second, separate Chronometer found by its own id, and bind requires both
   * Chronometers to exist.
   */
  @NonNull
  public final Chronometer chronometer2;

  /**
   * ivAvatarAnim1 and ivAvatarAnim2 are distinct required ImageViews, looked up one after the
   * other right after the two chronometers.
   */
  @NonNull
  public final ImageView ivAvatarAnim1;

  @NonNull
  public final ImageView ivAvatarAnim2;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * This is a nested binding over the layoutAnswer child, so callers use its fields rather than a
   * View.
   */
  @NonNull
  public final AnswerButtonsBinding2 layoutAnswer;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  public IncomingHuaweiBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeHorizontalButtonHuawei btnSwipe, @NonNull Chronometer chronometer,
      @NonNull Chronometer chronometer2, @NonNull ImageView ivAvatarAnim1,
      @NonNull ImageView ivAvatarAnim2, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull ImageView ivBackground, @NonNull AnswerButtonsBinding2 layoutAnswer,
      @NonNull LinearLayout layoutIncoming, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.chronometer2 = chronometer2;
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
   * rootView must be a ConstraintLayout with all eleven ids beneath it. The ConstraintLayout cast
   * runs only in the final return.
   */
  @NonNull
  public static IncomingHuaweiBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btnSwipe;
      SwipeHorizontalButtonHuawei btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.chronometer2;
      Chronometer chronometer2 = ViewBindings.findChildViewById(rootView, id);
      if (chronometer2 == null) {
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
      // This is called right after the layoutAnswer lookup, so it runs before the last three
      // children are checked.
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

      return new IncomingHuaweiBinding((ConstraintLayout) rootView, btnSwipe, chronometer,
          chronometer2, ivAvatarAnim1, ivAvatarAnim2, ivAvatarIncoming, ivBackground,
          binding_layoutAnswer, layoutIncoming, txtCountry, txtNameOrPhone);
    }
    // Example: a layout lacking chronometer2 passes btnSwipe and chronometer, then breaks out with
    // id equal to R.id.chronometer2. The message ends with that id's resource name, and nothing
    // after it is looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
