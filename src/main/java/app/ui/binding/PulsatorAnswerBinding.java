/*
 * Holds typed references to the children of an answer layout whose root is a ConstraintLayout,
 * including a floating action button and a PulsatorLayout. bind looks up each child by ID in a
 * fixed order, wraps the included child with ID layoutAnswer in a CallSpeakerBinding, and passes
 * everything to the constructor. The root is stored twice, as rootView and as layoutRoot, both the
 * same object. A failed lookup makes bind throw with the missing ID's name instead of returning.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.PulsatorLayout;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class PulsatorAnswerBinding implements ViewBinding {
  /**
   * Returned by getRoot; it is the view bind received, cast to ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Not looked up by ID: bind casts rootView itself into this field, so layoutRoot and rootView
   * always refer to the same view.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FloatingActionButton fabAnswer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * A CallSpeakerBinding wrapped around the child with ID layoutAnswer, so that layout's views are
   * reached through this nested binding.
   */
  @NonNull
  public final CallSpeakerBinding layoutAnswer;

  @NonNull
  public final PulsatorLayout layoutPulsator;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtReject;

  /**
   * Stores the arguments unchanged and checks nothing; bind is the path that ensures layoutRoot
   * and rootView are the same object and that no view is missing.
   */
  public PulsatorAnswerBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout layoutRoot,
      @NonNull FloatingActionButton fabAnswer, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull CallSpeakerBinding layoutAnswer, @NonNull PulsatorLayout layoutPulsator,
      @NonNull TextView txtAnswer, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtReject) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.chronometer = chronometer;
    this.layoutRoot = layoutRoot;
    this.fabAnswer = fabAnswer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutPulsator = layoutPulsator;
    this.txtAnswer = txtAnswer;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtReject = txtReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * ViewBindings.findChildViewById searches rootView's children and returns null when none has the
   * ID; each null sends control to the error code below.
   */
  @NonNull
  public static PulsatorAnswerBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    // Because id is reassigned before every lookup, a break leaves it at the first ID not found;
    // for example, with btnReply present and chronometer absent, the message names
    // R.id.chronometer.
    missingId: {
      id = R.id.btnReply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // This cast runs after only two lookups, so a root that is not a ConstraintLayout fails here
      // with a ClassCastException before any later missing view could be reported; id is left
      // unchanged because the root is not searched for.
      ConstraintLayout layoutRoot = (ConstraintLayout) rootView;

      id = R.id.fabAnswer;
      FloatingActionButton fabAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fabAnswer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Reached only after the included child was found, so its absence is reported under
      // R.id.layoutAnswer by this method rather than by CallSpeakerBinding.bind.
      CallSpeakerBinding binding_layoutAnswer = CallSpeakerBinding.bind(layoutAnswer);

      id = R.id.layoutPulsator;
      PulsatorLayout layoutPulsator = ViewBindings.findChildViewById(rootView, id);
      if (layoutPulsator == null) {
        break missingId;
      }

      id = R.id.txtAnswer;
      TextView txtAnswer = ViewBindings.findChildViewById(rootView, id);
      if (txtAnswer == null) {
        break missingId;
      }

      id = R.id.txtCountry;
      TextView txtCountry = ViewBindings.findChildViewById(rootView, id);
      if (txtCountry == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      return new PulsatorAnswerBinding((ConstraintLayout) rootView, btnReply, chronometer,
          layoutRoot, fabAnswer, ivAvatarIncoming, binding_layoutAnswer, layoutPulsator, txtAnswer,
          txtCountry, txtNameOrPhone, txtReject);
    }
    // Only a break gets here; getResourceName converts the stored ID into its package:type/name
    // form for the exception text.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
