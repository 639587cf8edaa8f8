/*
 * Binds an inflated view whose root is a ConstraintLayout to four required children: an
 * ImageButton btnEnd, ImageViews btnKeyBoard and imgSpeaker, and a LinearLayout layoutButton. bind
 * looks them up in that order, stops at the first one it cannot find, and otherwise returns an
 * object that just keeps the references.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class CallControlsBinding7 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEnd;

  @NonNull
  public final ImageView btnKeyBoard;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  public CallControlsBinding7(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnEnd,
      @NonNull ImageView btnKeyBoard, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutButton) {
    this.rootView = rootView;
    this.btnEnd = btnEnd;
    this.btnKeyBoard = btnKeyBoard;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton = layoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches below the children of rootView, not rootView itself,
   * and returns null when rootView is not a ViewGroup; in that case the first lookup fails and the
   * exception names btnEnd.
   */
  @NonNull
  public static CallControlsBinding7 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEnd;
      // The result type is inferred from the variable, so a view with this ID but a different
      // class fails with a ClassCastException rather than the missing-view exception.
      ImageButton btnEnd = ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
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

      return new CallControlsBinding7((ConstraintLayout) rootView, btnEnd, btnKeyBoard, imgSpeaker,
          layoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
