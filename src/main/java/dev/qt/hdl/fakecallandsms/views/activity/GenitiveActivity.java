/*
 * Shows a pager of items with a row of indicator dots, titled with the first entry of the
 * genitive_list string array. Save stores the entry at currentPosition as the caller name,
 * together with flags that switch off the default image and switch on the name mode. Back or up
 * only returns RESULT_CANCELED.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.app.Activity;
import android.content.Intent;
import android.util.Log;
import android.view.MenuItem;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseActivity;
import dev.qt.hdl.fakecallandsms.views.adapter.IntroPagerAdapter;
import dev.qt.hdl.fakecallandsms.widgets.ViewPagerIndicator;

import app.core.shared.common.util.PermissionHelper;
import app.core.shared.common.util.AvatarLoader;

public class GenitiveActivity extends BaseActivity {
    private String logTag = GenitiveActivity.class.getSimpleName();

    /**
     * Bound by GenitiveActivity_ViewBinding; the ten indicator views are fixed, whatever the page
     * count.
     */
    ViewPager  mViewPager;
    ImageView  mImgIndicator0;
    ImageView  mImgIndicator1;
    ImageView  mImgIndicator2;
    ImageView  mImgIndicator3;
    ImageView  mImgIndicator4;
    ImageView  mImgIndicator5;
    ImageView  mImgIndicator6;
    ImageView  mImgIndicator7;
    ImageView  mImgIndicator8;
    ImageView  mImgIndicator9;
    TextView   mTvTitle;

    /**
     * The default of 9 is replaced by the array length in loadGenitiveNames before the adapter is
     * built.
     */
    private int pageCount = 9;
    String[] genitiveNames;
    /**
     * Starts at 0. It indexes genitiveNames and is saved as VALUE_DATA, so it must stay below the
     * array length.
     */
    int currentPosition;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_genitive;
    }

    @Override
    protected void setupContent() {
        // Has to run before the adapter is created so that pageCount holds the array length.
        loadGenitiveNames();
        IntroPagerAdapter adapter = new IntroPagerAdapter(i(), AvatarLoader.getPageItems(3, this), pageCount);
        // The same indicator object serves as the pager's page transformer.
        ViewPagerIndicator indicator = new ViewPagerIndicator(mViewPager, adapter);
        indicator.setActive(true);
        mViewPager.setAdapter(adapter);
        mViewPager.setPageTransformer(false, indicator);
        // Keeps three pages on each side of the current one in memory.
        mViewPager.setOffscreenPageLimit(3);
        setupPageListener();
    }

    private void loadGenitiveNames() {
        genitiveNames = getResources().getStringArray(R.array.genitive_list);
        pageCount = genitiveNames.length;
        // Needs a non-empty array; the title starts on entry 0.
        mTvTitle.setText(genitiveNames[0]);
    }

    private void setupPageListener() {
        mViewPager.addOnPageChangeListener(new IndicatorPageChangeListener(this));
    }

    /**
     * Resets all ten dots to unselected, then marks only the given one.
     */
    private void selectIndicator(ImageView indicator) {
        mImgIndicator0.setBackgroundResource(R.drawable.indicator_unselected);
        mImgIndicator1.setBackgroundResource(R.drawable.indicator_unselected);
        mImgIndicator2.setBackgroundResource(R.drawable.indicator_unselected);
        mImgIndicator3.setBackgroundResource(R.drawable.indicator_unselected);
        mImgIndicator4.setBackgroundResource(R.drawable.indicator_unselected);
        mImgIndicator5.setBackgroundResource(R.drawable.indicator_unselected);
        mImgIndicator6.setBackgroundResource(R.drawable.indicator_unselected);
        mImgIndicator7.setBackgroundResource(R.drawable.indicator_unselected);
        mImgIndicator8.setBackgroundResource(R.drawable.indicator_unselected);
        mImgIndicator9.setBackgroundResource(R.drawable.indicator_unselected);

        indicator.setBackgroundResource(R.drawable.indicator_selected);
    }


    /**
     * Both finish methods return an empty Intent with only a result code.
     */
    protected void finishCancelled() {
        setResult(Activity.RESULT_CANCELED, new Intent());
        finish();
    }

    protected void finishOk() {
        setResult(Activity.RESULT_OK, new Intent());
        finish();
    }

    /**
     * Saves the name at currentPosition and stores the index itself as an int under VALUE_DATA.
     * CallerActivity writes a string under the same key, with USE_GENITIVE_NAME false.
     */
    public void clickSave() {
        Log.d(logTag, "clickSave: " + this.currentPosition);
        PermissionHelper.putBoolean(this, PermissionHelper.PermissionType.USE_DEFAULT_IMAGE, false);
        PermissionHelper.putString(this, PermissionHelper.PermissionType.NAME, genitiveNames[this.currentPosition]);
        PermissionHelper.putBoolean(this, PermissionHelper.PermissionType.USE_GENITIVE_NAME, true);
        PermissionHelper.putInt(this, PermissionHelper.PermissionType.VALUE_DATA, this.currentPosition);
        finishOk();
    }

    @Override
    public void onBackPressed() {
        // The result is set before super finishes the activity.
        finishCancelled();
        super.onBackPressed();
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // Home cancels; other items go to the superclass.
            case android.R.id.home:
                finishCancelled();
                return true;
        }
        return super.onOptionsItemSelected(item);
    }


    /**
     * BaseActivity hooks: an up arrow, the red theme and the genitive title.
     */
    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.Theme_Activity_Red;
    }


    @Override
    protected int getTitleResId() {
        return R.string.action_bar_genitive;
    }

}
