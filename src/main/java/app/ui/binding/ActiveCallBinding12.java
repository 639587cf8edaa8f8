/*
 * Wraps an already inflated call screen whose root is a RelativeLayout, and exposes its required
 * children as final, typed fields. bind finds each child by id in a fixed order. It hands the
 * layoutIncoming subtree to IncomingLayoutBinding2.bind and then passes everything to the
 * constructor. getRoot returns that same root. If a child is missing, binding stops with a
 * NullPointerException that names the id.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class ActiveCallBinding12 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageButton ivEndCall;

  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * This is the same object as rootView, because bind fills both fields from the one root view
   * instead of looking this one up by id.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * This is a nested binding built over the child with id layoutIncoming, not the raw view.
   */
  @NonNull
  public final IncomingLayoutBinding2 layoutIncoming;

  @NonNull
  public final LinearLayout viewSpeaker;

  public ActiveCallBinding12(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpeaker,
      @NonNull ImageButton ivEndCall, @NonNull LinearLayout layoutAnswer,
      @NonNull RelativeLayout containerLayout, @NonNull IncomingLayoutBinding2 layoutIncoming,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.imgSpeaker = imgSpeaker;
    this.ivEndCall = ivEndCall;
    this.layoutAnswer = layoutAnswer;
    this.containerLayout = containerLayout;
    this.layoutIncoming = layoutIncoming;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveCallBinding12 bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.iv_end_call;
      ImageButton ivEndCall = ViewBindings.findChildViewById(rootView, id);
      if (ivEndCall == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      // There is no lookup here, so id keeps layoutAnswer's value. A root that is not a
      // RelativeLayout throws ClassCastException at this point, after the first three children
      // have been found.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      IncomingLayoutBinding2 binding_layoutIncoming = IncomingLayoutBinding2.bind(layoutIncoming);

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new ActiveCallBinding12((RelativeLayout) rootView, imgSpeaker, ivEndCall, layoutAnswer,
          containerLayout, binding_layoutIncoming, viewSpeaker);
    }
    // getResourceName returns the package:type/entry form. For example, if viewSpeaker is absent,
    // id still holds R.id.viewSpeaker and that name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
