/*
 * Binds a dialog layout that has an add button, a text input field and its wrapping input layout,
 * all under a LinearLayout root. inflate builds the view tree from the layout resource and then
 * delegates to bind. bind resolves the three children and throws on the first one missing, so both
 * entry points produce either a fully populated binding or an exception.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.textfield.TextInputEditText;
import com.google.android.material.textfield.TextInputLayout;

import dev.qt.hdl.fakecallandsms.R;

public final class AddMessageDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final Button btnAdd;

  @NonNull
  public final TextInputEditText edtContent;

  @NonNull
  public final TextInputLayout txtInputLayout;

  public AddMessageDialogBinding(@NonNull LinearLayout rootView, @NonNull Button btnAdd,
      @NonNull TextInputEditText edtContent, @NonNull TextInputLayout txtInputLayout) {
    this.rootView = rootView;
    this.btnAdd = btnAdd;
    this.edtContent = edtContent;
    this.txtInputLayout = txtInputLayout;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  // Looks up every required child; the first missing one is reported by its resource name.
  @NonNull
  public static AddMessageDialogBinding bind(@NonNull View rootView) {
    int id;
    missingId: {
      id = R.id.btnAdd;
      Button btnAdd = ViewBindings.findChildViewById(rootView, R.id.btnAdd);
      if (btnAdd == null) {
        break missingId;
      }

      id = R.id.edtContent;
      TextInputEditText edtContent = ViewBindings.findChildViewById(rootView, R.id.edtContent);
      if (edtContent == null) {
        break missingId;
      }

      id = R.id.txtInputLayout;
      TextInputLayout txtInputLayout = ViewBindings.findChildViewById(rootView, R.id.txtInputLayout);
      if (txtInputLayout == null) {
        break missingId;
      }

      return new AddMessageDialogBinding((LinearLayout) rootView, btnAdd, edtContent,
          txtInputLayout);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }

  @NonNull
  public static AddMessageDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent, so the root is not attached anywhere and gets no layout params from
    // a container.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static AddMessageDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Passing parent while attachToParent is false lets the inflater build the root's layout
    // params against parent, leaving the actual attachment to the explicit addView below.
    View root = inflater.inflate(R.layout.dialog_add_msg_ussd, parent, false);
    // When attachToParent is true, parent must be non-null, because addView is called on it
    // directly.
    if (attachToParent) {
      parent.addView(root);
    }
    // bind runs after any attach, so a missing child throws even though the root has already been
    // added to parent.
    return bind(root);
  }
}
