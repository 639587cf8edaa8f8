/*
 * Lets the user choose a delay, either a preset from ten seconds to thirty minutes or a custom
 * date and time, and sets a one-shot alarm that broadcasts to BroadCastReceiverAlarm when the
 * delay ends. Every preset click and the custom dialog's OK button lead into startTimer.
 * startTimer stores the delay in delaySeconds and, on Android M and later, first asks for
 * WRITE_CALL_LOG if it is not yet granted. The permission callback then reads delaySeconds back to
 * schedule the alarm. scheduleAlarm sets the alarm, builds a text telling how long until it fires,
 * and closes the screen.
 */
package dev.qt.hdl.fakecallandsms;

import android.Manifest;
import android.annotation.SuppressLint;
import android.app.AlarmManager;
import android.app.AlertDialog;
import android.app.PendingIntent;
import android.content.Context;
import android.content.Intent;
import android.content.pm.PackageManager;
import android.os.Build;
import android.support.v4.app.ActivityCompat;
import android.support.v4.content.ContextCompat;
import android.support.v7.app.ActionBar;
import android.view.MenuItem;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;
import android.widget.Toast;

import butterknife.OnClick;

import dev.qt.hdl.fakecallandsms.broadcastreceiver.BroadCastReceiverAlarm;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;

import java.util.Calendar;

public class CallTimerActivity extends BaseActivity {
    /**
     * Ties the WRITE_CALL_LOG request made in requestCallLogPermission to its answer in
     * onRequestPermissionsResult.
     */
    private final int permissionRequestCode = 109;
    /**
     * Keeps the chosen delay while the permission request runs, so the granted branch can schedule
     * it later; each startTimer call overwrites it.
     */
    private long delaySeconds;
    private final int secondsPerMinute = 60;
    /**
     * Unit thresholds for the message: under 60 the delay is shown in seconds, under 3600 in whole
     * minutes, otherwise in whole hours.
     */
    private final int secondsPerHour = 3600;

    @OnClick(R.id.layout_item_custom)
    public void customClick() {
        showCustomTimeDialog();
    }

    @OnClick(R.id.layout_item_15m)
    public void fifteenMinuteClick() {
        startTimer(15 * secondsPerMinute);
    }

    @OnClick(R.id.layout_item_5m)
    public void fiveMinuteClick() {
        startTimer(5 * secondsPerMinute);
    }

    @Override
    protected int getLayoutId() {
        return R.layout.activity_call_timer;
    }

    @Override
    protected void initView() {
        ActionBar actionBar = getSupportActionBar();
        // getSupportActionBar returns null when the window has no action bar, so the title is set
        // only when one exists.
        if (actionBar != null)
            actionBar.setTitle(R.string.action_bar_add_call_timer);
    }

    @OnClick(R.id.layout_item_1m)
    public void oneMinuteClick() {
        startTimer(secondsPerMinute);
    }

    @Override
    protected int getThemeId() {
        return R.style.Theme_Activity_Red;
    }

    @Override
    protected boolean shouldShowHomeUp() {
        return true;
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            // The Up arrow, enabled by shouldShowHomeUp, closes the screen without scheduling
            // anything.
            case android.R.id.home: {
                finish();
                return true;
            }
            default:
                return super.onOptionsItemSelected(item);
        }
    }

    @Override
    public void onRequestPermissionsResult(int requestCode, String[] permissions,
                                           int[] grantResults) {
        switch (requestCode) {
            case permissionRequestCode: {
                // An empty result array means the request was interrupted; in that case nothing is
                // scheduled and no message is built.
                if (grantResults.length > 0) {
                    boolean permissionGranted = grantResults[0] == PackageManager.PERMISSION_GRANTED;
                    if (permissionGranted) {
                        scheduleAlarm(delaySeconds);
                    } else {
                        Toast.makeText(this, "Permission Denied", Toast.LENGTH_LONG)
                                .show();
                    }
                }
                break;
            }
        }
    }

    @OnClick(R.id.layout_item_10s)
    public void tenSecondClick() {
        startTimer(10);
    }

    @OnClick(R.id.layout_item_30m)
    public void thirtyMinuteClick() {
        startTimer(30 * secondsPerMinute);
    }

    @OnClick(R.id.layout_item_30s)
    public void thirtySecondClick() {
        startTimer(30);
    }

    private void startTimer(long delayTimeSeconds) {
        delaySeconds = delayTimeSeconds;
        // Below Android M, permissions are granted at install, so the alarm is scheduled at once.
        // On M and later, a missing grant moves scheduling to onRequestPermissionsResult.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !hasCallLogPermission()) {
            requestCallLogPermission();
        } else {
            scheduleAlarm(delayTimeSeconds);
        }
    }

    /**
     * Cancel handler for the custom dialog: it closes the dialog without scheduling and ignores
     * the clicked view.
     */
    private static void dismissDialog(AlertDialog dialog, View v) {
        dialog.cancel();
    }

    /**
     * Turns the picked date and time into a delay from now. For example, a time 30 minutes ahead
     * gives a difference near 1,800,000 ms, and the integer division turns that into about 1800
     * seconds, dropping leftover milliseconds.
     */
    private void onDateTimeConfirmed(DatePicker datePicker, TimePicker timePicker,
                                     AlertDialog dialog, View v) {
        int day = datePicker.getDayOfMonth();
        // Why the fuck the picker month start from zero
        int month = datePicker.getMonth();
        int year = datePicker.getYear();
        int hour, minute;
        // getHour and getMinute exist only from API 23, so older devices read the same values
        // through getCurrentHour and getCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hour = timePicker.getHour();
            minute = timePicker.getMinute();

        } else {
            hour = timePicker.getCurrentHour();
            minute = timePicker.getCurrentMinute();

        }
        Calendar pickedCalendar = ViewUtils.toCalendar(year, month, day, hour, minute);
        long diff = pickedCalendar.getTimeInMillis() - System.currentTimeMillis();
        startTimer(diff / 1000);
        dialog.cancel();
    }

    /**
     * Runs on every time change in the custom dialog. It builds the moment for the selected date
     * with the new hour and minute, and if that moment lies before now, moves the time picker to
     * the current hour and minute.
     */
    private static void clampToNow(DatePicker datePicker, TimePicker timePicker,
                                   TimePicker tp, int hour, int minute) {
        Calendar now = Calendar.getInstance();
        int day = datePicker.getDayOfMonth();
        // Woah, Android picker month start from
        // zero
        int month = datePicker.getMonth();
        int year = datePicker.getYear();
        Calendar calendar = ViewUtils.toCalendar(year, month, day, hour, minute);
        long diff = calendar.getTimeInMillis() - now.getTimeInMillis();
        // Example: today is selected, the time is 14:20 and 13:05 is picked. The difference is
        // negative, so the picker jumps to 14:20. A later date never triggers the reset.
        if (diff < 0) {
            hour = now.get(Calendar.HOUR_OF_DAY);
            minute = now.get(Calendar.MINUTE);
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                timePicker.setHour(hour);
                timePicker.setMinute(minute);
            } else {
                timePicker.setCurrentHour(hour);
                timePicker.setCurrentMinute(minute);
            }
        }
    }

    private void scheduleAlarm(long seconds) {
        Intent alarmIntent = new Intent(this,
                BroadCastReceiverAlarm.class);
        // A fixed request code, the same intent and flags 0 make getBroadcast return the same
        // PendingIntent each time. AlarmManager.set then replaces any alarm still pending from an
        // earlier timer instead of adding another one.
        int uniquePollingId = 234324243;
        Context appContext = getApplicationContext();
        PendingIntent pendingIntent = PendingIntent.getBroadcast(appContext,
                uniquePollingId,
                alarmIntent,
                0);
        AlarmManager alarmManager = (AlarmManager) getSystemService(Context.ALARM_SERVICE);
        assert alarmManager != null;
        // RTC_WAKEUP uses wall-clock time and wakes a sleeping device; 1000 * seconds is computed
        // as a long because seconds is a long.
        alarmManager.set(AlarmManager.RTC_WAKEUP,
                System.currentTimeMillis() + 1000 * seconds,
                pendingIntent);
        String message;
        // Integer division truncates: 45 stays 45 seconds, 90 gives 1 minute and 5400 gives 1
        // hour.
        if (seconds < secondsPerMinute) {
            message = getString(R.string.msg_call_after) + seconds +
                    getString(R.string.msg_call_after_seconds);
        } else if (seconds < secondsPerHour) {
            message = getString(R.string.msg_call_after) +
                    (seconds / secondsPerMinute) +
                    getString(R.string.msg_call_after_minute);
        } else {
            message = getString(R.string.msg_call_after)
                    + (seconds / secondsPerHour) +
                    getString(R.string.msg_call_after_hours);
        }
        a.a.a.b.a(this, message, Toast.LENGTH_LONG).show();
        // The alarm stays registered with AlarmManager after this activity finishes.
        finish();
    }

    private Boolean hasCallLogPermission() {
        return ContextCompat
                .checkSelfPermission(this,
                        Manifest.permission.WRITE_CALL_LOG)
                == PackageManager.PERMISSION_GRANTED;
    }

    private void requestCallLogPermission() {
        ActivityCompat
                .requestPermissions(this,
                        new String[]{Manifest.permission.WRITE_CALL_LOG},
                        permissionRequestCode);
    }

    /**
     * Builds the date and time dialog, wires its pickers and buttons, and makes it non-cancelable.
     */
    @SuppressLint("ResourceAsColor")
    private void showCustomTimeDialog() {
        AlertDialog dialog;
        // The Material alert theme exists only from Lollipop, so older versions use the default
        // dialog theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AlertDialog.Builder builder = new AlertDialog.Builder(
                    this,
                    android.R.style.Theme_Material_Light_Dialog_Alert);
            dialog = builder.create();
        } else {
            AlertDialog.Builder alert = new AlertDialog.Builder(this);
            dialog = alert.create();
        }
        View dialogView = getLayoutInflater()
                .inflate(R.layout.dialog_pick_date_and_time, null);
        dialog.setView(dialogView);

        DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
        TimePicker timePicker = (TimePicker) dialogView.findViewById(R.id.time_picker);

        TextView btnOk = (TextView) dialogView.findViewById(R.id.btn_ok);
        TextView btnCancel = (TextView) dialogView.findViewById(R.id.btn_cancel);

        // Days before today are disabled here, while the time of day is held back separately by
        // clampToNow.
        datePicker.setMinDate(System.currentTimeMillis());
        timePicker.setOnTimeChangedListener((picker, hour, minute) ->
        {
            CallTimerActivity.clampToNow(
                    datePicker,
                    timePicker,
                    picker,
                    hour,
                    minute);

        });
        btnOk.setOnClickListener(v -> this.onDateTimeConfirmed(
                datePicker,
                timePicker,
                dialog,
                v));
        btnCancel.setOnClickListener(v -> CallTimerActivity.dismissDialog(
                dialog,
                v));


        // Back presses and outside touches are ignored, so only OK or Cancel close the dialog.
        dialog.setCancelable(false);
        dialog.show();
    }
}
