/*
 * Binds the toolbar, tab layout, pager and help button of ThemeCallActivity, and routes
 * help-button clicks to fabClick through a debouncing listener. unbind may run only once: it nulls
 * those fields and removes the listener.
 */
package dev.qt.hdl.fakecallandsms;

import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.View;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class ThemeCallActivity_ViewBinding implements Unbinder {
  private ThemeCallActivity target;

  private View viewFabHelp;

  public ThemeCallActivity_ViewBinding(final ThemeCallActivity target, View source) {
    this.target = target;

    View view;
    target.mToolbar = Utils.findRequiredViewAsType(source, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
    target.mTabLayout = Utils.findRequiredViewAsType(source, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    // The help button is both a field and a click source, so it is found once, cast, and kept in
    // viewFabHelp so unbind can clear its listener.
    view = Utils.findRequiredView(source, R.id.fabHelp, "field 'mFab' and method 'fabClick'");
    target.mFab = Utils.castView(view, R.id.fabHelp, "field 'mFab'", FloatingActionButton.class);
    viewFabHelp = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.fabClick();
      }
    });
  }

  @Override
  public void unbind() {
    ThemeCallActivity target = this.target;
    // A second unbind finds target already null and throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mToolbar = null;
    target.mTabLayout = null;
    target.mViewPager = null;
    target.mFab = null;

    viewFabHelp.setOnClickListener(null);
    viewFabHelp = null;
  }
}
