package app.ui.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

/**
 * Binding for the answered-call layout included as layoutAnswer: end button and speaker.
 */
public final class AnswerLayoutBinding5 implements ViewBinding {
  @NonNull
  private final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnEndCall;

  @NonNull
  public final ImageView imgSpeaker;

  @NonNull
  public final LinearLayout viewSpeaker;

  public AnswerLayoutBinding5(@NonNull ConstraintLayout rootView, @NonNull ImageView btnEndCall, @NonNull ImageView imgSpeaker, @NonNull LinearLayout viewSpeaker) {
    this.rootView = rootView;
    this.btnEndCall = btnEndCall;
    this.imgSpeaker = imgSpeaker;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerLayoutBinding5 bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnEndCall;
      ImageView btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayout viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      return new AnswerLayoutBinding5((ConstraintLayout) rootView, btnEndCall, imgSpeaker, viewSpeaker);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
