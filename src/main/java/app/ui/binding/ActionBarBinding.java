/*
 * Holds typed references to the views of one inflated layout whose root is a ConstraintLayout, so
 * callers reach its five child views through final fields instead of repeated lookups. The static
 * bind method builds it: it resolves each child by ID in a fixed order and constructs the binding
 * only when every one is found, otherwise throwing with the first missing ID.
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

public final class ActionBarBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutActionTop;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * Stores the given views without any checks; bind is the path that ensures they were actually
   * found under the root.
   */
  public ActionBarBinding(@NonNull ConstraintLayout rootView, @NonNull LinearLayout btnEnd,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutActionTop,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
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
  public static ActionBarBinding bind(@NonNull View rootView) {
    // id always holds the ID being looked up, so when a lookup returns null and control breaks out
    // of the block, the message below names exactly that view; e.g. if btnEnd and imgSpeaker are
    // found but layoutActionTop is not, the message ends in id/layoutActionTop.
    int id;
    missingId: {
      id = R.id.btnEnd;
      LinearLayout btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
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

      // The root is cast to ConstraintLayout, so a root of any other type throws
      // ClassCastException here instead of the missing-view error.
      return new ActionBarBinding((ConstraintLayout) rootView, btnEnd, imgSpeaker, layoutActionTop,
          layoutButton, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
