/*
 * Binds one premium-option row from item_premium_option, rooted at a FrameLayout. The row has a
 * check icon; name, price, savings and total-voucher labels; and popular and recommended labels.
 * inflate creates the row under an optional parent and passes its root to bind. bind resolves
 * seven child IDs and throws a NullPointerException naming the first absent one. Only the
 * three-argument inflate exists, so a caller inflating without a container must pass null and
 * false explicitly.
 */
package app.ui.binding;

import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppImageView;

public final class ItemPremiumOptionBinding implements ViewBinding {
  @NonNull
  public final FrameLayout rootView;

  @NonNull
  public final AppImageView checkedIcon;

  @NonNull
  public final TextView nameText;

  @NonNull
  public final TextView priceText;

  @NonNull
  public final TextView saveText;

  @NonNull
  public final TextView totalVoucherText;

  /**
   * Typed as TextView even though the IDs read viewPopular and viewRecommended, so bind requires
   * both IDs to hold text views.
   */
  @NonNull
  public final TextView popularText;

  @NonNull
  public final TextView recommendedText;

  public ItemPremiumOptionBinding(@NonNull FrameLayout rootView,
      @NonNull AppImageView checkedIcon, @NonNull TextView nameText,
      @NonNull TextView priceText, @NonNull TextView saveText,
      @NonNull TextView totalVoucherText, @NonNull TextView popularText,
      @NonNull TextView recommendedText) {
    this.rootView = rootView;
    this.checkedIcon = checkedIcon;
    this.nameText = nameText;
    this.priceText = priceText;
    this.saveText = saveText;
    this.totalVoucherText = totalVoucherText;
    this.popularText = popularText;
    this.recommendedText = recommendedText;
  }

  @Override
  @NonNull
  public FrameLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static ItemPremiumOptionBinding inflate(@NonNull LayoutInflater inflater,
      @Nullable ViewGroup parent, boolean attachToParent) {
    // attachToRoot is false, so inflate returns the row's own FrameLayout. The parent, if given,
    // only supplies layout parameters, and adding the row to it is done by hand below.
    View root = inflater.inflate(R.layout.item_premium_option, parent, false);
    // If attachToParent is true and parent is null, this call throws NullPointerException before
    // any view is bound.
    if (attachToParent) {
      parent.addView(root);
    }
    return bind(root);
  }

  @NonNull
  public static ItemPremiumOptionBinding bind(@NonNull View rootView) {
    // Keeps the ID that is in progress, so the failure path after the labeled block can report it.
    int id;
    missingId: {
      id = R.id.ivChecked;
      AppImageView checkedIcon = ViewBindings.findChildViewById(rootView, id);
      if (checkedIcon == null) {
        break missingId;
      }

      id = R.id.txtName;
      TextView nameText = ViewBindings.findChildViewById(rootView, id);
      if (nameText == null) {
        break missingId;
      }

      id = R.id.txtPrice;
      TextView priceText = ViewBindings.findChildViewById(rootView, id);
      if (priceText == null) {
        break missingId;
      }

      id = R.id.txtSave;
      TextView saveText = ViewBindings.findChildViewById(rootView, id);
      if (saveText == null) {
        break missingId;
      }

      id = R.id.txtTotalVoucher;
      TextView totalVoucherText = ViewBindings.findChildViewById(rootView, id);
      if (totalVoucherText == null) {
        break missingId;
      }

      id = R.id.viewPopular;
      TextView popularText = ViewBindings.findChildViewById(rootView, id);
      if (popularText == null) {
        break missingId;
      }

      id = R.id.viewRecommended;
      TextView recommendedText = ViewBindings.findChildViewById(rootView, id);
      if (recommendedText == null) {
        break missingId;
      }

      // The FrameLayout cast assumes the layout's root type. Earlier, ivChecked had to resolve to
      // an AppImageView, another custom widget from the app's views package.
      return new ItemPremiumOptionBinding((FrameLayout) rootView, checkedIcon, nameText, priceText,
          saveText, totalVoucherText, popularText, recommendedText);
    }
    // For example, a layout lacking txtSave stops at the fourth lookup and the message names
    // txtSave; txtTotalVoucher and the later IDs are not checked.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
