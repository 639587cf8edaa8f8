/*
 * Binds a ConstraintLayout-rooted layout to five child views, all LinearLayout except one
 * ImageView. bind resolves them by id in field-name order and throws a NullPointerException naming
 * the first absent id. Otherwise it returns the filled binding.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class SpeakerActionBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  /**
   * btnEnd is a LinearLayout although its name reads like a button, so bind casts the view under
   * R.id.btnEnd to LinearLayout.
   */
  @NonNull
  public final LinearLayout btnEnd;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutActionTop;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout viewSpeaker;

  public SpeakerActionBinding(@NonNull ConstraintLayout root, @NonNull LinearLayout btnEnd,
      @NonNull ImageView imgSpeaker, @NonNull LinearLayout layoutActionTop,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout viewSpeaker) {
    this.root = root;
    this.btnEnd = btnEnd;
    this.imgSpeaker = imgSpeaker;
    this.layoutActionTop = layoutActionTop;
    this.layoutButton = layoutButton;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  @NonNull
  public static SpeakerActionBinding bind(@NonNull View rootView) {
    // Each lookup records its id first so a missing view can be reported by name.
    int id;
    // A null from any lookup breaks out here with id set to the id just tried.
    missingId: {
      id = R.id.btnEnd;
      LinearLayout btnEnd = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (btnEnd == null) {
        break missingId;
      }

      // VideoCallActionsBinding also binds the same R.id.imgSpeaker; each bind searches only
      // beneath the root it is given.
      id = R.id.imgSpeaker;
      ImageView imgSpeaker = (ImageView) ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutActionTop;
      LinearLayout layoutActionTop = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutActionTop == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // The root cast happens only after all five lookups succeed.
      return new SpeakerActionBinding((ConstraintLayout) rootView, btnEnd, imgSpeaker,
          layoutActionTop, layoutButton, viewSpeaker);
    }
    // For example, a layout lacking viewSpeaker reaches this line with id equal to
    // R.id.viewSpeaker, giving a message ending in package:id/viewSpeaker.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
