/*
 * Holds typed references to a speaker call layout whose root is a RelativeLayout, one of whose
 * children is itself bound as an IncomingCallBinding16. bind looks up each child in a fixed order,
 * stores the root under both rootView and layoutRoot, and throws a NullPointerException naming the
 * first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class SpeakerCallBinding3 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * Filled by casting rootView in bind, not by an ID lookup, so it is the same object as rootView.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * A nested binding built by IncomingCallBinding16.bind from the child with ID layoutIncoming,
   * not that child view itself.
   */
  @NonNull
  public final IncomingCallBinding16 layoutIncoming;

  @NonNull
  public final LinearLayout viewSpeaker;

  public SpeakerCallBinding3(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpeaker,
      @NonNull ImageView ivEndCall, @NonNull LinearLayout layoutAnswer,
      @NonNull RelativeLayout layoutRoot, @NonNull IncomingCallBinding16 layoutIncoming,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.imgSpeaker = imgSpeaker;
    this.ivEndCall = ivEndCall;
    this.layoutAnswer = layoutAnswer;
    this.layoutRoot = layoutRoot;
    this.layoutIncoming = layoutIncoming;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SpeakerCallBinding3 bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      // The lookup ID is iv_end_call while the field is ivEndCall; a renamed ID must be changed
      // here, not derived from the field name.
      id = R.id.iv_end_call;
      ImageView ivEndCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      // Casting here means a root that is not a RelativeLayout fails with a ClassCastException
      // before layoutIncoming and viewSpeaker are even searched for.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      IncomingCallBinding16 binding_layoutIncoming = IncomingCallBinding16.bind(layoutIncoming);

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new SpeakerCallBinding3((RelativeLayout) rootView, imgSpeaker, ivEndCall, layoutAnswer,
          layoutRoot, binding_layoutIncoming, viewSpeaker);
    }
    // Reached only through a break, with id holding the first ID whose lookup returned null;
    // getResourceName gives its package:type/name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
