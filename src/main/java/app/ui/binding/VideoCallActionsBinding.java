/*
 * Binds a LinearLayout-rooted layout to nine child views: two ImageViews, one TextView and six
 * LinearLayouts. bind checks each id in field-name order and stops with a NullPointerException
 * that names the first missing id. Otherwise it returns a binding with every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;

import dev.qt.hdl.fakecallandsms.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class VideoCallActionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Declared as ImageView, while HoldCallBinding declares the same id as ImageButton. An
   * ImageButton is an ImageView, so that cast also succeeds here, but the reverse does not.
   */
  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton1;

  @NonNull
  public final LinearLayout layoutButton2;

  @NonNull
  public final TextView txtSpeaker;

  @NonNull
  public final LinearLayout viewEmpty;

  @NonNull
  public final LinearLayout viewRecord;

  @NonNull
  public final LinearLayout viewSpeaker;

  @NonNull
  public final LinearLayout viewVideoCall;

  /**
   * Ten references, root first, are stored as given. Six share the LinearLayout type, so the
   * argument order in bind's call is the only thing keeping each view in its own field.
   */
  public VideoCallActionsBinding(@NonNull LinearLayout root, @NonNull ImageView btnEndCall,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutButton1,
      @NonNull LinearLayout layoutButton2, @NonNull TextView txtSpeaker,
      @NonNull LinearLayout viewEmpty, @NonNull LinearLayout viewRecord,
      @NonNull LinearLayout viewSpeaker, @NonNull LinearLayout viewVideoCall) {
    this.root = root;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton1 = layoutButton1;
    this.layoutButton2 = layoutButton2;
    this.txtSpeaker = txtSpeaker;
    this.viewEmpty = viewEmpty;
    this.viewRecord = viewRecord;
    this.viewSpeaker = viewSpeaker;
    this.viewVideoCall = viewVideoCall;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static VideoCallActionsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Each failed lookup breaks out of this block, leaving id at that id and skipping every later
    // lookup.
    missingId: {
      id = R.id.btnEndCall;
      ImageView btnEndCall = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      // layoutButton1 and layoutButton2 are distinct ids checked in this order, so if both are
      // missing only layoutButton1 is reported.
      id = R.id.layoutButton1;
      LinearLayout layoutButton1 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton1 == null) {
        break missingId;
      }

      id = R.id.layoutButton2;
      LinearLayout layoutButton2 = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton2 == null) {
        break missingId;
      }

      id = R.id.txtSpeaker;
      TextView txtSpeaker = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSpeaker == null) {
        break missingId;
      }

      id = R.id.viewEmpty;
      LinearLayout viewEmpty = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewEmpty == null) {
        break missingId;
      }

      id = R.id.viewRecord;
      LinearLayout viewRecord = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewRecord == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      id = R.id.viewVideoCall;
      LinearLayout viewVideoCall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewVideoCall == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only after all nine lookups succeed.
      return new VideoCallActionsBinding((LinearLayout) rootView, btnEndCall, imgSpeaker,
          layoutButton1, layoutButton2, txtSpeaker, viewEmpty, viewRecord, viewSpeaker,
          viewVideoCall);
    }
    // For example, if only viewVideoCall is missing, every earlier lookup passes, id is
    // R.id.viewVideoCall here, and the message ends in package:id/viewVideoCall.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
