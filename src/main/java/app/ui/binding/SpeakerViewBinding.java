/*
 * Binds a speaker-mode call view whose root is a RelativeLayout. bind finds two images and two
 * LinearLayouts, and wraps the layoutIncoming child in a nested IncomingLayoutBinding2. The root
 * is stored both as rootView and as containerLayout. The lookups run in a fixed order and the
 * first missing id stops the search with an exception naming it.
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

public final class SpeakerViewBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView speakerImage;

  @NonNull
  public final ImageView endCallImage;

  /**
   * A LinearLayout here, unlike other bindings where the child with the same id is a
   * RelativeLayout or a nested binding.
   */
  @NonNull
  public final LinearLayout answerLayout;

  /**
   * The same object as rootView; bind passes the cast root for both.
   */
  @NonNull
  public final RelativeLayout containerLayout;

  /**
   * A nested binding built from the child under R.id.layoutIncoming.
   */
  @NonNull
  public final IncomingLayoutBinding2 incomingLayout;

  @NonNull
  public final LinearLayout speakerView;

  public SpeakerViewBinding(@NonNull RelativeLayout rootView, @NonNull ImageView speakerImage,
      @NonNull ImageView endCallImage, @NonNull LinearLayout answerLayout,
      @NonNull RelativeLayout containerLayout, @NonNull IncomingLayoutBinding2 incomingLayout,
      @NonNull LinearLayout speakerView) {
    this.rootView = rootView;
    this.speakerImage = speakerImage;
    this.endCallImage = endCallImage;
    this.answerLayout = answerLayout;
    this.containerLayout = containerLayout;
    this.incomingLayout = incomingLayout;
    this.speakerView = speakerView;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * Checks imgSpeaker, iv_end_call, layoutAnswer, layoutIncoming and viewSpeaker in that order.
   */
  @NonNull
  public static SpeakerViewBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.imgSpeaker;
      ImageView speakerImage = ViewBindings.findChildViewById(rootView, id);
      if (speakerImage == null) {
        break missingId;
      }

      id = R.id.iv_end_call;
      ImageView endCallImage = ViewBindings.findChildViewById(rootView, id);
      if (endCallImage == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      LinearLayout answerLayout = ViewBindings.findChildViewById(rootView, id);
      if (answerLayout == null) {
        break missingId;
      }

      // The cast happens after three lookups, so a root of the wrong type that already lacks
      // imgSpeaker reports the missing view rather than a ClassCastException.
      RelativeLayout containerLayout = (RelativeLayout) rootView;

      id = R.id.layoutIncoming;
      View incomingView = ViewBindings.findChildViewById(rootView, id);
      if (incomingView == null) {
        break missingId;
      }
      // The nested binding is created before viewSpeaker is checked, so it is built even when bind
      // later throws for a missing speaker view.
      IncomingLayoutBinding2 incomingLayout = IncomingLayoutBinding2.bind(incomingView);

      id = R.id.viewSpeaker;
      LinearLayout speakerView = ViewBindings.findChildViewById(rootView, id);
      if (speakerView == null) {
        break missingId;
      }

      // Repeats the root cast from the containerLayout step. It cannot fail here because that cast
      // has already succeeded.
      return new SpeakerViewBinding((RelativeLayout) rootView, speakerImage, endCallImage,
          answerLayout, containerLayout, incomingLayout, speakerView);
    }
    // Names the single id that ended the search.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
