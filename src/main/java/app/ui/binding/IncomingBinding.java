/*
 * Binds a RelativeLayout root holding two ImageViews, two LinearLayouts and an included layout
 * that gets its own IncomingCallBinding30. bind looks up each child in order, binds the include as
 * soon as it is found, and throws a NullPointerException naming the first absent ID. The root is
 * exposed twice, as rootView and as layoutContainer.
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

public final class IncomingBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * Same object as rootView; it is not looked up by ID, so it can never be the missing view.
   */
  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final IncomingCallBinding30 layoutIncoming;

  @NonNull
  public final LinearLayout viewSpeaker;

  public IncomingBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpeaker,
      @NonNull ImageView ivEndCall, @NonNull LinearLayout layoutAnswer,
      @NonNull RelativeLayout layoutContainer, @NonNull IncomingCallBinding30 layoutIncoming,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.imgSpeaker = imgSpeaker;
    this.ivEndCall = ivEndCall;
    this.layoutAnswer = layoutAnswer;
    this.layoutContainer = layoutContainer;
    this.layoutIncoming = layoutIncoming;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingBinding bind(@NonNull View rootView) {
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

      // No lookup or null check: the root is reused for this field, and the cast throws
      // ClassCastException if the root is not a RelativeLayout, before the remaining IDs are
      // tried.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      // Bound before viewSpeaker is looked up, so the included layout is processed ahead of the
      // last check.
      IncomingCallBinding30 binding_layoutIncoming = IncomingCallBinding30.bind(layoutIncoming);

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new IncomingBinding((RelativeLayout) rootView, imgSpeaker, ivEndCall, layoutAnswer,
          layoutContainer, binding_layoutIncoming, viewSpeaker);
    }
    // Example: if imgSpeaker and iv_end_call resolve but layoutAnswer does not, id is still
    // R.id.layoutAnswer here and the message ends in id/layoutAnswer.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
