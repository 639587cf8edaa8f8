/*
 * Wraps an inflated call layout whose root is a RelativeLayout and keeps direct references to its
 * end-call button, icons, background, rows and label. It also holds a nested binding for an
 * included caller section. The static bind method looks each child up by id in a fixed order and
 * stops at the first one that is absent. If all are present it builds an instance whose fields are
 * all final, and getRoot returns that same root.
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

public final class ActiveCallBinding8 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgAdd;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final LinearLayout layoutAnswer;

  /**
   * Not a separate child: bind fills it with the root view itself, so this field and rootView
   * refer to the same RelativeLayout.
   */
  @NonNull
  public final RelativeLayout contentLayout;

  /**
   * Built from the child with id layoutIncoming rather than kept as a plain view, so the included
   * section's own children are reached through this binding.
   */
  @NonNull
  public final CallScreenBinding4 incomingInfo;

  @NonNull
  public final TextView txtAdd;

  @NonNull
  public final LinearLayout viewSpeaker;

  public ActiveCallBinding8(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgAdd,
      @NonNull ImageView imgSpeaker, @NonNull ImageView ivBackground,
      @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout contentLayout,
      @NonNull CallScreenBinding4 incomingInfo, @NonNull TextView txtAdd,
      @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgAdd = imgAdd;
    this.imgSpeaker = imgSpeaker;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.contentLayout = contentLayout;
    this.incomingInfo = incomingInfo;
    this.txtAdd = txtAdd;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ActiveCallBinding8 bind(@NonNull View rootView) {
    // Each missing child breaks out with its id so the error can name it.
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

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayout layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      // This cast runs before the remaining lookups. A root of any other type fails here with
      // ClassCastException, even if later children are also missing.
      RelativeLayout contentLayout = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      // No catch surrounds this call, so any exception from CallScreenBinding4.bind reaches the
      // caller directly instead of the missing-id message below.
      CallScreenBinding4 incomingInfo = CallScreenBinding4.bind(layoutIncoming);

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

      return new ActiveCallBinding8((RelativeLayout) rootView, btnEndCall, imgAdd, imgSpeaker,
          ivBackground, layoutAnswer, contentLayout, incomingInfo, txtAdd, viewSpeaker);
    }
    // Reached only through a break, while id still holds the failing lookup. For example, if
    // imgAdd is absent, the message ends with that id's name in Android's package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
