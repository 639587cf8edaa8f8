/*
 * Binds a ConstraintLayout-rooted options panel to ten required child views: image views, an image
 * button, text views and linear layouts. bind looks each id up under the root, breaks to a
 * NullPointerException naming the first one not found, and otherwise casts the root and builds the
 * instance. The result exposes each view as a final public field, and getRoot returns the root
 * passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dev.qt.hdl.fakecallandsms.R;

public final class CallOptionsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEndCall;

  @NonNull
  public final ImageView imgAddCall;

  @NonNull
  public final ImageView imgContact;

  @NonNull
  public final ImageView imgHold;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutBtnTop;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final TextView txtContact;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * bind passes the ten views in alphabetical order of their names, which here matches the order
   * of the field assignments. Adding a view means keeping this signature and the call in bind
   * aligned.
   */
  public CallOptionsBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnEndCall,
      @NonNull ImageView imgAddCall, @NonNull ImageView imgContact, @NonNull ImageView imgHold,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutBtnTop,
      @NonNull LinearLayout layoutButton, @NonNull TextView txtContact, @NonNull TextView txtHold,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgAddCall = imgAddCall;
    this.imgContact = imgContact;
    this.imgHold = imgHold;
    this.imgSpeaker = imgSpeaker;
    this.layoutBtnTop = layoutBtnTop;
    this.layoutButton = layoutButton;
    this.txtContact = txtContact;
    this.txtHold = txtHold;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallOptionsBinding bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // Any null lookup breaks from this block. This skips the constructor call and reaches the
    // error path with id naming that view.
    missingId: {
      id = R.id.btnEndCall;
      // This cast is to ImageButton, which is narrower than the ImageView that
      // CallControlsBinding6 uses for the same id. A plain ImageView with this id would throw
      // ClassCastException here.
      ImageButton btnEndCall = (ImageButton) ViewBindings.findChildViewById(rootView, R.id.btnEndCall);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgAddCall;
      ImageView imgAddCall = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgAddCall);
      if (imgAddCall == null) {
        break missingId;
      }

      id = R.id.imgContact;
      ImageView imgContact = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgContact);
      if (imgContact == null) {
        break missingId;
      }

      id = R.id.imgHold;
      ImageView imgHold = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgHold);
      if (imgHold == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSpeaker);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutBtnTop;
      LinearLayout layoutBtnTop = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutBtnTop);
      if (layoutBtnTop == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutButton);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.txtContact;
      TextView txtContact = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtContact);
      if (txtContact == null) {
        break missingId;
      }

      id = R.id.txtHold;
      TextView txtHold = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtHold);
      if (txtHold == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewSpeaker);
      if (viewSpeaker == null) {
        break missingId;
      }

      // The root is cast only after every lookup succeeds. A root that is not a ConstraintLayout
      // throws ClassCastException at this point.
      return new CallOptionsBinding((ConstraintLayout) rootView, btnEndCall, imgAddCall, imgContact,
          imgHold, imgSpeaker, layoutBtnTop, layoutButton, txtContact, txtHold, viewSpeaker);
    }
    // The resource name, such as one ending in id/txtHold, goes into the exception message so the
    // missing view can be identified from the failure alone.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
