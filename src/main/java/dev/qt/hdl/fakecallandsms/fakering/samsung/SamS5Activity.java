/*
 * Shows a simulated incoming-call screen and turns it into an in-call screen when the answer
 * button is pressed. initView fills in the caller name and number from Settings and starts the
 * answer and reject animations. It also calls startAutoFinishTimer, which may swap in a caller
 * photo. A touch-down on answer sets answered, swaps the visible panels and starts the
 * chronometer; each tick then updates callDuration and may finish the screen when the timeout
 * setting is on. Reject and end call finish the activity. onDestroy saves the call only when
 * recording is enabled, the call was answered and the timeout setting is off.
 */
package dev.qt.hdl.fakecallandsms.fakering.samsung;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.os.SystemClock;
import android.support.percent.PercentRelativeLayout;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;
import butterknife.OnTouch;

import dev.qt.hdl.fakecallandsms.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.util.CallActions;
import dev.qt.hdl.fakecallandsms.util.CallRecorder;
import dev.qt.hdl.fakecallandsms.util.Settings;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;

public class SamS5Activity extends BaseThemeActivity implements SensorEventListener {

    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.iv_anim_answer)
    ImageView mIvAnimAnswer;
    @BindView(R.id.iv_anim_end)
    ImageView mIvAnimReject;
    @BindView(R.id.layout_top)
    LinearLayout mLayoutTop;
    @BindView(R.id.tv_name_caller)
    TextView mTvNameAnswer;
    @BindView(R.id.tv_phone_caller)
    TextView mTvPhone;
    @BindView(R.id.iv_caller)
    ImageView mIvCaller;
    @BindView(R.id.iv_caller_default)
    ImageView mIvCallerDefault;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
    @BindView(R.id.layout_answer)
    PercentRelativeLayout mLayoutAnswer;
    @BindView(R.id.layout_bottom_incoming)
    RelativeLayout mLayoutBottomIncoming;
    @BindView(R.id.iv_volume)
    ImageView mIvVolume;
    @BindView(R.id.iv_ringer)
    ImageView mIvRinger;
    @BindView(R.id.layout_incoming)
    LinearLayout mLayoutInComing;
    private final String tag = SamS5Activity.class.getSimpleName();
    /**
     * Mirrors the speakerphone state as set by volumeOnOffClick and starts false. It is not read
     * back from AudioManager.
     */
    private boolean speakerOn;
    /**
     * Call length in milliseconds, written on each chronometer tick. It stays 0 if the call is
     * never answered.
     */
    private long callDuration;
    /**
     * Gates both the proximity handling and saving in onDestroy. It is set by touchAnswer and
     * cleared by touchReject.
     */
    private boolean answered;

    @OnClick({R.id.layout_end})
    public void endCallClick() {
        chronometer.stop();
        stopAlarm();
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_ss_s5;
    }


    @Override
    protected void initView() {
        // Spaces are stripped before display, so a stored "+1 555 0100" is shown as "+15550100".
        mTvPhone.setText(Settings.getPhoneNumber(this, Settings.KEY_PHONE).replace(" ", ""));
        mTvNameAnswer.setText(Settings.getString(this, Settings.KEY_NAME));
        // The cast requires ic_call_answer_ss_s5, and ic_call_reject_ss_s5 below, to be animation
        // drawables; any other drawable type throws ClassCastException here.
        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_s5);
        ((AnimationDrawable) mIvAnimAnswer.getBackground()).start();
        mIvAnimReject.setBackgroundResource(R.drawable.ic_call_reject_ss_s5);
        ((AnimationDrawable) mIvAnimReject.getBackground()).start();
        startAutoFinishTimer();
    }

    /**
     * Despite its name, this only switches the views to the in-call state. It shows the ringer,
     * chronometer, menu and answer layout, and hides the incoming and bottom-incoming panels.
     */
    private void initSensorAndWakeLock() {
        mIvRinger.setVisibility(View.VISIBLE);
        mLayoutInComing.setVisibility(View.GONE);
        chronometer.setVisibility(View.VISIBLE);
        mIvMenu.setVisibility(View.VISIBLE);
        mLayoutBottomIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    private void startAutoFinishTimer() {
        // The photo views change only when KEY_DEFAULT_CALLER_IMAGE is not enabled. Otherwise the default
        // caller image stays.
        if (!Settings.isEnabled(this, Settings.KEY_DEFAULT_CALLER_IMAGE)) {
            ViewUtils.loadCallerImage(this, mIvCaller);
            mIvCaller.setVisibility(View.VISIBLE);
            mIvCallerDefault.setVisibility(View.GONE);
            // At 0.7 alpha the top layout is 70% opaque, so the loaded photo is partly visible
            // through it.
            mLayoutTop.setAlpha(0.7f);
        }
    }


    /**
     * Without a call to super, the back key is ignored and does not finish the call screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    @SuppressLint("WakelockTimeout")
    public void onSensorChanged(SensorEvent event) {
        // Readings are ignored until the call is answered, so the wake lock is never touched on
        // the incoming screen.
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY && answered) {
            // Any reading from -4 to 4 counts as near. For example, 0 acquires the lock, while 5
            // or -5 releases it if held.
            if (event.values[0] >= -4.0f && event.values[0] <= 4.0f) {
                Log.d(tag, "onSensorChanged: near");
                //near
                if (!wakeLock.isHeld()) {

                    // The lock is acquired without a timeout, which is why WakelockTimeout is
                    // suppressed. It is released only by a later far reading.
                    wakeLock.acquire();
                }
            } else {
                //far
                Log.d(tag, "onSensorChanged: Far");
                if (wakeLock.isHeld()) {
                    wakeLock.release();
                }
            }
        }
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {

    }


    @Override
    protected boolean shouldShowHomeUp() {
        return false;
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    @Override
    protected void onPause() {
        super.onPause();


    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Recording is saved only for answered calls with the timeout setting off. The duration is
        // truncated to whole seconds, so 65,400 ms is saved as 65.
        if (Settings.isEnabled(this, Settings.KEY_RECORD) && answered && !Settings.getBoolean(SamS5Activity.this, Settings.KEY_TIMEOUT)) {
            CallRecorder.saveCall(SamS5Activity.this, callDuration / 1000);
        }

    }


    @OnClick(R.id.layout_volume)
    public void volumeOnOffClick() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // If AudioManager is unavailable, nothing changes, including speakerOn and the icon.
        if (audioManager != null) {
            if (!speakerOn) {
                speakerOn = true;
                audioManager.setSpeakerphoneOn(true);
                mIvVolume.setImageResource(R.drawable.ic_speaker_green);
            } else {
                audioManager.setSpeakerphoneOn(false);
                speakerOn = false;
                mIvVolume.setImageResource(R.drawable.ic_speaker_white);
            }
        }
    }


    @OnTouch({R.id.iv_answer})
    public boolean touchAnswer(MotionEvent event) {
        // Only ACTION_DOWN is handled. Returning true consumes it, while later events of the same
        // touch return false. Each new press repeats the whole answer sequence and restarts the
        // timer from zero.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            stopVibration();
            initSensorAndWakeLock();
            answered = true;
            cancelTimer();
            stopRingtone();
            startAlarm();
            chronometer.start();
            // Setting the base to the current elapsed time makes the display start at 0:00.
            // onChronometerTick measures from this base.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setOnChronometerTickListener(this::onChronometerTick);
            return true;
        }
        return false;
    }

    @OnTouch({R.id.iv_reject})
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (Settings.isEnabled(this, Settings.KEY_RECORD)) {
                CallRecorder.stopRecording(this);
            }
            if (Settings.isEnabled(this, Settings.KEY_CALL_ACTION)) {
                CallActions.rejectCall(this);
            }
            finish();
            // finish does not destroy the activity synchronously, so clearing answered here still
            // takes effect before onDestroy, which then skips saving.
            answered = false;
            return true;
        }
        return false;
    }

    private void onChronometerTick(Chronometer chronometer) {
        // Elapsed time since the base: with a base of 1,000 and a current value of 31,500,
        // callDuration is 30,500 ms.
        callDuration = SystemClock.elapsedRealtime() - chronometer.getBase();
        Log.d(tag, "onChronometerTick: " + callDuration);
        // With the timeout setting on, the screen closes once callDuration reaches timeoutMillis.
        // Because that same setting is on, onDestroy then does not save the call.
        if (Settings.getBoolean(this, Settings.KEY_TIMEOUT) && callDuration >= timeoutMillis) {
            finish();
        }


    }
}
