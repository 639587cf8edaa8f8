/*
 * Gives typed access to a layout rooted in a RelativeLayout that holds a speaker image, an
 * end-call image and a nested IncomingLayoutBinding2. bind finds five children by id, reuses the
 * root itself as layoutRoot, and builds the holder only when every lookup succeeds.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;


import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpeakerBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * Filled from the view with id iv_end_call.
   */
  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * Refers to the same object as rootView; bind sets both from the one root view.
   */
  @NonNull
  public final RelativeLayout layoutRoot;

  @NonNull
  public final IncomingLayoutBinding2 layoutIncoming;

  @NonNull
  public final LinearLayout viewSpeaker;

  public SpeakerBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpeaker,
      @NonNull ImageView ivEndCall, @NonNull LinearLayout layoutAnswer,
      @NonNull RelativeLayout layoutRoot, @NonNull IncomingLayoutBinding2 layoutIncoming,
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

  /**
   * Looks up children in field order and throws NullPointerException naming the first id not
   * found, so a root missing both imgSpeaker and viewSpeaker reports only imgSpeaker.
   */
  @NonNull
  public static SpeakerBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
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

      // The root is cast here, before layoutIncoming and viewSpeaker are looked up. A root that is
      // not a RelativeLayout therefore throws ClassCastException even if those children are also
      // missing.
      RelativeLayout layoutRoot = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      // The nested layout's inner views are resolved as soon as its container is found.
      IncomingLayoutBinding2 binding_layoutIncoming = IncomingLayoutBinding2.bind(layoutIncoming);

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new SpeakerBinding((RelativeLayout) rootView, imgSpeaker, ivEndCall, layoutAnswer,
          layoutRoot, binding_layoutIncoming, viewSpeaker);
    }
    // Reached only through a break, with id holding the lookup that failed.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
