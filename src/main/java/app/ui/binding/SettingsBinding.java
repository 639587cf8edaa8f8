/*
 * Exposes a settings view tree whose root is a LinearLayout: a nested CallerInfoBinding, six
 * LinearLayout rows and a CardView under viewAds. bind binds the infoView child through
 * CallerInfoBinding.bind first, then checks the rows and the card by id in a fixed order. Only
 * when all are present does it build the instance; otherwise it throws a NullPointerException
 * naming the first missing id. getRoot returns the root passed to bind.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class SettingsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  /**
   * A nested binding built from the view under infoView, not a view itself.
   */
  @NonNull
  public final CallerInfoBinding infoView;

  @NonNull
  public final LinearLayout layoutCallTimer;

  @NonNull
  public final LinearLayout layoutItemCaller;

  @NonNull
  public final LinearLayout layoutItemGenitive;

  @NonNull
  public final LinearLayout layoutItemRingTone;

  @NonNull
  public final LinearLayout layoutItemTheme;

  @NonNull
  public final LinearLayout layoutItemVoice;

  @NonNull
  public final CardView viewAds;

  public SettingsBinding(@NonNull LinearLayout rootView, @NonNull CallerInfoBinding infoView,
      @NonNull LinearLayout layoutCallTimer, @NonNull LinearLayout layoutItemCaller,
      @NonNull LinearLayout layoutItemGenitive, @NonNull LinearLayout layoutItemRingTone,
      @NonNull LinearLayout layoutItemTheme, @NonNull LinearLayout layoutItemVoice,
      @NonNull CardView viewAds) {
    this.rootView = rootView;
    this.infoView = infoView;
    this.layoutCallTimer = layoutCallTimer;
    this.layoutItemCaller = layoutItemCaller;
    this.layoutItemGenitive = layoutItemGenitive;
    this.layoutItemRingTone = layoutItemRingTone;
    this.layoutItemTheme = layoutItemTheme;
    this.layoutItemVoice = layoutItemVoice;
    this.viewAds = viewAds;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static SettingsBinding bind(@NonNull View rootView) {
    // A missing view breaks out with its id, which is then reported.
    int id;
    missingId: {
      id = R.id.infoView;
      // Taken as a plain View since its own fields are resolved by the nested bind on the next
      // step.
      View infoView = ViewBindings.findChildViewById(rootView, id);
      if (infoView == null) {
        break missingId;
      }
      // Runs before any row lookup, so if the nested bind throws, no row has been checked yet;
      // nothing here catches its exception.
      CallerInfoBinding id_infoView = CallerInfoBinding.bind(infoView);

      id = R.id.layoutCallTimer;
      // Rows are checked in this order. For example, with layoutItemTheme missing, the call-timer,
      // caller, genitive and ring-tone rows pass and id ends on layoutItemTheme, while the voice
      // row and the card are never looked up.
      LinearLayout layoutCallTimer = ViewBindings.findChildViewById(rootView, id);
      if (layoutCallTimer == null) {
        break missingId;
      }

      id = R.id.layoutItemCaller;
      LinearLayout layoutItemCaller = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemCaller == null) {
        break missingId;
      }

      id = R.id.layoutItemGenitive;
      LinearLayout layoutItemGenitive = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemGenitive == null) {
        break missingId;
      }

      id = R.id.layoutItemRingTone;
      LinearLayout layoutItemRingTone = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemRingTone == null) {
        break missingId;
      }

      id = R.id.layoutItemTheme;
      LinearLayout layoutItemTheme = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemTheme == null) {
        break missingId;
      }

      id = R.id.layoutItemVoice;
      LinearLayout layoutItemVoice = ViewBindings.findChildViewById(rootView, id);
      if (layoutItemVoice == null) {
        break missingId;
      }

      id = R.id.viewAds;
      CardView viewAds = ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      // id_infoView, the nested binding, is stored as infoView; the cast needs the root to be a
      // LinearLayout.
      return new SettingsBinding((LinearLayout) rootView, id_infoView, layoutCallTimer,
          layoutItemCaller, layoutItemGenitive, layoutItemRingTone, layoutItemTheme,
          layoutItemVoice, viewAds);
    }
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
