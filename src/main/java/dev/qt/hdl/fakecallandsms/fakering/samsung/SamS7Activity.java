/*
 * Shows a simulated incoming-call screen and, once answered, an in-call screen with a running
 * timer, filled with the caller name, number and picture from Settings. initView fills both
 * screens and starts the pulsing answer and end animations. Touching the answer button swaps the
 * layouts and starts the chronometer, whose tick listener keeps callDuration current. Reject, the
 * end-call click and the auto-end check on each tick all leave through finish(), after which
 * onDestroy may record an answered call from answered and callDuration.
 */
package dev.qt.hdl.fakecallandsms.fakering.samsung;

import android.annotation.SuppressLint;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.os.SystemClock;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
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

public class SamS7Activity extends BaseThemeActivity implements SensorEventListener {
    private final String logTag = SamS7Activity.class.getSimpleName();
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.iv_anim_answer)
    ImageView mIvAnimAnswer;
    @BindView(R.id.iv_anim_end)
    ImageView mIvAnimEnd;
    @BindView(R.id.layout_incoming)
    LinearLayout mLayoutIncoming;
    @BindView(R.id.layout_answer_call)
    LinearLayout mLayoutAnswerCall;
    @BindView(R.id.layout_slide)
    LinearLayout mLayoutAnswerCallSlide;
    @BindView(R.id.layout_answer_top)
    LinearLayout mLayoutAnswerTop;
    @BindView(R.id.tv_name_caller)
    TextView mTvName;
    @BindView(R.id.tv_name_caller_answer)
    TextView mTvNameAnswer;
    @BindView(R.id.tv_phone_caller)
    TextView mTvPhone;
    @BindView(R.id.tv_phone_caller_answer)
    TextView mTvPhoneAnswer;
    @BindView(R.id.iv_caller)
    ImageView mIvCaller;
    @BindView(R.id.iv_caller_answer)
    ImageView mIvCallerAnswer;
    @BindView(R.id.iv_volume)
    ImageView mIvVolume;
    @BindView(R.id.layout_info_caller)
    LinearLayout mLayoutInfoCaller;
    /**
     * Milliseconds from the chronometer base to its latest tick; it stays 0 if the call is never
     * answered.
     */
    private long callDuration;
    /**
     * Set on the first touch of the answer button. It gates both the proximity wake-lock handling
     * and the recording of an answered call in onDestroy.
     */
    private boolean answered;
    /**
     * Speakerphone state as last set by volumeOnOffClick, starting off; it is not read back from
     * AudioManager.
     */
    private boolean speakerOn;

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_ss_s7;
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
    protected void initView() {
        // Start on the incoming layout; the answered layout stays hidden until touchAnswer swaps
        // them.
        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);
        mTvName.setText(Settings.getString(this, Settings.KEY_CALLER_NAME));
        // Spaces are stripped from the stored number, so "12 34 56" shows as "123456"; the
        // answered layout gets the same text.
        mTvPhone.setText(Settings.getPhone(this, Settings.KEY_CALLER_PHONE).replace(" ", ""));
        mTvNameAnswer.setText(Settings.getString(this, Settings.KEY_CALLER_NAME));
        mTvPhoneAnswer.setText(Settings.getPhone(this, Settings.KEY_CALLER_PHONE).replace(" ", ""));
        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_s7);
        // The cast only works if the drawable resource is an animation list; any other drawable
        // type throws ClassCastException here.
        AnimationDrawable animAnswer = (AnimationDrawable) mIvAnimAnswer.getBackground();
        animAnswer.start();

        mIvAnimEnd.setBackgroundResource(R.drawable.ic_call_end_ss_s7);
        AnimationDrawable animEnd = (AnimationDrawable) mIvAnimEnd.getBackground();
        animEnd.start();

        initSensorAndWakeLock();
    }

    /**
     * Runs on each chronometer tick once touchAnswer has set the listener. With the base set at
     * answer time, a tick 7500 ms later gives callDuration 7500. When auto-end is enabled and that
     * reaches the inherited timeoutMillis, the screen finishes.
     */
    private void onChronometerTick(Chronometer chronometer) {
        callDuration = SystemClock.elapsedRealtime() - chronometer.getBase();
        Log.d(logTag, "onChronometerTick: " + callDuration);
        // End the call automatically once the configured time has passed
        if (Settings.isEnabled(this, Settings.KEY_AUTO_END_CALL)) {
            if (callDuration >= timeoutMillis) {
                finish();
            }
        }
    }


    /**
     * Only affects the caller picture. Unless the default avatar is chosen, it loads the stored
     * image into both screens and pins the caller-info block to the bottom of its RelativeLayout
     * parent with a 70-pixel margin. With the default avatar nothing changes.
     */
    private void initSensorAndWakeLock() {
        if (!Settings.getBoolean(this, Settings.KEY_DEFAULT_AVATAR)) {
            ViewUtils.loadCallerImage(this, mIvCaller);
            ViewUtils.loadCallerImage(this, mIvCallerAnswer);
            mIvCaller.setVisibility(View.VISIBLE);
            mIvCallerAnswer.setVisibility(View.VISIBLE);
            RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewGroup.LayoutParams.WRAP_CONTENT);
            params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            params.bottomMargin = 70;
            mLayoutInfoCaller.setLayoutParams(params);

        }
    }


    /**
     * The chronometer is stopped first, so no later tick changes callDuration before onDestroy
     * records it.
     */
    @OnClick(R.id.iv_end_call)
    public void endCallClick() {
        chronometer.stop();
        stopAlarm();
        finish();
    }


    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Left empty so the back key cannot dismiss the screen; only reject, end call or auto-end
     * close it.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // An answered call is saved only when call history is on and auto-end is off. Integer
        // division truncates the duration, so 5999 ms is stored as 5 seconds.
        if (Settings.getBoolean(this, Settings.KEY_CALL_HISTORY) && answered) {
            if (!Settings.isEnabled(this, Settings.KEY_AUTO_END_CALL)) {
                CallRecorder.saveAnsweredCall(this, callDuration / 1000);
            }
        }
    }


    @Override
    protected void onPause() {
        super.onPause();
    }

    @Override
    protected void onResume() {
        super.onResume();
    }

    /**
     * Readings count only after answering. A value from -4 to 4 is treated as near, so 0.0 holds
     * the lock and 5.0 releases it. The isHeld checks keep acquire and release paired across
     * repeated readings, and the lock is taken with no timeout.
     */
    @SuppressLint("WakelockTimeout")
    @Override
    public void onSensorChanged(SensorEvent event) {
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY) {
            if (answered) {
                // Hold the wake lock while something is near the proximity sensor
                if (event.values[0] >= -4.0F && event.values[0] <= 4.0F) {
                    Log.d(logTag, "onSensorChanged: near");
                    if (!wakeLock.isHeld()) {
                        wakeLock.acquire();
                    }
                } else {
                    Log.d(logTag, "onSensorChanged: Far");
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                }
            }
        }
    }

    /**
     * On ACTION_DOWN this switches to the answered state: vibration, the ring timer and the
     * ringtone stop, the alarm starts, and the answer panel slides up. Returning true consumes the
     * gesture; later events of the same gesture return false and do nothing.
     */
    @OnTouch(R.id.iv_answer)
    public boolean touchAnswer(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            stopVibration();
            answered = true;
            cancelTimer();
            stopRingtone();
            startAlarm();
            // The top area is a third of the screen height by integer division, so 1920 gives 640.
            LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(
                    ViewGroup.LayoutParams.MATCH_PARENT,
                    ViewUtils.getScreenHeight(SamS7Activity.this) / 3);
            mLayoutAnswerTop.setLayoutParams(params);
            mLayoutIncoming.setVisibility(View.GONE);
            mLayoutAnswerCall.setVisibility(View.VISIBLE);
            mLayoutAnswerCallSlide.setVisibility(View.VISIBLE);
            Animation slideUp = AnimationUtils.loadAnimation(SamS7Activity.this, R.anim.slid_up);
            mLayoutAnswerCallSlide.startAnimation(slideUp);
            chronometer.start();
            // The base is reset to now, so elapsed time counts from the moment of answering.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setOnChronometerTickListener(c -> onChronometerTick(c));
            return true;
        }
        return false;
    }

    /**
     * Records the rejection and runs the reject action if those settings are on, then finishes.
     * Clearing answered keeps onDestroy, which runs after this handler returns, from saving an
     * answered call.
     */
    @OnTouch(R.id.iv_reject)
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (Settings.getBoolean(SamS7Activity.this, Settings.KEY_CALL_HISTORY)) {
                CallRecorder.saveRejectedCall(SamS7Activity.this);
            }
            if (Settings.getBoolean(SamS7Activity.this, Settings.KEY_REJECT_ACTION)) {
                CallActions.performRejectAction(SamS7Activity.this);
            }
            finish();
            answered = false;
            return true;
        }
        return false;
    }

    @OnClick(R.id.layout_volume)
    public void volumeOnOffClick() {
        // Each click flips the speakerphone and the icon together; if the audio service is
        // unavailable, neither changes.
        AudioManager audioManager = (AudioManager) getSystemService(AUDIO_SERVICE);
        if (audioManager != null) {
            if (!speakerOn) {
                audioManager.setSpeakerphoneOn(true);
                mIvVolume.setImageResource(R.drawable.ic_speaker_green);
                speakerOn = true;
            } else {
                audioManager.setSpeakerphoneOn(false);
                mIvVolume.setImageResource(R.drawable.ic_speaker);
                speakerOn = false;
            }
        }
    }


}
