/*
 * Wraps an incoming-call layout rooted at a LinearLayout, exposing caller text fields, an avatar,
 * a chronometer, an options button, an incoming button and a nested binding for an included
 * sub-layout. bind resolves the children in order. For layoutAnswer it first finds the container
 * view and then hands it to SpeakerBinding2.bind, so the field holds that binding instead of the
 * raw view. Any missing id sends control to a single error path that names it; success builds the
 * binding with all fields non-null.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.views.widgets.button.LgeIncomingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class IncomingCallBinding15 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LgeIncomingButton btnIncoming;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Holds a binding object, not a View; it is produced by SpeakerBinding2.bind from the container
   * found under R.id.layoutAnswer.
   */
  @NonNull
  public final SpeakerBinding2 layoutAnswer;

  @NonNull
  public final TextView txtIncomingCall;

  @NonNull
  public final TextView txtNameCaller;

  @NonNull
  public final TextView txtPhoneCaller;

  @NonNull
  public final ImageButton viewOptions;

  public IncomingCallBinding15(@NonNull LinearLayout rootView,
      @NonNull LgeIncomingButton btnIncoming, @NonNull Chronometer chronometer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull SpeakerBinding2 layoutAnswer,
      @NonNull TextView txtIncomingCall, @NonNull TextView txtNameCaller,
      @NonNull TextView txtPhoneCaller, @NonNull ImageButton viewOptions) {
    this.rootView = rootView;
    this.btnIncoming = btnIncoming;
    this.chronometer = chronometer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.txtIncomingCall = txtIncomingCall;
    this.txtNameCaller = txtNameCaller;
    this.txtPhoneCaller = txtPhoneCaller;
    this.viewOptions = viewOptions;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Looks up every required child; the first missing one is reported by its resource name.
  @NonNull
  public static IncomingCallBinding15 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnIncoming;
      LgeIncomingButton btnIncoming = ViewBindings.findChildViewById(rootView, R.id.btnIncoming);
      if (btnIncoming == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, R.id.chronometer);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      // This method's id covers only the container lookup; anything SpeakerBinding2.bind throws
      // for the container's contents propagates out of this bind unchanged.
      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, R.id.layoutAnswer);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Runs before the remaining lookups, so a failure inside the nested bind surfaces even if
      // txtIncomingCall or a later child is also absent.
      SpeakerBinding2 binding_layoutAnswer = SpeakerBinding2.bind(layoutAnswer);

      id = R.id.txtIncomingCall;
      TextView txtIncomingCall = ViewBindings.findChildViewById(rootView, R.id.txtIncomingCall);
      if (txtIncomingCall == null) {
        break missingId;
      }

      id = R.id.txtNameCaller;
      TextView txtNameCaller = ViewBindings.findChildViewById(rootView, R.id.txtNameCaller);
      if (txtNameCaller == null) {
        break missingId;
      }

      id = R.id.txtPhoneCaller;
      TextView txtPhoneCaller = ViewBindings.findChildViewById(rootView, R.id.txtPhoneCaller);
      if (txtPhoneCaller == null) {
        break missingId;
      }

      id = R.id.viewOptions;
      ImageButton viewOptions = ViewBindings.findChildViewById(rootView, R.id.viewOptions);
      if (viewOptions == null) {
        break missingId;
      }

      // The cast root must be a LinearLayout, and binding_layoutAnswer is passed where the other
      // arguments are plain views.
      return new IncomingCallBinding15((LinearLayout) rootView, btnIncoming, chronometer,
          ivAvatarIncoming, binding_layoutAnswer, txtIncomingCall, txtNameCaller, txtPhoneCaller,
          viewOptions);
    }
    // Example: if the first five steps succeed and txtNameCaller is absent, id holds
    // R.id.txtNameCaller, and its resource name is appended to the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
