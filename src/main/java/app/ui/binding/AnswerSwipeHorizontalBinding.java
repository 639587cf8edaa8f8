/*
 * Holds typed references to the views of one answer screen so callers can reach them without
 * repeated lookups. The static bind method builds an instance from a view that is already
 * inflated. It looks up nine children of that root by resource ID in a fixed order and wraps the
 * one at layoutAnswer in its own nested binding. The first lookup that finds nothing stops the
 * sequence and becomes an exception naming that ID, so an object returned by bind holds no null
 * view.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonAsus;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class AnswerSwipeHorizontalBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final ImageView ivAvatarAnim1;

  @NonNull
  public final ImageView ivAvatarAnim2;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * Nested binding for the included layout at R.id.layoutAnswer; the inner views of that layout
   * are reached through this object, not through fields of this class.
   */
  @NonNull
  public final ActionBarBinding layoutAnswer;

  @NonNull
  public final SwipeHorizontalButtonAsus layoutSwipe;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  @NonNull
  public final TextView txtSlide;

  /**
   * Stores each reference exactly as given and checks none of them, so only bind guarantees that
   * every view was actually found.
   */
  public AnswerSwipeHorizontalBinding(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageView ivAvatarAnim1,
      @NonNull ImageView ivAvatarAnim2, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull ActionBarBinding layoutAnswer, @NonNull SwipeHorizontalButtonAsus layoutSwipe,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone, @NonNull TextView txtSlide) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.ivAvatarAnim1 = ivAvatarAnim1;
    this.ivAvatarAnim2 = ivAvatarAnim2;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutSwipe = layoutSwipe;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
    this.txtSlide = txtSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static AnswerSwipeHorizontalBinding bind(@NonNull View rootView) {
    // Holds the ID being looked up at each step; a failed lookup breaks out with this still set,
    // which lets the code after the block report the absent view.
    int id;
    missingId: {
      id = R.id.chronometer;
      // The result type is taken from the variable, so a view with this ID but of another class
      // fails with a ClassCastException at this assignment rather than yielding null.
      Chronometer chronometer = ViewBindings.findChildViewById(rootView, id);
      if (chronometer == null) {
        break missingId;
      }

      id = R.id.ivAvatarAnim1;
      ImageView ivAvatarAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnim1 == null) {
        break missingId;
      }

      id = R.id.ivAvatarAnim2;
      ImageView ivAvatarAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarAnim2 == null) {
        break missingId;
      }

      id = R.id.ivAvatarIncoming;
      CircleImageView ivAvatarIncoming = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatarIncoming == null) {
        break missingId;
      }

      id = R.id.layoutAnswer;
      // Fetched as a plain View because it roots an included layout; ActionBarBinding.bind on the
      // next line resolves its inner views and can throw for its own missing IDs before the later
      // lookups here run.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      ActionBarBinding binding_layoutAnswer = ActionBarBinding.bind(layoutAnswer);

      id = R.id.layoutSwipe;
      SwipeHorizontalButtonAsus layoutSwipe = ViewBindings.findChildViewById(rootView, id);
      if (layoutSwipe == null) {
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

      id = R.id.txtSlide;
      TextView txtSlide = ViewBindings.findChildViewById(rootView, id);
      if (txtSlide == null) {
        break missingId;
      }

      // The cast assumes the layout's root is a ConstraintLayout; any other root type fails here
      // with a ClassCastException, after every child lookup has already succeeded.
      return new AnswerSwipeHorizontalBinding((ConstraintLayout) rootView, chronometer,
          ivAvatarAnim1, ivAvatarAnim2, ivAvatarIncoming, binding_layoutAnswer, layoutSwipe,
          txtNameOrPhone, txtPhone, txtSlide);
    }
    // Reached only through a break. For example, if txtPhone is absent, id still equals
    // R.id.txtPhone, and the message ends with that ID's full resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
