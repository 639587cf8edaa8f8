/*
 * Wraps an inflated layout whose root is a RelativeLayout, giving typed, final fields for its
 * views. bind resolves each id among the root's children in a fixed order and binds the
 * layoutIncoming sub-view as an IncomingCallScreenBinding. If an id is missing, bind throws and
 * names the first one. Several fields differ from their ids, for example ivEndCall comes from
 * iv_end_call and answerLayoutOne from layoutAnswer1, so trace a view by its id rather than its
 * field name.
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

public final class InCallControlsBinding2 implements ViewBinding {
  @NonNull
  public final RelativeLayout root;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final ImageView ivEndCall;

  @NonNull
  public final RelativeLayout answerLayout;

  @NonNull
  public final LinearLayout answerLayoutOne;

  @NonNull
  public final LinearLayout answerLayoutTwo;

  /**
   * Same object as root, because bind fills it by casting rootView instead of looking it up.
   */
  @NonNull
  public final RelativeLayout rootContainer;

  @NonNull
  public final IncomingCallScreenBinding layoutIncoming;

  /**
   * Typed as plain View, so whatever class carries view_center is accepted without a cast failure.
   */
  @NonNull
  public final View viewCenter;

  @NonNull
  public final LinearLayout viewSpeaker;

  public InCallControlsBinding2(@NonNull RelativeLayout rootView, @NonNull ImageView imgSpeaker,
      @NonNull ImageView ivEndCall, @NonNull RelativeLayout answerLayout,
      @NonNull LinearLayout answerLayoutOne, @NonNull LinearLayout answerLayoutTwo,
      @NonNull RelativeLayout rootContainer, @NonNull IncomingCallScreenBinding layoutIncoming,
      @NonNull View viewCenter, @NonNull LinearLayout viewSpeaker) {
    this.root = rootView;
    this.imgSpeaker = imgSpeaker;
    this.ivEndCall = ivEndCall;
    this.answerLayout = answerLayout;
    this.answerLayoutOne = answerLayoutOne;
    this.answerLayoutTwo = answerLayoutTwo;
    this.rootContainer = rootContainer;
    this.layoutIncoming = layoutIncoming;
    this.viewCenter = viewCenter;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return root;
  }

  /**
   * rootView must be a RelativeLayout containing every id below, and each found view must match
   * its local's class, or the assignment throws ClassCastException.
   */
  @NonNull
  public static InCallControlsBinding2 bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // A miss exits this block with id left at the failed lookup, so only the first absent id in
    // this order appears in the message; imgSpeaker is reported ahead of iv_end_call.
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
      // Here the layoutAnswer id maps to a plain RelativeLayout field, not to a nested binding.
      RelativeLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      id = R.id.layoutAnswer1;
      LinearLayout answerLayoutOne = ViewBindings.findChildViewById(rootView, id);
      if (answerLayoutOne == null) {
        break missingId;
      }

      id = R.id.layoutAnswer2;
      LinearLayout answerLayoutTwo = ViewBindings.findChildViewById(rootView, id);
      if (answerLayoutTwo == null) {
        break missingId;
      }

      // The child search never returns the root, so it is cast directly; a root that is not a
      // RelativeLayout throws ClassCastException here, after the first five lookups passed.
      RelativeLayout rootContainer = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }
      IncomingCallScreenBinding binding_layoutIncoming = IncomingCallScreenBinding.bind(layoutIncoming);

      id = R.id.view_center;
      View viewCenter = ViewBindings.findChildViewById(rootView, id);
      if (viewCenter == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new InCallControlsBinding2((RelativeLayout) rootView, imgSpeaker, ivEndCall,
          answerLayout, answerLayoutOne, answerLayoutTwo, rootContainer, binding_layoutIncoming,
          viewCenter, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
