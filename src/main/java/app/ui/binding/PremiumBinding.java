/*
 * Binds a LinearLayout-rooted premium screen to one MaterialButton and eight text views: seven
 * numbered lines and a title. bind resolves each child under the root in order and stops at the
 * first absent id with a NullPointerException naming it. Otherwise it builds an instance holding
 * final references. No logic runs on the views; they are returned as found.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import com.google.android.material.button.MaterialButton;

import dev.qt.hdl.fakecallandsms.R;

public final class PremiumBinding implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  @NonNull
  public final MaterialButton btnGo;

  /**
   * premiumText0 through premiumText6 map to R.id.txtPremium0 through R.id.txtPremium6 by matching
   * digit. Because field names differ from the ids, a search for one name will not find the other.
   */
  @NonNull
  public final TextView premiumText0;

  @NonNull
  public final TextView premiumText1;

  @NonNull
  public final TextView premiumText2;

  @NonNull
  public final TextView premiumText3;

  @NonNull
  public final TextView premiumText4;

  @NonNull
  public final TextView premiumText5;

  @NonNull
  public final TextView premiumText6;

  @NonNull
  public final TextView txtTitle;

  public PremiumBinding(@NonNull LinearLayout root, @NonNull MaterialButton btnGo,
      @NonNull TextView premiumText0, @NonNull TextView premiumText1,
      @NonNull TextView premiumText2, @NonNull TextView premiumText3,
      @NonNull TextView premiumText4, @NonNull TextView premiumText5,
      @NonNull TextView premiumText6, @NonNull TextView txtTitle) {
    this.root = root;
    this.btnGo = btnGo;
    this.premiumText0 = premiumText0;
    this.premiumText1 = premiumText1;
    this.premiumText2 = premiumText2;
    this.premiumText3 = premiumText3;
    this.premiumText4 = premiumText4;
    this.premiumText5 = premiumText5;
    this.premiumText6 = premiumText6;
    this.txtTitle = txtTitle;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static PremiumBinding bind(@NonNull View rootView) {
    // Each required child is looked up in turn; the first missing one leaves the block with its id.
    int id;
    missingId: {
      id = R.id.btnGo;
      // Declared as MaterialButton, so a view with this id of a different class throws
      // ClassCastException at this assignment rather than producing the missing-view message.
      MaterialButton btnGo = ViewBindings.findChildViewById(rootView, id);
      if (btnGo == null) {
        break missingId;
      }

      // The seven numbered lookups run from 0 upward, so when several numbered lines are absent
      // the lowest number is reported, for example txtPremium2 ahead of txtPremium5.
      id = R.id.txtPremium0;
      TextView premiumText0 = ViewBindings.findChildViewById(rootView, id);
      if (premiumText0 == null) {
        break missingId;
      }

      id = R.id.txtPremium1;
      TextView premiumText1 = ViewBindings.findChildViewById(rootView, id);
      if (premiumText1 == null) {
        break missingId;
      }

      id = R.id.txtPremium2;
      TextView premiumText2 = ViewBindings.findChildViewById(rootView, id);
      if (premiumText2 == null) {
        break missingId;
      }

      id = R.id.txtPremium3;
      TextView premiumText3 = ViewBindings.findChildViewById(rootView, id);
      if (premiumText3 == null) {
        break missingId;
      }

      id = R.id.txtPremium4;
      TextView premiumText4 = ViewBindings.findChildViewById(rootView, id);
      if (premiumText4 == null) {
        break missingId;
      }

      id = R.id.txtPremium5;
      TextView premiumText5 = ViewBindings.findChildViewById(rootView, id);
      if (premiumText5 == null) {
        break missingId;
      }

      id = R.id.txtPremium6;
      TextView premiumText6 = ViewBindings.findChildViewById(rootView, id);
      if (premiumText6 == null) {
        break missingId;
      }

      id = R.id.txtTitle;
      TextView txtTitle = ViewBindings.findChildViewById(rootView, id);
      if (txtTitle == null) {
        break missingId;
      }

      // Arguments follow lookup order; the root cast requires a LinearLayout.
      return new PremiumBinding((LinearLayout) rootView, btnGo, premiumText0, premiumText1,
          premiumText2, premiumText3, premiumText4, premiumText5, premiumText6, txtTitle);
    }
    // id holds the failing R.id value here. For example, it is R.id.txtTitle when only the title
    // is missing, since that is the final lookup and every earlier one succeeded.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
