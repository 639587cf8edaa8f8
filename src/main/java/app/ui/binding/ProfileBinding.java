/*
 * Holds typed references to a screen rooted in a NestedScrollView: two MaterialButtons, an avatar
 * image, a LinearLayout, a RecyclerView and six text labels. bind finds each one by id under the
 * root, in the order the fields are declared. It throws a NullPointerException with the resource
 * name of the first one it cannot find. The constructor only stores the results.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.core.widget.NestedScrollView;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppCircleImageView;

public final class ProfileBinding implements ViewBinding {
  @NonNull
  public final NestedScrollView rootView;

  @NonNull
  public final MaterialButton btnLogout;

  @NonNull
  public final MaterialButton btnUpgrade;

  @NonNull
  public final AppCircleImageView ivAvatar;

  @NonNull
  public final LinearLayout layoutBenefit;

  @NonNull
  public final TextView lblEmpty;

  @NonNull
  public final TextView lblPeriod;

  @NonNull
  public final TextView lblTips;

  /**
   * Found by id only. bind sets no adapter or layout manager, so those must be set elsewhere
   * before the list shows any items.
   */
  @NonNull
  public final RecyclerView rcvGift;

  @NonNull
  public final TextView txtEmail;

  @NonNull
  public final TextView txtTitle;

  @NonNull
  public final TextView txtUserName;

  /**
   * Twelve views in and twelve fields out, assigned one to one with no checks.
   */
  public ProfileBinding(@NonNull NestedScrollView rootView, @NonNull MaterialButton btnLogout,
      @NonNull MaterialButton btnUpgrade, @NonNull AppCircleImageView ivAvatar,
      @NonNull LinearLayout layoutBenefit, @NonNull TextView lblEmpty, @NonNull TextView lblPeriod,
      @NonNull TextView lblTips, @NonNull RecyclerView rcvGift, @NonNull TextView txtEmail,
      @NonNull TextView txtTitle, @NonNull TextView txtUserName) {
    this.rootView = rootView;
    this.btnLogout = btnLogout;
    this.btnUpgrade = btnUpgrade;
    this.ivAvatar = ivAvatar;
    this.layoutBenefit = layoutBenefit;
    this.lblEmpty = lblEmpty;
    this.lblPeriod = lblPeriod;
    this.lblTips = lblTips;
    this.rcvGift = rcvGift;
    this.txtEmail = txtEmail;
    this.txtTitle = txtTitle;
    this.txtUserName = txtUserName;
  }

  @Override
  @NonNull
  public NestedScrollView getRoot() {
    return rootView;
  }

  /**
   * Returns a binding only when all eleven children are found under rootView. Otherwise the first
   * one absent ends the search.
   */
  @NonNull
  public static ProfileBinding bind(@NonNull View rootView) {
    // Tracks the id being searched. It is read only on the failure path after the labeled block.
    int id;
    // Leaving this block means the child with the current id was not found.
    missingId: {
      id = R.id.btnLogout;
      MaterialButton btnLogout = ViewBindings.findChildViewById(rootView, id);
      if (btnLogout == null) {
        break missingId;
      }

      id = R.id.btnUpgrade;
      MaterialButton btnUpgrade = ViewBindings.findChildViewById(rootView, id);
      if (btnUpgrade == null) {
        break missingId;
      }

      id = R.id.ivAvatar;
      AppCircleImageView ivAvatar = ViewBindings.findChildViewById(rootView, id);
      if (ivAvatar == null) {
        break missingId;
      }

      id = R.id.layoutBenefit;
      LinearLayout layoutBenefit = ViewBindings.findChildViewById(rootView, id);
      if (layoutBenefit == null) {
        break missingId;
      }

      id = R.id.lblEmpty;
      TextView lblEmpty = ViewBindings.findChildViewById(rootView, id);
      if (lblEmpty == null) {
        break missingId;
      }

      id = R.id.lblPeriod;
      TextView lblPeriod = ViewBindings.findChildViewById(rootView, id);
      if (lblPeriod == null) {
        break missingId;
      }

      id = R.id.lblTips;
      TextView lblTips = ViewBindings.findChildViewById(rootView, id);
      if (lblTips == null) {
        break missingId;
      }

      // Lookups continue in field order, so if rcvGift is absent, txtEmail, txtTitle and
      // txtUserName are never searched.
      id = R.id.rcvGift;
      RecyclerView rcvGift = ViewBindings.findChildViewById(rootView, id);
      if (rcvGift == null) {
        break missingId;
      }

      id = R.id.txtEmail;
      TextView txtEmail = ViewBindings.findChildViewById(rootView, id);
      if (txtEmail == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      id = R.id.txtUserName;
      TextView txtUserName = ViewBindings.findChildViewById(rootView, id);
      if (txtUserName == null) {
        break missingId;
      }

      // The root is cast to NestedScrollView last, so a root of another type passes every lookup
      // and then fails with ClassCastException.
      return new ProfileBinding((NestedScrollView) rootView, btnLogout, btnUpgrade, ivAvatar,
          layoutBenefit, lblEmpty, lblPeriod, lblTips, rcvGift, txtEmail, txtTitle, txtUserName);
    }
    // Example: if only lblTips is absent, the six lookups before it succeed, id holds
    // R.id.lblTips, and the message names that resource.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
