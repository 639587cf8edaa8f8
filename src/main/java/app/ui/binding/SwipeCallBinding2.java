/*
 * Binds a ConstraintLayout screen with a swipe button, a reply text, avatar and background images,
 * several text views, a chronometer, and one included layout wrapped as a CallButtonsBinding3.
 * bind finds 11 children by id in order and throws for the first absent one. The root also serves
 * as the content layout, so that field needs no lookup. getRoot returns the same object that
 * contentLayout refers to.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class SwipeCallBinding2 implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  /**
   * Declared as a TextView, so the layout must put a TextView, or one of its subclasses, under
   * this id.
   */
  @NonNull
  public final TextView btnReply;

  /**
   * Typed as SwipeVerticalButton, so the layout must use that class for this id or the cast in
   * bind fails.
   */
  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Refers to the same object as rootView, not a separate child, so changes to either affect both.
   */
  @NonNull
  public final ConstraintLayout contentLayout;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  @NonNull
  public final CallButtonsBinding3 layoutAnswer;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final TextView txtAvatar;

  @NonNull
  public final TextView txtCallForm;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  public SwipeCallBinding2(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout contentLayout, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull ImageView ivBackground, @NonNull CallButtonsBinding3 layoutAnswer,
      @NonNull RelativeLayout layoutAvatar, @NonNull TextView txtAvatar,
      @NonNull TextView txtCallForm, @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.contentLayout = contentLayout;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutAvatar = layoutAvatar;
    this.txtAvatar = txtAvatar;
    this.txtCallForm = txtCallForm;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, except that contentLayout is taken from the root instead of being
   * searched for.
   */
  @NonNull
  public static SwipeCallBinding2 bind(@NonNull View rootView) {
    // On the first missing child, id holds the id named in the exception below.
    int id;
    missingId: {
      id = R.id.btnReply;
      TextView btnReply = ViewBindings.findChildViewById(rootView, id);
      if (btnReply == null) {
        break missingId;
      }

      id = R.id.btnSwipe;
      SwipeVerticalButton btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.chronometer;
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      // The root itself serves as the content layout.
      ConstraintLayout contentLayout = (ConstraintLayout) rootView;

      // The root was already cast above, so a root that is not a ConstraintLayout throws a
      // ClassCastException before this or any later lookup runs. In that case no absent id after
      // chronometer is ever reported.
      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.ivBackground;
      ImageView ivBackground = ViewBindings.findChildViewById(rootView, id);
      if (ivBackground == null) {
        break missingId;
      }

      // Kept only as a View, since the stored field is the binding built from it next.
      id = R.id.layoutAnswer;
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // The nested bind runs before layoutAvatar is looked up, so anything it throws comes before
      // a miss on the remaining ids.
      CallButtonsBinding3 binding_layoutAnswer = CallButtonsBinding3.bind(layoutAnswer);

      id = R.id.layoutAvatar;
      RelativeLayout layoutAvatar = ViewBindings.findChildViewById(rootView, id);
      if (layoutAvatar == null) {
        break missingId;
      }

      id = R.id.txtAvatar;
      TextView txtAvatar = ViewBindings.findChildViewById(rootView, id);
      if (txtAvatar == null) {
        break missingId;
      }

      id = R.id.txtCallForm;
      TextView txtCallForm = ViewBindings.findChildViewById(rootView, id);
      if (txtCallForm == null) {
        break missingId;
      }

      id = R.id.txtNameOrPhone;
      TextView txtNameOrPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtNameOrPhone == null) {
        break missingId;
      }

      // Last lookup; past it every required child has been found.
      id = R.id.txtPhone;
      TextView txtPhone = ViewBindings.findChildViewById(rootView, id);
      if (txtPhone == null) {
        break missingId;
      }

      // This second cast of the same root cannot fail, because the same cast already succeeded
      // above.
      return new SwipeCallBinding2((ConstraintLayout) rootView, btnReply, btnSwipe, chronometer,
          contentLayout, ivAvatarIncoming, ivBackground, binding_layoutAnswer, layoutAvatar,
          txtAvatar, txtCallForm, txtNameOrPhone, txtPhone);
    }
    // The name of the failing id is resolved only on this failure path, so a successful bind never
    // reads the resource names.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
