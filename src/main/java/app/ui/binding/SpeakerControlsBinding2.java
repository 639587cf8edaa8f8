/*
 * Binds a ConstraintLayout root to ImageViews btnEndCall, btnKeyBoard and imgSpeaker plus a
 * LinearLayout layoutButton. bind checks them in that order and stops at the first missing one
 * with a NullPointerException naming it. Otherwise it returns an object holding the four
 * references and the cast root.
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

public final class SpeakerControlsBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as ImageView, so code that needs ImageButton behavior cannot use this field the way it
   * can use btnEnd in CallControlsBinding7.
   */
  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView btnKeyBoard;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  public SpeakerControlsBinding2(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnEndCall, @NonNull ImageView btnKeyBoard,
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
  public static SpeakerControlsBinding2 bind(@NonNull View rootView) {
    // id is declared outside the labeled block so the code after it can still read the last
    // assigned value.
    int id;
    missingId: {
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

      // The root cast comes last; if rootView is not a ConstraintLayout this throws a
      // ClassCastException even though every child was found.
      return new SpeakerControlsBinding2((ConstraintLayout) rootView, btnEndCall, btnKeyBoard,
          imgSpeaker, layoutButton);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
