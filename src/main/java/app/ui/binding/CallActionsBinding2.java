/*
 * Binds a ConstraintLayout-rooted layout to five typed child views, here with the end-call control
 * as a plain ImageView and an extra top-row container. bind looks the children up under the root
 * in a fixed order and builds the instance only when all of them exist. Otherwise it throws a
 * NullPointerException carrying the resource name of the first absent id. The instance holds only
 * final references, so it reflects the view tree it was bound to.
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

public final class CallActionsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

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

  public CallActionsBinding2(@NonNull ConstraintLayout root, @NonNull ImageView btnEndCall,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutActionTop,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout viewSpeaker) {
    this.root = root;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutActionTop = layoutActionTop;
    this.layoutButton = layoutButton;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallActionsBinding2 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // Lookup order matters for the error message: with both btnEndCall and viewSpeaker absent,
      // the lookups stop at btnEndCall, and that is the only id reported.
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

      // Reached only when all five lookups succeeded; rootView must itself be a ConstraintLayout
      // or the cast throws.
      return new CallActionsBinding2((ConstraintLayout) rootView, btnEndCall, imgSpeaker, layoutActionTop, layoutButton, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
