/*
 * Binds a premium notice dialog that has two buttons and a message label under a LinearLayout
 * root. Unlike the other bindings, it can also inflate its own layout. The inflate overloads
 * create the view hierarchy from R.layout.dialog_notify_func_of_premium, attach it to a parent if
 * asked, and hand it to bind, which resolves the three children by ID.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.Button;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import dev.qt.hdl.fakecallandsms.R;

/**
 * @noinspection unused
 */
public final class PremiumDialogBinding implements androidx.viewbinding.ViewBinding {
  /**
   * Both the layout's outermost view and the value returned by getRoot; bind requires it to be a
   * LinearLayout.
   */
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final Button btnGoPremium;

  @NonNull
  public final Button btnSee;

  @NonNull
  public final TextView txtMessage;

  public PremiumDialogBinding(@NonNull final LinearLayout root, @NonNull final Button btnGoPremium, @NonNull final Button btnSee, @NonNull final TextView txtMessage) {
    this.root = root;
    this.btnGoPremium = btnGoPremium;
    this.btnSee = btnSee;
    this.txtMessage = txtMessage;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  /**
   * Checks btnGoPremium, btnSee and txtMessage in that order and reports only the first missing
   * one by resource name. Both buttons are cast to Button, so their order in the constructor call
   * must be kept.
   */
  @NonNull
  public static PremiumDialogBinding bind(@NonNull final View rootView) {
    final String missingId;
    int id;
    id = R.id.btnGoPremium;
    final Button btnGoPremium = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnGoPremium);
    if (btnGoPremium == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.btnSee;
    final Button btnSee = (Button) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.btnSee);
    if (btnSee == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    id = R.id.txtMessage;
    final TextView txtMessage = (TextView) androidx.viewbinding.ViewBindings.findChildViewById(rootView, R.id.txtMessage);
    if (txtMessage == null) {
      missingId = rootView.getResources().getResourceName(id);
      throw new NullPointerException("Missing required view with ID: ".concat(missingId));
    }
    return new PremiumDialogBinding((LinearLayout) rootView, btnGoPremium, btnSee, txtMessage);
  }

  /**
   * Shortcut for inflating with no parent and no attachment; without a parent, layout parameters
   * from the root element of the XML are not applied.
   */
  @NonNull
  public static PremiumDialogBinding inflate(@NonNull final LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumDialogBinding inflate(@NonNull final LayoutInflater inflater,
      @Nullable final ViewGroup parent, final boolean attachToParent) {
    // Always passes false to the inflater, even when the parent will be used. The parent still
    // supplies layout parameters for the root, and attaching is done separately so that the
    // inflated root, not the parent, reaches bind.
    final View root = inflater.inflate(R.layout.dialog_notify_func_of_premium, parent, false);
    // When true, parent must be non-null because addView is called on it.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }
}
