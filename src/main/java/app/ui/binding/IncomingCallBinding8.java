/*
 * Binds a ConstraintLayout screen made of custom BouncingButton and CircleImageView views,
 * standard text and image views, a chronometer, and one included layout wrapped as a
 * KeypadBarBinding. bind looks up the 12 children by id in a fixed order. It throws for the first
 * absent id, or else builds an immutable instance whose root getRoot returns. The declared field
 * types must match the classes used in the layout, because each lookup result is cast to its
 * local's type.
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
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding8 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Four fields share the BouncingButton type, so the layout must use that class under each of
   * these ids, not a plain image or view.
   */
  @NonNull
  public final BouncingButton imgAnswer;

  @NonNull
  public final BouncingButton imgArrow;

  @NonNull
  public final BouncingButton imgReject;

  /**
   * Typed as CircleImageView, so a plain ImageView under this id would fail the cast during bind.
   */
  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A nested binding over an included layout. Its own children are reached through it, not through
   * fields here.
   */
  @NonNull
  public final KeypadBarBinding layoutAnswer;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtReplyWithMsg;

  /**
   * Here viewCenter must be a BouncingButton, unlike ActiveCallScreenBinding, where the same id is
   * accepted as any View.
   */
  @NonNull
  public final BouncingButton viewCenter;

  public IncomingCallBinding8(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull BouncingButton imgAnswer,
      @NonNull BouncingButton imgArrow, @NonNull BouncingButton imgReject,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivBackground,
      @NonNull KeypadBarBinding layoutAnswer, @NonNull LinearLayout layoutCountry,
      @NonNull TextView txtCountry, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtReplyWithMsg, @NonNull BouncingButton viewCenter) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.imgAnswer = imgAnswer;
    this.imgArrow = imgArrow;
    this.imgReject = imgReject;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutCountry = layoutCountry;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtReplyWithMsg = txtReplyWithMsg;
    this.viewCenter = viewCenter;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The order of checks runs chronometer, the three buttons, the avatar and background, the
   * included layout, then the country, text and center views. The first id in that order that is
   * absent is the one reported.
   */
  @NonNull
  public static IncomingCallBinding8 bind(@NonNull View rootView) {
    // On the first missing child, id holds the id named in the exception below.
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

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Looked up as a plain View because only the binding built from it is stored.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Built at once, so any failure inside the included layout comes before layoutCountry and
      // the later children are checked.
      KeypadBarBinding binding_layoutAnswer = KeypadBarBinding.bind(layoutAnswer);

      id = R.id.layoutCountry;
      LinearLayout layoutCountry = ViewBindings.findChildViewById(rootView, id);
      if (layoutCountry == null) {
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

      id = R.id.txtReplyWithMsg;
      TextView txtReplyWithMsg = ViewBindings.findChildViewById(rootView, id);
      if (txtReplyWithMsg == null) {
        break missingId;
      }

      // Last lookup; passing it means all 12 children were found.
      id = R.id.viewCenter;
      BouncingButton viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      // Casting the root to ConstraintLayout is the final step. It throws a ClassCastException,
      // not the NullPointerException below, when the root has another type.
      return new IncomingCallBinding8((ConstraintLayout) rootView, chronometer, imgAnswer, imgArrow,
          imgReject, ivAvatarIncoming, ivBackground, binding_layoutAnswer, layoutCountry,
          txtCountry, txtNameOrPhone, txtReplyWithMsg, viewCenter);
    }
    // Reached only by a break, so id still holds the constant for the absent view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
