/*
 * Holds the controls of a keypad call view rooted in a ConstraintLayout: a FloatingActionButton, a
 * keyboard image, a speaker image and a LinearLayout button row. bind finds the four children by
 * ID in the order btnEndCall, btnKeyBoard, imgSpeaker, layoutButton. It stops at the first one
 * missing with a NullPointerException naming it.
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

public final class CallKeypadBinding4 implements ViewBinding {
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

  public CallKeypadBinding4(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView btnKeyBoard,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton) {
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
  public static CallKeypadBinding4 bind(@NonNull View rootView) {
    int id;
    // The lookups run in a fixed order, so reordering them changes which ID the exception reports
    // when several are absent. For example, missing btnKeyBoard and layoutButton reports
    // btnKeyBoard.
    missingId: {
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

      return new CallKeypadBinding4((ConstraintLayout) rootView, btnEndCall, btnKeyBoard,
          imgSpeaker, layoutButton);
    }
    // This point is reached only through a break, so id always holds the ID whose lookup returned
    // null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
