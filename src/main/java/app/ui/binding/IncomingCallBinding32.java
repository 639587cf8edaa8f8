/*
 * Holds the views of an incoming-call screen rooted in a ConstraintLayout. These include the
 * name-or-phone, country, answer and reject text views, an avatar, a chronometer, a btnReply
 * TextView, a PulsatorLayout and a fabAnswer FloatingActionButton. bind looks up each child by ID
 * and wraps the layoutAnswer child in a CallControlsFabBinding rather than exposing the raw view.
 * It constructs the binding only once everything resolves, and the first missing ID ends the
 * search with a NullPointerException that names it.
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

public final class IncomingCallBinding32 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * The field is typed as TextView, so the view with ID btnReply may be any TextView subclass,
   * including a Button.
   */
  @NonNull
  public final TextView btnReply;

  @NonNull
  public final Chronometer chronometer;

  /**
   * This is the same object as rootView: bind fills it with the cast root instead of a child
   * lookup.
   */
  @NonNull
  public final ConstraintLayout layoutRoot;

  @NonNull
  public final FloatingActionButton fabAnswer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Holds a nested binding built by CallControlsFabBinding.bind from the layoutAnswer child; that
   * child view is not kept as a separate field.
   */
  @NonNull
  public final CallControlsFabBinding layoutAnswer;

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

  public IncomingCallBinding32(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout layoutRoot,
      @NonNull FloatingActionButton fabAnswer, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull CallControlsFabBinding layoutAnswer, @NonNull PulsatorLayout layoutPulsator,
      @NonNull TextView txtAnswer, @NonNull TextView txtCountry, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtReject) {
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

  @NonNull
  public static IncomingCallBinding32 bind(@NonNull View rootView) {
    int id;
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

      // The root cast happens before fabAnswer is searched. A root that is not a ConstraintLayout
      // therefore throws ClassCastException here, ahead of any missing ID later in the sequence.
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
      // The child is fetched as a plain View because only its presence is checked here; the nested
      // bind call works on its contents.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Any exception from the nested bind propagates out of this method unchanged, before the
      // remaining lookups run.
      CallControlsFabBinding binding_layoutAnswer = CallControlsFabBinding.bind(layoutAnswer);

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

      // The arguments mirror the constructor's parameter order. layoutRoot and the cast rootView
      // are passed as two separate arguments but are the same object.
      return new IncomingCallBinding32((ConstraintLayout) rootView, btnReply, chronometer,
          layoutRoot, fabAnswer, ivAvatarIncoming, binding_layoutAnswer, layoutPulsator, txtAnswer,
          txtCountry, txtNameOrPhone, txtReject);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
