/*
 * Holds typed references to the views under one ConstraintLayout root, so callers can reach the
 * answer and decline buttons, chronometer, avatar and caller text without repeated id lookups. The
 * static bind method is the entry point. It resolves every child id in a fixed order, wraps the
 * layoutAnswer child in a nested VideoCallControlsBinding2, and only then calls the constructor.
 * getRoot returns the same root view that was passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.FrameLayout;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class AvatarIncomingCallBinding implements ViewBinding {

  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Not a view but the nested binding built from the child with id layoutAnswer; the controls
   * inside that child are reached through its fields.
   */
  @NonNull
  public final VideoCallControlsBinding2 answerLayout;

  @NonNull
  public final FrameLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  public AvatarIncomingCallBinding(@NonNull ConstraintLayout rootView,
      @NonNull ImageView btnAnswer, @NonNull ImageView btnDecline, @NonNull Chronometer chronometer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull VideoCallControlsBinding2 answerLayout,
      @NonNull FrameLayout layoutAvatar, @NonNull LinearLayout layoutIncoming,
      @NonNull TextView txtAvatar, @NonNull TextView txtCountry, @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.chronometer = chronometer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.answerLayout = answerLayout;
    this.layoutAvatar = layoutAvatar;
    this.layoutIncoming = layoutIncoming;
    this.txtAvatar = txtAvatar;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
  }

  /**
   * Narrows the View returned by ViewBinding.getRoot to ConstraintLayout, so callers need no cast.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Resolves ten children, nine plain views plus the layoutAnswer container, in the order below.
   * It fails on the first one that is absent. Views that are merely invisible or gone are still
   * found, because the lookup is by id, not by visibility.
   */
  @NonNull
  public static AvatarIncomingCallBinding bind(@NonNull View rootView) {
    // Each lookup records its id so that a missing view can be reported by name.
    int id;
    missingId: {
      id = R.id.btnAnswer;
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      ImageView btnDecline = ViewBindings.findChildViewById(rootView, id);
      if (btnDecline == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      // Looked up as a plain View and bound by VideoCallControlsBinding2 before the later lookups
      // run, so this nested bind has already happened if a later view turns out to be missing.
      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      VideoCallControlsBinding2 answerLayout = VideoCallControlsBinding2.bind(layoutAnswer);

      id = R.id.layoutAvatar;
      FrameLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutIncoming;
      LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }

      id = R.id.txtAvatar;
      TextView txtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatar == null) {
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

      // The cast requires the root to be a ConstraintLayout; any other root type throws
      // ClassCastException here, after all children were found.
      return new AvatarIncomingCallBinding((ConstraintLayout) rootView, btnAnswer, btnDecline,
          chronometer, ivAvatarIncoming, answerLayout, layoutAvatar, layoutIncoming, txtAvatar,
          txtCountry, txtNameOrPhone);
    }
    // Example: if btnAnswer is found but btnDecline is not, id still holds R.id.btnDecline, and
    // the message ends with its full resource name in the form package:id/btnDecline.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
