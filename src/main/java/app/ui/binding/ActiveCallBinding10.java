/*
 * Wraps an inflated layout whose root is a ConstraintLayout and exposes five of its children as
 * typed final fields. The static bind method finds each child by id under the given root. Only
 * when all five are present does it call the constructor; otherwise it throws, naming the first id
 * that was not found. The fields never change after construction.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class ActiveCallBinding10 implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView btnKeyBoard;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * Stores the views exactly as given and does no lookups or checks, so bind is the path that
   * makes each field refer to a real child of the root.
   */
  public ActiveCallBinding10(@NonNull ConstraintLayout root,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView btnKeyBoard,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout viewSpeaker) {
    this.root = root;
    this.btnEndCall = btnEndCall;
    this.btnKeyBoard = btnKeyBoard;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton = layoutButton;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static ActiveCallBinding10 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      // The id is assigned before each lookup so that, after a break, it still names the child
      // that failed; for example, a missing keyboard view leaves id equal to R.id.btnKeyBoard.
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnKeyBoard;
      ImageView btnKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyBoard == null) {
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

      // The root cast assumes the layout root is a ConstraintLayout; any other root type throws
      // ClassCastException here even when all five children were found.
      return new ActiveCallBinding10((ConstraintLayout) rootView, btnEndCall, btnKeyBoard,
          imgSpeaker, layoutButton, viewSpeaker);
    }
    // getResourceName turns the int id into its package:type/entry name, such as one ending in
    // id/btnEndCall, so the message shows a readable id.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
