/*
 * Plays a Samsung Note 8 style fake incoming call over a background that fades through four
 * colours. initView starts that colour animation, lets content draw under a transparent status bar
 * on Lollipop and later, shows the incoming panel with the caller's name and number, starts the
 * answer and reject frame animations and may load a custom caller picture. Touching the answer
 * animation calls the ringtone, vibration and timer stop methods, slides the bottom bar away and
 * the in-call panel in, and starts a chronometer whose ticks update elapsedTime and may end the
 * call after timeoutMillis. Proximity readings hold or release wakeLock once answered, and
 * onDestroy records answered calls.
 */
package dev.qt.hdl.fakecallandsms.fakering.samsung;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.annotation.SuppressLint;
import android.content.Context;
import android.graphics.drawable.AnimationDrawable;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.os.Build;
import android.os.SystemClock;
import android.support.v4.content.ContextCompat;
import android.util.Log;
import android.view.MotionEvent;
import android.view.View;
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

public class SamNote8Activity extends BaseThemeActivity implements SensorEventListener {

    @BindView(R.id.tv_phone_number_note_8)
    TextView mTvPhone;
    @BindView(R.id.tv_name_note_8)
    TextView mTvName;
    @BindView(R.id.tv_is_calling_note_8)
    TextView mTvIncoming;
    @BindView(R.id.layout_incoming_note_8)
    LinearLayout mLayoutIncoming;
    @BindView(R.id.layout_answer_call_note_8)
    LinearLayout mLayoutAnswerCall;
    @BindView(R.id.iv_volume_note9)
    ImageView mIvVolume;
    @BindView(R.id.iv_anim_answer_note_8)
    ImageView mIvAnimAnswer;
    @BindView(R.id.iv_anim_end_note_8)
    ImageView mIvAnimEnd;
    @BindView(R.id.tv_reject_message_note_8)
    TextView mTvRejectMess;
    @BindView(R.id.iv_caller)
    ImageView mIvCaller;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.layout_bottom_samsung_8)
    RelativeLayout mLayoutBottom;
    @BindView(R.id.layout_background_note8)
    RelativeLayout mLayoutBackground;
    private boolean speakerOn;
    private long elapsedTime;
    private boolean answered;
    private final String simpleName = SamNote8Activity.class.getSimpleName();

    /**
     * Time counts from the base set on answering; once auto end is on and the difference reaches
     * timeoutMillis, the tick finishes the call.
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

    // Shows the caller's picture unless the default one is chosen.
    private void startAutoFinishTimer() {
        if (!Settings.getBoolean(this, Settings.KEY_DEFAULT_CALLER_IMAGE)) {
            ViewUtils.loadCallerImage(this, mIvCaller);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    @OnClick(R.id.layout_end_call_ss_8)
    public void endCallClick() {
        chronometer.stop();
        stopAlarm();
        finish();
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_ss_note8;
    }

    @Override
    protected void initView() {
        int color1 = ContextCompat.getColor(this, R.color.purple_400);
        int color2 = ContextCompat.getColor(this, R.color.light_blue_400);
        int color3 = ContextCompat.getColor(this, R.color.cyan_400);
        int color4 = ContextCompat.getColor(this, R.color.amber_400);

        // The animator drives the layout's setBackgroundColor, stepping purple, light blue, cyan
        // and amber within one pass.
        ValueAnimator colorAnimation = ObjectAnimator.ofInt(mLayoutBackground,
                "backgroundColor", color1, color2, color3, color4);
        colorAnimation.setDuration(15000); // milliseconds
        // ArgbEvaluator blends each colour channel separately; interpolating the packed ARGB
        // integers directly would flash unrelated colours between the stops.
        colorAnimation.setEvaluator(new ArgbEvaluator());
        // Twenty repeats in reverse mode make 21 passes of 15 seconds, alternately forward and
        // backward, so the cycle runs about 315 seconds and ends on amber because the last pass
        // runs forward.
        colorAnimation.setRepeatCount(20);
        colorAnimation.setRepeatMode(ValueAnimator.REVERSE);
        colorAnimation.start();

        // setStatusBarColor exists from API 21, hence the check; the layout flags let content
        // extend under the status bar, and older devices get the full-screen theme from getThemeId
        // instead.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            getWindow().getDecorView().setSystemUiVisibility(
                    View.SYSTEM_UI_FLAG_LAYOUT_FULLSCREEN | View.SYSTEM_UI_FLAG_LAYOUT_STABLE);
            getWindow().setStatusBarColor(ContextCompat.getColor(this, R.color.colorTransparent));
        }

        // Starts in the incoming state, with the in-call panel hidden until the answer touch.
        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);
        mTvName.setText(Settings.getString(this, Settings.KEY_CALLER_NAME));
        String phongGoc = Settings.getPhoneNumber(this, Settings.KEY_CALLER_PHONE);
        mTvPhone.setText(phongGoc.replace(" ", ""));

        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_note8);
        // The cast needs the background resource to be an AnimationDrawable; any other type throws
        // ClassCastException.
        AnimationDrawable callAnswerAnim = (AnimationDrawable) mIvAnimAnswer.getBackground();
        callAnswerAnim.start();
        mIvAnimEnd.setBackgroundResource(R.drawable.ic_call_reject_ss_note8);
        AnimationDrawable callRejectAnim = (AnimationDrawable) mIvAnimEnd.getBackground();
        callRejectAnim.start();
        startAutoFinishTimer();


    }

    @Override
    protected int getThemeId() {
        // From Lollipop the no-action-bar theme pairs with the transparent status bar set in
        // initView; earlier versions use a full-screen theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.style.AppTheme_NoActionBar;
        } else return R.style.Theme_FullScreen;
    }

    @Override
    protected boolean shouldShowHomeUp() {
        return false;
    }

    @Override
    public void onAccuracyChanged(Sensor sensor, int accuracy) {
    }

    /**
     * Back presses are ignored, so the call is left through its own controls or the auto end.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        // Saves only when call saving is on, the call was answered and auto end is off;
        // elapsedTime is stored in whole seconds, so 30,500 ms becomes 30.
        if (Settings.getBoolean(this, Settings.KEY_SAVE_CALL) && answered && !Settings.isEnabled(this, Settings.KEY_AUTO_END_CALL)) {
            CallRecorder.saveAnsweredCall(this, elapsedTime / 1000);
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

    @SuppressLint("WakelockTimeout")
    @Override
    public void onSensorChanged(SensorEvent event) {
        Sensor mySensor = event.sensor;
        if (mySensor.getType() == Sensor.TYPE_PROXIMITY) {
            if (answered) {
                // Readings from -4 to 4 count as near; the isHeld checks keep repeated readings
                // from acquiring or releasing twice, and readings before answering are ignored.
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

    @OnTouch(R.id.iv_anim_answer_note_8)
    public boolean touchAnswer(MotionEvent event) {
        // Only touch-down answers, and returning true claims the rest of the gesture.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            stopVibration();
            answered = true;
            cancelTimer();
            stopRingtone();
            startAlarm();
            mTvIncoming.setVisibility(View.GONE);
            chronometer.setVisibility(View.VISIBLE);
            mLayoutBottom.setVisibility(View.GONE);
            mLayoutBottom.startAnimation(AnimationUtils
                    .loadAnimation(this, R.anim.slid_down));
            mLayoutAnswerCall.setVisibility(View.VISIBLE);
            mLayoutAnswerCall.startAnimation(AnimationUtils
                    .loadAnimation(this, R.anim.slid_up));
            chronometer.start();
            // Resetting the base right after start makes timing begin at the answer; the tick
            // listener is set only here, so an unanswered call keeps elapsedTime at zero.
            chronometer.setBase(SystemClock.elapsedRealtime());
            chronometer.setOnChronometerTickListener(this::onChronometerTick);
            return true;
        }
        return false;
    }

    @OnTouch(R.id.iv_anim_end_note_8)
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            if (Settings.getBoolean(this, Settings.KEY_SAVE_CALL)) {
                CallRecorder.saveRejectedCall(this);
            }
            if (Settings.getBoolean(this, Settings.KEY_REJECT_ACTION)) {
                CallActions.onCallRejected(this);
            }
            finish();
            // finish does not destroy the activity at once, so answered is false before onDestroy
            // runs and a rejected call is not saved as answered.
            answered = false;

            return true;
        }
        return false;
    }

    @OnClick(R.id.layout_volume_note9)
    public void volumeOnOffClick() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        if (audioManager != null) {
            // speakerOn follows the last value given to setSpeakerphoneOn; the icon is green while
            // the speaker is on and the plain speaker icon when off.
            if (!speakerOn) {
                speakerOn = true;
                audioManager.setSpeakerphoneOn(true);
                mIvVolume.setImageResource(R.drawable.ic_speaker_green);
            } else {
                speakerOn = false;
                audioManager.setSpeakerphoneOn(false);
                mIvVolume.setImageResource(R.drawable.ic_speaker);
            }
        }
    }
}
