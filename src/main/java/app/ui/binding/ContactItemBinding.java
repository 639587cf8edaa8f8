/*
 * Binds the three children of a card-rooted list item: an image, a radio button and a text label.
 * inflate builds the view tree from a layout resource and hands it to bind. bind resolves each
 * child by id, or fails and names the first one it cannot find.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView;

public final class ContactItemBinding implements ViewBinding {
  @NonNull
  public final CardView rootView;

  @NonNull
  public final CircleImageView ivCaller;

  @NonNull
  public final RadioButton radSelect;

  @NonNull
  public final TextView txtName;

  public ContactItemBinding(@NonNull CardView rootView, @NonNull CircleImageView ivCaller,
      @NonNull RadioButton radSelect, @NonNull TextView txtName) {
    this.rootView = rootView;
    this.ivCaller = ivCaller;
    this.radSelect = radSelect;
    this.txtName = txtName;
  }

  @Override
  @NonNull
  public CardView getRoot() {
    return rootView;
  }

  /**
   * parent may be null only when attachToParent is false, because with true, parent.addView is
   * called on it.
   */
  @NonNull
  public static ContactItemBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing false stops the inflater from attaching the view, though the parent still supplies
    // layout parameters. Attaching is done explicitly below, so the root returned is always the
    // item view and never the parent.
    View root = inflater.inflate(R.layout.item_view_video_call_contact, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ContactItemBinding bind(@NonNull View rootView) {
    // Holds the id of the lookup in progress, so a break leaves the failing id for the message
    // below.
    int id;
    // Leaving this block means the child with the current id was not found.
    missingId: {
      id = R.id.ivCaller;
      CircleImageView ivCaller = ViewBindings.findChildViewById(rootView, id);
      if (ivCaller == null) {
        break missingId;
      }

      id = R.id.radSelect;
      RadioButton radSelect = ViewBindings.findChildViewById(rootView, id);
      if (radSelect == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView txtName = ViewBindings.findChildViewById(rootView, id);
      if (txtName == null) {
        break missingId;
      }

      // The root is cast to CardView only after all three lookups succeed. A root of another type
      // then fails with ClassCastException.
      return new ContactItemBinding((CardView) rootView, ivCaller, radSelect, txtName);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
