/*
 * Binds a swipe-to-answer call screen whose ConstraintLayout root is exposed twice, as rootView
 * and as container. Alongside it are a vertical swipe button, a chronometer, image views, a
 * circular avatar, text views and a nested binding for the layoutAnswer child. bind checks each
 * child id in order and throws a NullPointerException naming the first missing one; the nested
 * layout is wrapped by CallControlsBinding3.bind as soon as it is found. Every field is final and
 * assigned once by the constructor, and getRoot returns the root.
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

public final class SwipeCallBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Refers to the same object as rootView, since bind passes the root for both, so changes made
   * through either reference affect one view.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final ImageView imgLight;

  @NonNull
  public final ImageView imgReplyMessage;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Holds the nested binding object made from the layoutAnswer child rather than that child View.
   */
  @NonNull
  public final CallControlsBinding3 layoutAnswer;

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

  public SwipeCallBinding4(@NonNull ConstraintLayout rootView,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout container, @NonNull ImageView imgLight,
      @NonNull ImageView imgReplyMessage, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull CallControlsBinding3 layoutAnswer, @NonNull RelativeLayout layoutAvatar,
      @NonNull TextView txtAvatar, @NonNull TextView txtCallForm, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.container = container;
    this.imgLight = imgLight;
    this.imgReplyMessage = imgReplyMessage;
    this.ivAvatarIncoming = ivAvatarIncoming;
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

  @NonNull
  public static SwipeCallBinding4 bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnSwipe;
      SwipeVerticalButton btnSwipe = ViewBindings.findChildViewById(rootView, R.id.btnSwipe);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      // container is not looked up but taken as the root itself; findChildViewById searches only
      // descendants, so a lookup could never return the root. This cast runs before imgLight is
      // checked, so a root of another class throws ClassCastException even when later views are
      // missing.
      ConstraintLayout container = (ConstraintLayout) rootView;

      id = R.id.imgLight;
      ImageView imgLight = ViewBindings.findChildViewById(rootView, R.id.imgLight);
      if (imgLight == null) {
        break missingId;
      }

      id = R.id.imgReplyMessage;
      ImageView imgReplyMessage = ViewBindings.findChildViewById(rootView, R.id.imgReplyMessage);
      if (imgReplyMessage == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, R.id.layoutAnswer);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Called as soon as layoutAnswer is found, before the last four lookups, so it runs even if
      // one of those then fails.
      CallControlsBinding3 binding_layoutAnswer = CallControlsBinding3.bind(layoutAnswer);

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, R.id.layoutAvatar);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.txtAvatar;
      TextView txtAvatar = ViewBindings.findChildViewById(rootView, R.id.txtAvatar);
      if (txtAvatar == null) {
        break missingId;
      }

      id = R.id.txtCallForm;
      TextView txtCallForm = ViewBindings.findChildViewById(rootView, R.id.txtCallForm);
      if (txtCallForm == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, R.id.txtNameOrPhone);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, R.id.txtPhone);
      if (txtPhone == null) {
        break missingId;
      }

      // container is passed both as the root argument and as the container argument, so both
      // fields end up referring to one object.
      return new SwipeCallBinding4(container, btnSwipe, chronometer, container,
          imgLight, imgReplyMessage, ivAvatarIncoming, binding_layoutAnswer, layoutAvatar, txtAvatar,
          txtCallForm, txtNameOrPhone, txtPhone);
    }
    // The message uses the full package:type/entry resource name of the first id that was not
    // found.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
