/*
 * Holds typed references to the views of a call-controls layout whose root is a LinearLayout: an
 * end-call button, a speaker image, a button row and a speaker row. The static bind method
 * resolves each child by ID and stops with a NullPointerException that names the first absent ID;
 * otherwise it hands all four views and the root to the constructor. There is no inflate method,
 * so the caller must obtain the root view before calling bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallControlsBinding11 implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final LinearLayout endCallButton;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final LinearLayout buttonLayout;

  @NonNull
  public final LinearLayout speakerLayout;

  public CallControlsBinding11(@NonNull LinearLayout rootView,
      @NonNull LinearLayout endCallButton, @NonNull ImageView speakerImage,
      @NonNull LinearLayout buttonLayout, @NonNull LinearLayout speakerLayout) {
    this.rootView = rootView;
    this.endCallButton = endCallButton;
    this.speakerImage = speakerImage;
    this.buttonLayout = buttonLayout;
    this.speakerLayout = speakerLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallControlsBinding11 bind(@NonNull View rootView) {
    // Holds the ID currently being resolved, so that after a break out of the labeled block the
    // exception can name exactly the view that was not found.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      LinearLayout endCallButton = ViewBindings.findChildViewById(rootView, id);
      if (endCallButton == null) {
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

      id = R.id.viewSpeaker;
      LinearLayout speakerLayout = ViewBindings.findChildViewById(rootView, id);
      if (speakerLayout == null) {
        break missingId;
      }

      // Reached only after all four lookups succeed; the root must itself be a LinearLayout, or
      // this cast throws ClassCastException.
      return new CallControlsBinding11((LinearLayout) rootView, endCallButton, speakerImage,
          buttonLayout, speakerLayout);
    }
    // Reached only through a break. For example, if btnEndCall is present but imgSpeaker is
    // absent, id still holds imgSpeaker's ID and the message names it, while layoutButton and
    // viewSpeaker are never looked up.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
