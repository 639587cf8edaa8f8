/*
 * Binds ThemeCallActivity's view fields from a root view by id, with Utils failing if a required
 * view is missing or has the wrong type, and sends clicks on the help button to fabClick. unbind
 * undoes this by clearing the view fields and the click listener; because target is set to null, a
 * second unbind throws.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import dev.qt.hdl.fakecallandsms.R;

public class ThemeCallActivity_ViewBinding implements Unbinder {

	private ThemeCallActivity target;
	/**
	 * Kept so unbind can remove the click listener after the activity's mFab field has been
	 * cleared.
	 */
	private View fabHelpView;

	public ThemeCallActivity_ViewBinding(ThemeCallActivity target, View view) {
		this.target = target;

		target.mToolbar = Utils.findRequiredViewAsType(view, R.id.toolbar, "field 'mToolbar'", Toolbar.class);
		target.mTabLayout = Utils.findRequiredViewAsType(view, R.id.tab_layout, "field 'mTabLayout'", TabLayout.class);
		target.mViewPager = Utils.findRequiredViewAsType(view, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
		// One lookup serves both the mFab field and the click handler, so castView checks the same
		// view's type instead of searching again.
		View clickView = Utils.findRequiredView(view, R.id.fabHelp, "field 'mFab' and method 'fabClick'");
		target.mFab = Utils.castView(clickView, R.id.fabHelp, "field 'mFab'", FloatingActionButton.class);
		fabHelpView = clickView;
		// DebouncingOnClickListener drops clicks that arrive while an earlier one is still being
		// handled, so a quick double tap calls fabClick once.
		clickView.setOnClickListener(new DebouncingOnClickListener() {
			@Override
			public void doClick(View v) {
				target.fabClick();
			}
		});
		target.mLayoutAds = Utils.findRequiredView(view, R.id.layoutFooter, "field 'mLayoutAds'");
	}

	public void unbind() {
		// target is copied to a local and the field is nulled first, so a repeated unbind fails
		// with IllegalStateException instead of clearing fields a second time.
		ThemeCallActivity target = this.target;
		if (target == null) {
			throw new IllegalStateException("Bindings already cleared.");
		}
		this.target = null;

		target.mToolbar = null;
		target.mTabLayout = null;
		target.mViewPager = null;
		target.mFab = null;
		target.mLayoutAds = null;

		fabHelpView.setOnClickListener(null);
		fabHelpView = null;
	}
}
