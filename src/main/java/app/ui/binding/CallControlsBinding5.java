/*
 * Binds a small call-control layout rooted at a ConstraintLayout: an end-call floating action
 * button, a speaker image and two LinearLayout containers. bind finds the four children in a fixed
 * order and throws an error naming the first missing id. Otherwise it passes them, together with
 * the cast root, to the constructor, and getRoot returns that root.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;


public final class CallControlsBinding5 implements ViewBinding {
  /**
   * The view given to bind, cast to ConstraintLayout; another root class makes bind throw
   * ClassCastException.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout viewSpeaker;

  public CallControlsBinding5(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton = layoutButton;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  // Looks up every required child; the first missing one is reported by its resource name.
  @NonNull
  public static CallControlsBinding5 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // id is assigned before each lookup so that a break reports the child that was actually
      // missing.
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, R.id.btnEndCall);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, R.id.imgSpeaker);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, R.id.layoutButton);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, R.id.viewSpeaker);
      if (viewSpeaker == null) {
        break missingId;
      }

      // Reached only when all four children were found; the root is cast only at this point.
      return new CallControlsBinding5((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
          layoutButton, viewSpeaker);
    }
    // Example: if btnEndCall and imgSpeaker are found but layoutButton is not, id holds
    // R.id.layoutButton, and its resource name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
