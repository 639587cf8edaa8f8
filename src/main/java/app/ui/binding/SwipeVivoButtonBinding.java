/*
 * Binds a swipe-button layout rooted in a RelativeLayout to four images: a reject button, the
 * swipe button and two animation images. Unlike the other bindings, it can inflate its own layout:
 * inflate creates view_swipe_button_vivo, optionally attaches it, and then delegates to bind. bind
 * looks up the four children in order. It throws a NullPointerException naming the first missing
 * ID, or returns a binding holding all four.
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

public final class SwipeVivoButtonBinding implements ViewBinding {
  @NonNull
  public final RelativeLayout rootView;

  @NonNull
  public final ImageView btnReject;

  @NonNull
  public final ImageView btnSwipeVivo;

  @NonNull
  public final ImageView ivAnim1Vivo;

  @NonNull
  public final ImageView ivAnim2Vivo;

  public SwipeVivoButtonBinding(@NonNull RelativeLayout rootView, @NonNull ImageView btnReject,
      @NonNull ImageView btnSwipeVivo, @NonNull ImageView ivAnim1Vivo,
      @NonNull ImageView ivAnim2Vivo) {
    this.rootView = rootView;
    this.btnReject = btnReject;
    this.btnSwipeVivo = btnSwipeVivo;
    this.ivAnim1Vivo = ivAnim1Vivo;
    this.ivAnim2Vivo = ivAnim2Vivo;
  }

  @Override
  @NonNull
  public RelativeLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SwipeVivoButtonBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation always passes false for attaching, so the inflated root stays the layout's own
    // root and can be bound and cast below; attaching is then done by hand when requested.
    View root = inflater.inflate(R.layout.view_swipe_button_vivo, parent, false);
    if (attachToParent) {
      // parent is nullable in the signature, but it must be non-null whenever attachToParent is
      // true, because addView is called on it directly.
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static SwipeVivoButtonBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnReject;
      ImageView btnReject = ViewBindings.findChildViewById(rootView, id);
      if (btnReject == null) {
        break missingId;
      }

      id = R.id.btnSwipeVivo;
      ImageView btnSwipeVivo = ViewBindings.findChildViewById(rootView, id);
      if (btnSwipeVivo == null) {
        break missingId;
      }

      // The IDs are ivAnim1 and ivAnim2, while the fields are ivAnim1Vivo and ivAnim2Vivo; the
      // field names do not follow the IDs, so search for the R.id names when editing the layout.
      id = R.id.ivAnim1;
      ImageView ivAnim1Vivo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim1Vivo == null) {
        break missingId;
      }

      id = R.id.ivAnim2;
      ImageView ivAnim2Vivo = ViewBindings.findChildViewById(rootView, id);
      if (ivAnim2Vivo == null) {
        break missingId;
      }

      // The RelativeLayout cast depends on the root type of the bound view; for views produced by
      // inflate, that root comes from view_swipe_button_vivo.
      return new SwipeVivoButtonBinding((RelativeLayout) rootView, btnReject, btnSwipeVivo,
          ivAnim1Vivo, ivAnim2Vivo);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
