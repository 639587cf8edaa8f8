/*
 * Holds typed references into one inflated call-controls view tree whose root is a
 * ConstraintLayout: an end-call image, a speaker image and two linear layouts. The static bind
 * finds each child by id and builds the instance only once all four exist. getRoot returns the
 * same root that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallControlsBinding8 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout viewSpeaker;

  public CallControlsBinding8(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEndCall,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout viewSpeaker) {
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

  @NonNull
  public static CallControlsBinding8 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      // Each lookup first stores its id, so after a break id still names the view that was
      // missing, and the later lookups are skipped.
      id = R.id.btnEndCall;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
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

      // The cast throws ClassCastException if the root is not a ConstraintLayout, even when every
      // child was found.
      return new CallControlsBinding8((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
          layoutButton, viewSpeaker);
    }
    // getResourceName turns the numeric id into its full resource name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
