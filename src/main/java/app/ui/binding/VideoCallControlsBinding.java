/*
 * Binds a ConstraintLayout-rooted control strip holding an end-call FloatingActionButton, a
 * speaker ImageView and two LinearLayouts. bind looks up the four required children in declaration
 * order and throws NullPointerException naming the first missing ID. When all are found, the cast
 * root and the four views go to the constructor, and getRoot returns that root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

public final class VideoCallControlsBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout layoutButton;

  @NonNull
  public final LinearLayout viewSpeaker;

  public VideoCallControlsBinding(@NonNull ConstraintLayout rootView,
      @NonNull FloatingActionButton btnEndCall, @NonNull ImageView imgSpeaker,
      @NonNull LinearLayout layoutButton, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.layoutButton = layoutButton;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallControlsBinding bind(@NonNull View rootView) {
    // Tracks the ID of the current lookup so the error path after the labelled block can name it.
    int id;
    missingId: {
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.layoutButton;
      LinearLayout layoutButton = ViewBindings.findChildViewById(rootView, id);
      if (layoutButton == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // The cast happens last, so a missing child is reported before a wrongly typed root would
      // be.
      return new VideoCallControlsBinding((ConstraintLayout) rootView, btnEndCall, imgSpeaker,
          layoutButton, viewSpeaker);
    }
    // For example, if viewSpeaker is absent, id is still R.id.viewSpeaker here and its resource
    // name ends the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
