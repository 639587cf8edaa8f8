/*
 * Binds the smallest of these call layouts, a ConstraintLayout holding a floating end-call button,
 * a speaker image and the LinearLayout around it. bind finds the three children by ID in order and
 * constructs the binding, or throws naming the first ID that is absent; getRoot returns the root
 * for attaching.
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

public final class CallSpeakerBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout viewSpeaker;

  public CallSpeakerBinding2(@NonNull ConstraintLayout rootView,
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
  public static CallSpeakerBinding2 bind(@NonNull View rootView) {
    int id;
    // Lookups run btnEndCall, imgSpeaker, viewSpeaker; if both the first and last are missing,
    // only btnEndCall is reported because the block is left at the first null.
    missingId: {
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

      // All three children exist here; casting the root to ConstraintLayout throws
      // ClassCastException when the layout's root has another type.
      return new CallSpeakerBinding2((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
          viewSpeaker);
    }
    // The resource name comes from the ID of the failed lookup, not from the field name, so
    // renaming a field does not change the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
