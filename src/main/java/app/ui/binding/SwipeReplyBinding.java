/*
 * Holds typed references into a call view tree rooted at a ConstraintLayout. It contains a reply
 * text, a SwipeVerticalButton, a Chronometer, two CircleImageView avatars, name and phone text
 * views and a nested SpeakerControlsBinding. bind resolves each child by id in a fixed order,
 * binds the view under layoutAnswer through SpeakerControlsBinding.bind, and builds the instance
 * only when every lookup succeeds. Otherwise it throws a NullPointerException naming the first
 * missing id. The root is stored twice, as rootView and as rootLayout.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeVerticalButton;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class SwipeReplyBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout rootView;

  @NonNull
  public final TextView btnReply;

  @NonNull
  public final SwipeVerticalButton btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Same object as rootView, set from the root cast in bind rather than from an id lookup.
   */
  @NonNull
  public final ConstraintLayout rootLayout;

  @NonNull
  public final CircleImageView ivAvatarAnswer;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  /**
   * A nested binding over the view under layoutAnswer, not the view itself.
   */
  @NonNull
  public final SpeakerControlsBinding layoutAnswer;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  public SwipeReplyBinding(@NonNull ConstraintLayout rootView, @NonNull TextView btnReply,
      @NonNull SwipeVerticalButton btnSwipe, @NonNull Chronometer chronometer,
      @NonNull ConstraintLayout rootLayout, @NonNull CircleImageView ivAvatarAnswer,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull SpeakerControlsBinding layoutAnswer,
      @NonNull TextView txtNameOrPhone, @NonNull TextView txtPhone) {
    this.rootView = rootView;
    this.btnReply = btnReply;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.rootLayout = rootLayout;
    this.ivAvatarAnswer = ivAvatarAnswer;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.layoutAnswer = layoutAnswer;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeReplyBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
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

      // Taken from the root rather than looked up, so it skips the null check. A root that is not
      // a ConstraintLayout throws ClassCastException here, after the first three lookups have
      // succeeded.
      ConstraintLayout rootLayout = (ConstraintLayout) rootView;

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
      // Typed as a plain View because it is only passed on to SpeakerControlsBinding.bind below.
      View layoutAnswer = ViewBindings.findChildViewById(rootView, id);
      if (layoutAnswer == null) {
        break missingId;
      }
      // Called before txtNameOrPhone and txtPhone are checked and with no handler around it, so an
      // exception from the nested bind leaves this method directly.
      SpeakerControlsBinding layoutAnswerBinding = SpeakerControlsBinding.bind(layoutAnswer);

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

      // layoutAnswerBinding fills the layoutAnswer field; rootLayout and the cast root are the
      // same view.
      return new SwipeReplyBinding((ConstraintLayout) rootView, btnReply, btnSwipe, chronometer,
          rootLayout, ivAvatarAnswer, ivAvatarIncoming, layoutAnswerBinding, txtNameOrPhone,
          txtPhone);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
