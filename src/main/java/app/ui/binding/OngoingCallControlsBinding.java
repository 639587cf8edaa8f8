/*
 * Binds the control bar of an ongoing call, a ConstraintLayout root holding an end-call image
 * button, a speaker image view and four linear layouts, into final fields. bind looks each child
 * up by id in field order and throws a NullPointerException naming the first id it cannot find.
 * The root is cast to ConstraintLayout only after all six lookups succeed, and getRoot returns it.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class OngoingCallControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutBtnTop;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout layoutMore;

  @NonNull
  public final LinearLayout viewSpeaker;

  public OngoingCallControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageButton btnEndCall, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutBtnTop, @NonNull LinearLayout layoutButton,
      @NonNull LinearLayout layoutMore, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutBtnTop = layoutBtnTop;
    this.layoutButton = layoutButton;
    this.layoutMore = layoutMore;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static OngoingCallControlsBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // Breaking out skips the return and leaves id at the failed lookup. If only layoutMore is
    // absent, the first four views are found and discarded, and the message names layoutMore.
    missingId: {
      id = R.id.btnEndCall;
      // A view of the wrong class under this id fails with ClassCastException at this assignment,
      // not with the missing-view message.
      ImageButton btnEndCall = ViewBindings.findChildViewById(rootView, R.id.btnEndCall);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, R.id.imgSpeaker);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutBtnTop;
      LinearLayout layoutBtnTop = ViewBindings.findChildViewById(rootView, R.id.layoutBtnTop);
      if (layoutBtnTop == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, R.id.layoutButton);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.layoutMore;
      LinearLayout layoutMore = ViewBindings.findChildViewById(rootView, R.id.layoutMore);
      if (layoutMore == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, R.id.viewSpeaker);
      if (viewSpeaker == null) {
        break missingId;
      }

      // This cast runs last, so a root that is not a ConstraintLayout surfaces as
      // ClassCastException only when every child was found.
      return new OngoingCallControlsBinding((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
          layoutBtnTop, layoutButton, layoutMore, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
