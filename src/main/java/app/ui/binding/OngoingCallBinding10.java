/*
 * Gives typed access to an ongoing-call layout whose root is a RelativeLayout. The views are the
 * end-call button, add, hold and speaker icons and texts, a background image, an answer row, and a
 * nested CallScreenBinding2. bind finds the children in a fixed order and aborts at the first
 * missing one. The field layoutIncoming holds the root itself. layoutOngoing wraps the child whose
 * resource id is layoutIncoming, so the field names and the ids do not line up one to one.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dev.qt.hdl.fakecallandsms.R;

public final class OngoingCallBinding10 implements ViewBinding {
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
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * Same object as rootView; bind assigns it from the cast root.
   */
  @NonNull
  public final RelativeLayout layoutIncoming;

  /**
   * Binding over the child found under R.id.layoutIncoming, not under an id named layoutOngoing.
   */
  @NonNull
  public final CallScreenBinding2 layoutOngoing;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final LinearLayout viewSpeaker;

  public OngoingCallBinding10(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgAdd,
      @NonNull ImageView imgHold, @NonNull ImageView imgSpeaker, @NonNull ImageView ivBackground,
      @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout layoutIncoming,
      @NonNull CallScreenBinding2 layoutOngoing, @NonNull TextView txtAdd,
      @NonNull TextView txtHold, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgAdd = imgAdd;
    this.imgHold = imgHold;
    this.imgSpeaker = imgSpeaker;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncoming = layoutIncoming;
    this.layoutOngoing = layoutOngoing;
    this.txtAdd = txtAdd;
    this.txtHold = txtHold;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Ten children are tried in order, from btnEndCall to viewSpeaker. The first null result breaks
   * out, and the exception names the id held in id at that point.
   */
  @NonNull
  public static OngoingCallBinding10 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgAdd;
      ImageView imgAdd = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgAdd == null) {
        break missingId;
      }

      id = R.id.imgHold;
      ImageView imgHold = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgHold == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayout layoutAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      // The root is cast to RelativeLayout here, before any later lookup, so a root of another
      // type fails at this line even if every child exists.
      RelativeLayout layoutIncoming = (RelativeLayout) rootView;

      // The id searched for is layoutIncoming even though the result becomes layoutOngoing. If
      // this child is absent, the message names layoutIncoming.
      id = R.id.layoutIncoming;
      View layoutOngoing = ViewBindings.findChildViewById(rootView, id);
      if (layoutOngoing == null) {
        break missingId;
      }
      // Exceptions thrown while binding the nested layout propagate directly and are not turned
      // into the missing-view message below.
      CallScreenBinding2 binding_layoutOngoing = CallScreenBinding2.bind(layoutOngoing);

      id = R.id.txtAdd;
      TextView txtAdd = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.txtHold;
      TextView txtHold = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtHold == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new OngoingCallBinding10((RelativeLayout) rootView, btnEndCall, imgAdd, imgHold,
          imgSpeaker, ivBackground, layoutAnswer, layoutIncoming, binding_layoutOngoing, txtAdd,
          txtHold, viewSpeaker);
    }
    // Reached only after a break. It reports the resource name of the lookup that returned null.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
