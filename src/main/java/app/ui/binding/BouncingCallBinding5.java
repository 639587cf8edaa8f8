/*
 * Binds an already inflated call screen whose root is a ConstraintLayout. The screen has four
 * BouncingButton views, a CircleImageView avatar, two TextViews, a Chronometer and a nested
 * binding for its answer area. bind checks nine ids in a fixed order, from chronometer through
 * txtNameOrPhone. It wraps the layoutAnswer child with ActiveCallAltBinding.bind and then builds
 * the holder. The constructor only stores references, so each field is the exact view that bind
 * found. getRoot gives back the root that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class BouncingCallBinding5 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final BouncingButton imgAnswer;

  @NonNull
  public final BouncingButton imgArrow;

  @NonNull
  public final BouncingButton imgOther;

  @NonNull
  public final BouncingButton imgReject;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * This holds a binding for the layoutAnswer subtree rather than the View itself, so callers
   * reach that subtree's children through this object.
   */
  @NonNull
  public final ActiveCallAltBinding layoutAnswer;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  public BouncingCallBinding5(@NonNull ConstraintLayout rootView, @NonNull Chronometer chronometer,
      @NonNull BouncingButton imgAnswer, @NonNull BouncingButton imgArrow,
      @NonNull BouncingButton imgOther, @NonNull BouncingButton imgReject,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ActiveCallAltBinding layoutAnswer,
      @NonNull TextView txtCountry, @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.imgAnswer = imgAnswer;
    this.imgArrow = imgArrow;
    this.imgOther = imgOther;
    this.imgReject = imgReject;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * rootView must be a ConstraintLayout with every listed id somewhere beneath it. The cast in the
   * return statement runs only after all nine lookups succeed.
   */
  @NonNull
  public static BouncingCallBinding5 bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imgAnswer;
      BouncingButton imgAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgAnswer == null) {
        break missingId;
      }

      id = R.id.imgArrow;
      BouncingButton imgArrow = ViewBindings.findChildViewById(rootView, id);
      if (imgArrow == null) {
        break missingId;
      }

      id = R.id.imgOther;
      BouncingButton imgOther = ViewBindings.findChildViewById(rootView, id);
      if (imgOther == null) {
        break missingId;
      }

      id = R.id.imgReject;
      BouncingButton imgReject = ViewBindings.findChildViewById(rootView, id);
      if (imgReject == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // This is looked up as a plain View, because only the nested binding needs its concrete
      // type.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // This runs before txtCountry and txtNameOrPhone are checked. Whatever
      // ActiveCallAltBinding.bind does with the view therefore happens even if one of those two
      // turns out to be missing.
      ActiveCallAltBinding binding_layoutAnswer = ActiveCallAltBinding.bind(layoutAnswer);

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

      return new BouncingCallBinding5((ConstraintLayout) rootView, chronometer, imgAnswer, imgArrow,
          imgOther, imgReject, ivAvatarIncoming, binding_layoutAnswer, txtCountry, txtNameOrPhone);
    }
    // Example: the layout lacks imgOther but has everything else. chronometer, imgAnswer and
    // imgArrow resolve, then the imgOther lookup breaks out with id still set to R.id.imgOther,
    // and that resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
