/*
 * Gives typed access to the Huawei-style swipe control from layout view_swipe_button_huawei. There
 * are two ways in: inflate creates the view tree and then passes it to bind, while bind alone
 * wraps a tree that already exists. In both cases bind finds seven children under a RelativeLayout
 * root, stops at the first missing one, and builds the binding only when all seven were found.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.appcompat.widget.AppCompatImageView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.DotProgressBar;

public final class HuaweiSwipeBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final AppCompatImageView answerButton;

  @NonNull
  public final AppCompatImageView rejectButton;

  /**
   * The draggable control, held separately from the answer and reject buttons it sits between in
   * the layout.
   */
  @NonNull
  public final ImageView swipeHuaweiButton;

  @NonNull
  public final ImageView animImage1;

  @NonNull
  public final ImageView animImage2;

  /**
   * Custom dot progress bars, one per side; this binding only holds them.
   */
  @NonNull
  public final DotProgressBar leftLoading;

  @NonNull
  public final DotProgressBar rightLoading;

  public HuaweiSwipeBinding(@NonNull RelativeLayout rootView,
      @NonNull AppCompatImageView answerButton, @NonNull AppCompatImageView rejectButton,
      @NonNull ImageView swipeHuaweiButton, @NonNull ImageView animImage1,
      @NonNull ImageView animImage2, @NonNull DotProgressBar leftLoading,
      @NonNull DotProgressBar rightLoading) {
    this.rootView = rootView;
    this.answerButton = answerButton;
    this.rejectButton = rejectButton;
    this.swipeHuaweiButton = swipeHuaweiButton;
    this.animImage1 = animImage1;
    this.animImage2 = animImage2;
    this.leftLoading = leftLoading;
    this.rightLoading = rightLoading;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * If attachToParent is true, parent must be non-null, because the root is added to it with
   * addView.
   */
  @NonNull
  public static HuaweiSwipeBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent with attach set to false lets the inflater take layout params from the parent
    // without adding the view. Attaching is done on the next line, so bind receives the same root
    // either way.
    View root = inflater.inflate(R.layout.view_swipe_button_huawei, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    // A view missing from the inflated layout surfaces here as the missing-view exception from
    // bind.
    return bind(root);
  }

  /**
   * Looks up the ids btnAnswer, btnReject, btnSwipeHuawei, ivAnim1, ivAnim2, loadingLeft and
   * loadingRight in that order. The first one absent aborts the search.
   */
  @NonNull
  public static HuaweiSwipeBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAnswer;
      // The generic lookup casts on assignment, so a child that is not an AppCompatImageView
      // throws ClassCastException here.
      AppCompatImageView answerButton = ViewBindings.findChildViewById(rootView, id);
      if (answerButton == null) {
        break missingId;
      }

      id = R.id.btnReject;
      AppCompatImageView rejectButton = ViewBindings.findChildViewById(rootView, id);
      if (rejectButton == null) {
        break missingId;
      }

      id = R.id.btnSwipeHuawei;
      ImageView swipeHuaweiButton = ViewBindings.findChildViewById(rootView, id);
      if (swipeHuaweiButton == null) {
        break missingId;
      }

      id = R.id.ivAnim1;
      ImageView animImage1 = ViewBindings.findChildViewById(rootView, id);
      if (animImage1 == null) {
        break missingId;
      }

      id = R.id.ivAnim2;
      ImageView animImage2 = ViewBindings.findChildViewById(rootView, id);
      if (animImage2 == null) {
        break missingId;
      }

      id = R.id.loadingLeft;
      DotProgressBar leftLoading = ViewBindings.findChildViewById(rootView, id);
      if (leftLoading == null) {
        break missingId;
      }

      id = R.id.loadingRight;
      DotProgressBar rightLoading = ViewBindings.findChildViewById(rootView, id);
      if (rightLoading == null) {
        break missingId;
      }

      // A root that is not a RelativeLayout fails this cast, but only after all seven lookups
      // passed.
      return new HuaweiSwipeBinding((RelativeLayout) rootView, answerButton, rejectButton,
          swipeHuaweiButton, animImage1, animImage2, leftLoading, rightLoading);
    }
    // Names only the first id not found; the ids after it are never checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
