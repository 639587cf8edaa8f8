/*
 * Gathers typed references to a panel rooted in a RelativeLayout that holds fourteen required
 * child views: image views, text views and linear layouts. bind resolves the fourteen ids one
 * after another and stops at the first one it cannot find, reporting that id by resource name
 * through a NullPointerException. Only when all fourteen are present does it cast the root and
 * call the constructor. Callers read the views straight off the public final fields, and getRoot
 * returns the same view that was handed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dev.qt.hdl.fakecallandsms.R;

public final class CallControlsBinding6 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView ivAddCall;

  @NonNull
  public final ImageView ivRecord;

  @NonNull
  public final TextView txtAddCall;

  @NonNull
  public final TextView txtRecord;

  @NonNull
  public final LinearLayout viewRecord;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout viewVideoCall;

  @NonNull
  public final LinearLayout viewHold;

  @NonNull
  public final LinearLayout viewSpeaker;

  @NonNull
  public final TextView txtSpeaker;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final LinearLayout viewBottom;

  @NonNull
  public final LinearLayout layoutButton1;

  @NonNull
  public final LinearLayout layoutButton2;

  /**
   * Parameters follow alphabetical order of the view names, while the fields are assigned in a
   * different order; for example, btnEndCall is the first view argument but the twelfth field set
   * below. bind must keep exactly this order because same-typed arguments are not checked.
   */
  public CallControlsBinding6(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnEndCall, @NonNull ImageView imgSpeaker,
      @NonNull ImageView ivAddCall, @NonNull ImageView ivRecord,
      @NonNull LinearLayout layoutButton1, @NonNull LinearLayout layoutButton2,
      @NonNull TextView txtAddCall, @NonNull TextView txtRecord, @NonNull TextView txtSpeaker,
      @NonNull LinearLayout viewBottom, @NonNull LinearLayout viewHold,
      @NonNull LinearLayout viewRecord, @NonNull LinearLayout viewSpeaker,
      @NonNull LinearLayout viewVideoCall) {
    this.rootView = rootView;
    this.ivAddCall = ivAddCall;
    this.ivRecord = ivRecord;
    this.txtAddCall = txtAddCall;
    this.txtRecord = txtRecord;
    this.viewRecord = viewRecord;
    this.imgSpeaker = imgSpeaker;
    this.viewVideoCall = viewVideoCall;
    this.viewHold = viewHold;
    this.viewSpeaker = viewSpeaker;
    this.txtSpeaker = txtSpeaker;
    this.btnEndCall = btnEndCall;
    this.viewBottom = viewBottom;
    this.layoutButton1 = layoutButton1;
    this.layoutButton2 = layoutButton2;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static CallControlsBinding6 bind(@NonNull View rootView) {
    // id tracks the view being looked up so a missing one can be named.
    int id;
    // A failed lookup breaks out of this block past the return. id then still identifies the view
    // that was not found.
    missingId: {
      id = R.id.btnEndCall;
      // A null result means no view below the root has this id, which triggers the break. A view
      // with the id but of another type fails at the cast instead.
      ImageView btnEndCall = (ImageView) ViewBindings.findChildViewById(rootView, R.id.btnEndCall);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, R.id.imgSpeaker);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.ivAddCall;
      ImageView ivAddCall = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivAddCall);
      if (ivAddCall == null) {
        break missingId;
      }

      id = R.id.ivRecord;
      ImageView ivRecord = (ImageView) ViewBindings.findChildViewById(rootView, R.id.ivRecord);
      if (ivRecord == null) {
        break missingId;
      }

      id = R.id.layoutButton1;
      // layoutButton1 and layoutButton2 are separate required ids. Each must resolve on its own
      // for bind to succeed.
      LinearLayout layoutButton1 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutButton1);
      if (layoutButton1 == null) {
        break missingId;
      }

      id = R.id.layoutButton2;
      LinearLayout layoutButton2 = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.layoutButton2);
      if (layoutButton2 == null) {
        break missingId;
      }

      id = R.id.txtAddCall;
      TextView txtAddCall = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtAddCall);
      if (txtAddCall == null) {
        break missingId;
      }

      id = R.id.txtRecord;
      TextView txtRecord = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtRecord);
      if (txtRecord == null) {
        break missingId;
      }

      id = R.id.txtSpeaker;
      TextView txtSpeaker = (TextView) ViewBindings.findChildViewById(rootView, R.id.txtSpeaker);
      if (txtSpeaker == null) {
        break missingId;
      }

      id = R.id.viewBottom;
      LinearLayout viewBottom = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewBottom);
      if (viewBottom == null) {
        break missingId;
      }

      id = R.id.viewHold;
      LinearLayout viewHold = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewHold);
      if (viewHold == null) {
        break missingId;
      }

      id = R.id.viewRecord;
      LinearLayout viewRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewRecord);
      if (viewRecord == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewSpeaker);
      if (viewSpeaker == null) {
        break missingId;
      }

      id = R.id.viewVideoCall;
      LinearLayout viewVideoCall = (LinearLayout) ViewBindings.findChildViewById(rootView, R.id.viewVideoCall);
      if (viewVideoCall == null) {
        break missingId;
      }

      // The root is cast only here, after all fourteen lookups succeed. A root that is not a
      // RelativeLayout therefore throws ClassCastException, and only when every child was found.
      return new CallControlsBinding6((RelativeLayout) rootView, btnEndCall, imgSpeaker,
          ivAddCall, ivRecord, layoutButton1, layoutButton2, txtAddCall, txtRecord, txtSpeaker,
          viewBottom, viewHold, viewRecord, viewSpeaker, viewVideoCall);
    }
    // Builds the message from the resource name of the failed id; for example, a missing
    // viewVideoCall gives a name ending in id/viewVideoCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
