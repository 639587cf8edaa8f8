/*
 * Gives typed access to the views of a call-control layout whose root is a RelativeLayout,
 * including a nested FullCallScreenBinding for an included sub-layout. The static bind method
 * finds each required child by resource id and hands the results to the constructor, which stores
 * them in public final fields. The root is exposed twice, as rootView and as layoutContainer, so
 * both fields refer to the same object.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import dev.qt.hdl.fakecallandsms.R;

public final class CallControlsBinding9 implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutAnswer;

  @NonNull
  public final RelativeLayout layoutContainer;

  @NonNull
  public final FullCallScreenBinding layoutIncoming;

  @NonNull
  public final LinearLayout viewSpeaker;

  public CallControlsBinding9(@NonNull RelativeLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutAnswer, @NonNull RelativeLayout layoutContainer,
      @NonNull FullCallScreenBinding layoutIncoming, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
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

  /**
   * Children are checked in a fixed order: end-call button, speaker icon, answer layout, included
   * incoming layout, speaker row. id always holds the id currently being tried, so when a lookup
   * returns null the break reports exactly that view. A view of the wrong type fails at its cast
   * with ClassCastException instead.
   */
  @NonNull
  public static CallControlsBinding9 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = (FloatingActionButton) ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayout layoutAnswer = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }

      // The container is the root itself, so it is cast rather than searched for. A root that is
      // not a RelativeLayout throws ClassCastException here.
      RelativeLayout layoutContainer = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      // The included subtree gets its own binding object. Exceptions from that bind call propagate
      // unchanged, outside the missingId handling of this method.
      FullCallScreenBinding binding_layoutIncoming = FullCallScreenBinding.bind(layoutIncoming);

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new CallControlsBinding9((RelativeLayout) rootView, btnEndCall, imgSpeaker,
          layoutAnswer, layoutContainer, binding_layoutIncoming, viewSpeaker);
    }
    // Reached only through a break, because the labeled block otherwise ends in a return.
    // getResourceName turns the numeric id into its readable name for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
