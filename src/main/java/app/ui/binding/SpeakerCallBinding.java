/*
 * Binds a speaker-call screen whose root is a RelativeLayout. It holds a speaker image, an
 * end-call image, an answer row, a speaker row and an included incoming-call layout that gets its
 * own nested binding. bind finds the children by id under an inflated root and throws at the first
 * missing one. Otherwise it builds the binding, with container set to the root itself.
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


public final class SpeakerCallBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivEndCall;

  /**
   * A plain LinearLayout here, while layoutIncoming is wrapped in its own binding class.
   */
  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * The same object as rootView once built by bind, which casts the root instead of finding a
   * child.
   */
  @NonNull
  public final RelativeLayout container;

  @NonNull
  public final IncomingCallBinding21 layoutIncoming;

  @NonNull
  public final LinearLayout viewSpeaker;

  public SpeakerCallBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpeaker,
      @NonNull ImageView ivEndCall, @NonNull LinearLayout layoutAnswer,
      @NonNull RelativeLayout container, @NonNull IncomingCallBinding21 layoutIncoming,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.imgSpeaker = imgSpeaker;
    this.ivEndCall = ivEndCall;
    this.layoutAnswer = layoutAnswer;
    this.container = container;
    this.layoutIncoming = layoutIncoming;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Works only for a root that is a RelativeLayout. The cast for container runs after the first
   * three lookups succeed.
   */
  @NonNull
  public static SpeakerCallBinding bind(@NonNull View rootView) {
    // Any missing view breaks out to the error below.
    int id;
    missingId: {
      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      // The resource id uses underscores while the field is ivEndCall. A missing view is therefore
      // reported as ":id/iv_end_call".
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

      // Needs no null check, because it is the root itself and not a looked-up child.
      RelativeLayout container = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      // Built only after the include's root has been found non-null.
      IncomingCallBinding21 binding_layoutIncoming = IncomingCallBinding21.bind(layoutIncoming);

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new SpeakerCallBinding((RelativeLayout) rootView, imgSpeaker, ivEndCall, layoutAnswer, container, binding_layoutIncoming, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
