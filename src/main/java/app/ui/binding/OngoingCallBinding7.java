/*
 * Exposes an ongoing-call view tree rooted at a RelativeLayout: a FloatingActionButton under
 * btnEndCall, add, hold and speaker images, their text labels, an answer row and a nested binding
 * for an embedded incoming-call section. bind looks up each child by id in a fixed order and
 * passes the view found under layoutIncoming to IncomingCallBinding18.bind, storing its result.
 * The root appears twice, as rootView and as layoutRoot, both the same RelativeLayout. Any missing
 * id ends bind with a NullPointerException naming that id.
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

public final class OngoingCallBinding7 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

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
   * Same object as rootView: bind assigns the cast root here without any id lookup.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * A nested binding rather than a view; the embedded section's views are reached through it.
   */
  @NonNull
  public final IncomingCallBinding18 incomingLayout;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final LinearLayout viewSpeaker;

  public OngoingCallBinding7(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgAdd,
      @NonNull ImageView imgHold, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout layoutRoot,
      @NonNull IncomingCallBinding18 incomingLayout, @NonNull TextView txtAdd,
      @NonNull TextView txtHold, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgAdd = imgAdd;
    this.imgHold = imgHold;
    this.imgSpeaker = imgSpeaker;
    this.layoutAnswer = layoutAnswer;
    this.layoutRoot = layoutRoot;
    this.incomingLayout = incomingLayout;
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
  public static OngoingCallBinding7 bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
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

      // layoutRoot comes from the root itself, so unlike the other fields it has no null check. A
      // root that is not a RelativeLayout throws ClassCastException here, before the remaining
      // lookups run.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      // Looked up as a plain View because it is only handed to the nested bind below; if it is
      // missing, bind breaks out here before that call.
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      // No handler surrounds this call, so anything the nested bind throws leaves this method
      // directly instead of reaching the break path below.
      IncomingCallBinding18 incomingLayout = IncomingCallBinding18.bind(layoutIncoming);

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

      return new OngoingCallBinding7((RelativeLayout) rootView, btnEndCall, imgAdd, imgHold,
          imgSpeaker, layoutAnswer, layoutRoot, incomingLayout, txtAdd, txtHold, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
