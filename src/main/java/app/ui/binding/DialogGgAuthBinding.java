/*
 * Finds the sign-in dialog's button, logo and text by id once and exposes them as fields. Both
 * inflate methods build the layout and then go through bind, so every route ends in the same
 * checks. bind alone serves a view that was inflated somewhere else.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;

/**
 * Typed references to the views of the Google sign-in dialog layout, with a LinearLayout root.
 * Every field is non-null after construction through bind or inflate.
 */
public final class DialogGgAuthBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnAuthGg;

  @NonNull
  public final ImageView ivLogo;

  @NonNull
  public final TextView txtContent;

  public DialogGgAuthBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnAuthGg,
      @NonNull ImageView ivLogo, @NonNull TextView txtContent) {
    this.rootView = rootView;
    this.btnAuthGg = btnAuthGg;
    this.ivLogo = ivLogo;
    this.txtContent = txtContent;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static DialogGgAuthBinding inflate(@NonNull LayoutInflater inflater) {
    // With no parent, the inflater has no container to build layout params from, so the layout_
    // attributes on the layout's root are not applied, and nothing is attached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static DialogGgAuthBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The parent is passed so the inflater can build layout params for the root, but attaching is
    // always false here and done by hand below. Because of this, the view handed to bind is the
    // layout's own root, not the parent. With attachToParent true the parent must be non-null, or
    // addView throws NullPointerException.
    View root = inflater.inflate(R.layout.dialog_gg_auth, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Fails with a NullPointerException naming the first missing ID, checked in declaration order.
   * The root must be a LinearLayout.
   */
  @NonNull
  public static DialogGgAuthBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAuthGg;
      MaterialButton btnAuthGg = ViewBindings.findChildViewById(rootView, id);
      if (btnAuthGg == null) {
        break missingId;
      }

      id = R.id.ivLogo;
      ImageView ivLogo = ViewBindings.findChildViewById(rootView, id);
      if (ivLogo == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      return new DialogGgAuthBinding((LinearLayout) rootView, btnAuthGg, ivLogo, txtContent);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
