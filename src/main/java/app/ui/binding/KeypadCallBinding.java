/*
 * Binds four required children of a keypad call layout, a FloatingActionButton, two ImageViews and
 * a LinearLayout, to final fields. bind looks them up in that order. It returns a binding over the
 * ConstraintLayout root, or throws a NullPointerException with the first missing view's resource
 * name.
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

public final class KeypadCallBinding implements ViewBinding {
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

  public KeypadCallBinding(@NonNull ConstraintLayout rootView,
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
  public static KeypadCallBinding bind(@NonNull View rootView) {
    // Set before each lookup, so after a break it holds the ID that returned null, for example
    // R.id.imgSpeaker if only that view is absent.
    int id;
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

      // All four lookups have succeeded by this point; the cast requires the root passed to bind
      // to be a ConstraintLayout.
      return new KeypadCallBinding((ConstraintLayout) rootView, btnEndCall, btnKeyBoard, imgSpeaker,
          layoutButton);
    }
    // The resource name, not the integer ID, goes into the message so the missing view is readable
    // in logs.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
