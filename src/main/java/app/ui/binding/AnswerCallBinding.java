/*
 * Holds typed references to the views of a layout whose root is a LinearLayout, and the static
 * bind method builds it in one step. bind looks up ten child views by resource id in a fixed order
 * and stops at the first one it cannot find, throwing with that id's resource name. Otherwise it
 * passes the root and all ten views to the constructor, which only stores them. getRoot hands back
 * that same root so callers can attach it to the window.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.appcompat.widget.LinearLayoutCompat;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

/**
 * Every field is final and set once in the constructor, so an instance keeps the views found at
 * bind time and never rebinds.
 */
public final class AnswerCallBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FloatingActionButton btnEndCall;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final AppCompatImageView imgSIMAnswer;

  @NonNull
  public final ImageView imgSpeaker;

  /**
   * Typed as the project's CircleImageView, so the view under R.id.ivAvatarAnswer must be that
   * class or a subclass; otherwise the generic lookup result fails its cast on assignment with
   * ClassCastException.
   */
  @NonNull
  public final CircleImageView ivAvatarAnswer;

  /**
   * Snake-case ids fill camelCase fields: R.id.layout_answer_top fills layoutAnswerTop, and
   * R.id.tv_name_caller_answer fills tvNameCallerAnswer.
   */
  @NonNull
  public final LinearLayout layoutAnswerTop;

  @NonNull
  public final LinearLayout layoutSlide;

  @NonNull
  public final TextView tvNameCallerAnswer;

  @NonNull
  public final TextView tvPhoneCallerAnswer;

  @NonNull
  public final LinearLayoutCompat viewSpeaker;

  public AnswerCallBinding(@NonNull LinearLayout root,
      @NonNull FloatingActionButton btnEndCall, @NonNull Chronometer chronometer,
      @NonNull AppCompatImageView imgSIMAnswer, @NonNull ImageView imgSpeaker,
      @NonNull CircleImageView ivAvatarAnswer, @NonNull LinearLayout layoutAnswerTop,
      @NonNull LinearLayout layoutSlide, @NonNull TextView tvNameCallerAnswer,
      @NonNull TextView tvPhoneCallerAnswer, @NonNull LinearLayoutCompat viewSpeaker) {
    this.root = root;
    this.btnEndCall = btnEndCall;
    this.chronometer = chronometer;
    this.imgSIMAnswer = imgSIMAnswer;
    this.imgSpeaker = imgSpeaker;
    this.ivAvatarAnswer = ivAvatarAnswer;
    this.layoutAnswerTop = layoutAnswerTop;
    this.layoutSlide = layoutSlide;
    this.tvNameCallerAnswer = tvNameCallerAnswer;
    this.tvPhoneCallerAnswer = tvPhoneCallerAnswer;
    this.viewSpeaker = viewSpeaker;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static AnswerCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so a missing view can be reported by name.
    int id;
    // The labeled block lets each failed lookup jump straight to the error path below, with id
    // still holding the id that failed; reaching the return at its end means all ten views were
    // found.
    missingId: {
      id = R.id.btnEndCall;
      FloatingActionButton btnEndCall = ViewBindings.findChildViewById(rootView, id);
      if (btnEndCall == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.imgSIMAnswer;
      AppCompatImageView imgSIMAnswer = ViewBindings.findChildViewById(rootView, id);
      if (imgSIMAnswer == null) {
        break missingId;
      }

      id = R.id.imgSpeaker;
      ImageView imgSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (imgSpeaker == null) {
        break missingId;
      }

      id = R.id.ivAvatarAnswer;
      CircleImageView ivAvatarAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnswer == null) {
        break missingId;
      }

      id = R.id.layout_answer_top;
      LinearLayout layoutAnswerTop = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswerTop == null) {
        break missingId;
      }

      id = R.id.layout_slide;
      LinearLayout layoutSlide = ViewBindings.findChildViewById(rootView, id);
      if (layoutSlide == null) {
        break missingId;
      }

      id = R.id.tv_name_caller_answer;
      TextView tvNameCallerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvNameCallerAnswer == null) {
        break missingId;
      }

      id = R.id.tv_phone_caller_answer;
      TextView tvPhoneCallerAnswer = ViewBindings.findChildViewById(rootView, id);
      if (tvPhoneCallerAnswer == null) {
        break missingId;
      }

      id = R.id.viewSpeaker;
      LinearLayoutCompat viewSpeaker = ViewBindings.findChildViewById(rootView, id);
      if (viewSpeaker == null) {
        break missingId;
      }

      // The cast requires the view passed in to be a LinearLayout; any other root type raises
      // ClassCastException even after every child was found.
      return new AnswerCallBinding((LinearLayout) rootView, btnEndCall, chronometer, imgSIMAnswer,
          imgSpeaker, ivAvatarAnswer, layoutAnswerTop, layoutSlide, tvNameCallerAnswer,
          tvPhoneCallerAnswer, viewSpeaker);
    }
    // Reached only through break. getResourceName turns the numeric id into its
    // "package:type/name" form, so the message names the first missing view in lookup order:
    // btnEndCall is reported rather than chronometer when both are absent.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
