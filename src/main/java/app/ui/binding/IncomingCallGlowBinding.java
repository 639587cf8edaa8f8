/*
 * Binds the views of an in-call screen rooted in a ConstraintLayout. It holds a GlowPadView as the
 * incoming-call control, end-call, mute, speaker, hold, keypad and more images, two avatar images,
 * a top row, a shadow view, caller name and phone text, and a chronometer. The static bind method
 * finds the fourteen children by id under an inflated root, one after another. It throws at the
 * first one absent and otherwise passes them all to the constructor. This layout has no nested
 * binding, so every field is a direct view.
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
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView;

public final class IncomingCallGlowBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * The incoming-call control, typed as the app's GlowPadView widget, so callers can use its own
   * methods without a cast.
   */
  @NonNull
  public final GlowPadView incomingCallWidget;

  /**
   * Held as a plain ImageView, unlike the circular avatar type used in the other call bindings.
   */
  @NonNull
  public final ImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivCallerDefault;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivKeyPad;

  @NonNull
  public final ImageView ivMore;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed only as View, so callers get just the base View methods on it without a cast.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvNameCaller;

  @NonNull
  public final TextView tvPhoneCaller;

  /**
   * Takes the root and the fourteen children in the same order as the fields and stores them
   * unchanged. Whatever references it receives end up in the public fields, so bind is where
   * presence is checked.
   */
  public IncomingCallGlowBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEndCall, @NonNull Chronometer chronometer, @NonNull ImageView imgMute,
      @NonNull ImageView imgSpeaker, @NonNull GlowPadView incomingCallWidget,
      @NonNull ImageView ivAvatarIncoming, @NonNull ImageView ivCallerDefault,
      @NonNull ImageView ivHold, @NonNull ImageView ivKeyPad, @NonNull ImageView ivMore,
      @NonNull LinearLayout layoutTop, @NonNull View shadow, @NonNull TextView tvNameCaller,
      @NonNull TextView tvPhoneCaller) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.chronometer = chronometer;
    this.imgMute = imgMute;
    this.imgSpeaker = imgSpeaker;
    this.incomingCallWidget = incomingCallWidget;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivCallerDefault = ivCallerDefault;
    this.ivHold = ivHold;
    this.ivKeyPad = ivKeyPad;
    this.ivMore = ivMore;
    this.layoutTop = layoutTop;
    this.shadow = shadow;
    this.tvNameCaller = tvNameCaller;
    this.tvPhoneCaller = tvPhoneCaller;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * The lookups follow the field order, from btnEndCall to tvPhoneCaller. A missing view stops the
   * search, so views later in the order are not looked up once an earlier one fails.
   */
  @NonNull
  public static IncomingCallGlowBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, id);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.incomingCallWidget;
      // findChildViewById infers the return type from the target variable, so a view with this id
      // that is not a GlowPadView fails with a ClassCastException rather than the missing-view
      // error.
      GlowPadView incomingCallWidget = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallWidget == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      ImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.ivCallerDefault;
      ImageView ivCallerDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivCallerDefault == null) {
        break missingId;
      }

      id = R.id.ivHold;
      ImageView ivHold = ViewBindings.findChildViewById(rootView, id);
      if (ivHold == null) {
        break missingId;
      }

      id = R.id.ivKeyPad;
      ImageView ivKeyPad = ViewBindings.findChildViewById(rootView, id);
      if (ivKeyPad == null) {
        break missingId;
      }

      id = R.id.ivMore;
      ImageView ivMore = ViewBindings.findChildViewById(rootView, id);
      if (ivMore == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.shadow;
      // Any view class satisfies this lookup, because the target type is View.
      View shadow = ViewBindings.findChildViewById(rootView, id);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvNameCaller;
      TextView tvNameCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCaller == null) {
        break missingId;
      }

      id = R.id.tvPhoneCaller;
      TextView tvPhoneCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCaller == null) {
        break missingId;
      }

      // The root has to be a ConstraintLayout for this cast; it is the only cast in this method,
      // and it runs only after every child has been found.
      return new IncomingCallGlowBinding((ConstraintLayout) rootView, btnEndCall, chronometer,
          imgMute, imgSpeaker, incomingCallWidget, ivAvatarIncoming, ivCallerDefault, ivHold,
          ivKeyPad, ivMore, layoutTop, shadow, tvNameCaller, tvPhoneCaller);
    }
    // Reached only through a break, so id is the resource that was not found. For example, a
    // layout without ivHold yields a message ending in ":id/ivHold".
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
