/*
 * Binds a RelativeLayout-rooted ongoing-call layout to its controls and to a nested binding for an
 * included incoming-call section. bind resolves the plain children in order and hands the child
 * found under R.id.layoutIncoming to IncomingCallBinding31.bind. It then builds the instance from
 * the results; the first absent id ends the lookups with a NullPointerException naming it. The
 * root is stored twice, as root and as container, and both refer to the view passed to bind.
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

public final class OngoingCallBinding11 implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgHold;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * Not looked up by id: bind fills it with rootView itself, so container and root are the same
   * object.
   */
  @NonNull
  public final RelativeLayout container;

  /**
   * Holds a binding object, not a view; its own fields give access to the views of the included
   * section.
   */
  @NonNull
  public final IncomingCallBinding31 incoming;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final LinearLayout viewSpeaker;

  public OngoingCallBinding11(@NonNull RelativeLayout root,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgAdd,
      @NonNull ImageView imgHold, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout container,
      @NonNull IncomingCallBinding31 incoming, @NonNull TextView txtAdd, @NonNull TextView txtHold,
      @NonNull LinearLayout viewSpeaker) {
    this.root = root;
    this.btnEndCall = btnEndCall;
    this.imgAdd = imgAdd;
    this.imgHold = imgHold;
    this.imgSpeaker = imgSpeaker;
    this.layoutAnswer = layoutAnswer;
    this.container = container;
    this.incoming = incoming;
    this.txtAdd = txtAdd;
    this.txtHold = txtHold;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  @NonNull
  public static OngoingCallBinding11 bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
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

      // The cast happens before the remaining lookups, so a root that is not a RelativeLayout
      // throws ClassCastException here even if later ids are also missing.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      // Fetched as a plain View because only its presence is checked here; its inner children are
      // resolved by the nested bind call that follows.
      View incoming = ViewBindings.findChildViewById(rootView, id);
      if (incoming == null) {
        break missingId;
      }
      // Runs only after the null check, so the nested bind always receives a present view. If it
      // throws, the lookups of txtAdd, txtHold and viewSpeaker never run.
      IncomingCallBinding31 binding_incoming = IncomingCallBinding31.bind(incoming);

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

      // This root cast repeats the earlier one, so root and container receive the same reference.
      return new OngoingCallBinding11((RelativeLayout) rootView, btnEndCall, imgAdd, imgHold, imgSpeaker, layoutAnswer, container, binding_incoming, txtAdd, txtHold, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
