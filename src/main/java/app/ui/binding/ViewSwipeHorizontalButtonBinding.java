/*
 * Inflates or binds view_swipe_horizontal_button, a RelativeLayout holding answer and reject
 * ImageViews and a TextView named txtDragRight. Both inflate methods lead into bind. bind finds
 * the three children in the order btnAnswer, btnReject, txtDragRight and throws a
 * NullPointerException naming the first one that is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class ViewSwipeHorizontalButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnAnswer;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final TextView txtDragRight;

  public ViewSwipeHorizontalButtonBinding(@NonNull RelativeLayout rootView,
      @NonNull ImageView btnAnswer, @NonNull ImageView btnReject, @NonNull TextView txtDragRight) {
    this.rootView = rootView;
    this.btnAnswer = btnAnswer;
    this.btnReject = btnReject;
    this.txtDragRight = txtDragRight;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  /**
   * This inflates with no parent, so the root gets no container layout params and stays
   * unattached.
   */
  @NonNull
  public static ViewSwipeHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static ViewSwipeHorizontalButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // parent is given but attach is false, so parent only supplies layout params. Adding the root
    // to parent is done by the next step when requested.
    View root = inflater.inflate(R.layout.view_swipe_horizontal_button, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws while the root is already in parent.
    return bind(root);
  }

  @NonNull
  public static ViewSwipeHorizontalButtonBinding bind(@NonNull View rootView) {
    // Leaves the block at the first missing view, keeping its id for the error.
    int id;
    missingId: {
      id = R.id.btnAnswer;
      ImageView btnAnswer = ViewBindings.findChildViewById(rootView, id);
      if (btnAnswer == null) {
        break missingId;
      }

      id = R.id.btnReject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.txtDragRight;
      TextView txtDragRight = ViewBindings.findChildViewById(rootView, id);
      if (txtDragRight == null) {
        break missingId;
      }

      // The RelativeLayout cast follows the three lookups. A root of another type therefore fails
      // with ClassCastException only when all three children exist.
      return new ViewSwipeHorizontalButtonBinding((RelativeLayout) rootView, btnAnswer, btnReject,
          txtDragRight);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
