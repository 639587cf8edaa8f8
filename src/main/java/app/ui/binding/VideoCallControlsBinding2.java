/*
 * Binds a video-call control layout rooted at a ConstraintLayout, exposing end-call, keyboard and
 * speaker images, a button row and a video-call label. bind searches for five child IDs in order
 * and throws a NullPointerException naming the first it cannot find. On success every field is
 * non-null, and getRoot returns the root that was passed in. There is no inflate method, so
 * callers must obtain the root elsewhere before calling bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class VideoCallControlsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Here the end-call control is a plain ImageView, while other bindings read the same btnEndCall
   * ID as a LinearLayout or a FloatingActionButton. The type therefore depends on which layout the
   * root came from.
   */
  @NonNull
  public final ImageView endCallButton;

  @NonNull
  public final ImageView keyboardButton;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final TextView videoCallText;

  public VideoCallControlsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView endCallButton, @NonNull ImageView keyboardButton,
      @NonNull ImageView speakerImage, @NonNull LinearLayout buttonLayout,
      @NonNull TextView videoCallText) {
    this.rootView = rootView;
    this.endCallButton = endCallButton;
    this.keyboardButton = keyboardButton;
    this.speakerImage = speakerImage;
    this.buttonLayout = buttonLayout;
    this.videoCallText = videoCallText;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallControlsBinding2 bind(@NonNull View rootView) {
    // Set before each lookup so the exception can name the lookup that failed.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      ImageView endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
        break missingId;
      }

      id = R.id.btnKeyBoard;
      ImageView keyboardButton = ViewBindings.findChildViewById(rootView, id);
      if (keyboardButton == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerImage == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout buttonLayout = ViewBindings.findChildViewById(rootView, id);
      if (buttonLayout == null) {
        break missingId;
      }

      id = R.id.txtVideoCall;
      TextView videoCallText = ViewBindings.findChildViewById(rootView, id);
      if (videoCallText == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout only after all five lookups succeed; a root of any
      // other type throws ClassCastException here.
      return new VideoCallControlsBinding2((ConstraintLayout) rootView, endCallButton,
          keyboardButton, speakerImage, buttonLayout, videoCallText);
    }
    // If only txtVideoCall is missing, the first four lookups pass, id holds txtVideoCall's ID,
    // and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
