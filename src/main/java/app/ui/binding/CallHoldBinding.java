/*
 * Holds final, typed references to the views of a layout whose root is a ConstraintLayout: the
 * btnEndCall FloatingActionButton, an ImageView, two LinearLayouts and a TextView. The static bind
 * method looks up each child id under an inflated root, in field order. It then either hands every
 * view to the constructor or throws, naming the first id it could not find. The constructor only
 * stores the references, and getRoot returns the root that bind was given.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class CallHoldBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final LinearLayout viewSpeaker;

  public CallHoldBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutRecord, @NonNull TextView txtHold,
      @NonNull LinearLayout viewSpeaker) {
    this.root = rootView;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutRecord = layoutRecord;
    this.txtHold = txtHold;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static CallHoldBinding bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Control leaves this labeled block by break only when a lookup yields null, so the lines
    // after it run only on failure. If imgSpeaker is absent, layoutRecord, txtHold and viewSpeaker
    // are never searched.
    missingId: {
      id = R.id.btnEndCall;
      // If a view with this id exists but has another class, the cast throws ClassCastException
      // before the null check is reached.
      FloatingActionButton btnEndCall = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      LinearLayout layoutRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.txtHold;
      TextView txtHold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHold == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new CallHoldBinding((ConstraintLayout) rootView, btnEndCall, imgSpeaker, layoutRecord,
          txtHold, viewSpeaker);
    }
    // id still holds the lookup that failed, so getResourceName yields a name such as
    // <package>:id/imgSpeaker for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
