/*
 * Holds typed references to a horizontal swipe button layout whose root is a RelativeLayout. It
 * can create the views itself: both inflate overloads inflate the layout and then call bind, which
 * finds the four required children or throws a NullPointerException naming the first missing ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class SwipeHorizontalButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnSwipe;

  @NonNull
  public final ImageView ivAnim1;

  @NonNull
  public final ImageView ivAnim2;

  /**
   * Typed only as View, so callers get no widget-specific methods from this field.
   */
  @NonNull
  public final View viewSlide;

  public SwipeHorizontalButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnSwipe, @NonNull ImageView ivAnim1, @NonNull ImageView ivAnim2,
      @NonNull View viewSlide) {
    this.rootView = rootView;
    this.btnSwipe = btnSwipe;
    this.ivAnim1 = ivAnim1;
    this.ivAnim2 = ivAnim2;
    this.viewSlide = viewSlide;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and no attachment; the returned root has no parent until the caller
    // adds it somewhere.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static SwipeHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attaching false lets the layout's root parameters be resolved against
    // parent yet keeps the inflated RelativeLayout as the return value, which is what bind needs
    // to cast.
    View root = inflater.inflate(R.layout.view_swipe_horizontal_button_asus, parent, false);
    // attachToParent true requires a non-null parent, since addView is called on it; with false,
    // parent may be null.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeHorizontalButtonBinding bind(@NonNull View rootView) {
    // Breaks out with the ID of the first required view that is missing.
    int id;
    missingId: {
      id = R.id.btnSwipe;
      // findChildViewById searches only rootView's children and returns null when the ID is
      // absent; the first null leaves id at that ID for the error below.
      ImageView btnSwipe = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipe == null) {
        break missingId;
      }

      id = R.id.ivAnim1;
      ImageView ivAnim1 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim1 == null) {
        break missingId;
      }

      id = R.id.ivAnim2;
      ImageView ivAnim2 = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim2 == null) {
        break missingId;
      }

      id = R.id.viewSlide;
      View viewSlide = ViewBindings.findChildViewById(rootView, id);
      if (viewSlide == null) {
        break missingId;
      }

      return new SwipeHorizontalButtonBinding((RelativeLayout) rootView, btnSwipe, ivAnim1,
          ivAnim2, viewSlide);
    }
    // Only a break reaches this line; getResourceName turns id into its package:type/name form for
    // the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
