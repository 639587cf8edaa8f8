/*
 * Binds an ongoing-call screen rooted in a RelativeLayout, exposing an answer-assist text, a
 * floating end-call button, add, hold and speaker images with their texts and containers, and a
 * nested binding for an incoming-info section. bind resolves the children by ID in declaration
 * order; the incoming section is found as a plain view and passed to IncomingInfoBinding.bind so
 * it is exposed as its own binding. The root is stored twice, as rootView and as rootLayout, both
 * pointing to the same RelativeLayout.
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

public final class OngoingCallBinding12 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final TextView btnCallAssistAnswer;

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

  @NonNull
  public final RelativeLayout rootLayout;

  @NonNull
  public final IncomingInfoBinding layoutIncoming;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final LinearLayout viewSpeaker;

  public OngoingCallBinding12(@NonNull RelativeLayout rootView,
      @NonNull TextView btnCallAssistAnswer, @NonNull FloatingActionButton btnEndCall,
      @NonNull ImageView imgAdd, @NonNull ImageView imgHold, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout rootLayout,
      @NonNull IncomingInfoBinding layoutIncoming, @NonNull TextView txtAdd,
      @NonNull TextView txtHold, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnCallAssistAnswer = btnCallAssistAnswer;
    this.btnEndCall = btnEndCall;
    this.imgAdd = imgAdd;
    this.imgHold = imgHold;
    this.imgSpeaker = imgSpeaker;
    this.layoutAnswer = layoutAnswer;
    this.rootLayout = rootLayout;
    this.layoutIncoming = layoutIncoming;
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
  public static OngoingCallBinding12 bind(@NonNull View rootView) {
    // Holds the ID of the lookup in progress; after a break it names the first child not found.
    int id;
    missingId: {
      id = R.id.btnCallAssistAnswer;
      TextView btnCallAssistAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnCallAssistAnswer == null) {
        break missingId;
      }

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

      // This cast runs before the remaining lookups, so a root that is not a RelativeLayout throws
      // ClassCastException here even when a later child, such as txtAdd, is also missing.
      RelativeLayout rootLayout = (RelativeLayout) rootView;
      id = R.id.layoutIncoming;
      // Looked up as a plain View because it is handed to the nested binding below rather than
      // stored directly.
      View viewLayoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (viewLayoutIncoming == null) {
        break missingId;
      }
      // The nested bind runs before txtAdd, txtHold and viewSpeaker are checked, so any failure
      // inside it is raised before those lookups happen.
      IncomingInfoBinding layoutIncoming = IncomingInfoBinding.bind(viewLayoutIncoming);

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

      // The root is cast a second time for rootView; rootView and rootLayout end up as the same
      // object.
      return new OngoingCallBinding12((RelativeLayout) rootView, btnCallAssistAnswer, btnEndCall,
          imgAdd, imgHold, imgSpeaker, layoutAnswer, rootLayout, layoutIncoming, txtAdd, txtHold,
          viewSpeaker);
    }
    // A missing child is reported by the resource name of its ID, for example one ending in
    // id/layoutIncoming when that section is absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
