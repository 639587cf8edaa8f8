/*
 * Binds a small LinearLayout with a speaker image and three LinearLayout containers, one of them
 * under the btnEndCall id. bind checks four ids in order and throws naming the first missing one;
 * otherwise it builds the binding, and getRoot returns the root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class SpeakerBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as LinearLayout, so the view under R.id.btnEndCall must be a LinearLayout or a subclass,
   * not a button widget.
   */
  @NonNull
  public final LinearLayout btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout viewSpeaker;

  public SpeakerBinding2(@NonNull LinearLayout root, @NonNull LinearLayout btnEndCall,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout viewSpeaker) {
    this.root = root;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton = layoutButton;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpeakerBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // id is set before each lookup so that a break reports the one that failed.
    missingId: {
      id = R.id.btnEndCall;
      LinearLayout btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // Requires rootView to be a LinearLayout, otherwise ClassCastException is raised.
      return new SpeakerBinding2((LinearLayout) rootView, btnEndCall, imgSpeaker, layoutButton,
          viewSpeaker);
    }
    // Names, for example, layoutButton when btnEndCall and imgSpeaker exist but layoutButton does
    // not.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
