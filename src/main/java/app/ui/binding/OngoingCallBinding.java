/*
 * Gives typed access to the views of a call screen rooted in a ConstraintLayout. These include
 * four BouncingButton controls, a CircleImageView avatar and a nested AnswerSlideBinding2 for the
 * layoutAnswer child. bind looks up thirteen children by id in a fixed order, stops at the first
 * missing one and reports its resource name. Otherwise it casts the root and passes all references
 * to the constructor. The constructor keeps them as final fields and getRoot returns the root, so
 * one instance stays tied to a single view tree.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class OngoingCallBinding implements ViewBinding {
  /**
   * Same object bind received, typed as ConstraintLayout by the cast in bind.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final BouncingButton imgAnswer;

  @NonNull
  public final BouncingButton imgArrow;

  @NonNull
  public final BouncingButton imgReject;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Nested binding for the layoutAnswer child; its own fields reach the views inside that child.
   */
  @NonNull
  public final AnswerSlideBinding2 layoutAnswer;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtReplyWithMsg;

  @NonNull
  public final BouncingButton viewCenter;

  @NonNull
  public final ImageView viewSim1;

  /**
   * Stores the given references without checking them; instances built through bind have every
   * view resolved.
   */
  public OngoingCallBinding(@NonNull ConstraintLayout rootView, @NonNull Chronometer chronometer,
      @NonNull BouncingButton imgAnswer, @NonNull BouncingButton imgArrow,
      @NonNull BouncingButton imgReject, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull ImageView ivBackground, @NonNull AnswerSlideBinding2 layoutAnswer,
      @NonNull LinearLayout layoutCountry, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtReplyWithMsg,
      @NonNull BouncingButton viewCenter, @NonNull ImageView viewSim1) {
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
    this.viewSim1 = viewSim1;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves all children or throws. Since chronometer is looked up first, a root lacking it fails
   * with a message naming chronometer and no other id is checked.
   */
  @NonNull
  public static OngoingCallBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    // Every failed check breaks out of this block, leaving id at the view that was not found for
    // the error path below.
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
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // The inner views of the slide answer layout are resolved here, before layoutCountry and the
      // remaining ids.
      AnswerSlideBinding2 binding_layoutAnswer = AnswerSlideBinding2.bind(layoutAnswer);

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

      id = R.id.viewCenter;
      BouncingButton viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewSim1;
      ImageView viewSim1 = ViewBindings.findChildViewById(rootView, id);
      if (viewSim1 == null) {
        break missingId;
      }

      // The root is cast only after all thirteen lookups pass; a root of another type throws
      // ClassCastException here.
      return new OngoingCallBinding((ConstraintLayout) rootView, chronometer, imgAnswer, imgArrow,
          imgReject, ivAvatarIncoming, ivBackground, binding_layoutAnswer, layoutCountry,
          txtCountry, txtNameOrPhone, txtReplyWithMsg, viewCenter, viewSim1);
    }
    // Only reached through a break; getResourceName maps the stored id to a readable name for the
    // exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
