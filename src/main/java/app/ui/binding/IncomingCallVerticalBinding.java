/*
 * Binds a ConstraintLayout root to its required descendants, including a SwipeVerticalButton, a
 * CircleImageView and a nested VideoCallControlsBinding for the child with ID layoutAnswer. bind
 * resolves them in field order and fails on the first missing ID. It returns an object whose
 * rootView and contentLayout refer to the same root view.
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
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallVerticalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Not looked up by ID: bind fills it with the root view itself, so on that path it always equals
   * rootView.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final ImageView imgReplyMessage;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Holds a nested binding rather than the view, so the controls inside it are reached through
   * that binding's own fields.
   */
  @NonNull
  public final VideoCallControlsBinding layoutAnswer;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtCallForm;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  /**
   * contentLayout and rootView receive the same object when built by bind; a direct caller could
   * pass different ones.
   */
  public IncomingCallVerticalBinding(@NonNull ConstraintLayout rootView,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout contentLayout, @NonNull ImageView imgReplyMessage,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivBackground,
      @NonNull VideoCallControlsBinding layoutAnswer, @NonNull RelativeLayout layoutAvatar,
      @NonNull TextView txtAvatar, @NonNull TextView txtCallForm, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.contentLayout = contentLayout;
    this.imgReplyMessage = imgReplyMessage;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutAvatar = layoutAvatar;
    this.txtAvatar = txtAvatar;
    this.txtCallForm = txtCallForm;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups go btnSwipe, chronometer, imgReplyMessage, ivAvatarIncoming, ivBackground,
   * layoutAnswer, layoutAvatar, txtAvatar, txtCallForm, txtNameOrPhone, txtPhone; the first absent
   * one in that order is the one reported.
   */
  @NonNull
  public static IncomingCallVerticalBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnSwipe;
      SwipeVerticalButton btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // This cast happens after only two lookups, so a ViewGroup root that is not a
      // ConstraintLayout but contains btnSwipe and chronometer throws a ClassCastException here,
      // before the remaining IDs are checked; id is not reassigned for this step.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.imgReplyMessage;
      ImageView imgReplyMessage = ViewBindings.findChildViewById(rootView, id);
      if (imgReplyMessage == null) {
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
      // Looked up as a plain View and handed to the nested binding's bind; an exception thrown
      // there passes straight out of this bind, before the later IDs are checked.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      VideoCallControlsBinding binding_layoutAnswer = VideoCallControlsBinding.bind(layoutAnswer);

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.txtAvatar;
      TextView txtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatar == null) {
        break missingId;
      }

      id = R.id.txtCallForm;
      TextView txtCallForm = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForm == null) {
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

      return new IncomingCallVerticalBinding((ConstraintLayout) rootView, btnSwipe, chronometer,
          contentLayout, imgReplyMessage, ivAvatarIncoming, ivBackground, binding_layoutAnswer,
          layoutAvatar, txtAvatar, txtCallForm, txtNameOrPhone, txtPhone);
    }
    // getResourceName turns the numeric ID into a readable resource name, so the message shows for
    // example id/txtPhone instead of a number.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
