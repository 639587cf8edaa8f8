/*
 * Inflates the dialog_notify_event layout and exposes its LinearLayout root and its single
 * MaterialButton. Both inflate overloads end in bind, which throws a NullPointerException naming
 * btnEnjoy's resource if that button is absent.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;

import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

public final class NotifyEventDialogBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton btnEnjoy;

  public NotifyEventDialogBinding(@NonNull LinearLayout rootView,
      @NonNull MaterialButton btnEnjoy) {
    this.rootView = rootView;
    this.btnEnjoy = btnEnjoy;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static NotifyEventDialogBinding inflate(@NonNull LayoutInflater inflater) {
    // Inflates with no parent and leaves the new view unattached.
    return inflate(inflater, null, false);
  }

  @NonNull
  public static NotifyEventDialogBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // Inflation itself never attaches; attaching is done by addView below, so attachToParent true
    // needs a non-null parent or addView fails with NullPointerException.
    View root = inflater.inflate(R.layout.dialog_notify_event, parent, false);
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static NotifyEventDialogBinding bind(@NonNull View rootView) {
    // Breaks out with the id of the first missing child view.
    int id;
    missingId: {
      id = R.id.btnEnjoy;
      MaterialButton btnEnjoy = ViewBindings.findChildViewById(rootView, id);
      if (btnEnjoy == null) {
        break missingId;
      }

      // The cast throws ClassCastException if the root is not a LinearLayout.
      return new NotifyEventDialogBinding((LinearLayout) rootView, btnEnjoy);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
