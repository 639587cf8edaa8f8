/*
 * Binds a layout rooted at a LinearLayout that holds an AppBarLayout, a TabLayout, a FrameLayout,
 * a CardView and a ViewPager2. bind looks up these five children by id in order and either returns
 * a binding holding all of them or throws a NullPointerException naming the first id it did not
 * find.
 */
package app.ui.binding;

import dev.qt.hdl.fakecallandsms.R;
import android.view.View;
import android.widget.FrameLayout;
import android.widget.LinearLayout;

import androidx.annotation.NonNull;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.appbar.AppBarLayout;
import com.google.android.material.tabs.TabLayout;


public final class MainTabsBinding implements ViewBinding {
  @NonNull
  public final LinearLayout rootView;

  @NonNull
  public final AppBarLayout appBar;

  /**
   * The TabLayout and the ViewPager2 in pager are stored separately; any linking of tabs to pages
   * is left to code outside this class.
   */
  @NonNull
  public final TabLayout callTimerTabs;

  @NonNull
  public final FrameLayout topBar;

  @NonNull
  public final CardView adsView;

  @NonNull
  public final ViewPager2 pager;

  public MainTabsBinding(@NonNull LinearLayout rootView, @NonNull AppBarLayout appBar,
      @NonNull TabLayout callTimerTabs, @NonNull FrameLayout topBar, @NonNull CardView adsView,
      @NonNull ViewPager2 pager) {
    this.rootView = rootView;
    this.appBar = appBar;
    this.callTimerTabs = callTimerTabs;
    this.topBar = topBar;
    this.adsView = adsView;
    this.pager = pager;
  }

  @Override
  @NonNull
  public LinearLayout getRoot() {
    return rootView;
  }

  @NonNull
  public static MainTabsBinding bind(@NonNull View rootView) {
    // Keeps the id of the current lookup so that, after a break, the error can name it.
    int id;
    // Left with the id of the first required view that is missing.
    missingId: {
      // The order matters only for reporting; if appBar and viewPager are both absent, appBar is
      // the one named.
      id = R.id.appBar;
      AppBarLayout appBar = ViewBindings.findChildViewById(rootView, id);
      if (appBar == null) {
        break missingId;
      }

      id = R.id.tabCallTimer;
      TabLayout callTimerTabs = ViewBindings.findChildViewById(rootView, id);
      if (callTimerTabs == null) {
        break missingId;
      }

      id = R.id.topBar;
      FrameLayout topBar = ViewBindings.findChildViewById(rootView, id);
      if (topBar == null) {
        break missingId;
      }

      id = R.id.viewAds;
      CardView adsView = ViewBindings.findChildViewById(rootView, id);
      if (adsView == null) {
        break missingId;
      }

      id = R.id.viewPager;
      ViewPager2 pager = ViewBindings.findChildViewById(rootView, id);
      if (pager == null) {
        break missingId;
      }

      // The root cast comes last and throws ClassCastException if the root is not a LinearLayout.
      return new MainTabsBinding((LinearLayout) rootView, appBar, callTimerTabs, topBar, adsView,
          pager);
    }
    // The missing id is turned into its resource name for the exception message.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
