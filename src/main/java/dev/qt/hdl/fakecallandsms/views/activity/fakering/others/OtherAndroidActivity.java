/*
 * Shows a full-screen incoming-call screen driven by a glow pad. setupViews starts a
 * CallCountdownTimer built with 20000 and 2500, fills the caller name and number, loads the caller
 * image and attaches an OtherAndroidTriggerListener to the glow pad. onPrepare switches to the
 * answered state: it stops vibration and ringtone, sets callActive, stops the timers, hides the
 * incoming label and bottom bar, shows the chronometer and answer layout, then calls startCall.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.others;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.glowpadview.GlowPadView;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class OtherAndroidActivity extends BaseThemeActivity {
    ImageView mIvCaller;
    TextView mTvPhone, mTvName, mTvIncoming;
    LinearLayout mLayoutIncoming, mLayoutAnswerCall;
    RelativeLayout mLayoutBottom;
    GlowPadView mGlowPadView;

    /**
     * Null until startCountdown runs from setupViews; startTimeoutTimer checks for null before
     * cancelling it.
     */
    private CountDownTimer countDownTimer;

    // Moves the glow pad to the next points multiplier, wrapping around at the end.
    final void cyclePointsMultiplier() {
        // A Handler made with no arguments is bound to the calling thread's Looper, so the change
        // runs on a later pass of that thread's message loop rather than at once.
        new Handler().post(() -> {
            final int pointsMultiplier = mGlowPadView.getPointsMultiplier();
            final int pointsMultipliers[] = {6, 8, 10, 12, 16, 20, 27};
            // If the current multiplier is not in the table, pos stays 0 and the next value is 8;
            // for 10, pos becomes 2 and the next value is 12.
            int pos = 0;
            for (int i = 0; i < pointsMultipliers.length; i++) {
                if (pointsMultipliers[i] == pointsMultiplier) {
                    pos = i;
                }
            }
            // Wraps from the last entry: at 27, pos is 6 and pos+1 is 7, which equals the length,
            // so pos resets to 0 and the multiplier becomes 6.
            pos = (pos + 1) >= pointsMultipliers.length ? 0 : (pos + 1);
            mGlowPadView.setPointsMultiplier(pointsMultipliers[pos]);
            mGlowPadView.ping();
        });
    }

    private void showCallerImage() {
        // The avatar is loaded and made visible only when PermissionHelper.check returns false for
        // CALLER_IMAGE; otherwise the image view keeps the visibility set by the layout.
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_IMAGE)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }


    private void setupGlowPadListener() {
        mGlowPadView.setOnTriggerListener(new OtherAndroidTriggerListener(this));
    }

    private void startCountdown() {
        countDownTimer = new CallCountdownTimer(this, 20000L, 2500L).start();
    }

    @Override
    protected void onPrepare() {
        stopVibration();
        callActive = true;
        // After the base cancelTimeoutTimer runs, startTimeoutTimer here cancels the countdown
        // that setupViews started.
        cancelTimeoutTimer();
        startTimeoutTimer();
        stopRingtone();
        mTvIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutBottom.setVisibility(View.GONE);
        mLayoutAnswerCall.setVisibility(View.VISIBLE);
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_other_android;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected void setupViews() {
        startCountdown();
        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);
        // The number is the getVibrationPattern value with every space removed, and the name is
        // the getRingtoneUri value; a null from either throws here or at the equalsIgnoreCase
        // checks below.
        final String ringtoneUri = getRingtoneUri(), phoneNumber = getVibrationPattern().replace(" ", ""), deviceId = getUserId();
        final String nameUser = ringtoneUri;
        // An empty name falls back to the number, and the second line then shows the getUserId
        // value; for example, name "" and number "0123 456" give the title "0123456". With a name,
        // the second line is the label_type_phone string followed by the number.
        mTvName.setText(nameUser.equalsIgnoreCase("") ? phoneNumber : nameUser);
        mTvPhone.setText(!nameUser.equalsIgnoreCase("") ? getString(R.string.label_type_phone) + phoneNumber : deviceId);
        showCallerImage();
        setupGlowPadListener();
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231646;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231644;
    }

    /**
     * Cancels the countdown from startCountdown if one exists; despite its name it starts nothing.
     */
    public void startTimeoutTimer() {
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    @Override
    protected void onDestroy() {
        // Stops the base timeout before the base teardown runs.
        cancelTimeoutTimer();
        super.onDestroy();
    }


    /**
     * OtherAndroidActivity_ViewBinding names this method for the end-call view.
     */
    public void endCallClick() {
        endCall();
    }
}
