/*
 * Gives typed access to the children of a call-screen layout whose root is a ConstraintLayout: the
 * end-call button, the keypad and speaker labels, and the button row. The static bind method is
 * the factory. It looks up each child by resource ID under the given root, and the constructor
 * stores the results in final fields. If any lookup fails, bind throws before an instance is
 * built, so a finished instance never holds a null child.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class ActiveCallBinding11 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final TextView btnKeyBoard;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView txtSpeaker;

  public ActiveCallBinding11(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull TextView btnKeyBoard,
      @NonNull LinearLayout layoutButton, @NonNull TextView txtSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.btnKeyBoard = btnKeyBoard;
    this.layoutButton = layoutButton;
    this.txtSpeaker = txtSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveCallBinding11 bind(@NonNull View rootView) {
    int id;
    // The labelled block lets each failed lookup jump straight to the shared error path below
    // while id still holds the ID that failed; falling out of the block only happens through a
    // break.
    missingId: {
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.btnKeyBoard;
      TextView btnKeyBoard = ViewBindings.findChildViewById(rootView, id);
      if (btnKeyBoard == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.txtSpeaker;
      TextView txtSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (txtSpeaker == null) {
        break missingId;
      }

      // The cast assumes the root is a ConstraintLayout; any other root type fails here with
      // ClassCastException instead of the missing-view error.
      return new ActiveCallBinding11((ConstraintLayout) rootView, btnEndCall, btnKeyBoard,
          layoutButton, txtSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
