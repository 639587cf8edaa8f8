/*
 * Entry screen that reads the SECURITY flag, the same one SettingActivity's security switch
 * stores. When the flag is set, it uses a transparent theme and shows SplashDialog, whose two
 * actions close the app or continue to MainActivity. Otherwise it continues to MainActivity after
 * a 300 ms delay.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.content.Intent;
import android.os.Build;
import android.os.Handler;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseActivity;

import app.fakecall.shared.core.util.PermissionHelper;
import app.fakecall.shared.core.ui.dialog.SplashDialog;

public class SplashScreenActivity extends BaseActivity {
    private SplashDialog splashDialog;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_splash_screen;
    }

    @Override
    protected void setupContent() {
        // The same flag also picks the theme in getThemeResId, so the theme choice and the dialog
        // choice agree.
        boolean isShowSplashScreen = PermissionHelper.getBoolean(this, PermissionHelper.GeneralKey.SECURITY);
        if (isShowSplashScreen) {
            showSplashDialog();
        } else {
            startMainActivity();
        }
    }

    @Override
    protected int getTitleResId() {
        return 0;
    }

    @Override
    protected boolean shouldShowBackButton() {
        return false;
    }

    @Override
    protected int getThemeResId() {
        boolean isShowSplashScreen = PermissionHelper.getBoolean(this, PermissionHelper.GeneralKey.SECURITY);
        return isShowSplashScreen ?
                R.style.Theme_Transparent : R.style.Theme_SplashScreen;
    }

    private void showSplashDialog() {
        splashDialog = new SplashDialog(this);
        // The first action closes the app and the second opens MainActivity.
        splashDialog.setActions(this::finishApp, this::startMainActivity);
        splashDialog.show();
    }

    private void startMainActivity() {
        // A Handler made without a Looper uses the current thread's looper, so the delayed start
        // runs on the thread that called this method.
        Handler handler = new Handler();
        handler.postDelayed(() -> {
            Intent intent = new Intent(SplashScreenActivity.this, MainActivity.class);
            startActivity(intent);
            // The splash is finished after starting MainActivity, so back from MainActivity does
            // not return here.
            finish();
        }, 300);
    }

    private void finishApp() {
        // On API 21+ all three calls run, and on API 16 to 20 the last two run. In each case the
        // activity is finished, along with its task and any same-affinity activities where the
        // platform supports that.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            finishAndRemoveTask();
        }
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.JELLY_BEAN) {
            finishAffinity();
        }
        finish();
    }
}
