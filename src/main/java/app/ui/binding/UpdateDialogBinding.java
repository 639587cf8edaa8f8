/*
 * Inflates the dialog_update_available layout and gives typed access to its update button, content
 * text and title under a LinearLayout root. The inflate overloads create the view tree and hand it
 * to bind. bind looks up the three children by id and throws, naming the first missing one; it can
 * also be called on a view that was already inflated.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class UpdateDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnUpdate;

  @NonNull
  public final TextView txtContent;

  @NonNull
  public final TextView txtTitle;

  public UpdateDialogBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton btnUpdate,
      @NonNull TextView txtContent, @NonNull TextView txtTitle) {
    this.rootView = rootView;
    this.btnUpdate = btnUpdate;
    this.txtContent = txtContent;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Passes a null parent and no attaching, so the inflated root gets no layout params from a
   * parent and stays detached.
   */
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  /**
   * The inflater is always told not to attach. A non-null parent is still used to build the root's
   * layout params, and attaching is then done through addView. attachToParent true requires a
   * non-null parent.
   */
  @NonNull
  public static UpdateDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    View root = inflater.inflate(R.layout.dialog_update_available, parent, false);
    if (attachToParent) {
      // Attaching happens before bind, so a missing child throws after the view is already in
      // parent.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnUpdate, txtContent and txtTitle in that order and reports the first one not found.
   */
  @NonNull
  public static UpdateDialogBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one is reported by its id.
    int id;
    missingId: {
      id = R.id.btnUpdate;
      MaterialButton btnUpdate = ViewBindings.findChildViewById(rootView, id);
      if (btnUpdate == null) {
        break missingId;
      }

      id = R.id.txtContent;
      TextView txtContent = ViewBindings.findChildViewById(rootView, id);
      if (txtContent == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // The cast runs only after all three lookups pass; a root that is not a LinearLayout throws
      // ClassCastException.
      return new UpdateDialogBinding((LinearLayout) rootView, btnUpdate, txtContent, txtTitle);
    }
    // Only reached through a break, with id holding the failed lookup, whose resource name goes
    // into the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
