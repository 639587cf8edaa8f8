/*
 * Binds a ConstraintLayout root to four required children: a FloatingActionButton btnEndCall,
 * TextViews btnKeyBoard and txtSpeaker, and a LinearLayout layoutButton. bind resolves them in
 * that order and either returns an object holding all four or throws for the first missing ID.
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

public final class FabCallControlsBinding implements ViewBinding {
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

  public FabCallControlsBinding(@NonNull ConstraintLayout rootView,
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
  public static FabCallControlsBinding bind(@NonNull View rootView) {
    int id;
    // The labeled block gives one exit for every failed lookup: breaking out skips the return, and
    // the lines after it build the message from whichever ID was last assigned.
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

      // Because the root is cast last, a wrong root type shows up as a ClassCastException only
      // when every child was found.
      return new FabCallControlsBinding((ConstraintLayout) rootView, btnEndCall, btnKeyBoard,
          layoutButton, txtSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
