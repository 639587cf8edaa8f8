/*
 * Keeps typed references into a call view tree rooted at a ConstraintLayout that holds a keyboard
 * image, an ImageButton under imgEnd, a speaker image and a button row. bind resolves the four
 * children by id in a fixed order and builds the binding only when all are found. The first
 * missing one ends the search and is reported by name in a NullPointerException. getRoot returns
 * that same root.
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

public final class CallKeypadBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnKeyBoard;

  @NonNull
  public final ImageButton imgEnd;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  public CallKeypadBinding2(@NonNull ConstraintLayout rootView, @NonNull ImageView btnKeyBoard,
      @NonNull ImageButton imgEnd, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutButton) {
    this.rootView = rootView;
    this.btnKeyBoard = btnKeyBoard;
    this.imgEnd = imgEnd;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton = layoutButton;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallKeypadBinding2 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.btnKeyBoard;
      ImageView btnKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyBoard == null) {
        break missingId;
      }

      id = R.id.imgEnd;
      // imgEnd is typed as ImageButton, so the view under this id must be one, unlike the end
      // controls typed ImageView or FloatingActionButton in the neighbouring bindings.
      ImageButton imgEnd = ViewBindings.findChildViewById(rootView, id);
      if (imgEnd == null) {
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

      // The root must itself be a ConstraintLayout for this cast to succeed.
      return new CallKeypadBinding2((ConstraintLayout) rootView, btnKeyBoard, imgEnd, imgSpeaker,
          layoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
