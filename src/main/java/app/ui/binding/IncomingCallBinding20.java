/*
 * Gives typed access to an incoming-call screen on a ConstraintLayout root. It covers two avatar
 * animation images, the main avatar, text fields, a chronometer, a swipe control and a nested
 * binding for its answer actions. bind looks up each child by id in a fixed order and throws a
 * NullPointerException naming the first id not found. It passes the answer view to
 * SpeakerActionBinding.bind as soon as that view is found, so those nested checks happen midway
 * through.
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

public final class IncomingCallBinding20 implements ViewBinding {
  @NonNull public final ConstraintLayout rootView;

  @NonNull public final Chronometer chronometer;

  @NonNull public final ImageView ivAvatarAnim1;

  @NonNull public final ImageView ivAvatarAnim2;

  @NonNull public final CircleImageView ivAvatarIncoming;

  /**
   * A nested binding, so the answer area's own children are reached through its fields, not by id
   * from this root.
   */
  @NonNull public final SpeakerActionBinding layoutAnswer;

  @NonNull public final SwipeHorizontalButtonAsus layoutSwipe;

  @NonNull public final TextView txtNameOrPhone;

  @NonNull public final TextView txtPhone;

  @NonNull public final TextView txtRejectWithSms;

  @NonNull public final TextView txtSlide;

  public IncomingCallBinding20(@NonNull ConstraintLayout rootView,
      @NonNull Chronometer chronometer, @NonNull ImageView ivAvatarAnim1,
      @NonNull ImageView ivAvatarAnim2, @NonNull CircleImageView ivAvatarIncoming,
      @NonNull SpeakerActionBinding layoutAnswer, @NonNull SwipeHorizontalButtonAsus layoutSwipe,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone,
      @NonNull TextView txtRejectWithSms, @NonNull TextView txtSlide) {
    this.rootView = rootView;
    this.chronometer = chronometer;
    this.ivAvatarAnim1 = ivAvatarAnim1;
    this.ivAvatarAnim2 = ivAvatarAnim2;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.layoutSwipe = layoutSwipe;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
    this.txtRejectWithSms = txtRejectWithSms;
    this.txtSlide = txtSlide;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  /**
   * Lookups run in field order, from chronometer through txtSlide, and id is set before each one
   * so that a failure reports the right name. For example, a layout missing txtRejectWithSms
   * passes eight lookups and the nested bind, then breaks with id equal to R.id.txtRejectWithSms,
   * and the exception message names it. txtSlide is not looked up in that case.
   */
  @NonNull
  public static IncomingCallBinding20 bind(@NonNull View rootView) {
    // Tracks the id being looked up so a missing view can be reported by its resource name.
    int id;
    missingId: {
      id = R.id.chronometer;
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
      // Kept as a plain View because it is only handed on to the nested bind below.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Runs before layoutSwipe and the text views are looked up; if this nested bind throws, none
      // of those lookups happen.
      SpeakerActionBinding binding_layoutAnswer = SpeakerActionBinding.bind(layoutAnswer);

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

      id = R.id.txtRejectWithSms;
      TextView txtRejectWithSms = ViewBindings.findChildViewById(rootView, id);
      if (txtRejectWithSms == null) {
        break missingId;
      }

      id = R.id.txtSlide;
      TextView txtSlide = ViewBindings.findChildViewById(rootView, id);
      if (txtSlide == null) {
        break missingId;
      }

      // The constructor receives the nested binding, not the raw answer view, and the root must be
      // a ConstraintLayout or this cast throws ClassCastException.
      return new IncomingCallBinding20((ConstraintLayout) rootView, chronometer, ivAvatarAnim1,
          ivAvatarAnim2, ivAvatarIncoming, binding_layoutAnswer, layoutSwipe, txtNameOrPhone,
          txtPhone, txtRejectWithSms, txtSlide);
    }
    // Reached only after a break; id still holds the failed lookup, which getResourceName turns
    // into a readable resource name.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
