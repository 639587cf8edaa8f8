/*
 * Runs an incoming-call screen whose answer control is a GlowPadView. setupViews fills the caller
 * text, starts a 20-second countdown, greys out the in-call buttons and attaches the glow pad
 * trigger listener. onPrepare then switches to the answered state: it re-enables the buttons,
 * hides the glow pad, shows the end button and chronometer, and cancels the countdown before
 * startCall. Shared state such as callActive, mChronometer and speakerImage, and the ringtone,
 * vibration and call helpers, come from BaseThemeActivity. setupViews and onPrepare depend on the
 * view fields that SkyEliteB55Activity_ViewBinding assigns.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.skydevices;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.glowpadview.GlowPadView;

import extras.app.core.common.utils.AvatarLoader;
import extras.app.core.common.utils.PermissionHelper;

public class SkyEliteB55Activity extends BaseThemeActivity {
    /**
     * Holds the timer started by startCallTimer so that startTimeoutTimer can later cancel it; it
     * stays null until setupViews runs.
     */
    private CountDownTimer countDownTimer;
    GlowPadView mGlowPadView;
    TextView mTvName;
    TextView mTvPhone;
    ImageView mIvCaller;
    ImageView mIvCallerDefault;
    View mBtnEnd;
    View mImgMuter;
    View mBtnKeyPad;
    View mBtnHold;
    /**
     * Posts a change to the glow pad's point density so it runs on a later pass of the handler's
     * looper rather than inside the caller. It moves the density one step through a fixed cycle of
     * values and then pings the pad.
     */
    final void cyclePointsMultiplier() {
        new Handler().post(() -> {
            int curr = mGlowPadView.getPointsMultiplier();
            int[] values = new int[]{6, 8, 10, 12, 16, 20, 27};
            int index = 0;
            // The index of the current value is found by a linear scan; if the current multiplier
            // is not in the table, index stays 0. For example, 10 gives index 2, which becomes 3,
            // so 12 is set. 27 gives 6, which becomes 7 and wraps to 0, so 6 is set. An unlisted 7
            // ends up as 8.
            for (int i1 = 0; i1 < values.length; i1++) {
                if (values[i1] == curr) {
                    index = i1;
                }
            }
            // Step to the next multiplier, wrapping around at the end
            index++;
            if (index >= values.length) {
                index = 0;
            }
            mGlowPadView.setPointsMultiplier(values[index]);
            mGlowPadView.ping();
        });
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_sky_eliteb55;
    }

    @Override
    protected void onPrepare() {
        stopVibration();
        setControlsEnabled(true);
        mGlowPadView.setVisibility(View.GONE);
        mBtnEnd.setVisibility(View.VISIBLE);
        callActive = true;
        cancelTimeoutTimer();
        startTimeoutTimer();
        stopRingtone();
        mChronometer.setVisibility(View.VISIBLE);
        startCall();
    }

    @Override
    protected void setupViews() {
        // The countdown starts before anything else, so it runs even while the controls are still
        // disabled.
        startCallTimer();
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.btnEnd)});
        // The in-call buttons stay dimmed and inert until onPrepare enables them on answer.
        setControlsEnabled(false);
        String ringtone = getRingtoneUri();
        // All spaces are stripped from the number before display, so "090 123" is shown as
        // "090123".
        String phoneNumber = getVibrationPattern().replace(" ", "");
        String percent = getUserId();
        // An empty value from getRingtoneUri picks the number-only layout: the number goes on the
        // name line and getUserId's value on the second line. Otherwise the value is shown as the
        // name and the label_type_phone text plus the number goes below.
        mTvName.setText(ringtone.equalsIgnoreCase("") ? phoneNumber : ringtone);
        mTvPhone.setText(ringtone.equalsIgnoreCase("") ? percent : getString(R.string.label_type_phone) + phoneNumber);
        updateAvatar();
        setupGlowListener();
    }

    // Drawable resource of the speaker icon when on
    @Override
    protected int getSpeakerOnResId() {
        return 2131231626;
    }

    // Drawable resource of the speaker icon when off
    @Override
    protected int getSpeakerOffResId() {
        return 2131231625;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    private void updateAvatar() {
        // The loaded avatar replaces the default image only when the storage permission is not
        // denied; otherwise the default stays visible.
        if (!PermissionHelper.isDenied(this, PermissionHelper.PermissionType.STORAGE)) {
            AvatarLoader.load(this, mIvCaller, false);
            mIvCallerDefault.setVisibility(View.GONE);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void setupGlowListener() {
        mGlowPadView.setOnTriggerListener(new SkyEliteB55GlowListener(this));
    }

    private void startCallTimer() {
        // The timer runs for 20000 ms and ticks every 2500 ms, so it gets up to eight intervals.
        // CountDownTimer.start() returns the timer itself, so the field holds the running
        // instance.
        countDownTimer = new SkyEliteB55CallTimer(this, 20000L, 2500L).start();
    }

    private void setControlsEnabled(boolean enabled) {
        speakerImage.setEnabled(enabled);
        mImgMuter.setEnabled(enabled);
        mBtnKeyPad.setEnabled(enabled);
        mBtnHold.setEnabled(enabled);
        // Disabled controls are drawn at half opacity, and enabled ones at full opacity.
        speakerImage.setAlpha(enabled ? 1f : 0.5f);
        mImgMuter.setAlpha(enabled ? 1f : 0.5f);
        mBtnKeyPad.setAlpha(enabled ? 1f : 0.5f);
        mBtnHold.setAlpha(enabled ? 1f : 0.5f);
    }

    public void startTimeoutTimer() {
        // Cancels the countdown from startCallTimer. The null check covers a call before
        // setupViews has created the timer.
        if (countDownTimer != null) {
            countDownTimer.cancel();
        }
    }

    public void endCallClick() {
        endCall();
    }

    @Override
    protected void onDestroy() {
        // Base-class timeout cleanup runs before the activity is torn down by super.onDestroy().
        cancelTimeoutTimer();
        super.onDestroy();
    }
}
