/*
 * Binds a list item whose root is a CardView holding an ImageView and a FrameLayout. inflate
 * builds the item from its layout resource and then calls bind. bind looks up both required
 * children by ID and throws NullPointerException naming the first missing one.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.ImageView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class VideoCallTypeItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final ImageView imgType;

  @NonNull
  public final FrameLayout itemView;

  public VideoCallTypeItemBinding(@NonNull CardView rootView, @NonNull ImageView imgType,
      @NonNull FrameLayout itemView) {
    this.rootView = rootView;
    this.imgType = imgType;
    this.itemView = itemView;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  @NonNull
  public static VideoCallTypeItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflating with the parent but attachToRoot false lets the parent supply layout parameters,
    // while the view is added to it only on request below.
    View root = inflater.inflate(R.layout.item_view_video_call_type, parent, false);
    // parent must be non-null whenever attachToParent is true, since addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static VideoCallTypeItemBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.imgType;
      ImageView imgType = ViewBindings.findChildViewById(rootView, id);
      if (imgType == null) {
        break missingId;
      }

      id = R.id.itemView;
      FrameLayout itemView = ViewBindings.findChildViewById(rootView, id);
      if (itemView == null) {
        break missingId;
      }

      // Cast to CardView only after both children are found; a different root type throws
      // ClassCastException.
      return new VideoCallTypeItemBinding((CardView) rootView, imgType, itemView);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
