/*
 * Binds a keypad-style call layout rooted in a ConstraintLayout, exposing a floating end-call
 * button, a keyboard image, a speaker image and two LinearLayout containers. bind resolves each
 * child by ID in declaration order, stops at the first one absent, and otherwise builds the
 * binding through the constructor; getRoot returns the root view. It shares IDs such as btnEndCall
 * with other bindings in this package, but here that ID must resolve to a FloatingActionButton.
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

public final class CallKeypadBinding3 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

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

  public CallKeypadBinding3(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView btnKeyBoard,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnKeyBoard = btnKeyBoard;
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
  public static CallKeypadBinding3 bind(@NonNull View rootView) {
    // After a failed lookup, id still holds the ID just tried, and the error message is built from
    // it after the block.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      // The same btnEndCall ID is an ImageView in CallActionsBinding3; a layout where it is not a
      // FloatingActionButton fails here with ClassCastException, not a null result.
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

      // Reached only when all five lookups returned non-null; the root cast to ConstraintLayout
      // can still throw for a root of another type.
      return new CallKeypadBinding3((ConstraintLayout) rootView, btnEndCall, btnKeyBoard,
          imgSpeaker, layoutButton, viewSpeaker);
    }
    // Missing children are reported as NullPointerException carrying the resource name, for
    // example one ending in id/btnKeyBoard when that view is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
