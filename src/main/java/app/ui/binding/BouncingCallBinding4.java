/*
 * Binds an incoming-call layout rooted in a ConstraintLayout to typed fields: answer and decline
 * images, a chronometer, a bouncing button, an avatar and its container, several labels, and a
 * nested control group. bind looks up eleven children in a fixed order. For layoutAnswer it passes
 * the found subview to CallControlsBinding7.bind, so that group gets its own typed binding. The
 * constructor only stores references. The result is either a fully populated instance or a
 * NullPointerException that names the first missing ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class BouncingCallBinding4 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnDecline;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final BouncingButton imgRound;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Holds the binding built by CallControlsBinding7.bind over the subview with ID layoutAnswer,
   * not the raw view, so callers reach that group's children through it.
   */
  @NonNull
  public final CallControlsBinding7 layoutAnswer;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView txtConnect;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  public BouncingCallBinding4(@NonNull ConstraintLayout rootView, @NonNull ImageView btnAnswer,
      @NonNull ImageView btnDecline, @NonNull Chronometer chronometer,
      @NonNull BouncingButton imgRound, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull CallControlsBinding7 layoutAnswer, @NonNull RelativeLayout layoutAvatar,
      @NonNull LinearLayout layoutIncoming, @NonNull TextView txtConnect,
      @NonNull TextView txtCountry, @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.chronometer = chronometer;
    this.imgRound = imgRound;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutAvatar = layoutAvatar;
    this.layoutIncoming = layoutIncoming;
    this.txtConnect = txtConnect;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static BouncingCallBinding4 bind(@NonNull View rootView) {
    int id;
    // Lookups run in declaration order and stop at the first absent child. id is reassigned before
    // each lookup, so the error names the child that was missing. For example, a layout lacking
    // only txtCountry passes the first nine checks and then reports txtCountry.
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

      id = R.id.imgRound;
      BouncingButton imgRound = ViewBindings.findChildViewById(rootView, id);
      if (imgRound == null) {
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
      // Runs only after the null check above, so the nested bind always receives a real view;
      // anything it throws for its own missing children is not caught here and leaves this method
      // as is.
      CallControlsBinding7 binding_layoutAnswer = CallControlsBinding7.bind(layoutAnswer);

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.layoutIncoming;
      LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
        break missingId;
      }

      id = R.id.txtConnect;
      TextView txtConnect = ViewBindings.findChildViewById(rootView, id);
      if (txtConnect == null) {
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

      // The cast requires the root to be a ConstraintLayout; only the children were checked before
      // this point, not the root type.
      return new BouncingCallBinding4((ConstraintLayout) rootView, btnAnswer, btnDecline, chronometer,
          imgRound, ivAvatarIncoming, binding_layoutAnswer, layoutAvatar, layoutIncoming, txtConnect,
          txtCountry, txtNameOrPhone);
    }
    // getResourceName turns the numeric ID into its full resource name for the message; this line
    // is reached only through a break, so id is always the failed one.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
