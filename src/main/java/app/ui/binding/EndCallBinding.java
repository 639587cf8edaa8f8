/*
 * Wraps a constraint-layout root and three required children: a FloatingActionButton, an ImageView
 * and a LinearLayout. bind checks the children in declaration order and throws
 * NullPointerException naming the first id it cannot find. Otherwise the constructor simply stores
 * the views that were found.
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

public final class EndCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * Found directly under the root. imgSpeaker is also looked up from the root, not through this
   * view.
   */
  @NonNull
  public final LinearLayout viewSpeaker;

  public EndCallBinding(@NonNull ConstraintLayout rootView,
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
  public static EndCallBinding bind(@NonNull View rootView) {
    // Holds the id being checked, so a break out of the block leaves the failing id here for the
    // error message.
    int id;
    // Leaving this block means the child with the current id was not found.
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

      // A root that is not a ConstraintLayout fails with ClassCastException here, and only after
      // every child was found.
      return new EndCallBinding((ConstraintLayout) rootView, btnEndCall, imgSpeaker, viewSpeaker);
    }
    // getResourceName turns the numeric id into its full resource name, so the message names, for
    // example, the btnEndCall entry when that button is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
