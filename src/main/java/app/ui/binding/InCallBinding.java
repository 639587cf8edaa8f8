/*
 * Binds the eleven required child views of an in-call layout to final fields so callers can reach
 * them without findViewById. bind looks them up one by one in a fixed order under the given root.
 * The first lookup that returns null stops the chain and becomes a NullPointerException carrying
 * that view's resource name. Once every child is found, the root is cast to ConstraintLayout and
 * all references go to the constructor, which stores them unchanged.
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

public final class InCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Typed as FloatingActionButton, so the btnEndCall view in this layout must be that class, or
   * bind throws ClassCastException when it assigns the lookup result.
   */
  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivAddCall;

  @NonNull
  public final ImageView ivHold;

  @NonNull
  public final ImageView ivMute;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutRecord;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final TextView txtRecord;

  @NonNull
  public final LinearLayout viewSpeaker;

  public InCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
      @NonNull ImageView ivAddCall, @NonNull ImageView ivHold, @NonNull ImageView ivMute,
      @NonNull ImageView ivRecord, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutRecord, @NonNull TextView txtHold, @NonNull TextView txtRecord,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.ivAddCall = ivAddCall;
    this.ivHold = ivHold;
    this.ivMute = ivMute;
    this.ivRecord = ivRecord;
    this.layoutButton = layoutButton;
    this.layoutRecord = layoutRecord;
    this.txtHold = txtHold;
    this.txtRecord = txtRecord;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InCallBinding bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress so the code after the labeled block can report which
    // one failed.
    int id;
    // Any break out of this labeled block skips the return and falls through to the error path.
    // For example, a layout lacking ivHold stops after ivAddCall's check, leaving id at
    // R.id.ivHold.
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

      id = R.id.ivAddCall;
      ImageView ivAddCall = ViewBindings.findChildViewById(rootView, id);
      if (ivAddCall == null) {
        break missingId;
      }

      id = R.id.ivHold;
      ImageView ivHold = ViewBindings.findChildViewById(rootView, id);
      if (ivHold == null) {
        break missingId;
      }

      id = R.id.ivMute;
      ImageView ivMute = ViewBindings.findChildViewById(rootView, id);
      if (ivMute == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = ViewBindings.findChildViewById(rootView, id);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutRecord;
      LinearLayout layoutRecord = ViewBindings.findChildViewById(rootView, id);
      if (layoutRecord == null) {
        break missingId;
      }

      id = R.id.txtHold;
      TextView txtHold = ViewBindings.findChildViewById(rootView, id);
      if (txtHold == null) {
        break missingId;
      }

      id = R.id.txtRecord;
      TextView txtRecord = ViewBindings.findChildViewById(rootView, id);
      if (txtRecord == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // Reached only when all eleven lookups succeeded, so every constructor argument is non-null
      // here.
      return new InCallBinding((ConstraintLayout) rootView, btnEndCall, imgSpeaker, ivAddCall,
          ivHold, ivMute, ivRecord, layoutButton, layoutRecord, txtHold, txtRecord, viewSpeaker);
    }
    // Builds the message from the resource's full name rather than the raw integer, so the failing
    // view can be identified in a crash log.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
