/*
 * Shows a full-screen incoming-call screen that starts out ringing with its call buttons greyed
 * out, then switches to an in-call state when onPrepare runs. setupViews starts a 20-second
 * CallTimeoutTimer, disables the in-call buttons, fills the name and number labels, and attaches a
 * GlowPadTriggerListener to the glow pad. onPrepare re-enables the buttons, swaps the glow pad for
 * the end button, stops ringtone and vibration, shows the chronometer and starts the call. The
 * countDownTimer field is shared by startTimer and startTimeoutTimer; its null check makes the
 * cancel do nothing if startTimer never ran.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.infinix;

import android.os.CountDownTimer;
import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.glowpadview.GlowPadView;

import app.utils.AvatarLoader;
import app.utils.PermissionHelper;

public class InfinixX551Activity extends BaseThemeActivity {

    GlowPadView mGlowPadView;

    TextView mTvName;

    TextView mTvPhone;

    ImageView mIvCaller;

    ImageView mIvCallerDefault;

    View mBtnEnd;

    View mImgMuter;

    View mBtnKeyPad;

    View mBtnHold;

    View mBtnMore;


    /**
     * Assigned only in startTimer and cancelled only through startTimeoutTimer; it stays null
     * until setupViews has run.
     */
    private CountDownTimer countDownTimer;

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected void onPrepare() {
        // Vibration stops before the buttons are re-enabled, which undoes the disabled state that
        // setupViews applied while ringing.
        stopVibration();
        setButtonsEnabled(true);
        mGlowPadView.setVisibility(View.GONE);
        mBtnEnd.setVisibility(View.VISIBLE);

        // The flag is set first, then the base timer and this class's countdown are both
        // cancelled, so neither fires after the call is answered.
        callActive = true;
        cancelTimeoutTimer();
        startTimeoutTimer();

        stopRingtone();
        mChronometer.setVisibility(View.VISIBLE);
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_infinix_x551;
    }

    @Override
    protected void setupViews() {
        // The countdown starts before the labels are filled: 20000 ms in 2500 ms steps, or eight
        // ticks if the call is never answered.
        startTimer();
        setButtonsEnabled(false);
        String ringtoneUri = getRingtoneUri();
        // Spaces are stripped from the number, so "090 123 4567" is shown as "0901234567".
        String callerId = getCallerNumber().replace(" ", "");
        String phoneNumber = getUserId();

        // When ringtoneUri is empty, the name label shows callerId and the phone label shows
        // getUserId; otherwise the name label shows ringtoneUri and the phone label shows the
        // label_type_phone text followed by callerId.
        mTvName.setText(ringtoneUri.equalsIgnoreCase("") ? callerId : ringtoneUri);
        mTvPhone.setText(ringtoneUri.equalsIgnoreCase("") ? phoneNumber : (getString(R.string.label_type_phone) + callerId));

        loadCallerImage();
        setupGlowPad();
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231626;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231625;
    }

    private void loadCallerImage() {
        // Returns without loading when isEnabled reports true for CALLER_AVATAR; otherwise the
        // avatar loads into mIvCaller and replaces the default image.
        if (PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.CALLER_AVATAR)) return;

        AvatarLoader.load(this, mIvCaller, false);
        mIvCallerDefault.setVisibility(View.GONE);
        mIvCaller.setVisibility(View.VISIBLE);
    }

    private void setupGlowPad() {
        // The listener gets this activity, so glow-pad triggers can call back into it, for example
        // into cyclePointsMultiplier or endCallClick.
        mGlowPadView.setOnTriggerListener(new GlowPadTriggerListener(this));
    }

    // Cancels the pending countdown started in startTimer()
    public void startTimeoutTimer() {
        if (null != countDownTimer) {
            countDownTimer.cancel();
        }
    }

    private void startTimer() {
        // start() returns the running timer, which is stored so it can be cancelled later.
        countDownTimer = new CallTimeoutTimer(this, 20000, 2500).start();
    }

    /**
     * With false, every button is disabled at half alpha and More is removed from layout (GONE);
     * with true, they are enabled at full alpha and More is visible.
     */
    private void setButtonsEnabled(boolean v) {
        speakerImage.setEnabled(v);
        mImgMuter.setEnabled(v);
        mBtnKeyPad.setEnabled(v);
        mBtnHold.setEnabled(v);
        mBtnMore.setEnabled(v);

        mBtnMore.setVisibility(v ? View.VISIBLE : View.GONE);

        speakerImage.setAlpha(v ? 1.0f : 0.5f);
        mImgMuter.setAlpha(v ? 1.0f : 0.5f);
        mBtnKeyPad.setAlpha(v ? 1.0f : 0.5f);
        mBtnHold.setAlpha(v ? 1.0f : 0.5f);
        mBtnMore.setAlpha(v ? 1.0f : 0.5f);
    }

    /**
     * The change is posted to a Handler on the calling thread's looper, so it runs after the
     * current message rather than inline.
     */
    final void cyclePointsMultiplier() {
        Handler h = new Handler();
        h.post(() -> {
            int current = mGlowPadView.getPointsMultiplier();
            final int[] pointsMults = { 6, 8, 10, 12, 16, 20, 27 };
            // The loop keeps the last index that matches; a value not in the list falls back to
            // index 0, so for example 9 moves to 8.
            int lastIndexLookup = 0; // if we don't find the current value, use 0
            for (int i = 0; i < pointsMults.length; i++) {
                if (pointsMults[i] == current) lastIndexLookup = i;
            }
            int nextIndex = 1 + lastIndexLookup;
            // Wraps around: 27 sits at index 6, the next index 7 equals the length, so the value
            // goes back to 6.
            if (nextIndex >= pointsMults.length) nextIndex = 0;
            final int nextPointMultiplierSetting = pointsMults[nextIndex];
            mGlowPadView.setPointsMultiplier(nextPointMultiplierSetting);
            // ping is called after the new multiplier is set, so the pad reacts with the updated
            // value.
            mGlowPadView.ping();
        });
    }

    /**
     * Called from the debounced btnEnd listener in InfinixX551Activity_ViewBinding.
     */
    public void endCallClick() {
        endCall();
    }

    @Override
    protected void onDestroy() {
        // The base timer is cancelled before super.onDestroy tears down the activity.
        cancelTimeoutTimer();
        super.onDestroy();
    }
}
