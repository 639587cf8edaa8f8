/*
 * Gathers typed references to the views of an ongoing-call screen rooted in a FrameLayout. The
 * static bind method walks eleven resource IDs in a fixed order, fetching each view from under the
 * given root. The one at incomingView is wrapped in a nested GlowPadBinding. Any lookup that
 * yields null aborts the walk and is reported as an exception naming that ID, and a root of
 * another type fails at the final cast.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageButton;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;

public final class OngoingCallBinding5 implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppCompatImageButton btnEndCall;

  @NonNull
  public final LinearLayout callerInfoView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * Nested binding for the included layout at R.id.incomingView; its inner views are reached
   * through this object.
   */
  @NonNull
  public final GlowPadBinding incomingView;

  /**
   * AppImageView is enforced by the implicit cast of the generic lookup result, as is the same
   * type on ivBackground.
   */
  @NonNull
  public final AppImageView ivAvatarAnswerDefault;

  @NonNull
  public final AppImageView ivBackground;

  @NonNull
  public final LinearLayout layoutAnswerCall;

  @NonNull
  public final TextView lblIncomingCall;

  @NonNull
  public final TextView tvPhoneCaller;

  @NonNull
  public final TextView txtNameCaller;

  /**
   * Only stores the twelve references; the guarantee that none is null comes from bind, not from
   * this constructor.
   */
  public OngoingCallBinding5(@NonNull FrameLayout rootView,
      @NonNull AppCompatImageButton btnEndCall, @NonNull LinearLayout callerInfoView,
      @NonNull Chronometer chronometer, @NonNull ImageView imgSpeaker,
      @NonNull GlowPadBinding incomingView, @NonNull AppImageView ivAvatarAnswerDefault,
      @NonNull AppImageView ivBackground, @NonNull LinearLayout layoutAnswerCall,
      @NonNull TextView lblIncomingCall, @NonNull TextView tvPhoneCaller,
      @NonNull TextView txtNameCaller) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.callerInfoView = callerInfoView;
    this.chronometer = chronometer;
    this.imgSpeaker = imgSpeaker;
    this.incomingView = incomingView;
    this.ivAvatarAnswerDefault = ivAvatarAnswerDefault;
    this.ivBackground = ivBackground;
    this.layoutAnswerCall = layoutAnswerCall;
    this.lblIncomingCall = lblIncomingCall;
    this.tvPhoneCaller = tvPhoneCaller;
    this.txtNameCaller = txtNameCaller;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingCallBinding5 bind(@NonNull View rootView) {
    // Always set just before its lookup, so a break leaves it naming the view that was not found.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      AppCompatImageButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.callerInfoView;
      LinearLayout callerInfoView = ViewBindings.findChildViewById(rootView, id);
      if (callerInfoView == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.incomingView;
      // Looked up as a plain View and then bound by GlowPadBinding.bind. That call runs before the
      // six later lookups, so a view missing inside the included layout is reported before, say, a
      // missing ivBackground.
      View incomingView = ViewBindings.findChildViewById(rootView, id);
      if (incomingView == null) {
        break missingId;
      }
      GlowPadBinding binding_incomingView = GlowPadBinding.bind(incomingView);

      id = R.id.ivAvatarAnswerDefault;
      AppImageView ivAvatarAnswerDefault = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnswerDefault == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      AppImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswerCall;
      LinearLayout layoutAnswerCall = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerCall == null) {
        break missingId;
      }

      id = R.id.lblIncomingCall;
      TextView lblIncomingCall = ViewBindings.findChildViewById(rootView, id);
      if (lblIncomingCall == null) {
        break missingId;
      }

      id = R.id.tvPhoneCaller;
      TextView tvPhoneCaller = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCaller == null) {
        break missingId;
      }

      id = R.id.txtNameCaller;
      TextView txtNameCaller = ViewBindings.findChildViewById(rootView, id);
      if (txtNameCaller == null) {
        break missingId;
      }

      // The cast requires the layout root to be a FrameLayout, the type getRoot declares.
      return new OngoingCallBinding5((FrameLayout) rootView, btnEndCall, callerInfoView, chronometer,
          imgSpeaker, binding_incomingView, ivAvatarAnswerDefault, ivBackground, layoutAnswerCall,
          lblIncomingCall, tvPhoneCaller, txtNameCaller);
    }
    // If imgSpeaker is absent, the walk stops after chronometer succeeds, id equals
    // R.id.imgSpeaker, and that resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
