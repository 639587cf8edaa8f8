/*
 * Holds typed references to the views of a call-answer layout whose root is a RelativeLayout,
 * built by the static bind method from an already inflated view tree. bind looks up each required
 * child by resource ID and wraps the layoutIncoming child in its own IncomingCallBinding14. It
 * then passes everything to the constructor, so all fields are final and set once. A missing child
 * stops the lookups and raises a NullPointerException that names the absent ID.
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

public final class CallAnswerBinding4 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final RelativeLayout layoutRoot;

  /**
   * Holds a nested binding built by IncomingCallBinding14.bind from the child with ID
   * layoutIncoming, not that child view itself.
   */
  @NonNull
  public final IncomingCallBinding14 layoutIncoming;

  @NonNull
  public final LinearLayout viewSpeaker;

  public CallAnswerBinding4(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpeaker,
      @NonNull ImageView ivEndCall, @NonNull LinearLayout layoutAnswer,
      @NonNull RelativeLayout layoutRoot, @NonNull IncomingCallBinding14 layoutIncoming,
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
  public static CallAnswerBinding4 bind(@NonNull View rootView) {
    int id;
    // Each step stores the ID before searching, so a break leaves id holding the first missing
    // one. For example, with imgSpeaker and viewSpeaker both absent, the message names imgSpeaker.
    missingId: {
      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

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

      // No lookup is needed here: layoutRoot is the root itself, so it and rootView refer to the
      // same object. A root that is not a RelativeLayout fails at this cast with
      // ClassCastException, ahead of any missing ID later in the sequence.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      IncomingCallBinding14 binding_layoutIncoming = IncomingCallBinding14.bind(layoutIncoming);

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new CallAnswerBinding4((RelativeLayout) rootView, imgSpeaker, ivEndCall, layoutAnswer,
          layoutRoot, binding_layoutIncoming, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
