/*
 * Shows the call-theme picker as a tabbed pager with one tab per theme fragment, each label
 * carrying a count taken from a matching string array. The base class asks for the layout through
 * getLayoutId, the view fields are filled by ThemeCallActivity_ViewBinding, and initContent then
 * loads an optional banner, installs the toolbar, builds the pager, links the tabs and restores
 * the tab index kept in AppSettings. The user has two paths from here: the help button opens
 * HelpThemeActivity, possibly after an interstitial ad, and the search menu item updates the
 * stored tab index and reselects it.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.content.Intent;
import android.util.Log;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;

import androidx.appcompat.widget.Toolbar;
import androidx.viewpager.widget.ViewPager;

import com.google.android.gms.ads.AdView;
import com.google.android.gms.ads.InterstitialAd;
import com.google.android.material.floatingactionbutton.FloatingActionButton;
import com.google.android.material.tabs.TabLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseActivity;
import dev.qt.hdl.fakecallandsms.views.adapter.TabPagerAdapter;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.AsusThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.HolidaysThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.GoogleThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.SamsungThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.NokiaThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.HtcThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.SonyThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.OppoThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.XiaomiThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.HuaweiThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.TenOrThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.MotorolaThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.InfinixThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.VivoThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.TecnoThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.LgeThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.OnePlusThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.SkyThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.TclThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.RealmeThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.LenovoThemeFragment;
import dev.qt.hdl.fakecallandsms.views.fragments.themes.OthersThemeFragment;

import dev.qt.hdl.fakecallandsms.utils.AdConsent;
import dev.qt.hdl.fakecallandsms.utils.AppSettings;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class ThemeCallActivity extends BaseActivity {

	/**
	 * View fields assigned by ThemeCallActivity_ViewBinding and set back to null by its unbind;
	 * initContent dereferences mToolbar, mTabLayout, mViewPager and mLayoutAds, so it must run
	 * after binding.
	 */
	Toolbar mToolbar;
	TabLayout mTabLayout;
	ViewPager mViewPager;
	FloatingActionButton mFab;
	View mLayoutAds;

	/**
	 * Ad helper shared by both ad paths: initContent loads the banner through it, and fabClick
	 * registers a loading listener on it before each interstitial request.
	 */
	private AdConsent adManager = new AdConsent();
	/**
	 * Ad handed back by the interstitial callback in fabClick and passed into the next
	 * showInterstitial call; it stays null until that callback has run once.
	 */
	private InterstitialAd interstitialAd;

	@Override
	protected int getLayoutId() {
		return R.layout.activity_theme_call;
	}

	@Override
	protected void initContent() {
		// When the REMOVE_ADS group is granted no banner is requested at all; otherwise the footer
		// follows the load result, VISIBLE when a banner loaded and GONE when it did not, so the
		// footer takes space only with a banner in it.
		if (!PermissionHelper.isGranted(this, PermissionHelper.PermissionGroup.REMOVE_ADS)) {
			AdView mAdBannerView = findViewById(R.id.adView);
			adManager.loadBanner(this, mAdBannerView, loaded -> {
				mLayoutAds.setVisibility(loaded ? View.VISIBLE : View.GONE);
			});
		}

		mToolbar.setTitle(R.string.action_bar_theme);
		setSupportActionBar(mToolbar);

		// Order matters: setupPager must give mViewPager its adapter before setupWithViewPager
		// builds tabs from the page titles, and the tabs must exist before selectSavedTab looks
		// one up by index.
		setupPager();
		mTabLayout.setupWithViewPager(mViewPager);
		selectSavedTab();
	}

	/**
	 * Click handler for the help button, wired by the binding class. With REMOVE_ADS granted it
	 * opens help at once; otherwise help opens only from the interstitial callback, which also
	 * keeps the ad it receives for the next click.
	 */
	public void fabClick() {
		if (PermissionHelper.isGranted(this, PermissionHelper.PermissionGroup.REMOVE_ADS)) {
			openHelp();
			return;
		}
		// showLoading is registered as the loading listener so progress can be shown while the
		// interstitial is being fetched.
		adManager.setOnLoadingListener(this::showLoading);
		adManager.showInterstitial(this,interstitialAd,ad->{
			interstitialAd = ad;
			openHelp();
		});
	}

	@Override
	public boolean onCreateOptionsMenu(Menu menu) {
		Log.d(TAG, "onCreateOptionsMenu: ");
		getMenuInflater().inflate(R.menu.theme_call, menu);
		return super.onCreateOptionsMenu(menu);
	}

	private void openHelp() {
		Intent mIntent = new Intent(this, HelpThemeActivity.class);
		startActivity(mIntent);
	}

	/**
	 * Adds 22 pages, and each page's position is its tab index, so this order decides which tab a
	 * stored index selects; inserting a page shifts every later index. Each label is a title
	 * string followed by the length of a device array in parentheses, so a title T with a 12-item
	 * array gives T(12).
	 */
	private void setupPager() {
		TabPagerAdapter mAdapter = new TabPagerAdapter(i());
		mAdapter.addFragment(new HolidaysThemeFragment(), getString(R.string.title_holidays)+"("+getResources().getStringArray(R.array.device_holidays).length+")");
		mAdapter.addFragment(new GoogleThemeFragment(), getString(R.string.title_google)+"("+getResources().getStringArray(R.array.device_google).length+")");
		mAdapter.addFragment(new SamsungThemeFragment(), getString(R.string.title_samsung)+"("+getResources().getStringArray(R.array.device_samsung).length+")");
		mAdapter.addFragment(new NokiaThemeFragment(), getString(R.string.title_nokia)+"("+getResources().getStringArray(R.array.device_nokia).length+")");
		mAdapter.addFragment(new HtcThemeFragment(), getString(R.string.title_htc)+"("+getResources().getStringArray(R.array.device_htc).length+")");
		mAdapter.addFragment(new SonyThemeFragment() , getString(R.string.title_sony)+"("+getResources().getStringArray(R.array.device_sony).length+")");
		mAdapter.addFragment(new OppoThemeFragment(), getString(R.string.title_oppo)+"("+getResources().getStringArray(R.array.device_oppo).length+")");
		mAdapter.addFragment(new XiaomiThemeFragment(), getString(R.string.title_xiaomi)+"("+getResources().getStringArray(R.array.device_xiaomi).length+")");
		mAdapter.addFragment(new HuaweiThemeFragment(), getString(R.string.title_huawei)+"("+getResources().getStringArray(R.array.device_huawei).length+")");
		mAdapter.addFragment(new AsusThemeFragment() , getString(R.string.title_asus)+"("+getResources().getStringArray(R.array.device_asus).length+")");
		mAdapter.addFragment(new TenOrThemeFragment() , getString(R.string.title_10or)+"("+getResources().getStringArray(R.array.device_10or).length+")");
		mAdapter.addFragment(new MotorolaThemeFragment(), getString(R.string.title_motorola)+"("+getResources().getStringArray(R.array.device_motorola).length+")");
		mAdapter.addFragment(new InfinixThemeFragment(), getString(R.string.title_infinix)+"("+getResources().getStringArray(R.array.device_infinix).length+")");
		mAdapter.addFragment(new VivoThemeFragment(), getString(R.string.title_vivo)+"("+getResources().getStringArray(R.array.device_vivo).length+")");
		mAdapter.addFragment(new TecnoThemeFragment(), getString(R.string.title_tecno)+"("+getResources().getStringArray(R.array.device_tecno).length+")");
		mAdapter.addFragment(new LgeThemeFragment(), getString(R.string.title_lge)+"("+getResources().getStringArray(R.array.device_lge).length+")");
		mAdapter.addFragment(new OnePlusThemeFragment(), getString(R.string.title_one_plus)+"("+getResources().getStringArray(R.array.device_one_plus).length+")");
		mAdapter.addFragment(new SkyThemeFragment(), getString(R.string.title_sky_devices)+"("+getResources().getStringArray(R.array.device_sky).length+")");
		mAdapter.addFragment(new TclThemeFragment(), getString(R.string.title_tcl)+"("+getResources().getStringArray(R.array.device_tcl).length+")");
		mAdapter.addFragment(new RealmeThemeFragment(), getString(R.string.title_realme)+"("+getResources().getStringArray(R.array.device_realme).length+")");
		mAdapter.addFragment(new LenovoThemeFragment(), getString(R.string.title_lenovo)+"("+getResources().getStringArray(R.array.device_lenovo).length+")");
		mAdapter.addFragment(new OthersThemeFragment(), getString(R.string.title_others)+"("+getResources().getStringArray(R.array.device_others).length+")");
		mViewPager.setAdapter(mAdapter);
	}

	/**
	 * Looks up the tab at the index stored in AppSettings. getTabAt returns null for an index
	 * outside 0..tabCount-1, which with the 22 pages here means anything outside 0..21, and in
	 * that case no tab is selected.
	 */
	private void selectSavedTab() {
		TabLayout.Tab tabToSelect = mTabLayout.getTabAt(AppSettings.getTabIndex(this));
		if (tabToSelect == null) {
			return;
		}
		tabToSelect.h();
	}

	@Override
	public boolean onOptionsItemSelected(MenuItem item) {
		switch (item.getItemId()) {
			// android.R.id.home is the toolbar's home/up item; this screen handles it by
			// finishing.
			case android.R.id.home:
				finish();
				return true;
			// The search item has AppSettings update the stored tab index and then selects the tab
			// at whatever index it now holds; which index that is gets decided inside
			// updateTabIndex.
			case R.id.menu_item_search:
				AppSettings.updateTabIndex(this);
				selectSavedTab();
				return true;
		}
		// Any other item goes to the base class, which returns its own handled flag.
		return super.onOptionsItemSelected(item);
	}

	@Override
	protected boolean showBackButton() {
		return true;
	}

	@Override
	protected int getThemeResId() {
		return R.style.AppTheme;
	}

	@Override
	protected int getMenuResId() {
		return 0;
	}
}
