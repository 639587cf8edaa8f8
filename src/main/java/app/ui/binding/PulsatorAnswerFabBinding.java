/*
 * Holds typed references to the views of an answer screen with a floating answer button, rooted in
 * a ConstraintLayout. The static bind method looks up eleven children by resource ID in a fixed
 * order and binds the one at layoutAnswer through InCallBinding. It takes contentLayout straight
 * from the root rather than by lookup. The first lookup returning null ends the sequence and
 * becomes an exception naming that ID.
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

public final class PulsatorAnswerFabBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Same object as rootView when built by bind, because bind passes the root for both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final FloatingActionButton fabAnswer;

  /**
   * One of two CircleImageView fields; they differ only by the ID bind looks up,
   * R.id.ivAvatarAnswer here and R.id.ivAvatarIncoming for the next.
   */
  @NonNull
  public final CircleImageView ivAvatarAnswer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Nested binding for the included layout at R.id.layoutAnswer, produced by InCallBinding.bind.
   */
  @NonNull
  public final InCallBinding layoutAnswer;

  @NonNull
  public final PulsatorLayout layoutPulsator;

  @NonNull
  public final TextView txtAnswer;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtReject;

  /**
   * Assigns without checks; callers bypassing bind carry the burden of passing real, non-null
   * views.
   */
  public PulsatorAnswerFabBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull Chronometer chronometer, @NonNull ConstraintLayout contentLayout,
      @NonNull FloatingActionButton fabAnswer, @NonNull CircleImageView ivAvatarAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull InCallBinding layoutAnswer,
      @NonNull PulsatorLayout layoutPulsator, @NonNull TextView txtAnswer,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone, @NonNull TextView txtReject) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.chronometer = chronometer;
    this.contentLayout = contentLayout;
    this.fabAnswer = fabAnswer;
    this.ivAvatarAnswer = ivAvatarAnswer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutPulsator = layoutPulsator;
    this.txtAnswer = txtAnswer;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
    this.txtReject = txtReject;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static PulsatorAnswerFabBinding bind(@NonNull View rootView) {
    // Tracks the ID under lookup so the code after the labeled block can name the absent view.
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

      // The root is reused as contentLayout with no lookup. If the root is not a ConstraintLayout,
      // a ClassCastException is thrown after btnReply and chronometer have been found.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      id = R.id.fabAnswer;
      // The generic lookup casts to FloatingActionButton on assignment, so a view of another class
      // under this ID throws rather than breaking out.
      FloatingActionButton fabAnswer = ViewBindings.findChildViewById(rootView, id);
      if (fabAnswer == null) {
        break missingId;
      }

      id = R.id.ivAvatarAnswer;
      CircleImageView ivAvatarAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnswer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Fetched as a plain View for InCallBinding.bind. That call may throw its own exception
      // before layoutPulsator and the later IDs are tried.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      InCallBinding binding_layoutAnswer = InCallBinding.bind(layoutAnswer);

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

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      id = R.id.txtReject;
      TextView txtReject = ViewBindings.findChildViewById(rootView, id);
      if (txtReject == null) {
        break missingId;
      }

      // rootView is passed both as the root and as contentLayout, so the two fields share one
      // reference.
      return new PulsatorAnswerFabBinding((ConstraintLayout) rootView, btnReply, chronometer,
          contentLayout, fabAnswer, ivAvatarAnswer, ivAvatarIncoming, binding_layoutAnswer,
          layoutPulsator, txtAnswer, txtNameOrPhone, txtPhone, txtReject);
    }
    // If txtReject, the last lookup, is absent, every earlier view was found, and the message
    // names R.id.txtReject.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
