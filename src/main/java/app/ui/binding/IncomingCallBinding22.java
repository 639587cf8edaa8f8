/*
 * Gives typed, non-null access to the parts of an incoming-call screen whose root is a
 * ConstraintLayout, for a view tree that already exists. The static bind looks up each required
 * child by id in a fixed order. The first child it cannot find ends the lookup with a
 * NullPointerException naming that id's resource; otherwise every reference goes to the
 * constructor. The answer area is handed to OngoingCallBinding2.bind, so its inner views are
 * reached through that nested binding.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class IncomingCallBinding22 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAnswer;

  @NonNull
  public final ImageButton btnDecline;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * A nested binding over the child with id layoutAnswer, not that child view itself.
   */
  @NonNull
  public final OngoingCallBinding2 layoutAnswer;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  /**
   * Stores the references as given with no checks; the NonNull annotations are not enforced at
   * runtime, so only bind ensures none is null.
   */
  public IncomingCallBinding22(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAnswer,
      @NonNull ImageButton btnDecline, @NonNull Chronometer chronometer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull OngoingCallBinding2 layoutAnswer,
      @NonNull LinearLayout layoutIncoming, @NonNull TextView txtCountry,
      @NonNull TextView txtNameOrPhone) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.chronometer = chronometer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncoming = layoutIncoming;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static IncomingCallBinding22 bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    // id is reassigned before each lookup so that after a break it still holds the failing id; for
    // example, if btnAnswer is found but btnDecline is not, the message below names btnDecline.
    missingId: {
      id = R.id.btnAnswer;
      ImageButton btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnDecline;
      ImageButton btnDecline = ViewBindings.findChildViewById(rootView, id);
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

      id = R.id.layoutAnswer;
      // Fetched as a plain View because it is only passed on to the nested bind call below.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      OngoingCallBinding2 binding_layoutAnswer = OngoingCallBinding2.bind(layoutAnswer);

      id = R.id.layoutIncoming;
      LinearLayout layoutIncoming = ViewBindings.findChildViewById(rootView, id);
      if (layoutIncoming == null) {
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

      // The cast throws ClassCastException if rootView is not a ConstraintLayout, even though
      // every child was already found.
      return new IncomingCallBinding22((ConstraintLayout) rootView, btnAnswer, btnDecline,
          chronometer, ivAvatarIncoming, binding_layoutAnswer, layoutIncoming, txtCountry,
          txtNameOrPhone);
    }
    // Reached only through a break; getResourceName turns the numeric id into its resource name
    // for the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
