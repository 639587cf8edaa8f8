/*
 * Holds direct references to the thirteen child views of an active-call screen rooted at a
 * ConstraintLayout, so callers read fields instead of repeating view lookups. The static bind
 * method resolves each child by resource id in a fixed order, stops at the first one it cannot
 * find, and throws an error naming it. Otherwise bind hands every view to the constructor in one
 * step. A successful bind yields an object whose fields are final and all non-null, and getRoot
 * returns the same root view that was passed to bind.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.views.widgets.glowpadview.GlowPadView;

public final class ActiveCallBinding4 implements ViewBinding {
  /**
   * The view passed to bind, cast to ConstraintLayout; that cast throws ClassCastException if the
   * layout's root is some other view class.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView imgMute;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final GlowPadView incomingCallWidget;

  @NonNull
  public final ImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivCallerDefault;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivKeyPad;

  @NonNull
  public final LinearLayout layoutTop;

  /**
   * Typed as plain View, so any view class carrying this id satisfies the lookup in bind.
   */
  @NonNull
  public final View shadow;

  @NonNull
  public final TextView tvNameCaller;

  @NonNull
  public final TextView tvPhoneCaller;

  /**
   * Only stores references and does no null checks, so a caller other than bind must supply every
   * view itself to keep the non-null contract.
   */
  public ActiveCallBinding4(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull Chronometer chronometer,
      @NonNull ImageView imgMute, @NonNull ImageView imgSpeaker,
      @NonNull GlowPadView incomingCallWidget, @NonNull ImageView ivAvatarIncoming,
      @NonNull ImageView ivCallerDefault, @NonNull ImageView ivHold, @NonNull ImageView ivKeyPad,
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
    this.layoutTop = layoutTop;
    this.shadow = shadow;
    this.tvNameCaller = tvNameCaller;
    this.tvPhoneCaller = tvPhoneCaller;
  }

  /**
   * Narrows ViewBinding's View return type to ConstraintLayout so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Looks up every required child; the first missing one is reported by its resource name.
  @NonNull
  public static ActiveCallBinding4 bind(@NonNull View rootView) {
    int id;
    // The labeled block lets each failed lookup break straight to the error path after it; the
    // local view variables go out of scope there, and only id survives the exit.
    missingId: {
      // id is set before each lookup so that, if this lookup breaks out, the error names this id
      // and not the one checked before it.
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, R.id.btnEndCall);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imgMute;
      ImageView imgMute = ViewBindings.findChildViewById(rootView, R.id.imgMute);
      if (imgMute == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, R.id.imgSpeaker);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.incomingCallWidget;
      GlowPadView incomingCallWidget = ViewBindings.findChildViewById(rootView, R.id.incomingCallWidget);
      if (incomingCallWidget == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      ImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.ivCallerDefault;
      ImageView ivCallerDefault = ViewBindings.findChildViewById(rootView, R.id.ivCallerDefault);
      if (ivCallerDefault == null) {
        break missingId;
      }

      id = R.id.ivHold;
      ImageView ivHold = ViewBindings.findChildViewById(rootView, R.id.ivHold);
      if (ivHold == null) {
        break missingId;
      }

      id = R.id.ivKeyPad;
      ImageView ivKeyPad = ViewBindings.findChildViewById(rootView, R.id.ivKeyPad);
      if (ivKeyPad == null) {
        break missingId;
      }

      id = R.id.layoutTop;
      LinearLayout layoutTop = ViewBindings.findChildViewById(rootView, R.id.layoutTop);
      if (layoutTop == null) {
        break missingId;
      }

      id = R.id.shadow;
      View shadow = ViewBindings.findChildViewById(rootView, R.id.shadow);
      if (shadow == null) {
        break missingId;
      }

      id = R.id.tvNameCaller;
      TextView tvNameCaller = ViewBindings.findChildViewById(rootView, R.id.tvNameCaller);
      if (tvNameCaller == null) {
        break missingId;
      }

      id = R.id.tvPhoneCaller;
      TextView tvPhoneCaller = ViewBindings.findChildViewById(rootView, R.id.tvPhoneCaller);
      if (tvPhoneCaller == null) {
        break missingId;
      }

      // Reached only when all thirteen lookups returned non-null views.
      return new ActiveCallBinding4((ConstraintLayout) rootView, btnEndCall, chronometer, imgMute,
          imgSpeaker, incomingCallWidget, ivAvatarIncoming, ivCallerDefault, ivHold, ivKeyPad,
          layoutTop, shadow, tvNameCaller, tvPhoneCaller);
    }
    // Example: if btnEndCall is found but chronometer is not, id still holds R.id.chronometer at
    // the break, so getResourceName yields a package:id/chronometer style name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
