/*
 * Wraps an already inflated call-actions view tree whose root is a ConstraintLayout, holding typed
 * references to two images and three LinearLayout containers found inside it. Instances come from
 * bind, which looks up each child by ID in a fixed order and passes them all to the constructor,
 * while getRoot returns the root so callers can attach it. Every field is final and set once, so
 * one binding stays tied to the single tree it was bound to.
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

public final class CallActionsBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutActionTop;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout viewSpeaker;

  public CallActionsBinding3(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEndCall,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutActionTop,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutActionTop = layoutActionTop;
    this.layoutButton = layoutButton;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallActionsBinding3 bind(@NonNull View rootView) {
    // Holds the ID of the lookup being attempted, so after a break it still names the first child
    // that was not found.
    int id;
    // Each failed lookup breaks out of this labeled block, and falling out of it is the only
    // failure path; full success returns from inside the block.
    missingId: {
      id = R.id.btnEndCall;
      // findChildViewById searches the descendants of rootView by ID and yields null when nothing
      // matches; if the match has another type, the assignment throws ClassCastException.
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutActionTop;
      LinearLayout layoutActionTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutActionTop == null) {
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

      // The root cast runs only after all five children are found, so a root that is not a
      // ConstraintLayout fails with ClassCastException instead of the missing-view error.
      return new CallActionsBinding3((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
          layoutActionTop, layoutButton, viewSpeaker);
    }
    // getResourceName returns the full package:type/entry name, so a missing imgSpeaker is
    // reported with the entry id/imgSpeaker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
