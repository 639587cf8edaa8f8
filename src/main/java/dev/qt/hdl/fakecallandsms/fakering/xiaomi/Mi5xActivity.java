/*
 * Shows a second simulated incoming-call screen with bouncing buttons, then an in-call view with a
 * chronometer. initView sets the caller name and country and starts an entry animation on the
 * container. When that ends, the arrow slides up; then the answer, reject and other buttons slide
 * up and each starts bouncing. Touching answer cancels those animations, stops ringtone, vibration
 * and timer, shows the call layout and starts the chronometer, whose ticks keep callDuration
 * current. Reject, end and auto-end all leave through finish(), and onDestroy records an answered
 * call from answered and callDuration.
 */
package dev.qt.hdl.fakecallandsms.fakering.xiaomi;

import android.annotation.SuppressLint;
import android.content.res.Resources;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.os.SystemClock;
import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import dev.qt.hdl.fakecallandsms.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.util.AnimationHelper;
import dev.qt.hdl.fakecallandsms.util.CallActions;
import dev.qt.hdl.fakecallandsms.util.CallRecorder;
import dev.qt.hdl.fakecallandsms.util.Settings;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;
import dev.qt.hdl.fakecallandsms.widgets.BouncingButton;

public class Mi5xActivity extends BaseThemeActivity implements SensorEventListener {
    @BindView(R.id.ivAvatar)
    ImageView mIvCaller;
    @BindView(R.id.imgReject)
    BouncingButton mBtnReject;
    @BindView(R.id.imgOther)
    BouncingButton mBtnOther;
    @BindView(R.id.imgArrow)
    BouncingButton mBtnArrow;
    @BindView(R.id.imgAnswer)
    BouncingButton mBtnAnswer;
    @BindView(R.id.chronometer)
    Chronometer mChronometer;
    @BindView(R.id.btnSpeaker)
    TextView mTxtSpeaker;
    @BindView(R.id.container)
    ConstraintLayout mContainer;
    @BindView(R.id.layoutAnswer)
    ConstraintLayout mLayoutAnswer;
    @BindView(R.id.txtNameOrPhone)
    TextView mTxtNameOrPhone;
    @BindView(R.id.txtCountry)
    TextView mTxtCountry;
    /**
     * Speakerphone state as last set by volumeOnOffClick; it starts off.
     */
    private boolean speakerOn;
    /**
     * Milliseconds from the chronometer base to the latest tick; it stays 0 until answered.
     */
    private long callDuration;
    private boolean answered;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_xiaomi_5x;
    }

    @Override
    protected void initView() {
        mTxtNameOrPhone.setText(Settings.getString(this, Settings.KEY_CALLER_NAME));
        mTxtCountry.setText(ViewUtils.getCountryName());
        // This starts only the entry animation chain; no countdown of its own is begun here.
        startAutoFinishTimer();
        initSensorAndWakeLock();
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected boolean shouldShowHomeUp() {
        return false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saved only with history on, the call answered and auto-end off. The duration is
        // truncated, so 12345 ms becomes 12 seconds.
        if (Settings.getBoolean(this, Settings.KEY_CALL_HISTORY)) {
            if (answered) {
                if (!Settings.isEnabled(this, Settings.KEY_AUTO_END_CALL)) {
                    CallRecorder.saveAnsweredCall(this, callDuration / 1000);
                }
            }
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        unregisterSensor();
    }

    /**
     * Readings count only after answering, and a value from -4 to 4 counts as near. The isHeld
     * checks keep acquire and release paired, and the lock is taken with no timeout.
     */
    @SuppressLint("WakelockTimeout")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            if (answered) {
                // Hold the wake lock while something is near the proximity sensor
                if (event.values[0] >= -4.0F && event.values[0] <= 4.0F) {
                    if (!wakeLock.isHeld()) {
                        wakeLock.acquire();
                    }
                } else {
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                }
            }
        }
    }

    /**
     * On ACTION_DOWN, answered is set before anything else, so proximity readings from here on
     * drive the wake lock. The bounce animations, ringtone, vibration and timer then stop, the
     * call layout appears and the chronometer starts. Later events of the gesture return false.
     */
    @OnTouch(R.id.imgAnswer)
    public boolean touchAnswer(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            answered = true;
            stopButtonAnimations();
            stopRingtone();
            stopVibration();
            cancelTimer();
            showCallScreen();
            startCallTimer();
            startAlarm();
            return true;
        }
        return false;
    }

    /**
     * Records the rejection and runs the reject action if those settings are on. Clearing answered
     * keeps onDestroy, which runs after this returns, from saving an answered call.
     */
    @OnTouch(R.id.imgReject)
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (Settings.getBoolean(this, Settings.KEY_CALL_HISTORY)) {
                CallRecorder.saveRejectedCall(this);
            }
            if (Settings.getBoolean(this, Settings.KEY_REJECT_ACTION)) {
                CallActions.performRejectAction(this);
            }
            finish();
            answered = false;
            return true;
        }
        return false;
    }

    /**
     * Toggles the speakerphone, colouring the label green when on and black when off; nothing
     * changes if the audio service is missing.
     */
    @OnClick(R.id.btnSpeaker)
    public void volumeOnOffClick() {
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager != null) {
            if (!speakerOn) {
                audioManager.setSpeakerphoneOn(true);
                mTxtSpeaker.setTextColor(getResources().getColor(R.color.green_700));
                speakerOn = true;
            } else {
                audioManager.setSpeakerphoneOn(false);
                mTxtSpeaker.setTextColor(getResources().getColor(R.color.black));
                speakerOn = false;
            }
        }
    }

    /**
     * The chronometer is not stopped here, so callDuration stays at the last tick before
     * finishing.
     */
    @OnClick(R.id.imgEnd)
    public void endClick() {
        stopAlarm();
        finish();
    }

    /**
     * Hides all four bouncing buttons and shows the chronometer and the answered layout.
     */
    private void showCallScreen() {
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnOther.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    /**
     * Second step of the entry chain: bindButtonActions runs only when the arrow's slide-up ends.
     */
    private void bindArrowAction() {
        mBtnArrow.animateSlideUp(() -> {
            bindButtonActions();
        });
    }

    /**
     * The three buttons slide up together, and each starts bouncing only when its own slide ends,
     * while the arrow starts bouncing at once. Answer and arrow share one set of bounce arguments;
     * reject and other share another.
     */
    private void bindButtonActions() {
        mBtnAnswer.animateSlideUp(() -> resetAnswerButton());
        mBtnReject.animateSlideUp(() -> resetRejectButton());
        mBtnOther.animateSlideUp(() -> resetOtherButton());
        mBtnArrow.startBounce(true, 50L, 1500L, 0.0F, -150.0F, 20.0F, 0.0F);
    }

    private void resetOtherButton() {
        mBtnOther.startBounce(true, 100L, 1500L, 0.0F, -70.0F, 10.0F, 0.0F);
    }

    private void resetRejectButton() {
        mBtnReject.startBounce(true, 100L, 1500L, 0.0F, -70.0F, 10.0F, 0.0F);
    }

    private void resetAnswerButton() {
        mBtnAnswer.startBounce(true, 50L, 1500L, 0.0F, -150.0F, 20.0F, 0.0F);
    }

    /**
     * The base is set at answer time, so a tick 3000 ms later gives 3000; with auto-end on,
     * finishing happens once this reaches timeoutMillis.
     */
    private void onChronometerTick(Chronometer chronometer) {
        callDuration = SystemClock.elapsedRealtime() - chronometer.getBase();

        // End the call automatically once the configured time has passed
        if (Settings.isEnabled(this, Settings.KEY_AUTO_END_CALL)) {
            if (callDuration >= timeoutMillis) {
                finish();
            }
        }
    }

    /**
     * Only the caller picture is handled: unless the default avatar is chosen, the stored image is
     * loaded and shown.
     */
    private void initSensorAndWakeLock() {
        if (!Settings.getBoolean(this, Settings.KEY_DEFAULT_AVATAR)) {
            ViewUtils.loadCallerImage(this, mIvCaller);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    @SuppressLint("NewApi")
    private void startAutoFinishTimer() {
        AnimationHelper.animateIn(mContainer, () -> {
            bindArrowAction();
        });
    }

    /**
     * The base is set to now right after start, so elapsed time counts from answering.
     */
    private void startCallTimer() {
        mChronometer.start();
        mChronometer.setBase(SystemClock.elapsedRealtime());
        mChronometer.setOnChronometerTickListener(c -> onChronometerTick(c));
    }

    /**
     * Cancels the bounce on all four buttons before showCallScreen hides them.
     */
    private void stopButtonAnimations() {
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnOther.cancelAnimation();
        mBtnReject.cancelAnimation();
    }
}
