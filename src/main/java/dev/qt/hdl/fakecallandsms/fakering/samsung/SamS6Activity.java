/*
 * Presents a two-panel simulated call screen. The incoming panel is shown first, and answerClick
 * replaces it with the in-call panel, which slides up while the chronometer starts. Name and
 * number are copied from Settings into both panels in initView, and initSensorAndWakeLock may load
 * a caller photo into both image views. Chronometer ticks keep callDuration current and can close
 * the screen when the timeout setting is on. onDestroy saves the call only if recording is
 * enabled, the call was answered and the timeout setting is off. The proximity sensor acquires or
 * releases the wake lock only after answering.
 */
package dev.qt.hdl.fakecallandsms.fakering.samsung;

import android.annotation.SuppressLint;
import android.content.Context;
import android.hardware.Sensor;
import android.hardware.SensorEvent;
import android.hardware.SensorEventListener;
import android.media.AudioManager;
import android.os.SystemClock;
import android.util.Log;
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

import dev.qt.hdl.fakecallandsms.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.util.CallActions;
import dev.qt.hdl.fakecallandsms.util.CallRecorder;
import dev.qt.hdl.fakecallandsms.util.Settings;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;

public class SamS6Activity extends BaseThemeActivity implements SensorEventListener {

    @BindView(R.id.layout_incoming)
    LinearLayout mLayoutIncoming;
    @BindView(R.id.layout_answer_call)
    LinearLayout mLayoutAnswerCall;
    @BindView(R.id.layout_answer_top)
    LinearLayout mLayoutAnswerTop;
    @BindView(R.id.tv_name_caller)
    TextView mTvName;
    @BindView(R.id.tv_name_caller_answer)
    TextView mTvNameAnswer;
    @BindView(R.id.layout_slide)
    LinearLayout mLayoutAnswerCallSlide;
    @BindView(R.id.tv_phone_caller)
    TextView mTvPhone;
    @BindView(R.id.tv_phone_caller_answer)
    TextView mTvPhoneAnswer;
    @BindView(R.id.chronometer)
    Chronometer chronometer;
    @BindView(R.id.iv_caller)
    ImageView mIvCaller;
    @BindView(R.id.iv_caller_answer)
    ImageView mIvCallerAnswer;
    @BindView(R.id.iv_volume)
    ImageView mIvVolume;
    @BindView(R.id.layout_info_caller)
    LinearLayout mLayoutInfoCaller;

    private final String tag = SamS6Activity.class.getSimpleName();
    /**
     * Tracks the speakerphone state as last set by volumeOnOffClick and starts false.
     */
    private boolean speakerOn;
    /**
     * Milliseconds since answering, refreshed on each tick. It is 0 if the call was never
     * answered.
     */
    private long callDuration;
    /**
     * Set by answerClick and cleared by rejectClick; it gates proximity handling and saving in
     * onDestroy.
     */
    private boolean answered;

    @OnClick({R.id.iv_answer})
    public void answerClick() {
        stopVibration();
        answered = true;
        cancelTimer();
        stopRingtone();
        startAlarm();
        // The top area gets a third of the screen height using integer division, so a 1,920 px
        // screen gives 640 px and 2,340 px gives 780 px.
        LinearLayout.LayoutParams layoutParams = new LinearLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewUtils.getScreenHeight(this) / 3);
        mLayoutAnswerTop.setLayoutParams(layoutParams);
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswerCall.setVisibility(View.VISIBLE);
        mLayoutAnswerCallSlide.setVisibility(View.VISIBLE);
        Animation slide = AnimationUtils.loadAnimation(this, R.anim.slid_up);
        // The slide-in animation plays only on the newly shown slide layout.
        mLayoutAnswerCallSlide.startAnimation(slide);
        chronometer.start();
        // Setting the base to now starts the display at 0:00, and onChronometerTick measures
        // elapsed time from this base.
        chronometer.setBase(SystemClock.elapsedRealtime());
        chronometer.setOnChronometerTickListener(this::onChronometerTick);

    }

    @OnClick({R.id.iv_reject})
    public void rejectClick() {
        if (Settings.isEnabled(this, Settings.KEY_RECORD)) {
            CallRecorder.stopRecording(this);
        }
        if (Settings.isEnabled(this, Settings.KEY_CALL_ACTION)) {
            CallActions.rejectCall(this);
        }
        finish();
        // finish does not destroy the activity immediately, so this value is still false when
        // onDestroy runs, and the call is not saved.
        answered = false;
    }

    @OnClick({R.id.iv_end_call})
    public void endCallClick() {
        // Stopping the chronometer first prevents later ticks from finishing again or changing
        // callDuration.
        chronometer.stop();
        stopAlarm();
        finish();
    }


    @Override
    protected int getLayoutId() {
        return R.layout.activity_theme_ss_s6;
    }


    @Override
    protected void initView() {
        // The incoming panel is made visible and the answered panel hidden explicitly, whatever
        // visibility the layout declares.
        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);
        mTvName.setText(Settings.getString(this, Settings.KEY_NAME));
        // Spaces are removed from the number, so "+1 555 0100" is displayed as "+15550100" in both
        // panels.
        mTvPhone.setText(Settings.getPhoneNumber(this, Settings.KEY_PHONE).replace(" ", ""));
        mTvNameAnswer.setText(Settings.getString(SamS6Activity.this, Settings.KEY_NAME));
        mTvPhoneAnswer.setText(Settings.getPhoneNumber(SamS6Activity.this, Settings.KEY_PHONE).replace(" ",""));
        initSensorAndWakeLock();
    }

    private void initSensorAndWakeLock() {
        // When KEY_DEFAULT_CALLER_IMAGE is not enabled, the photo is loaded into both image views and the
        // caller info is pinned to the bottom.
        if (!Settings.isEnabled(this, Settings.KEY_DEFAULT_CALLER_IMAGE)) {
            ViewUtils.loadCallerImage(this, mIvCaller);
            ViewUtils.loadCallerImage(this, mIvCallerAnswer);
            mIvCaller.setVisibility(View.VISIBLE);
            mIvCallerAnswer.setVisibility(View.VISIBLE);
            // The info block is re-parented with RelativeLayout params anchored to the bottom. The
            // bottom margin of 70 is in raw pixels, not density-scaled.
            RelativeLayout.LayoutParams layoutParamsInfoCaller = new RelativeLayout.LayoutParams(ViewGroup.LayoutParams.MATCH_PARENT, ViewGroup.LayoutParams.WRAP_CONTENT);
            layoutParamsInfoCaller.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
            layoutParamsInfoCaller.bottomMargin = 70;
            mLayoutInfoCaller.setLayoutParams(layoutParamsInfoCaller);
        }
    }

    /**
     * super is not called, so the back key cannot finish this screen.
     */
    @Override
    public void onBackPressed() {
    }

    @Override
    @SuppressLint("WakelockTimeout")
    public void onSensorChanged(SensorEvent event) {
        // Sensor events before answering are ignored entirely.
        if (event.sensor.getType() == Sensor.TYPE_PROXIMITY && answered) {
            // Readings from -4 to 4 count as near: 0 acquires the lock, and 6 releases it if held.
            if (event.values[0] >= -4.0f && event.values[0] <= 4.0f) {
                Log.d(tag, "onSensorChanged: near");
                //near
                if (!wakeLock.isHeld()) {
                    // Acquired with no timeout, hence the WakelockTimeout suppression. Only a far
                    // reading releases it here.
                    wakeLock.acquire();
                }
            } else {
                Log.d(tag, "onSensorChanged: Far");
                //far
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
        // Saving requires recording enabled, an answered call and the timeout setting off. The
        // duration is truncated to seconds, so 9,999 ms is saved as 9.
        if (Settings.isEnabled(this, Settings.KEY_RECORD) && answered && !Settings.getBoolean(SamS6Activity.this, Settings.KEY_TIMEOUT)) {
            CallRecorder.saveCall(SamS6Activity.this, callDuration / 1000);
        }
    }


    @OnClick(R.id.layout_volume)
    public void volumeOnOffClick() {
        AudioManager audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        // With no AudioManager, the toggle does nothing and speakerOn keeps its value.
        if (audioManager != null) {
            if (!speakerOn) {
                speakerOn = true;
                audioManager.setSpeakerphoneOn(true);
                mIvVolume.setImageResource(R.drawable.ic_speaker_green);
            } else {
                audioManager.setSpeakerphoneOn(false);
                speakerOn = false;
                // The off icon is ic_speaker, so the two icons alternate with each click.
                mIvVolume.setImageResource(R.drawable.ic_speaker);
            }
        }
    }

    private void onChronometerTick(Chronometer chronometer) {
        // For a base of 2,000 and a current value of 12,500, callDuration becomes 10,500 ms.
        callDuration = SystemClock.elapsedRealtime() - chronometer.getBase();
        Log.d(tag, "onChronometerTick: " + callDuration);
        // With the timeout setting on, the screen finishes once callDuration reaches
        // timeoutMillis. onDestroy then skips saving because the same setting is on.
        if (Settings.getBoolean(this, Settings.KEY_TIMEOUT) && callDuration >= timeoutMillis) {
            finish();
        }
    }
}
