/*
 * Binds the speaker-call layout rooted at a LinearLayout: an end-call control, a speaker image, a
 * switch-call label, a button row and a speaker container. bind resolves btnEndCall, imgSpeaker,
 * labelSwitchCall, layoutButton and viewSpeaker in that order. It returns the holder, or throws
 * for the first id not found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class SpeakerCallBinding4 implements ViewBinding {
  @NonNull public final LinearLayout root;

  /**
   * This is a LinearLayout here, while both call-controls bindings type btnEndCall as a
   * FloatingActionButton. Each binding must be given the layout whose view at that id has the type
   * it expects.
   */
  @NonNull public final LinearLayout endCallButton;

  @NonNull public final ImageView speakerIcon;

  @NonNull public final TextView switchCallLabel;

  @NonNull public final LinearLayout buttonLayout;

  @NonNull public final LinearLayout speakerView;

  public SpeakerCallBinding4(
      @NonNull LinearLayout root,
      @NonNull LinearLayout endCallButton,
      @NonNull ImageView speakerIcon,
      @NonNull TextView switchCallLabel,
      @NonNull LinearLayout buttonLayout,
      @NonNull LinearLayout speakerView) {
    this.root = root;
    this.endCallButton = endCallButton;
    this.speakerIcon = speakerIcon;
    this.switchCallLabel = switchCallLabel;
    this.buttonLayout = buttonLayout;
    this.speakerView = speakerView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpeakerCallBinding4 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEndCall;
      // The result is cast to LinearLayout on assignment, so a btnEndCall view of another type
      // throws ClassCastException instead of reaching the missing-id message.
      LinearLayout endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView speakerIcon = ViewBindings.findChildViewById(rootView, id);
      if (speakerIcon == null) {
        break missingId;
      }

      id = R.id.labelSwitchCall;
      TextView switchCallLabel = ViewBindings.findChildViewById(rootView, id);
      if (switchCallLabel == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout speakerView = ViewBindings.findChildViewById(rootView, id);
      if (speakerView == null) {
        break missingId;
      }

      return new SpeakerCallBinding4((LinearLayout) rootView, endCallButton, speakerIcon,
          switchCallLabel, buttonLayout, speakerView);
    }
    // Runs only after a break, with id holding the failed lookup.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
