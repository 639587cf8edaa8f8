/*
 * Lets the user pick a delay, then schedules a fake call after an interstitial-ad step. Each
 * preset click turns a fixed duration into seconds and passes it to showAdThenStart. customClick
 * opens a date and time dialog whose OK button computes the seconds until the chosen moment and
 * takes the same path. showAdThenStart goes through the shared AdHelper gate. The gate's callback
 * keeps the returned ad in interstitialAd and then calls scheduleCall, which hands the delay to
 * AlarmUtils.
 */
package dev.qt.hdl.fakecallandsms.views.fragments.calltimer;

import android.app.Activity;
import android.app.AlertDialog;
import android.content.Context;
import android.os.Build;
import android.view.LayoutInflater;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TextView;
import android.widget.TimePicker;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseFragment;

import app.fakecall.common.core.utils.AdHelper;
import app.fakecall.common.core.utils.AlarmUtils;
import app.fakecall.common.core.utils.AvatarLoader;

import java.util.Calendar;
import java.util.concurrent.TimeUnit;

public class CallTimerFragment extends BaseFragment {
    /**
     * Holds the ad returned by the last gate callback so that the next showAdThenStart passes it
     * back to gate.show.
     */
    private com.google.android.gms.ads.i_2 interstitialAd;
    private AdHelper gate = new AdHelper();
    /**
     * Set in onViewCreated and used only to build the custom dialog, so customClick depends on the
     * view having been created.
     */
    private Context context;


    public void tenSecondClick() {
        showAdThenStart(10);
    }

    public void thirtySecondClick() {
        showAdThenStart(30);
    }

    public void oneMinuteClick() {
        // All delays are in seconds; for example, TimeUnit turns 1 minute into 60, and 15 minutes
        // into 900.
        showAdThenStart(TimeUnit.MINUTES.toSeconds(1));
    }

    public void fiveMinuteClick() {
        showAdThenStart(TimeUnit.MINUTES.toSeconds(5));
    }

    public void fifteenMinuteClick() {
        showAdThenStart(TimeUnit.MINUTES.toSeconds(15));
    }

    public void thirtyMinuteClick() {
        showAdThenStart(TimeUnit.MINUTES.toSeconds(30));
    }

    public void customClick() {
        showTimePickerDialog();
    }

    private void showAdThenStart(long delay) {
        // The listener is re-registered on every call, so the gate always refers to this fragment.
        gate.setListener(this::showAdThenStart);
        // The call is scheduled only inside this callback, after the gate calls it, and the delay
        // is the one captured from this call.
        gate.show(f(), interstitialAd, ad -> {
            interstitialAd = ad;
            scheduleCall(delay);
        });
    }

    @Override
    protected int getLayoutId() {
        return R.layout.fragment_call_timer;
    }

    @Override
    protected void onViewCreated(View view) {
        context = m();
    }

    private void scheduleCall(long delay) {
        Activity activity = f();
        // Returns without scheduling when f() gives null.
        if (activity == null) {
            return;
        }
        // Passes the application context, the delay in seconds, and activity::finish as a callback
        // for AlarmUtils.
        AlarmUtils.scheduleFakeCall(activity.getApplicationContext(), delay, activity::finish);
    }

    private void showTimePickerDialog() {
        AlertDialog.Builder alert = null;
        // From API 21 the dialog uses the Material light alert theme; older versions use the
        // default theme.
        if (Build.VERSION.SDK_INT >= 21) {
            alert = new AlertDialog.Builder(context, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            alert = new AlertDialog.Builder(context);
        }

        AlertDialog alertDialog = alert.create();


        // The dialog layout is inflated with a null parent, so its root layout parameters come
        // from the dialog window.
        LayoutInflater inflater = t();
        View dialogView = inflater.inflate(R.layout.dialog_pick_date_and_time, null);
        alertDialog.setView(dialogView);

        DatePicker datePicker = (DatePicker) dialogView.findViewById(R.id.date_picker);
        TimePicker timePicker = (TimePicker) dialogView.findViewById(R.id.time_picker);
        TextView btnOK = dialogView.findViewById(R.id.btn_ok);
        TextView btnCancel = dialogView.findViewById(R.id.btn_cancel);

        try {
            // Stops earlier dates from being picked. An IllegalArgumentException from setMinDate
            // is only logged, so the dialog still opens.
            datePicker.setMinDate(System.currentTimeMillis());
        } catch (IllegalArgumentException exception) {
            exception.printStackTrace();
        }

        // Do not allow picking a time earlier than now
        timePicker.setOnTimeChangedListener((timePicker1, h, min) -> {
            Calendar currentDate = Calendar.getInstance();
            Calendar calendar = AvatarLoader.createCalendar(datePicker.getYear(), datePicker.getMonth(), datePicker.getDayOfMonth(),
                    h, min);

            // A negative difference means the chosen date and time lie before now. For example,
            // picking 13:00 today at 14:30 gives about -90 minutes, and the picker is reset to
            // 14:30.
            long mills = calendar.getTimeInMillis() - currentDate.getTimeInMillis();

            if (mills < 0) {
                int hour = currentDate.get(Calendar.HOUR_OF_DAY);
                int minute = currentDate.get(Calendar.MINUTE);

                // setHour and setMinute exist from API 23 (M); older versions use the deprecated
                // setCurrentHour and setCurrentMinute.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                    timePicker1.setHour(hour);
                    timePicker1.setMinute(minute);
                } else {
                    timePicker1.setCurrentHour(hour);
                    timePicker1.setCurrentMinute(minute);
                }
            }

        });

        btnOK.setOnClickListener(view -> {
            int day = datePicker.getDayOfMonth();
            int month = datePicker.getMonth();
            int year = datePicker.getYear();

            int hour = 0;
            int minute = 0;

            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
                hour = timePicker.getHour();
                minute = timePicker.getMinute();
            } else {
                hour = timePicker.getCurrentHour();
                minute = timePicker.getCurrentMinute();
            }

            Calendar calendar = AvatarLoader.createCalendar(year, month, day, hour, minute);
            // Integer division truncates to whole seconds. For example, a target 5 minutes and
            // 20.9 seconds ahead gives 320900 ms, which becomes 320. A zero or negative result is
            // passed on as it is.
            long delayInSeconds = (calendar.getTimeInMillis() - System.currentTimeMillis()) / 1000;
            showAdThenStart(delayInSeconds);
            // The dialog is closed right after the ad step starts, whether or not the gate has
            // called back yet.
            alertDialog.cancel();
        });

        btnCancel.setOnClickListener(view -> {
            alertDialog.cancel();
        });

        // Back presses and outside taps do not dismiss the dialog; only the OK and Cancel buttons
        // close it.
        alertDialog.setCancelable(false);
        alertDialog.show();
    }

}
