/*
 * Holds typed references to the views of one inflated layout, each found by id under a given root.
 * The static bind method looks up every required child in a fixed order and records the id it is
 * checking, so the first child that is absent can be named in the thrown exception. One child is
 * not stored as a raw view but is wrapped in its own nested binding through
 * CallActionsBinding2.bind. The constructor only assigns fields, so any instance built through
 * bind has every field set.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

import dev.qt.hdl.fakecallandsms.R;

public final class ActiveCallBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final ImageButton btnAnswer;

  @NonNull
  public final ImageButton btnDecline;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final CircleImageView ivAvatarAnswer;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Kept as a CallActionsBinding2 rather than a plain view, so this area's inner children are
   * reached through that nested binding.
   */
  @NonNull
  public final CallActionsBinding2 layoutAnswer;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtNameOrPhone2;

  /**
   * Takes views that bind has already resolved and does no lookup or check of its own, so callers
   * building it directly must pass the real children of rootView.
   */
  public ActiveCallBinding(@NonNull ConstraintLayout rootView, @NonNull ImageButton btnAnswer,
      @NonNull ImageButton btnDecline, @NonNull Chronometer chronometer,
      @NonNull CircleImageView ivAvatarAnswer, @NonNull ImageView ivBackground,
      @NonNull CallActionsBinding2 layoutAnswer, @NonNull LinearLayout layoutIncoming,
      @NonNull TextView txtCountry, @NonNull TextView txtNameOrPhone,
      @NonNull TextView txtNameOrPhone2) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnDecline = btnDecline;
    this.chronometer = chronometer;
    this.ivAvatarAnswer = ivAvatarAnswer;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncoming = layoutIncoming;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtNameOrPhone2 = txtNameOrPhone2;
  }

  /**
   * Returns the outermost view, the same object that was passed to bind, typed as
   * ConstraintLayout.
   */
  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Returns a fully populated binding, or throws NullPointerException naming the first id that
   * could not be found. Lookups stop at the first failure, so later ids are never searched.
   */
  @NonNull
  public static ActiveCallBinding bind(@NonNull View rootView) {
    // Overwritten before every lookup, so after a break it still holds the id that failed.
    int id;
    // Leaving this block means the child with the current id was not found.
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

      id = R.id.ivAvatarAnswer;
      CircleImageView ivAvatarAnswer = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnswer == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Runs only after the nested root was found. An exception from CallActionsBinding2.bind is
      // not caught here, so it leaves this method and the remaining ids go unchecked.
      CallActionsBinding2 binding_layoutAnswer = CallActionsBinding2.bind(layoutAnswer);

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

      id = R.id.txtNameOrPhone2;
      TextView txtNameOrPhone2 = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone2 == null) {
        break missingId;
      }

      // The cast runs only after all children were found, so a root of another type raises
      // ClassCastException instead of the missing-view error.
      return new ActiveCallBinding((ConstraintLayout) rootView, btnAnswer, btnDecline, chronometer,
          ivAvatarAnswer, ivBackground, binding_layoutAnswer, layoutIncoming, txtCountry,
          txtNameOrPhone, txtNameOrPhone2);
    }
    // Example: if btnDecline is absent, id still equals R.id.btnDecline here, and the message ends
    // with that id's full resource name in package:type/entry form.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
