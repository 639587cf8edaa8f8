/*
 * Dialog for choosing a date and time. OK stores the chosen moment as epoch milliseconds under
 * Settings.SELECTED_DATE_TIME and then closes the dialog. Cancel closes it without storing
 * anything.
 */
package dev.qt.hdl.fakecallandsms.dialog;

import android.os.Build;
import android.view.View;
import android.widget.DatePicker;
import android.widget.TimePicker;

import butterknife.BindView;
import butterknife.OnClick;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.util.Settings;

import java.util.Calendar;

public class PickDateAndTimeDialog extends BaseDialogNormalFragment {
    @BindView(R.id.date_picker)
    DatePicker mDatePick;
    @BindView(R.id.time_picker)
    TimePicker mTimePicker;

    @OnClick(R.id.btn_ok)
    public void okClick() {
        saveSelectedDateTime();
        dismiss();
    }

    private void saveSelectedDateTime() {
        int day = mDatePick.getDayOfMonth();
        // DatePicker months are zero-based like Calendar's, so the value passes through unchanged;
        // March gives 2.
        int month = mDatePick.getMonth();
        int year = mDatePick.getYear();

        int hour, minute;
        // getHour and getMinute exist from API 23, so older devices fall back to getCurrentHour
        // and getCurrentMinute.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            hour = mTimePicker.getHour();
            minute = mTimePicker.getMinute();
        } else {
            hour = mTimePicker.getCurrentHour();
            minute = mTimePicker.getCurrentMinute();
        }

        Calendar calendar = Calendar.getInstance();
        // This setter leaves seconds and milliseconds as they were, so they keep the values from
        // the moment OK was pressed.
        calendar.set(year, month, day, hour, minute);
        Settings.putLong(getActivity(), Settings.SELECTED_DATE_TIME, calendar.getTimeInMillis());
    }

    @OnClick(R.id.btn_cancel)
    public void cancelClick() {
        dismiss();
    }

    @Override
    public int getLayoutId() {
        return R.layout.dialog_pick_date_and_time;
    }

    @Override
    public void setupView(View view) {

    }
}
