/*
 * Binds the premium options dialog layout, dialog_premium_options, with a LinearLayout root and
 * five required children, including a RecyclerView for the package list. The one-argument inflate
 * delegates to the three-argument form, which inflates and then calls bind. bind finds the
 * children in order, throws at the first missing one, and otherwise builds the instance.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;

public final class PremiumOptionsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final MaterialButton acceptButton;

  @NonNull
  public final TextView backText;

  /**
   * The RecyclerView is only referenced here; setting an adapter and layout manager is left to the
   * caller.
   */
  @NonNull
  public final RecyclerView packageList;

  @NonNull
  public final TextView titleText;

  /**
   * A LinearLayout container for the tips, looked up by R.id.viewTips.
   */
  @NonNull
  public final LinearLayout tipsView;

  public PremiumOptionsBinding(@NonNull LinearLayout rootView, @NonNull MaterialButton acceptButton,
      @NonNull TextView backText, @NonNull RecyclerView packageList, @NonNull TextView titleText,
      @NonNull LinearLayout tipsView) {
    this.rootView = rootView;
    this.acceptButton = acceptButton;
    this.backText = backText;
    this.packageList = packageList;
    this.titleText = titleText;
    this.tipsView = tipsView;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  /**
   * Inflates with no parent and no attaching, which suits a view that is handed to a dialog
   * afterwards.
   */
  @NonNull
  public static PremiumOptionsBinding inflate(@NonNull LayoutInflater inflater) {
    return inflate(inflater, null, false);
  }

  @NonNull
  public static PremiumOptionsBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // The view is never attached by the inflater itself; the explicit addView below does that when
    // requested.
    View root = inflater.inflate(R.layout.dialog_premium_options, parent, false);
    if (attachToParent) {
      // This line requires a non-null parent whenever attachToParent is true.
      parent.addView(root);
    }
    return bind(root);
  }

  /**
   * Looks up btnAccept, btnBack, rcvPackage, txtTitle and viewTips in that order.
   */
  @NonNull
  public static PremiumOptionsBinding bind(@NonNull View rootView) {
    // id always holds the view being looked up, so a missing one can be named in the exception.
    int id;
    missingId: {
      id = R.id.btnAccept;
      MaterialButton acceptButton = ViewBindings.findChildViewById(rootView, id);
      if (acceptButton == null) {
        break missingId;
      }

      id = R.id.btnBack;
      // Although its id starts with btn, this child is held as a TextView.
      TextView backText = ViewBindings.findChildViewById(rootView, id);
      if (backText == null) {
        break missingId;
      }

      id = R.id.rcvPackage;
      RecyclerView packageList = ViewBindings.findChildViewById(rootView, id);
      if (packageList == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView titleText = ViewBindings.findChildViewById(rootView, id);
      if (titleText == null) {
        break missingId;
      }

      id = R.id.viewTips;
      LinearLayout tipsView = ViewBindings.findChildViewById(rootView, id);
      if (tipsView == null) {
        break missingId;
      }

      // The root must be a LinearLayout, and it is cast only after all five children were found.
      return new PremiumOptionsBinding((LinearLayout) rootView, acceptButton, backText,
          packageList, titleText, tipsView);
    }
    // Only the first missing id in the lookup order appears in the message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
