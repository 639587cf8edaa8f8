/*
 * Shows a help text with the device name set in red between two string resources, and opens an
 * email draft when the send link is tapped.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.content.ActivityNotFoundException;
import android.text.Html;
import android.view.MenuItem;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseActivity;

import app.core.shared.common.util.EmailUtils;
import app.core.shared.common.util.SimInfoHelper;
import app.core.shared.common.util.AvatarLoader;

public class HelpThemeActivity extends BaseActivity {
    TextView mTvContent1;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_help_theme;
    }

    @Override
    protected void setupContent() {
        // Html.fromHtml turns the font tag into a red span, so only the device name between
        // content_0 and content_1 is coloured.
        String htmlFormat = getString(R.string.content_0) + "<font color='red'>" + AvatarLoader.getDeviceName() + "</font>" + getString(R.string.content_1);
        mTvContent1.setText(Html.fromHtml(htmlFormat), TextView.BufferType.SPANNABLE);
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        if(item.getItemId() == android.R.id.home){
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    @Override
    protected boolean showHomeAsUp() {
        return true;
    }

    /**
     * The address, subject and body come from helpers. When no app can handle the intent, the
     * exception is caught and nothing happens.
     */
    public void sendEmailHelpDeviceClick() {
        try {
            startActivity(EmailUtils.createEmailIntent("support@app.example", AvatarLoader.getEmailSubject(), SimInfoHelper.getEmailBody(this)));
        } catch (ActivityNotFoundException e) {
        }
    }

    @Override
    protected int getThemeResId() {
        return R.style.Theme_Activity_Red;
    }


    @Override
    protected int getTitleResId() {
        return R.string.action_bar_theme_help;
    }
}
