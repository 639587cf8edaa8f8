/*
 * Creates or binds the pick-photo dialog layout, whose root is a LinearLayout holding camera,
 * photo and cancel controls. Callers either inflate the layout through one of the two inflate
 * methods, which then bind it, or pass an already inflated view to bind. Both paths end in the
 * same lookups and throw on the first missing id.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class PickPhotoDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final FrameLayout btnCamera;

  @NonNull
  public final TextView btnCancel;

  @NonNull
  public final FrameLayout btnPhoto;

  public PickPhotoDialogBinding(@NonNull LinearLayout root, @NonNull FrameLayout btnCamera,
      @NonNull TextView btnCancel, @NonNull FrameLayout btnPhoto) {
    this.root = root;
    this.btnCamera = btnCamera;
    this.btnCancel = btnCancel;
    this.btnPhoto = btnPhoto;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PickPhotoDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Passes no parent and false for attach, so the returned root is detached and gets no layout
    // parameters from a parent.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PickPhotoDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches. When attachToParent is true, the root is added afterwards
    // with addView, which requires parent to be non-null in that case.
    View root = inflater.inflate(R.layout.dialog_pick_photo, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static PickPhotoDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnCamera;
      FrameLayout btnCamera = ViewBindings.findChildViewById(rootView, id);
      if (btnCamera == null) {
        break missingId;
      }

      id = R.id.btnCancel;
      TextView btnCancel = ViewBindings.findChildViewById(rootView, id);
      if (btnCancel == null) {
        break missingId;
      }

      id = R.id.btnPhoto;
      FrameLayout btnPhoto = ViewBindings.findChildViewById(rootView, id);
      if (btnPhoto == null) {
        break missingId;
      }

      // The root cast requires a LinearLayout at the top of dialog_pick_photo, or of any view
      // handed directly to bind.
      return new PickPhotoDialogBinding((LinearLayout) rootView, btnCamera, btnCancel, btnPhoto);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
