/*
 * Wraps a ConstraintLayout root with three ImageView controls and a LinearLayout container, so
 * callers reach them as final fields. bind looks up the four IDs in order; the first that returns
 * null stops the sequence and its resource name goes into the thrown NullPointerException. A
 * complete set is passed with the cast root to the constructor.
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

public final class InCallButtonsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView btnKeyBoard;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  public InCallButtonsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEndCall,
      @NonNull ImageView btnKeyBoard, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutButton) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnKeyBoard = btnKeyBoard;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton = layoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InCallButtonsBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      // Fetched as an ImageView, so whatever widget the layout puts under this ID must be an
      // ImageView or a subclass, or the assignment throws ClassCastException.
      id = R.id.btnEndCall;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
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

      return new InCallButtonsBinding((ConstraintLayout) rootView, btnEndCall, btnKeyBoard,
          imgSpeaker, layoutButton);
    }
    // id still holds the failed lookup; e.g. if only layoutButton is missing, all three image
    // lookups pass and the message ends in id/layoutButton.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
