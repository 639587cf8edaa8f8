/*
 * Binds the views of an incoming call layout rooted at a LinearLayout into final typed fields.
 * bind resolves each required child by id and throws a NullPointerException naming the first id it
 * cannot find. One child, the layoutAnswer container, is not stored as a View; it is handed to
 * SpeakerCallBinding4.bind, so its inner views arrive as a nested binding in answerButtons. The
 * constructor stores its arguments without checks, and bind is where the views are checked for
 * presence.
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

public final class IncomingCallBinding11 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * The found view is cast to LgeIncomingButton on assignment in bind, so a different widget class
   * under btnIncoming throws ClassCastException.
   */
  @NonNull
  public final LgeIncomingButton incomingButton;

  @NonNull
  public final Chronometer callTimer;

  @NonNull
  public final CircleImageView incomingAvatar;

  /**
   * A nested binding rather than a view; its root is the container found under layoutAnswer.
   */
  @NonNull
  public final SpeakerCallBinding4 answerButtons;

  @NonNull
  public final TextView incomingCallText;

  @NonNull
  public final TextView callerNameText;

  @NonNull
  public final TextView callerPhoneText;

  @NonNull
  public final TextView sim1Text;

  /**
   * A layout that declares something other than an ImageButton for viewOptions makes the typed
   * assignment in bind throw ClassCastException.
   */
  @NonNull
  public final ImageButton optionsButton;

  public IncomingCallBinding11(@NonNull LinearLayout rootView,
      @NonNull LgeIncomingButton incomingButton, @NonNull Chronometer callTimer,
      @NonNull CircleImageView incomingAvatar, @NonNull SpeakerCallBinding4 answerButtons,
      @NonNull TextView incomingCallText, @NonNull TextView callerNameText,
      @NonNull TextView callerPhoneText, @NonNull TextView sim1Text,
      @NonNull ImageButton optionsButton) {
    this.rootView = rootView;
    this.incomingButton = incomingButton;
    this.callTimer = callTimer;
    this.incomingAvatar = incomingAvatar;
    this.answerButtons = answerButtons;
    this.incomingCallText = incomingCallText;
    this.callerNameText = callerNameText;
    this.callerPhoneText = callerPhoneText;
    this.sim1Text = sim1Text;
    this.optionsButton = optionsButton;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallBinding11 bind(@NonNull View rootView) {
    // Holds the id being looked up; after a break it names the view that was missing.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      id = R.id.btnIncoming;
      LgeIncomingButton incomingButton = ViewBindings.findChildViewById(rootView, id);
      if (incomingButton == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer callTimer = ViewBindings.findChildViewById(rootView, id);
      if (callTimer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView incomingAvatar = ViewBindings.findChildViewById(rootView, id);
      if (incomingAvatar == null) {
        break missingId;
      }

      // Only the container's presence is checked here; whether its inner views exist is left to
      // SpeakerCallBinding4.bind.
      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Called in the middle of the sequence, so an exception from the nested bind leaves this
      // method before txtIncomingCall and the later ids are checked.
      SpeakerCallBinding4 answerButtons = SpeakerCallBinding4.bind(layoutAnswer);

      id = R.id.txtIncomingCall;
      TextView incomingCallText = ViewBindings.findChildViewById(rootView, id);
      if (incomingCallText == null) {
        break missingId;
      }

      id = R.id.txtNameCaller;
      TextView callerNameText = ViewBindings.findChildViewById(rootView, id);
      if (callerNameText == null) {
        break missingId;
      }

      id = R.id.txtPhoneCaller;
      TextView callerPhoneText = ViewBindings.findChildViewById(rootView, id);
      if (callerPhoneText == null) {
        break missingId;
      }

      id = R.id.txtSim1;
      TextView sim1Text = ViewBindings.findChildViewById(rootView, id);
      if (sim1Text == null) {
        break missingId;
      }

      id = R.id.viewOptions;
      ImageButton optionsButton = ViewBindings.findChildViewById(rootView, id);
      if (optionsButton == null) {
        break missingId;
      }

      // Reached only after all nine lookups succeed; the root must still be a LinearLayout, or the
      // cast throws.
      return new IncomingCallBinding11((LinearLayout) rootView, incomingButton, callTimer,
          incomingAvatar, answerButtons, incomingCallText, callerNameText, callerPhoneText,
          sim1Text, optionsButton);
    }
    // Converts the failing integer id into its resource name so the message can name the view.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
