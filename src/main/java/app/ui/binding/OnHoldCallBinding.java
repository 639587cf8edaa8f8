/*
 * Gives typed access to an on-hold call layout: an end-call floating button, a speaker image with
 * its surrounding LinearLayout, a record row and a hold label under a ConstraintLayout root. bind
 * resolves the five children by ID in a fixed order. It throws on the first one that cannot be
 * found, then builds the immutable holder through the constructor.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

/**
 * @noinspection unused
 */
public final class OnHoldCallBinding implements androidx.viewbinding.ViewBinding {
  /**
   * The root passed to bind, cast to ConstraintLayout only after the five lookups succeed.
   */
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final FloatingActionButton btnEndCall;

  /**
   * The speaker image; its container is held separately in viewSpeaker.
   */
  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final TextView txtHold;

  /**
   * Shares the LinearLayout type with layoutRecord, so only the ID lookup in bind tells the two
   * apart.
   */
  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * Stores references without checks. Passing layoutRecord and viewSpeaker in each other's place
   * still compiles, because both are LinearLayout.
   */
  public OnHoldCallBinding(@NonNull final ConstraintLayout root, @NonNull final FloatingActionButton btnEndCall, @NonNull final ImageView imgSpeaker, @NonNull final LinearLayout layoutRecord, @NonNull final TextView txtHold, @NonNull final LinearLayout viewSpeaker) {
    this.root = root;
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

  /**
   * Five sequential lookups, each with the same pattern: note the ID, search under rootView, throw
   * NullPointerException with the ID's resource name if absent. With btnEndCall and txtHold both
   * missing, the error names btnEndCall because it is checked first. Wrong view classes raise
   * ClassCastException at the matching cast.
   */
  @NonNull
  public static OnHoldCallBinding bind(@NonNull final View rootView) {
    final String missingId;
    int id;
    id = R.id.btnEndCall;
    final FloatingActionButton btnEndCall = (FloatingActionButton) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnEndCall);
    if (btnEndCall == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.imgSpeaker;
    final ImageView imgSpeaker = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.imgSpeaker);
    if (imgSpeaker == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.layoutRecord;
    final LinearLayout layoutRecord = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutRecord);
    if (layoutRecord == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtHold;
    final TextView txtHold = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtHold);
    if (txtHold == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.viewSpeaker;
    final LinearLayout viewSpeaker = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.viewSpeaker);
    if (viewSpeaker == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // The root cast sits here, so a root of the wrong type is found only after all children
    // resolve.
    return new OnHoldCallBinding((ConstraintLayout) rootView, btnEndCall, imgSpeaker, layoutRecord, txtHold, viewSpeaker);
  }
}
