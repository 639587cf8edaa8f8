/*
 * Base for full-screen ringing screens that show over the lock screen. onCreate turns the screen
 * on, starts the ringtone and optional vibration, prepares a proximity wake lock, reads the
 * timeout setting, runs the subclass's initView and arms a 20-second timer that stops everything
 * and finishes. Subclasses get stop helpers for the ringtone, alarm, vibration and timer, and
 * onDestroy calls all of them. The proximity sensor is registered in onResume and unregistered in
 * onPause and onDestroy, with this activity as the listener.
 */
package dev.qt.hdl.fakecallandsms;

import android.content.Context;
import android.content.Intent;
import android.hardware.Sensor;
import android.hardware.SensorEventListener;
import android.hardware.SensorManager;
import android.media.MediaPlayer;
import android.os.Bundle;
import android.os.CountDownTimer;
import android.os.PowerManager;
import android.os.Vibrator;
import android.support.v7.app.AppCompatActivity;
import android.util.Log;
import android.view.View;
import android.view.WindowManager;

import butterknife.ButterKnife;

import dev.qt.hdl.fakecallandsms.util.CallActions;
import dev.qt.hdl.fakecallandsms.util.CallRecorder;
import dev.qt.hdl.fakecallandsms.util.Settings;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;

import java.lang.reflect.Field;

public abstract class BaseThemeActivity extends AppCompatActivity implements SensorEventListener, View.OnClickListener {

    String tag = BaseThemeActivity.class.getSimpleName();
    /**
     * Hard-coded fallback that stays in use when the PowerManager field lookup below fails.
     */
    private int wakeLockFlag = 32;
    private MediaPlayer ringPlayer, alarmPlayer;
    private SensorManager sensorManager;
    private PowerManager powerManager;
    /**
     * Created in initSensorAndWakeLock but not acquired anywhere in this class.
     */
    public PowerManager.WakeLock wakeLock;
    private Vibrator vibrator;
    private Sensor proximitySensor;
    private CountDownTimer timer;
    /**
     * Holds the timeout setting in milliseconds, set by loadTimeout; the auto-finish timer does
     * not read it.
     */
    public int timeoutMillis;

    protected abstract int getLayoutId();

    protected abstract void initView();

    protected abstract int getThemeId();

    protected abstract boolean shouldShowHomeUp();

    private void initSensorAndWakeLock() {
        sensorManager = (SensorManager) getSystemService(SENSOR_SERVICE);
        if (sensorManager != null) {
            proximitySensor = sensorManager.getDefaultSensor(Sensor.TYPE_PROXIMITY);
        }
        try {
            // The wake-lock level is read by reflection; any failure is swallowed and the fallback
            // flag stays.
            Field field = PowerManager.class.getField("PROXIMITY_SCREEN_OFF_WAKE_LOCK");
            wakeLockFlag = field.getInt(null);
        } catch (Throwable ignore) {
        }

        powerManager = ((PowerManager) getSystemService(POWER_SERVICE));
        // The local class name tags the lock, so each subclass gets its own tag.
        wakeLock = powerManager.newWakeLock(wakeLockFlag, getLocalClassName());
    }

    // Closes the screen on its own after 20 seconds
    private void startAutoFinishTimer() {
        // Ticks every 1000 ms are ignored and only onFinish acts: it stops recording, runs the
        // timeout action only when that setting is on, stops the ringtone and finishes.
        timer = new CountDownTimer(20000, 1000) {

            public void onTick(long millisUntilFinished) {

            }

            public void onFinish() {
                CallRecorder.stop(getApplicationContext());
                if (Settings.getBoolean(getApplicationContext(), Settings.TIMEOUT_ACTION)) {
                    CallActions.onTimeout(getApplicationContext());
                }
                stopRingtone();
                BaseThemeActivity.this.finish();
            }
        }.start();
    }

    public void loadTimeout() {
        // The setting is multiplied by 1000, e.g. 30 becomes 30000.
        timeoutMillis = Settings.getInt(this, Settings.TIMEOUT) * 1000;
    }

    @Override
    public void onClick(View view) {

    }

    @Override
    protected void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        // These flags let the screen show over the keyguard and wake the display; they are added
        // even when onCreate then redirects to MainActivity.
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        if (savedInstanceState != null && savedInstanceState.getInt("appId") != android.os.Process.myPid()) {
            // Process was recreated since the state was saved -> restart from the main screen
            Log.d(tag, "save PID: " + savedInstanceState.getInt("appId") +
                    " - my PID: " + android.os.Process.myPid());
            Intent intent = new Intent(this, MainActivity.class);
            intent.addFlags(Intent.FLAG_ACTIVITY_NEW_TASK | Intent.FLAG_ACTIVITY_CLEAR_TOP | Intent.FLAG_ACTIVITY_CLEAR_TASK);
            startActivity(intent);
            finish();
        } else {
            setTheme(getThemeId());
            try {
                setContentView(getLayoutId());
                ButterKnife.bind(this);
                // Ringing starts before initView, and loadTimeout runs before it so subclasses can
                // use timeoutMillis; the timer is armed last.
                startRingtone();
                initSensorAndWakeLock();
                loadTimeout();

                initView();
                startAutoFinishTimer();
            } catch (OutOfMemoryError oom) {
                oom.printStackTrace();
            }
            if (shouldShowHomeUp() && getSupportActionBar() != null) {
                getSupportActionBar().setDisplayHomeAsUpEnabled(true);
            }
        }

    }

    @Override
    protected void onDestroy() {
        super.onDestroy();
        stopRingtone();
        stopAlarm();
        stopVibration();
        cancelTimer();
        unregisterSensor();
    }

    @Override
    protected void onPause() {
        // Vibration stopped here is not restarted by onResume; only the sensor is registered
        // again.
        super.onPause();
        stopVibration();
        unregisterSensor();
    }


    @Override
    protected void onResume() {
        super.onResume();
        // Proximity events are delivered to this activity as the listener at the normal rate.
        sensorManager.registerListener(this, proximitySensor, SensorManager.SENSOR_DELAY_NORMAL);
    }

    @Override
    protected void onSaveInstanceState(Bundle outState) {
        Log.d(tag, "onSaveInstanceState");
        super.onSaveInstanceState(outState);
        outState.putInt("appId", android.os.Process.myPid());
    }

    public void cancelTimer() {
        if (timer != null) {
            timer.cancel();
        }
    }

    public void stopVibration() {
        if (vibrator != null) {
            vibrator.cancel();
        }
    }

    public void stopRingtone() {
        // Stops the player only if it is playing; the player is not released.
        if (ringPlayer != null && ringPlayer.isPlaying()) {
            ringPlayer.stop();
        }
    }

    public void stopAlarm() {
        if (alarmPlayer != null && alarmPlayer.isPlaying()) {
            alarmPlayer.stop();
            // onAlarmStopped is called only when an alarm was actually playing.
            ViewUtils.onAlarmStopped(BaseThemeActivity.this);
        }
    }

    public void startRingtone() {
        //init ringtone
        ringPlayer = new MediaPlayer();
        ViewUtils.playRingtone(this, ringPlayer);
        if (Settings.getBoolean(this, Settings.VIBRATE)) {
            vibrator = (Vibrator) getSystemService(Context.VIBRATOR_SERVICE);
            // The pattern waits 200 ms, vibrates 1000 ms, pauses 1000 ms and vibrates 1000 ms;
            // repeat index 0 restarts it from the beginning until cancel is called.
            long[] pattern = {200, 1000, 1000, 1000};
            assert vibrator != null;
            vibrator.vibrate(pattern, 0);
        }
    }

    public void startAlarm() {
        alarmPlayer = new MediaPlayer();
        ViewUtils.playAlarm(this, alarmPlayer);
    }

    public void unregisterSensor() {
        // Unregisters this listener from every sensor it was registered for.
        if (sensorManager != null) {
            sensorManager.unregisterListener(BaseThemeActivity.this);
        }
    }
}
