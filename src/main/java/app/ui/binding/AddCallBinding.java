/*
 * Wraps a call screen whose root is a RelativeLayout. It holds that root's child views and a
 * nested binding for an included incoming-call section. bind looks the children up by id in field
 * order and throws at the first one that is absent. It builds the nested binding as soon as that
 * section's container is found, so the nested checks run before the last two lookups. The root is
 * stored twice, as rootView and as layout.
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

public final class AddCallBinding implements ViewBinding {
  @NonNull public final RelativeLayout rootView;

  @NonNull public final FloatingActionButton btnEndCall;

  @NonNull public final ImageView imgAdd;

  @NonNull public final ImageView imgSpeaker;

  @NonNull public final LinearLayout layoutAnswer;

  /**
   * Same object as rootView: bind fills both fields from the root itself, so changes made through
   * either reference affect one view.
   */
  @NonNull public final RelativeLayout layout;

  /**
   * A binding over the included section rather than a raw view, so its own children are reached as
   * layoutIncoming's fields.
   */
  @NonNull public final IncomingCallBinding2 layoutIncoming;

  @NonNull public final TextView txtAdd;

  @NonNull public final LinearLayout viewSpeaker;

  public AddCallBinding(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgAdd,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutAnswer,
      @NonNull RelativeLayout layout, @NonNull IncomingCallBinding2 layoutIncoming,
      @NonNull TextView txtAdd, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgAdd = imgAdd;
    this.imgSpeaker = imgSpeaker;
    this.layoutAnswer = layoutAnswer;
    this.layout = layout;
    this.layoutIncoming = layoutIncoming;
    this.txtAdd = txtAdd;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Uses the same labelled-block scheme as the other bindings: id is set before each lookup, a
   * null result breaks out, and the message names the id that was missing.
   */
  @NonNull
  public static AddCallBinding bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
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

      // No lookup is made for layout, because the root itself is used. That is why there is no
      // null check and id is left unchanged here.
      RelativeLayout layout = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      // The included view is passed to IncomingCallBinding2.bind before txtAdd and viewSpeaker are
      // looked up, so if that call throws, this method never reaches the later lookups.
      IncomingCallBinding2 binding_layoutIncoming = IncomingCallBinding2.bind(layoutIncoming);

      id = R.id.txtAdd;
      TextView txtAdd = ViewBindings.findChildViewById(rootView, id);
      if (txtAdd == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // rootView is cast again here; both casts yield the object already held in layout.
      return new AddCallBinding((RelativeLayout) rootView, btnEndCall, imgAdd, imgSpeaker,
          layoutAnswer, layout, binding_layoutIncoming, txtAdd, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
