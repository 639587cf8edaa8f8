/*
 * Binds a swipe-to-answer incoming-call layout and nests a second binding for its answer controls.
 * bind first casts the root to ConstraintLayout and uses that one object for both root and
 * container. It then finds each child by ID. For layoutAnswer it passes the found view to
 * CallControlsBinding10.bind and stores the result instead of the raw view. Any absent child stops
 * binding with a NullPointerException that names the ID.
 */
package app.ui.binding;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonInfinix;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

/**
 * @noinspection unused
 */
public final class IncomingSwipeCallBinding2 implements androidx.viewbinding.ViewBinding {
  /**
   * Same instance as container; both fields come from the one cast of rootView in bind.
   */
  @NonNull
  public final ConstraintLayout root;

  /**
   * Typed as SwipeHorizontalButtonInfinix, a different widget class from the swipe control in the
   * other incoming layout, so the XML must use this exact class.
   */
  @NonNull
  public final SwipeHorizontalButtonInfinix btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  /**
   * Not a child lookup: bind assigns the root itself here, so container == root for every instance
   * made through bind.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * A nested binding, not a view. Its own fields come from CallControlsBinding10.bind applied to
   * the view with ID layoutAnswer.
   */
  @NonNull
  public final CallControlsBinding10 layoutAnswer;

  @NonNull
  public final LinearLayout layoutIncoming;

  @NonNull
  public final TextView tvRejectMsg;

  @NonNull
  public final TextView txtIncoming;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtPhone;

  /**
   * A plain View with no cast in bind, so any view class with this ID is accepted.
   */
  @NonNull
  public final View viewLine;

  public IncomingSwipeCallBinding2(@NonNull final ConstraintLayout root, @NonNull final SwipeHorizontalButtonInfinix btnSwipe, @NonNull final Chronometer chronometer, @NonNull final ConstraintLayout container, @NonNull final CircleImageView ivAvatarIncoming, @NonNull final ImageView ivBackground, @NonNull final CallControlsBinding10 layoutAnswer, @NonNull final LinearLayout layoutIncoming, @NonNull final TextView tvRejectMsg, @NonNull final TextView txtIncoming, @NonNull final TextView txtNameOrPhone, @NonNull final TextView txtPhone, @NonNull final View viewLine) {
    this.root = root;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.container = container;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutIncoming = layoutIncoming;
    this.tvRejectMsg = tvRejectMsg;
    this.txtIncoming = txtIncoming;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtPhone = txtPhone;
    this.viewLine = viewLine;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * Unlike the other bindings here, the root cast runs early, after chronometer, so a root of the
   * wrong type fails with ClassCastException before the later children are checked. Otherwise the
   * lookups run in order, and the first absent ID is reported by resource name.
   */
  @NonNull
  public static IncomingSwipeCallBinding2 bind(@NonNull final View rootView) {
    final String missingId;
    int id;
    id = R.id.btnSwipe;
    final SwipeHorizontalButtonInfinix btnSwipe = (SwipeHorizontalButtonInfinix) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnSwipe);
    if (btnSwipe == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.chronometer;
    final Chronometer chronometer = (Chronometer) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.chronometer);
    if (chronometer == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Cast once and reused, so root and container cannot diverge.
    final ConstraintLayout container = (ConstraintLayout) rootView;
    id = R.id.ivAvatarIncoming;
    final CircleImageView ivAvatarIncoming = (CircleImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivAvatarIncoming);
    if (ivAvatarIncoming == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.ivBackground;
    final ImageView ivBackground = (ImageView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.ivBackground);
    if (ivBackground == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.layoutAnswer;
    // Kept as a plain View, because only the nested binding needs its inner structure.
    final View layoutAnswerView = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutAnswer);
    if (layoutAnswerView == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // Any missing view inside the answer controls is detected by the nested bind and its exception
    // propagates from here, before layoutIncoming and the later children are checked.
    final CallControlsBinding10 layoutAnswer = CallControlsBinding10.bind(layoutAnswerView);
    id = R.id.layoutIncoming;
    final LinearLayout layoutIncoming = (LinearLayout) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.layoutIncoming);
    if (layoutIncoming == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.tvRejectMsg;
    final TextView tvRejectMsg = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.tvRejectMsg);
    if (tvRejectMsg == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtIncoming;
    final TextView txtIncoming = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtIncoming);
    if (txtIncoming == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtNameOrPhone;
    final TextView txtNameOrPhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtNameOrPhone);
    if (txtNameOrPhone == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtPhone;
    final TextView txtPhone = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtPhone);
    if (txtPhone == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.viewLine;
    final View viewLine = androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.viewLine);
    if (viewLine == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    // container is passed twice, as root and as container.
    return new IncomingSwipeCallBinding2(container, btnSwipe, chronometer, container, ivAvatarIncoming, ivBackground, layoutAnswer, layoutIncoming, tvRejectMsg, txtIncoming, txtNameOrPhone, txtPhone, viewLine);
  }
}
