/*
 * Shows call themes in six tabs, one fragment per device brand, inside a ViewPager linked to a
 * TabLayout. initView sets up the toolbar, fills the pager, links the tabs, then selects the tab
 * position that ViewUtils returns. The floating help button opens HelpThemeActivity.
 */
package dev.qt.hdl.fakecallandsms;

import android.content.Intent;
import android.support.design.widget.FloatingActionButton;
import android.support.design.widget.TabLayout;
import android.support.v4.view.ViewPager;
import android.support.v7.widget.Toolbar;
import android.view.MenuItem;

import butterknife.BindView;
import butterknife.OnClick;

import dev.qt.hdl.fakecallandsms.adapter.ThemeTabAdapter;
import dev.qt.hdl.fakecallandsms.fragments.ThemeCallAndroidFragment;
import dev.qt.hdl.fakecallandsms.fragments.ThemeCallHtcFragment;
import dev.qt.hdl.fakecallandsms.fragments.ThemeCallOppoFragment;
import dev.qt.hdl.fakecallandsms.fragments.ThemeCallSamSungFragment;
import dev.qt.hdl.fakecallandsms.fragments.ThemeCallSonyFragment;
import dev.qt.hdl.fakecallandsms.fragments.ThemeCallXiaomiFragment;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;

public class ThemeCallActivity extends BaseActivity {
    private final String logTag = ThemeCallActivity.class.getSimpleName();
    private ThemeCallAndroidFragment androidFragment;
    private ThemeCallSamSungFragment samsungFragment;
    private ThemeCallHtcFragment htcFragment;
    private ThemeCallSonyFragment sonyFragment;
    private ThemeCallOppoFragment oppoFragment;
    private ThemeCallXiaomiFragment xiaomiFragment;

    @BindView(R.id.toolbar)
    Toolbar mToolbar;
    @BindView(R.id.tab_layout)
    TabLayout mTabLayout;
    @BindView(R.id.viewPager)
    ViewPager mViewPager;
    @BindView(R.id.fabHelp)
    FloatingActionButton mFab;

    @OnClick(R.id.fabHelp)
    public void fabClick() {
        startActivity(new Intent(ThemeCallActivity.this, HelpThemeActivity.class));
    }

    /**
     * Creates the six fragments and adds them in a fixed order, which fixes tab positions 0 to 5,
     * starting with the Android tab. Each tab title is a label followed by the size of that
     * brand's device string array: a label "X" with a five-entry array gives "X(5)".
     */
    private void setupViewPager() {
        ThemeTabAdapter mTabAdapter = new ThemeTabAdapter(getSupportFragmentManager());
        androidFragment = new ThemeCallAndroidFragment();
        samsungFragment = new ThemeCallSamSungFragment();
        htcFragment = new ThemeCallHtcFragment();
        sonyFragment = new ThemeCallSonyFragment();
        oppoFragment = new ThemeCallOppoFragment();
        xiaomiFragment = new ThemeCallXiaomiFragment();

        String[] androidDevices = getResources().getStringArray(R.array.device_android);
        String[] samsungDevices = getResources().getStringArray(R.array.device_samsung);
        String[] htcDevices = getResources().getStringArray(R.array.device_htc);
        String[] sonyDevices = getResources().getStringArray(R.array.device_sony);
        String[] oppoDevices = getResources().getStringArray(R.array.device_oppo);
        String[] xiaomiDevices = getResources().getStringArray(R.array.device_xiaomi);

        mTabAdapter.addFragment(androidFragment, getString(R.string.label_android) + "(" + androidDevices.length + ")");
        mTabAdapter.addFragment(samsungFragment, getString(R.string.label_samsung) + "(" + samsungDevices.length + ")");
        mTabAdapter.addFragment(htcFragment, getString(R.string.label_htc) + "(" + htcDevices.length + ")");
        mTabAdapter.addFragment(sonyFragment, getString(R.string.label_sony) + "(" + sonyDevices.length + ")");
        mTabAdapter.addFragment(oppoFragment, getString(R.string.label_oppo) + "(" + oppoDevices.length + ")");
        mTabAdapter.addFragment(xiaomiFragment, getString(R.string.label_xiaomi) + "(" + xiaomiDevices.length + ")");
        // The adapter is attached only after all six fragments are added, so the pager sees the
        // full list.
        mViewPager.setAdapter(mTabAdapter);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_call;
    }

    @Override
    protected void initView() {
        mToolbar.setTitle(R.string.action_bar_theme);
        // The toolbar becomes the support action bar, which the home/up handling below relies on.
        setSupportActionBar(mToolbar);
        setupViewPager();
        // Runs after setupViewPager, so the tabs are built from the filled adapter.
        mTabLayout.setupWithViewPager(mViewPager);
        // The position from ViewUtils must be between 0 and 5 for getTabAt to return a tab to
        // select.
        TabLayout.Tab tab = mTabLayout.getTabAt(ViewUtils.getThemeTabPosition(this));
        tab.select();
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    protected boolean shouldShowHomeUp() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Up navigation finishes this activity; all other items go to the superclass.
            case android.R.id.home: finish(); return true;
            default: return super.onOptionsItemSelected(item);
        }
    }
}
