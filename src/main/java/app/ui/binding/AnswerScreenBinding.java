/*
 * Gives typed access to a ConstraintLayout screen with a chronometer, four BouncingButton views,
 * an avatar, a background image, a country row, text views and an embedded sub-layout. bind
 * resolves twelve ids in order. For layoutAnswer it finds a plain View and hands it to
 * CallControlsBinding12.bind, so that included layout becomes a nested binding. The first missing
 * id ends the walk with a NullPointerException naming it. On success the constructor stores the
 * parts and getRoot returns the root.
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

public final class AnswerScreenBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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
   * Holds a nested binding rather than a view; the sub-layout's own views are reached through this
   * object, not directly on this class.
   */
  @NonNull
  public final CallControlsBinding12 layoutAnswer;

  @NonNull
  public final LinearLayout layoutCountry;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtReplyWithMsg;

  /**
   * Typed as BouncingButton like imgAnswer, imgArrow and imgReject, so the view under
   * R.id.viewCenter must be that class or a subclass.
   */
  @NonNull
  public final BouncingButton viewCenter;

  public AnswerScreenBinding(@NonNull ConstraintLayout root, @NonNull Chronometer chronometer,
      @NonNull BouncingButton imgAnswer, @NonNull BouncingButton imgArrow,
      @NonNull BouncingButton imgReject, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull ImageView ivBackground, @NonNull CallControlsBinding12 layoutAnswer,
      @NonNull LinearLayout layoutCountry, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtReplyWithMsg,
      @NonNull BouncingButton viewCenter) {
    this.root = root;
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
    return root;
  }

  @NonNull
  public static AnswerScreenBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // Lookups run in this order, and id is reassigned before each one so that the failure path
    // reports the lookup that just failed.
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
      // Fetched as a plain View because only the id's presence is checked here; the type and
      // children are resolved by the nested bind on the next line.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Whatever the nested bind throws propagates out of this method uncaught. It runs before
      // layoutCountry and the remaining ids are looked up, so a fault inside the sub-layout
      // surfaces first.
      CallControlsBinding12 binding_layoutAnswer = CallControlsBinding12.bind(layoutAnswer);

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

      // The cast requires the root passed in to be a ConstraintLayout.
      return new AnswerScreenBinding((ConstraintLayout) rootView, chronometer, imgAnswer, imgArrow,
          imgReject, ivAvatarIncoming, ivBackground, binding_layoutAnswer, layoutCountry,
          txtCountry, txtNameOrPhone, txtReplyWithMsg, viewCenter);
    }
    // Reached only through break, with id naming the first absent view. For example, R.id.imgArrow
    // is named when imgAnswer exists but imgArrow does not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
