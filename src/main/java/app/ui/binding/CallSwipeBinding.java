/*
 * Collects typed, final references to the views of an already-inflated call layout, so callers
 * skip repeated lookups. bind is the entry point: it resolves every required id among the root's
 * children in a fixed order and wraps the layoutAnswer sub-view in a CallKeypadBinding2. It then
 * hands everything to the constructor. If any view is absent, bind throws and names the first
 * missing id. getRoot returns the same root that was passed to bind.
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
import dev.qt.hdl.fakecallandsms.views.widgets.button.swipe.SwipeHorizontalButtonHuawei;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class CallSwipeBinding implements ViewBinding {
  @NonNull
  public final ConstraintLayout root;

  @NonNull
  public final SwipeHorizontalButtonHuawei btnSwipe;

  @NonNull
  public final Chronometer chronometer;

  @NonNull
  public final BouncingButton imgRound;

  @NonNull
  public final CircleImageView ivAvatarIncoming;

  @NonNull
  public final ImageView ivBackground;

  /**
   * Nested binding over the layoutAnswer sub-view; its children are reached through it rather than
   * through this class.
   */
  @NonNull
  public final CallKeypadBinding2 layoutAnswer;

  @NonNull
  public final RelativeLayout layoutAvatar;

  @NonNull
  public final LinearLayout layoutIncoming;

  /**
   * Not a separate view: bind stores the root itself here, so container and root refer to the same
   * ConstraintLayout.
   */
  @NonNull
  public final ConstraintLayout container;

  @NonNull
  public final TextView txtCountry;

  @NonNull
  public final TextView txtNameOrPhone;

  @NonNull
  public final TextView txtSim1;

  @NonNull
  public final TextView txtStatusCall;

  /**
   * Takes views already resolved by bind and stores them as given; it neither looks anything up
   * nor checks anything.
   */
  public CallSwipeBinding(@NonNull ConstraintLayout rootView, @NonNull SwipeHorizontalButtonHuawei btnSwipe,
      @NonNull Chronometer chronometer, @NonNull BouncingButton imgRound,
      @NonNull CircleImageView ivAvatarIncoming, @NonNull ImageView ivBackground,
      @NonNull CallKeypadBinding2 layoutAnswer, @NonNull RelativeLayout layoutAvatar,
      @NonNull LinearLayout layoutIncoming, @NonNull ConstraintLayout container,
      @NonNull TextView txtCountry, @NonNull TextView txtNameOrPhone, @NonNull TextView txtSim1,
      @NonNull TextView txtStatusCall) {
    this.root = rootView;
    this.btnSwipe = btnSwipe;
    this.chronometer = chronometer;
    this.imgRound = imgRound;
    this.ivAvatarIncoming = ivAvatarIncoming;
    this.ivBackground = ivBackground;
    this.layoutAnswer = layoutAnswer;
    this.layoutAvatar = layoutAvatar;
    this.layoutIncoming = layoutIncoming;
    this.container = container;
    this.txtCountry = txtCountry;
    this.txtNameOrPhone = txtNameOrPhone;
    this.txtSim1 = txtSim1;
    this.txtStatusCall = txtStatusCall;
  }

  @Override
  @NonNull
  public ConstraintLayout getRoot() {
    return root;
  }

  /**
   * The argument must be a ConstraintLayout holding every id below with a matching class. An id
   * found on a view of another class fails with ClassCastException at the assignment, because the
   * lookup's generic result is cast to the local's type.
   */
  @NonNull
  public static CallSwipeBinding bind(@NonNull View rootView) {
    // id keeps the last looked-up view id, reported if that view is missing.
    int id;
    // Each failed lookup jumps past this block with id left at that lookup, so the lookup order
    // decides which id is reported; with txtSim1 and txtStatusCall both absent, only txtSim1 is
    // named.
    missingId: {
      id = R.id.btnSwipe;
      // Searches the root's children and their subtrees but never the root itself, returning null
      // when nothing matches.
      SwipeHorizontalButtonHuawei btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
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
      // Runs only once the sub-view exists, and before layoutAvatar is looked up, so anything the
      // nested bind throws comes ahead of checks on the later ids.
      CallKeypadBinding2 binding_layoutAnswer = CallKeypadBinding2.bind(layoutAnswer);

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

      // The child search cannot return the root, so container comes from casting rootView. A root
      // of another class throws ClassCastException here, after the first eight lookups succeeded.
      ConstraintLayout container = (ConstraintLayout) rootView;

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

      id = R.id.txtSim1;
      TextView txtSim1 = ViewBindings.findChildViewById(rootView, id);
      if (txtSim1 == null) {
        break missingId;
      }

      id = R.id.txtStatusCall;
      TextView txtStatusCall = ViewBindings.findChildViewById(rootView, id);
      if (txtStatusCall == null) {
        break missingId;
      }

      return new CallSwipeBinding((ConstraintLayout) rootView, btnSwipe, chronometer, imgRound,
          ivAvatarIncoming, ivBackground, binding_layoutAnswer, layoutAvatar, layoutIncoming,
          container, txtCountry, txtNameOrPhone, txtSim1, txtStatusCall);
    }
    // Maps the numeric id to its resource name, such as "<package>:id/txtSim1", for the exception
    // message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

}
