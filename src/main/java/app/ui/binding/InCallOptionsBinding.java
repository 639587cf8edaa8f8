/*
 * Resolves the views of a relative-layout screen that has add, hold, speaker and end-call
 * controls, plus one nested section. bind searches each id under the root in a fixed sequence, and
 * the first id not found stops the search and is named in a NullPointerException. The layoutIncall
 * field is the root itself. The nested section is turned into its own IncomingCallBinding23 before
 * the outer binding is built.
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

import dev.qt.hdl.fakecallandsms.R;

public final class InCallOptionsBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgHold;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * Same object as rootView, exposed under a second name.
   */
  @NonNull
  public final RelativeLayout layoutIncall;

  /**
   * Nested binding; the children of this section are reached through this object, not through
   * fields of this class.
   */
  @NonNull
  public final IncomingCallBinding23 layoutIncoming;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final TextView txtHold;

  @NonNull
  public final LinearLayout viewSpeaker;

  public InCallOptionsBinding(@NonNull RelativeLayout rootView, @NonNull ImageView imgAdd,
      @NonNull ImageView imgHold, @NonNull ImageView imgSpeaker, @NonNull ImageView ivEndCall,
      @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout layoutIncall,
      @NonNull IncomingCallBinding23 layoutIncoming, @NonNull TextView txtAdd,
      @NonNull TextView txtHold, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.imgAdd = imgAdd;
    this.imgHold = imgHold;
    this.imgSpeaker = imgSpeaker;
    this.ivEndCall = ivEndCall;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncall = layoutIncall;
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

  /**
   * Returns a binding whose fields all point into the tree under rootView, or throws when a
   * required child is absent. The root is cast to RelativeLayout right after the layoutAnswer
   * lookup, so a root of another type throws ClassCastException before the later ids are searched.
   */
  @NonNull
  public static InCallOptionsBinding bind(@NonNull View rootView) {
    int id;
    // Leaving this block means the child with the current id was not found.
    missingId: {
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

      // The resource id is spelled differently from the field. The id's name, not the field's,
      // appears in the error message when this view is absent.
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

      // The root view itself is the in-call layout.
      RelativeLayout layoutIncall = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      // Runs only once the nested view exists. If IncomingCallBinding23.bind throws, the txtAdd,
      // txtHold and viewSpeaker lookups are never reached.
      IncomingCallBinding23 binding_layoutIncoming = IncomingCallBinding23.bind(layoutIncoming);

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

      return new InCallOptionsBinding((RelativeLayout) rootView, imgAdd, imgHold, imgSpeaker,
          ivEndCall, layoutAnswer, layoutIncall, binding_layoutIncoming, txtAdd, txtHold,
          viewSpeaker);
    }
    // Example: when only the end-call image is absent, four lookups succeed, id holds
    // R.id.iv_end_call, and the message reports that entry's resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
