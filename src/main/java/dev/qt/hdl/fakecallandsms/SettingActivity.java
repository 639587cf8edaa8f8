/*
 * Lets the user change the stored settings for fake calls and messages: four on/off switches, a
 * call type chosen with three radio buttons, and a date format picked from six patterns in a
 * dialog. initView loads every stored value into the widgets through restoreSettings and only then
 * attaches the switch listeners. After that, each toggle writes one boolean key through Settings
 * and refreshes its on/off label. Row clicks pass through to the switches with performClick, and
 * radio clicks store a call type code. The format dialog saves the chosen pattern and reprints the
 * current time with it.
 */
package dev.qt.hdl.fakecallandsms;

import android.annotation.SuppressLint;
import android.app.AlertDialog;
import android.os.Build;
import android.support.v7.app.ActionBar;
import android.support.v7.widget.SwitchCompat;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.CompoundButton;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.BindView;
import butterknife.OnClick;

import dev.qt.hdl.fakecallandsms.util.Settings;
import dev.qt.hdl.fakecallandsms.util.ViewUtils;

public class SettingActivity extends BaseActivity {
    /**
     * Tag for the lifecycle and toggle debug logs, taken from the class's simple name.
     */
    private final String logTag = SettingActivity.class.getSimpleName();

    /**
     * Four switches, each paired with a status TextView below; setOnOffLabel keeps each pair in
     * step whenever a switch is restored or toggled.
     */
    @BindView(R.id.sw_miss_call)
    SwitchCompat mSwitchMissCall;
    @BindView(R.id.sw_receive_sms)
    SwitchCompat mSwitchReceiveSMS;
    @BindView(R.id.sw_vibrate)
    SwitchCompat mSwitchVibrate;
    @BindView(R.id.tv_miss_call_status)
    TextView mTvCallStatus;
    @BindView(R.id.sw_insert_call_log)
    SwitchCompat mSwitchCallLog;
    @BindView(R.id.tv_insert_call_log_status)
    TextView mTvCallLog;
    @BindView(R.id.tv_inbox_status)
    TextView mTvInboxStatus;
    @BindView(R.id.tv_vibrate_status)
    TextView mTvVibrateStatus;
    /**
     * Call type radio buttons. Clicks store codes 0, 1 and 2, and restoreSettings turns the stored
     * code back into a checked button.
     */
    @BindView(R.id.rdb_incoming)
    RadioButton mRdbIncoming;
    @BindView(R.id.rdb_outgoing)
    RadioButton mRdbOutGoing;
    @BindView(R.id.rdb_miss)
    RadioButton mRdbMiss;
    /**
     * Shows the current time printed with the saved date format. It is refreshed on restore and
     * after every choice in the format dialog.
     */
    @BindView(R.id.tv_current_format)
    TextView mTvCurrentTimeFormat;

    /**
     * Builds a new picker dialog on every call, with six rows. Each row pairs a radio button with
     * a live preview of one pattern, and clicking a row saves that pattern.
     */
    @SuppressLint("ResourceAsColor")
    private void showFormatDialog() {
        AlertDialog dialog;
        // From API 21 the dialog uses the platform Material light alert theme; older releases use
        // the builder's default theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            dialog = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert).create();
        } else {
            dialog = new AlertDialog.Builder(this).create();
        }
        // The layout is inflated without a parent because the dialog takes it as its whole content
        // through setView.
        View customView = getLayoutInflater().inflate(R.layout.dialog_select_date_format, null);
        dialog.setView(customView);

        LinearLayout layoutFormat1 = (LinearLayout) customView.findViewById(R.id.layout_format_1);
        LinearLayout layoutFormat2 = (LinearLayout) customView.findViewById(R.id.layout_format_2);
        LinearLayout layoutFormat3 = (LinearLayout) customView.findViewById(R.id.layout_format_3);
        LinearLayout layoutFormat4 = (LinearLayout) customView.findViewById(R.id.layout_format_4);
        LinearLayout layoutFormat5 = (LinearLayout) customView.findViewById(R.id.layout_format_5);
        LinearLayout layoutFormat6 = (LinearLayout) customView.findViewById(R.id.layout_format_6);

        RadioButton format1 = (RadioButton) customView.findViewById(R.id.radio_format_1);
        RadioButton format2 = (RadioButton) customView.findViewById(R.id.radio_format_2);
        RadioButton format3 = (RadioButton) customView.findViewById(R.id.radio_format_3);
        RadioButton format4 = (RadioButton) customView.findViewById(R.id.radio_format_4);
        RadioButton format5 = (RadioButton) customView.findViewById(R.id.radio_format_5);
        RadioButton format6 = (RadioButton) customView.findViewById(R.id.radio_format_6);

        TextView tvFormat1 = (TextView) customView.findViewById(R.id.tv_format_1);
        TextView tvFormat2 = (TextView) customView.findViewById(R.id.tv_format_2);
        TextView tvFormat3 = (TextView) customView.findViewById(R.id.tv_format_3);
        TextView tvFormat4 = (TextView) customView.findViewById(R.id.tv_format_4);
        TextView tvFormat5 = (TextView) customView.findViewById(R.id.tv_format_5);
        TextView tvFormat6 = (TextView) customView.findViewById(R.id.tv_format_6);

        // The stored pattern is compared as text against the six pattern resources. If it matches
        // none of them, no radio button starts checked.
        String currentFormat = Settings.getDateFormat(SettingActivity.this);

        String formatOne = getString(R.string.format_1);
        String formatTwo = getString(R.string.format_2);
        String formatThree = getString(R.string.format_3);
        String formatFour = getString(R.string.format_4);
        String formatFive = getString(R.string.format_5);
        String formatSix = getString(R.string.format_6);

        // The six checks are independent, so two pattern resources with identical text would both
        // show as checked.
        if (TextUtils.equals(currentFormat, formatOne)) {
            format1.setChecked(true);
        }
        if (TextUtils.equals(currentFormat, formatTwo)) {
            format2.setChecked(true);
        }
        if (TextUtils.equals(currentFormat, formatThree)) {
            format3.setChecked(true);
        }
        if (TextUtils.equals(currentFormat, formatFour)) {
            format4.setChecked(true);
        }
        if (TextUtils.equals(currentFormat, formatFive)) {
            format5.setChecked(true);
        }
        if (TextUtils.equals(currentFormat, formatSix)) {
            format6.setChecked(true);
        }

        // One timestamp is shared by all six previews, so every row shows the same instant, even
        // for patterns that print seconds.
        long currentTime = System.currentTimeMillis();
        tvFormat1.setText(ViewUtils.formatWithPattern(formatOne, currentTime));
        tvFormat2.setText(ViewUtils.formatWithPattern(formatTwo, currentTime));
        tvFormat3.setText(ViewUtils.formatWithPattern(formatThree, currentTime));
        tvFormat4.setText(ViewUtils.formatWithPattern(formatFour, currentTime));
        tvFormat5.setText(ViewUtils.formatWithPattern(formatFive, currentTime));
        tvFormat6.setText(ViewUtils.formatWithPattern(formatSix, currentTime));

        // The lambdas capture the local buttons, dialog and pattern strings, so these must stay
        // effectively final. Each row routes to its own selectFormat method with that row's
        // pattern.
        layoutFormat1.setOnClickListener(v -> selectFormat1(formatOne, format1, format2, format3, format4, format5, format6, dialog, v));
        layoutFormat2.setOnClickListener(v -> selectFormat2(formatTwo, format1, format2, format3, format4, format5, format6, dialog, v));
        layoutFormat3.setOnClickListener(v -> selectFormat3(formatThree, format1, format2, format3, format4, format5, format6, dialog, v));
        layoutFormat4.setOnClickListener(v -> selectFormat4(formatFour, format1, format2, format3, format4, format5, format6, dialog, v));
        layoutFormat5.setOnClickListener(v -> selectFormat5(formatFive, format1, format2, format3, format4, format5, format6, dialog, v));
        layoutFormat6.setOnClickListener(v -> selectFormat6(formatSix, format1, format2, format3, format4, format5, format6, dialog, v));

        // Cancelable, so the back key closes the dialog without saving. Only a row click writes a
        // format.
        dialog.setCancelable(true);
        dialog.show();
    }

    /**
     * Saves the first pattern under KEY_DATE_FORMAT, checks only the first button, closes the
     * dialog and reprints the current time. The save must come first, because
     * formatWithSavedFormat is given only the context and the time, so it can only show the new
     * pattern once that pattern is stored.
     */
    private void selectFormat1(String formatOne,
                               RadioButton format1,
                               RadioButton format2,
                               RadioButton format3,
                               RadioButton format4,
                               RadioButton format5,
                               RadioButton format6,
                               AlertDialog dialog, View v) {
        Settings.putString(SettingActivity.this, Settings.KEY_DATE_FORMAT, formatOne);
        // All six buttons are set explicitly, so exactly one ends up checked, even when the dialog
        // opened with none checked.
        format1.setChecked(true);
        format2.setChecked(false);
        format3.setChecked(false);
        format4.setChecked(false);
        format5.setChecked(false);
        format6.setChecked(false);
        dialog.dismiss();
        long date = System.currentTimeMillis();
        String mDate = ViewUtils.formatWithSavedFormat(SettingActivity.this, date);
        mTvCurrentTimeFormat.setText(mDate);
    }

    /**
     * Same steps as selectFormat1 for the second row: store pattern two, check only the second
     * button, dismiss, refresh the label.
     */
    private void selectFormat2(String formatTwo,
                               RadioButton format1,
                               RadioButton format2,
                               RadioButton format3,
                               RadioButton format4,
                               RadioButton format5,
                               RadioButton format6,
                               AlertDialog dialog, View v) {
        Settings.putString(SettingActivity.this, Settings.KEY_DATE_FORMAT, formatTwo);
        format1.setChecked(false);
        format2.setChecked(true);
        format3.setChecked(false);
        format4.setChecked(false);
        format5.setChecked(false);
        format6.setChecked(false);
        dialog.dismiss();
        long date = System.currentTimeMillis();
        String mDate = ViewUtils.formatWithSavedFormat(SettingActivity.this, date);
        mTvCurrentTimeFormat.setText(mDate);
    }

    /**
     * Same steps for the third row, saving the third pattern before the label is reprinted.
     */
    private void selectFormat3(String formatThree,
                               RadioButton format1,
                               RadioButton format2,
                               RadioButton format3,
                               RadioButton format4,
                               RadioButton format5,
                               RadioButton format6,
                               AlertDialog dialog, View v) {
        Settings.putString(SettingActivity.this, Settings.KEY_DATE_FORMAT, formatThree);
        format1.setChecked(false);
        format2.setChecked(false);
        format3.setChecked(true);
        format4.setChecked(false);
        format5.setChecked(false);
        format6.setChecked(false);
        dialog.dismiss();
        long date = System.currentTimeMillis();
        String mDate = ViewUtils.formatWithSavedFormat(SettingActivity.this, date);
        mTvCurrentTimeFormat.setText(mDate);
    }

    /**
     * Same steps for the fourth row, saving the fourth pattern before the label is reprinted.
     */
    private void selectFormat4(String formatFour,
                               RadioButton format1,
                               RadioButton format2,
                               RadioButton format3,
                               RadioButton format4,
                               RadioButton format5,
                               RadioButton format6,
                               AlertDialog dialog, View v) {
        Settings.putString(SettingActivity.this, Settings.KEY_DATE_FORMAT, formatFour);
        format1.setChecked(false);
        format2.setChecked(false);
        format3.setChecked(false);
        format4.setChecked(true);
        format5.setChecked(false);
        format6.setChecked(false);
        dialog.dismiss();
        long date = System.currentTimeMillis();
        String mDate = ViewUtils.formatWithSavedFormat(SettingActivity.this, date);
        mTvCurrentTimeFormat.setText(mDate);
    }

    /**
     * Same steps for the fifth row, saving the fifth pattern before the label is reprinted.
     */
    private void selectFormat5(String formatFive,
                               RadioButton format1,
                               RadioButton format2,
                               RadioButton format3,
                               RadioButton format4,
                               RadioButton format5,
                               RadioButton format6,
                               AlertDialog dialog, View v) {
        Settings.putString(SettingActivity.this, Settings.KEY_DATE_FORMAT, formatFive);
        format1.setChecked(false);
        format2.setChecked(false);
        format3.setChecked(false);
        format4.setChecked(false);
        format5.setChecked(true);
        format6.setChecked(false);
        dialog.dismiss();
        long date = System.currentTimeMillis();
        String mDate = ViewUtils.formatWithSavedFormat(SettingActivity.this, date);
        mTvCurrentTimeFormat.setText(mDate);
    }

    /**
     * Same steps for the sixth row, saving the sixth pattern before the label is reprinted.
     */
    private void selectFormat6(String formatSix,
                               RadioButton format1,
                               RadioButton format2,
                               RadioButton format3,
                               RadioButton format4,
                               RadioButton format5,
                               RadioButton format6,
                               AlertDialog dialog, View v) {
        Settings.putString(SettingActivity.this, Settings.KEY_DATE_FORMAT, formatSix);
        format1.setChecked(false);
        format2.setChecked(false);
        format3.setChecked(false);
        format4.setChecked(false);
        format5.setChecked(false);
        format6.setChecked(true);
        dialog.dismiss();
        long date = System.currentTimeMillis();
        String mDate = ViewUtils.formatWithSavedFormat(SettingActivity.this, date);
        mTvCurrentTimeFormat.setText(mDate);
    }

    /**
     * Puts the stored values back into the widgets. The status labels are set to match the switches.
     */
    private void restoreSettings() {
        mSwitchMissCall.setChecked(Settings.getBoolean(this, Settings.KEY_MISS_CALL));
        mSwitchReceiveSMS.setChecked(Settings.getBoolean(this, Settings.KEY_RECEIVE_SMS));
        mSwitchVibrate.setChecked(Settings.getBoolean(this, Settings.KEY_VIBRATE));
        mSwitchCallLog.setChecked(Settings.getBoolean(this, Settings.KEY_INSERT_CALL_LOG));
        // The labels read back from the switches rather than from Settings, so each label matches
        // what its switch shows.
        setOnOffLabel(mSwitchMissCall.isChecked(), mTvCallStatus);
        setOnOffLabel(mSwitchReceiveSMS.isChecked(), mTvInboxStatus);
        setOnOffLabel(mSwitchVibrate.isChecked(), mTvVibrateStatus);
        setOnOffLabel(mSwitchCallLog.isChecked(), mTvCallLog);

        // The label shows the saved format applied to the moment this screen is filled.
        long date = System.currentTimeMillis();
        String mDate = ViewUtils.formatWithSavedFormat(this, date);
        mTvCurrentTimeFormat.setText(mDate);

        int callType = Settings.getCallType(this);

        // 0 = incoming, 1 = outgoing, 2 = missed
        switch (callType) {
            case 1:
                mRdbOutGoing.setChecked(true);
                break;
            case 2:
                mRdbMiss.setChecked(true);
                break;
            // Code 0 and any other unexpected stored value both fall through to incoming, so after
            // restore one of the three radio buttons is checked.
            default:
                mRdbIncoming.setChecked(true);
        }
    }

    /**
     * Must run after restoreSettings. The setChecked calls made while restoring then find no
     * listener, so they don't write the same values back. Each listener passes the new state to a
     * handler that stores one key and updates one label.
     */
    private void bindSwitchListeners() {
        mSwitchMissCall.setOnCheckedChangeListener((buttonView, isChecked) ->
                onMissCallToggled(buttonView, isChecked));
        mSwitchReceiveSMS.setOnCheckedChangeListener((buttonView, isChecked) ->
                onInboxToggled(buttonView, isChecked));
        mSwitchVibrate.setOnCheckedChangeListener((buttonView, isChecked) ->
                onVibrateToggled(buttonView, isChecked));
        mSwitchCallLog.setOnCheckedChangeListener((buttonView, isChecked) ->
                onCallLogToggled(buttonView, isChecked));
    }


    /**
     * The whole row is clickable. performClick toggles the switch, which fires onMissCallToggled,
     * so storage and label change through one path. The next three row handlers do the same for
     * their switches.
     */
    @OnClick(R.id.layout_miss_call)
    public void clickMissCall() {
        mSwitchMissCall.performClick();
    }

    @OnClick(R.id.layout_receive_sms_inbox)
    public void clickSMSInbox() {
        mSwitchReceiveSMS.performClick();
    }

    @OnClick(R.id.layout_vibrate)
    public void clickVibrate() {
        mSwitchVibrate.performClick();
    }

    @OnClick(R.id.layout_insert_call_log)
    public void clickCallLog() {
        mSwitchCallLog.performClick();
    }

    /**
     * Opens a new format dialog; nothing is saved until a row in it is clicked.
     */
    @OnClick(R.id.layout_time_format)
    public void clickTimeFormat() { showFormatDialog(); }

    /**
     * Stores call type code 0 for incoming; restoreSettings maps these codes back to the radio
     * buttons.
     */
    @OnClick(R.id.rdb_incoming)
    public void clickRadioIncoming() {
        Settings.putInt(SettingActivity.this, Settings.KEY_CALL_TYPE, 0);
    }

    /**
     * Stores code 1, which restoreSettings reads back as outgoing.
     */
    @OnClick(R.id.rdb_outgoing)
    public void clickRadioOutgoing() {
        Settings.putInt(SettingActivity.this, Settings.KEY_CALL_TYPE, 1);
    }

    /**
     * Stores code 2, which restoreSettings reads back as missed.
     */
    @OnClick(R.id.rdb_miss)
    public void clickRadioMiss() {
        Settings.putInt(SettingActivity.this, Settings.KEY_CALL_TYPE, 2);
    }

    // When user clicked Miss Call
    private void onMissCallToggled(CompoundButton buttonView, boolean isChecked) {
        Log.d(logTag, "onCheckedChanged: " + isChecked);
        // Each toggle is saved at once, then the label is set to match, so the screen and storage
        // agree after every change.
        Settings.putBoolean(this, Settings.KEY_MISS_CALL, isChecked);
        setOnOffLabel(isChecked, mTvCallStatus);
    }

    // when user clicked Inbox SMS
    private void onInboxToggled(CompoundButton buttonView, boolean isChecked) {
        Log.d(logTag, "onCheckedChanged: " + isChecked);
        // Saves the SMS inbox choice under KEY_RECEIVE_SMS, then updates its label.
        Settings.putBoolean(this, Settings.KEY_RECEIVE_SMS, isChecked);
        setOnOffLabel(isChecked, mTvInboxStatus);
    }

    // when user clicked on vibration mode
    private void onVibrateToggled(CompoundButton buttonView, boolean isChecked) {
        Log.d(logTag, "onCheckedChanged: " + isChecked);
        // Saves the vibrate choice under KEY_VIBRATE, then updates its label.
        Settings.putBoolean(this, Settings.KEY_VIBRATE, isChecked);
        setOnOffLabel(isChecked, mTvVibrateStatus);
    }

    // when user clicked on insert call log into fake call
    private void onCallLogToggled(CompoundButton buttonView, boolean isChecked) {
        Log.d(logTag, "onCheckedChanged: " + isChecked);
        // Saves the call log choice under KEY_INSERT_CALL_LOG, then updates its label.
        Settings.putBoolean(this, Settings.KEY_INSERT_CALL_LOG, isChecked);
        setOnOffLabel(isChecked, mTvCallLog);
    }

    // update label for user switch
    private void setOnOffLabel(boolean status, TextView labelToSetTextOnToggle) {
        // true shows the label_on string and false shows label_off, both read from resources.
        labelToSetTextOnToggle.setText(getString(status ? R.string.label_on : R.string.label_off));
    }

    @Override
    protected int getLayoutId() {
        // Supplies the layout resource that holds every view bound to this screen.
        return R.layout.activity_setting;
    }

    @Override
    protected void initView() {
        ActionBar mActionBar = getSupportActionBar();
        // The title is set only when an action bar exists. Restore then runs before the listeners
        // are bound, in that order.
        if (mActionBar != null) mActionBar.setTitle(R.string.action_bar_setting);
        restoreSettings();
        bindSwitchListeners();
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
    protected void onDestroy() {
        // Each lifecycle override here and below only logs a debug line after calling the
        // superclass.
        super.onDestroy();
        Log.d(logTag, "onDestroy: ");
    }

    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        switch (item.getItemId()) {
            case android.R.id.home: finish(); return true;
            default: return super.onOptionsItemSelected(item);
        }
    }

    @Override
    protected void onPause() {
        super.onPause();
        Log.d(logTag, "onPause: ");
    }

    @Override
    protected void onRestart() {
        super.onRestart();
        Log.d(logTag, "onRestart: ");
    }

    @Override
    protected void onResume() {
        super.onResume();
        Log.d(logTag, "onResume: ");
    }

    @Override
    protected void onStart() {
        super.onStart();
        Log.d(logTag, "onStart: ");
    }

    @Override
    protected void onStop() {
        super.onStop();
        Log.d(logTag, "onStop: ");
    }
}
