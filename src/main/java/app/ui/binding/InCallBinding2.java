/*
 * Binds a RelativeLayout-rooted layout of call controls that includes a nested layout wrapped in
 * its own IncomingCallBinding25. bind finds nine required children by ID, one after another, and
 * jumps to a single error path at the first missing ID. The nested child is found as a plain View
 * and handed to IncomingCallBinding25.bind, which resolves its contents. container is not looked
 * up: it is the root itself, so rootView and container hold the same object.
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

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class InCallBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgHold;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * A binding rather than a view, built from the child found under R.id.layoutIncoming.
   */
  @NonNull
  public final IncomingCallBinding25 layoutIncoming;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final LinearLayout viewSpeaker;

  /**
   * Parameter order differs from field order, with layoutAnswer before container and
   * layoutIncoming after them. A positional call must follow this list exactly, as the call in
   * bind does.
   */
  public InCallBinding2(@NonNull RelativeLayout rootView, @NonNull FloatingActionButton btnEndCall,
      @NonNull ImageView imgAdd, @NonNull ImageView imgHold, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout container,
      @NonNull IncomingCallBinding25 layoutIncoming, @NonNull TextView txtAdd,
      @NonNull TextView txtHold, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.container = container;
    this.btnEndCall = btnEndCall;
    this.imgAdd = imgAdd;
    this.imgHold = imgHold;
    this.imgSpeaker = imgSpeaker;
    this.layoutIncoming = layoutIncoming;
    this.layoutAnswer = layoutAnswer;
    this.txtAdd = txtAdd;
    this.txtHold = txtHold;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static InCallBinding2 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgHold;
      ImageView imgHold = ViewBindings.findChildViewById(rootView, id);
      if (imgHold == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      // The root doubles as the container because findChildViewById only searches below rootView.
      // The cast throws ClassCastException if the root is not a RelativeLayout, and it does so
      // before the remaining lookups run.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      // Looked up as a plain View because only the nested binding needs its concrete type.
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      // Runs before txtAdd, txtHold and viewSpeaker are checked, so any exception from this nested
      // bind is raised before a missing later ID could be reported.
      IncomingCallBinding25 binding_layoutIncoming = IncomingCallBinding25.bind(layoutIncoming);

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtHold;
      TextView txtHold = ViewBindings.findChildViewById(rootView, id);
      if (txtHold == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new InCallBinding2((RelativeLayout) rootView, btnEndCall, imgAdd, imgHold,
          imgSpeaker, layoutAnswer, container, binding_layoutIncoming, txtAdd, txtHold,
          viewSpeaker);
    }
    // id holds the last ID assigned before the break, for example R.id.txtHold when only that view
    // is absent, and its resource name goes into the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
