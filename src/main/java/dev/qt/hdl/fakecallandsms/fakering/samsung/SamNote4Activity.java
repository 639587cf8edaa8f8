/*
 * Plays a Samsung-style fake incoming call. initView fills in the caller's name and number, starts
 * the answer and reject frame animations and may load a custom caller picture. Touching the answer
 * icon switches to the in-call layout, calls the ringtone, vibration and timer stop methods and
 * startAlarm, and runs a chronometer whose ticks update elapsedTime and can end the call after
 * timeoutMillis. Once answered, proximity readings hold or release wakeLock. Ending or rejecting
 * finishes the activity, and onDestroy uses answered and elapsedTime, set by the touch and tick
 * handlers, to decide whether to record the call.
 */
package dev.qt.hdl.fakecallandsms.fakering.samsung;

import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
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

public class SamNote4Activity extends BaseThemeActivity {

    @BindView(R.id.layout_top)
    LinearLayout mLayoutTop;
    @BindView(R.id.tv_name_caller)
    TextView mTvNameAnswer;
    @BindView(R.id.tv_phone_caller)
    TextView mTvPhone;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.iv_caller)
    ImageView mIvCaller;
    @BindView(R.id.iv_ringer)
    ImageView mIvRinger;
    @BindView(R.id.iv_anim_answer)
    ImageView mIvAnimAnswer;
    @BindView(R.id.iv_anim_end)
    ImageView mIvAnimReject;
    @BindView(R.id.iv_caller_default)
    ImageView mIvCallerDefault;
    @BindView(R.id.iv_menu)
    ImageView mIvMenu;
    @BindView(R.id.layout_answer)
    PercentRelativeLayout mLayoutAnswer;
    @BindView(R.id.layout_bottom_incoming)
    RelativeLayout mLayoutBottomIncoming;
    @BindView(R.id.layout_incoming)
    LinearLayout mLayoutInComing;
    @BindView(R.id.iv_volume)
    ImageView mIvVolume;
    private boolean speakerOn;
    private long elapsedTime;
    private boolean answered;
    private final String simpleName = SamNote4Activity.class.getSimpleName();

    /**
     * Time counts from the base set on answering: a base of 10,000 ms and a clock of 40,500 ms
     * give 30,500 ms, and with auto end on and timeoutMillis at 30,000 this tick finishes the
     * call.
     */
    private void onChronometerTick(Chronometer cmChronometer) {
        elapsedTime = SystemClock.elapsedRealtime() - cmChronometer.getBase();
        Log.d(simpleName, "onChronometerTick: " + String.valueOf(elapsedTime));
        if (Settings.isEnabled(this, Settings.KEY_AUTO_END_CALL)) {
            if (elapsedTime >= timeoutMillis) {
                finish();
            }
        }
    }

    // Switches the screen from the incoming layout to the answered-call layout.
    private void initSensorAndWakeLock() {
        mIvRinger.setVisibility(View.VISIBLE);
        mLayoutInComing.setVisibility(View.GONE);
        chronometer.setVisibility(View.VISIBLE);
        mIvMenu.setVisibility(View.VISIBLE);
        mLayoutBottomIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    // Shows the caller's picture unless the default one is chosen.
    private void startAutoFinishTimer() {
        if (!Settings.getBoolean(this, Settings.KEY_DEFAULT_CALLER_IMAGE)) {
            ViewUtils.loadCallerImage(this, mIvCaller);
            mIvCaller.setVisibility(View.VISIBLE);
            mIvCallerDefault.setVisibility(View.GONE);
        }
    }

    @OnClick(R.id.layout_end)
    public void endCallClick() {
        chronometer.stop();
        stopAlarm();
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_ss_note4;
    }

    @Override
    protected void initView() {
        String phongGoc = Settings.getPhoneNumber(this, Settings.KEY_CALLER_PHONE);
        // Spaces are stripped before display, so a stored "090 123 4567" is shown as "0901234567".
        mTvPhone.setText(phongGoc.replace(" ", ""));
        mTvNameAnswer.setText(Settings.getString(this, Settings.KEY_CALLER_NAME));
        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_s5);
        // The cast needs the background resource to be an AnimationDrawable; any other drawable
        // type makes it throw ClassCastException.
        AnimationDrawable callAnswerAnim = (AnimationDrawable) mIvAnimAnswer.getBackground();
        callAnswerAnim.start();
        mIvAnimReject.setBackgroundResource(R.drawable.ic_call_reject_ss_s5);
        AnimationDrawable callRejectAnim = (AnimationDrawable) mIvAnimReject.getBackground();
        callRejectAnim.start();

        startAutoFinishTimer();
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

    /**
     * Back presses are ignored, so the call is left through the end or reject controls or the auto
     * end.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves only when call saving is on, the call was answered and auto end is off; the
        // duration is stored in whole seconds, so 30,500 ms becomes 30.
        if (Settings.getBoolean(this, Settings.KEY_SAVE_CALL) && answered && !Settings.isEnabled(this, Settings.KEY_AUTO_END_CALL)) {
            CallRecorder.saveAnsweredCall(this, elapsedTime / 1000);
        }
    }

    @SuppressLint("WakelockTimeout")
    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor mySensor = event.sensor;
        if (mySensor.getType() == Sensor.TYPE_PROXIMITY) {
            if (answered) {
                // Readings from -4 to 4 count as near; the isHeld checks keep repeated readings
                // from acquiring or releasing twice, and nothing happens before the call is
                // answered.
                if (event.values[0] >= -4 && event.values[0] <= 4) {
                    Log.d(simpleName, "onSensorChanged: near");
                    if (!wakeLock.isHeld()) {
                        wakeLock.acquire();
                    }
                } else {
                    Log.d(simpleName, "onSensorChanged: Far");
                    if (wakeLock.isHeld()) {
                        wakeLock.release();
                    }
                }
            }

        }
    }

    @OnTouch(R.id.iv_answer)
    public boolean touchAnswer(MotionEvent event) {
        // Only touch-down answers, and returning true claims the rest of that gesture; other
        // actions return false.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            stopVibration();
            initSensorAndWakeLock();
            answered = true;
            cancelTimer();
            stopRingtone();
            startAlarm();
            chronometer.start();
            // Resetting the base right after starting makes the display and elapsedTime count from
            // zero at the moment of answering.
            chronometer.setBase(SystemClock.elapsedRealtime());
            // The tick listener is attached only here, so elapsedTime stays zero for a call that
            // was never answered.
            chronometer.setOnChronometerTickListener(this::onChronometerTick);
            return true;
        }
        return false;
    }

    @OnTouch(R.id.iv_reject)
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (Settings.getBoolean(this, Settings.KEY_SAVE_CALL)) {
                CallRecorder.saveRejectedCall(this);
            }
            if (Settings.getBoolean(this, Settings.KEY_REJECT_ACTION)) {
                CallActions.onCallRejected(this);
            }
            finish();
            // finish does not destroy the activity at once, so clearing answered here still takes
            // effect before onDestroy and keeps a rejected call from being saved as answered.
            answered = false;

            return true;
        }
        return false;
    }

    @OnClick(R.id.layout_volume)
    public void volumeOnOffClick() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // speakerOn mirrors the last value given to setSpeakerphoneOn; the icon is green while
            // the speaker is on and cyan when off.
            if (!speakerOn) {
                speakerOn = true;
                audioManager.setSpeakerphoneOn(true);
                mIvVolume.setImageResource(R.drawable.ic_speaker_green);
            } else {
                speakerOn = false;
                audioManager.setSpeakerphoneOn(false);
                mIvVolume.setImageResource(R.drawable.ic_speaker_cyan);
            }
        }
    }
}
