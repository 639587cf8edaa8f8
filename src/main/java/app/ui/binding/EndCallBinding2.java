/*
 * Holds a ConstraintLayout root together with a FloatingActionButton, an ImageView and a
 * LinearLayout found beneath it. bind resolves the three IDs in order and constructs the binding
 * only when all are present; otherwise it throws, naming the first absent ID's resource.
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

public final class EndCallBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout viewSpeaker;

  public EndCallBinding2(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static EndCallBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      // The same R.id.btnEndCall is bound as an ImageView in InCallButtonsBinding; each binding
      // only constrains the widget type within the layout it is bound to, and here a
      // non-FloatingActionButton fails the implicit cast.
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // The root is cast to ConstraintLayout; a different root type throws ClassCastException
      // before any binding exists.
      return new EndCallBinding2((ConstraintLayout) rootView, btnEndCall, imgSpeaker, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
