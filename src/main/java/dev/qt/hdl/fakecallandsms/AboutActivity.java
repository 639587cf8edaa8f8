/*
 * Shows the about screen in the red theme with a home-up arrow, sets the action bar title and
 * tries to show a banner; pressing home closes it. BaseActivity.onCreate calls these hooks in a
 * fixed order: theme, layout, initView, then home-up.
 */
package dev.qt.hdl.fakecallandsms;

import android.support.v7.app.ActionBar;
import android.util.Log;
import android.view.MenuItem;

import dev.qt.hdl.fakecallandsms.banner.BannerLoader;

public class AboutActivity extends BaseActivity {

    @Override
    protected int getLayoutId() {
        return R.layout.activity_about;
    }

    @Override
    protected void initView() {
        ActionBar actionBar = getSupportActionBar();
        if (actionBar != null) {
            actionBar.a(R.string.action_bar_about);
        }
        // A NullPointerException anywhere in the banner chain is only logged, so the screen still
        // opens without the banner.
        try {
            BannerLoader.getInstance(this).load().show();
        } catch (NullPointerException e) {
            Log.e(tag, "onActivityCreated: ", e);
        }

    }

    @Override
    protected int getThemeId() {
        return R.style.Theme_Activity_Red;
    }

    @Override
    protected boolean shouldShowHomeUp() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if (item.getItemId() == android.R.id.home) {
            finish();
        }
        return super.onOptionsItemSelected(item);
    }
}
