/*
 * Holds typed references to the call-control views of one layout so callers can reach them without
 * repeated lookups. bind finds each required child by ID in a fixed order, then either returns a
 * binding over all four or throws, naming the first ID it could not find. getRoot hands back the
 * root ConstraintLayout.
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

public final class CallControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout viewSpeaker;

  public CallControlsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnEndCall,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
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
  public static CallControlsBinding bind(@NonNull View rootView) {
    // Each lookup writes its ID here first, so after any break this holds exactly the ID that
    // failed.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      ImageButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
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

      // The cast runs only after every child is found, so a root that is not a ConstraintLayout
      // fails here with ClassCastException rather than with the missing-view error.
      return new CallControlsBinding((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
          layoutButton, viewSpeaker);
    }
    // getResourceName gives the full package:type/entry name, so the message ends in
    // id/viewSpeaker when that lookup failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
