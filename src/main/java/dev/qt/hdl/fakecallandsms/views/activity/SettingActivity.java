/*
 * Shows the app's settings and lets the user change them, with each option stored through
 * PermissionHelper. setupContent first copies the stored values into the switches, On/Off labels,
 * radio buttons and current time-format preview. It then attaches change listeners, and each
 * listener writes the new switch state back and refreshes its label. The public click methods
 * toggle a switch with performClick, which reaches those same listeners. They can also open a
 * dialog for picking one of six time-format patterns, or start the battery-optimization request
 * flow, which is shown only from API 23 (M) up.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.app.AlertDialog;
import android.os.Build;
import android.text.TextUtils;
import android.util.Log;
import android.view.MenuItem;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseActivity;
import dev.qt.hdl.fakecallandsms.helpers.UiThread;

import app.fakecall.shared.core.util.AppUtils;
import app.fakecall.shared.core.util.PermissionHelper;

public class SettingActivity extends BaseActivity {
    /**
     * Tag for the Log.d calls in the switch listeners.
     */
    private final String logTag = SettingActivity.class.getSimpleName();

    /**************************************************************************
     ****************************************************************  DATA  **
     *************************************************************************/

    SwitchCompat mSwitchMissCall;
    /**
     * The view fields stay package-private so SettingActivity_ViewBinding, in the same package,
     * can assign and clear them directly. They are null until that binding has run.
     */
    SwitchCompat mSwitchReceiveSMS;
    SwitchCompat mSwitchFakeSuccess;
    SwitchCompat mSwitchSecurity;
    TextView mTvCallStatus;
    TextView mTvInboxStatus;
    TextView mTvVibrateStatus;
    SwitchCompat mSwitchVibrate;
    TextView mTvSecurityStatus;
    TextView mTvFakeStatus;
    /**
     * Checked by loadSettings when the stored incoming-call type is neither 1 nor 2.
     * clickRadioIncoming stores 0 for it.
     */
    RadioButton mRdbIncoming;
    TextView mTvCurrentTimeFormat;
    /**
     * Visible only while the security switch is on. It is updated both on load and in the security
     * listener.
     */
    LinearLayout mLayoutGuide;
    RadioButton mRdbAdsBefore;
    RadioButton mRdbAdsAfter;
    /**
     * Hidden unless loadSettings runs on API 23 or later, where it is made visible.
     */
    View mViewSchedule;
    /**
     * Its change listener is attached in loadSettings, not setListeners, and it only updates
     * mTxtBatteryStatus. Nothing is stored from here.
     */
    SwitchCompat mSwitchIgnoreBattery;
    TextView mTxtBatteryStatus;

    /*************************************************************************
     ************************************************  FUNCTION (OVERRIDE)  **
     ************************************************************************/
    @Override
    protected int getLayoutResId() {
        return R.layout.activity_setting;
    }

    @Override
    protected void setupContent() {
        // Order matters: loadSettings calls setChecked before setListeners attaches the storing
        // listeners. This way the initial values are not written back to storage.
        loadSettings();
        setListeners();
    }

    @Override
    protected int getTitleResId() {
        return R.string.action_bar_setting;
    }

    @Override
    protected boolean shouldShowBackButton() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.Theme_Activity_Red;
    }

    /*************************************************************************
     *************************************************  FUNCTION (ANDROID)  **
     ************************************************************************/


    @Override
    public boolean onOptionsItemSelected(MenuItem item) {
        // The action-bar back arrow closes this screen. Other items fall through to the default
        // handling.
        if (item.getItemId() == android.R.id.home) {
            finish();
            return true;
        }
        return super.onOptionsItemSelected(item);
    }

    /*************************************************************************
     *******************************************************  LOAD SETTING  **
     ************************************************************************/

    private void loadSettings() {
        // The battery-optimization controls only apply from API 23 (M), so older versions skip the
        // whole block and leave mViewSchedule as laid out.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            mViewSchedule.setVisibility(View.VISIBLE);
            boolean isIgnoringBatteryOptimizations = AppUtils.isIgnoringBatteryOptimizations(this);
            // The listener is attached before setChecked so the status text follows the switch for
            // this and every later change, including those made by refreshBatteryStatus.
            mSwitchIgnoreBattery.setOnCheckedChangeListener((compoundButton, b) -> {
                setStatusText(b, mTxtBatteryStatus);
            });
            mSwitchIgnoreBattery.setChecked(isIgnoringBatteryOptimizations);
            // The request dialog opens only when the app is not yet ignoring optimizations and
            // AppUtils also says a request should be made.
            if (!isIgnoringBatteryOptimizations) {
                if (AppUtils.shouldRequestIgnoreBatteryOptimizations(this)) {
                    requestIgnoreBatteryOptimization();
                }
            }
        }
        // ==================== Miss call ====================
        boolean hasMissCall = PermissionHelper.isEnabled(SettingActivity.this, PermissionHelper.CallSmsKey.MISS_CALL);
        // setListeners has not run yet, so this setChecked changes only the UI and does not store
        // the value again.
        mSwitchMissCall.setChecked(hasMissCall);
        setStatusText(hasMissCall, mTvCallStatus);
        // ==================== Receive sms to inbox ====================
        boolean hasReceiveSMS = PermissionHelper.isEnabled(SettingActivity.this, PermissionHelper.CallSmsKey.RECEIVE_SMS_INBOX);
        mSwitchReceiveSMS.setChecked(hasReceiveSMS);
        setStatusText(hasReceiveSMS, mTvInboxStatus);
        // ==================== Vibrate ====================
        mSwitchVibrate.setChecked(PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.VIBRATE));
        // The label reads the switch back after setChecked, so it shows the same state the switch
        // now holds.
        setStatusText(mSwitchVibrate.isChecked(), mTvVibrateStatus);
        // ==================== Notify fake success ====================
        boolean hasNotifyFakeCallSuccess = PermissionHelper.isEnabled(
                SettingActivity.this, PermissionHelper.GeneralKey.NOTIFY_FAKE_SUCCESS);
        mSwitchFakeSuccess.setChecked(hasNotifyFakeCallSuccess);
        setStatusText(hasNotifyFakeCallSuccess, mTvFakeStatus);
        // ==================== Show splash screen ====================
        boolean isShowAlwaysSplashScreen = PermissionHelper.getBoolean(
                SettingActivity.this, PermissionHelper.GeneralKey.SECURITY);
        mSwitchSecurity.setChecked(isShowAlwaysSplashScreen);
        setStatusText(isShowAlwaysSplashScreen, mTvSecurityStatus);
        // The guide layout follows the same SECURITY flag as the switch, so both stay consistent
        // on load.
        mLayoutGuide.setVisibility(isShowAlwaysSplashScreen ? View.VISIBLE : View.GONE);
        // ==================== Time Format ====================
        mTvCurrentTimeFormat.setText(AppUtils.formatTime(this, System.currentTimeMillis()));
        // ==================== Radio Button ====================
        int typeIncomingCall = PermissionHelper.getIncomingCallType(this);
        // Any stored type other than 1 or 2 counts as the default radio. For example, 0 (as stored
        // by clickRadioIncoming) or any unexpected value checks mRdbIncoming, while 1 or 2 leave
        // it unchanged.
        if (typeIncomingCall != 1 && typeIncomingCall != 2) {
            mRdbIncoming.setChecked(true);
        }
        boolean allowShowBannerAdsBeforeIncomingCall = PermissionHelper.getBoolean(
                this, PermissionHelper.PermissionType.ADS_BEFORE_INCOMING);
        // The two ad radios are always set to opposite states from the single ADS_BEFORE_INCOMING
        // flag. So true checks "before" and false checks "after".
        mRdbAdsBefore.setChecked(allowShowBannerAdsBeforeIncomingCall);
        mRdbAdsAfter.setChecked(!allowShowBannerAdsBeforeIncomingCall);
    }
    /**
     * Asks the battery helper again and hands the result to UiThread.run to set the switch. The
     * switch's own listener then updates mTxtBatteryStatus.
     */
    private void refreshBatteryStatus() {
        getBatteryOptimizationHelper().request(
                getActivity(),
                ignoringBatteryOptimizations -> UiThread.run(
                        () -> mSwitchIgnoreBattery.setChecked(ignoringBatteryOptimizations)
                )
        );
    }

    /**
     * Show status current of permission (On - Off) by text.
     *
     * @param isOn value of permission.
     * @param tvStatus view that need set status.
     */
    private void setStatusText(boolean isOn, TextView tvStatus) {
        // Picks the On or Off string resource from the flag. For example, true shows label_on.
        int stringRes = isOn ? R.string.label_on : R.string.label_off;
        String text = getString(stringRes);
        tvStatus.setText(text);
    }

    /*************************************************************************
     **************************************************  USER INTERACTION  **
     ************************************************************************/

    /*
    ==================== Option Setting ====================
     */

    public void clickIgnoreBattery() {
        // Tapping the battery row does not toggle the switch directly; it re-queries the real
        // state through refreshBatteryStatus.
        refreshBatteryStatus();
    }

    /**
     * Turn on - off receive sms.
     */
    public void clickSMSInbox() {
        // performClick toggles the switch, which fires its change listener. That listener stores
        // the new value and updates the label, so a row tap and a switch tap take the same path.
        mSwitchReceiveSMS.performClick();
    }

    /**
     * Miss call.
     */
    public void clickMissCall() {
        mSwitchMissCall.performClick();
    }

    /**
     * Turn on - off vibrate.
     */
    public void clickVibrate() {
        mSwitchVibrate.performClick();
    }

    /**
     * Turn on - off fake success notification.
     */
    public void clickFakeSuccess() {
        mSwitchFakeSuccess.performClick();
    }

    /**
     * Show splash screen.
     */
    public void clickSecurity() {
        mSwitchSecurity.performClick();
    }

    /**
     * Change time format.
     */
    public void clickTimeFormat() {
        showDateFormatDialog();
    }

    /**
     * Stores 0, which loadSettings treats like any value other than 1 or 2 and shows as this
     * radio.
     */
    public void clickRadioIncoming() {
        PermissionHelper.setInt(this, PermissionHelper.PermissionType.INCOMING_CALL_TYPE, 0);
    }

    /**
     * Only the stored flag changes here. The radio group's checked state is left to the widget,
     * and loadSettings reads the flag back on the next load.
     */
    public void clickRadioAdsBefore() {
        PermissionHelper.setBoolean(this, PermissionHelper.PermissionType.ADS_BEFORE_INCOMING, true);
    }

    public void clickRadioAdsAfter() {
        PermissionHelper.setBoolean(this, PermissionHelper.PermissionType.ADS_BEFORE_INCOMING, false);
    }

    /**
     * Each listener stores its switch state under its own key and then refreshes the matching
     * On/Off label. The battery switch is not handled here because its listener is set in
     * loadSettings.
     */
    private void setListeners() {
        // ==================== Miss Call ====================
        mSwitchMissCall.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d(logTag, "onCheckedChanged: " + isChecked);
            PermissionHelper.setBoolean(this, PermissionHelper.CallSmsKey.MISS_CALL, isChecked);
            setStatusText(isChecked, mTvCallStatus);
        });
        // ==================== SMS Inbox ====================
        mSwitchReceiveSMS.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d(logTag, "onCheckedChanged: " + isChecked);
            PermissionHelper.setBoolean(this, PermissionHelper.CallSmsKey.RECEIVE_SMS_INBOX, isChecked);
            setStatusText(isChecked, mTvInboxStatus);
        });
        mSwitchFakeSuccess.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d(logTag, "onCheckedChanged: " + isChecked);
            PermissionHelper.setBoolean(this, PermissionHelper.GeneralKey.NOTIFY_FAKE_SUCCESS, isChecked);
            setStatusText(isChecked, mTvFakeStatus);
        });
        mSwitchSecurity.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d(logTag, "onCheckedChanged: " + isChecked);
            PermissionHelper.setBoolean(this, PermissionHelper.GeneralKey.SECURITY, isChecked);
            setStatusText(isChecked, mTvSecurityStatus);
            // Showing or hiding the guide here keeps it in step with the security flag, as
            // loadSettings does on load.
            mLayoutGuide.setVisibility(isChecked ? View.VISIBLE : View.GONE);
        });
        // ==================== Vibrate ====================
        mSwitchVibrate.setOnCheckedChangeListener((buttonView, isChecked) -> {
            Log.d(logTag, "onCheckedChanged: " + isChecked);
            PermissionHelper.setBoolean(this, PermissionHelper.PermissionType.VIBRATE, isChecked);
            setStatusText(isChecked, mTvVibrateStatus);
        });
    }

    private void showDateFormatDialog() {
        AlertDialog.Builder builder;
        // From API 21 the dialog uses the Material light alert theme; older versions use the
        // default builder theme.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            builder = new AlertDialog.Builder(this, android.R.style.Theme_Material_Light_Dialog_Alert);
        } else {
            builder = new AlertDialog.Builder(this);
        }
        // The dialog is created first and given the inflated view before show, so the row
        // listeners below can dismiss it.
        AlertDialog dialog = builder.create();

        View view = getLayoutInflater().inflate(R.layout.dialog_select_date_format, null);
        dialog.setView(view);

        LinearLayout layoutFormat1 = view.findViewById(R.id.layout_format_1);
        LinearLayout layoutFormat2 = view.findViewById(R.id.layout_format_2);
        LinearLayout layoutFormat3 = view.findViewById(R.id.layout_format_3);
        LinearLayout layoutFormat4 = view.findViewById(R.id.layout_format_4);
        LinearLayout layoutFormat5 = view.findViewById(R.id.layout_format_5);
        LinearLayout layoutFormat6 = view.findViewById(R.id.layout_format_6);

        RadioButton rdbFormat1 = view.findViewById(R.id.radio_format_1);
        RadioButton rdbFormat2 = view.findViewById(R.id.radio_format_2);
        RadioButton rdbFormat3 = view.findViewById(R.id.radio_format_3);
        RadioButton rdbFormat4 = view.findViewById(R.id.radio_format_4);
        RadioButton rdbFormat5 = view.findViewById(R.id.radio_format_5);
        RadioButton rdbFormat6 = view.findViewById(R.id.radio_format_6);

        TextView tvFormat1 = view.findViewById(R.id.tv_format_1);
        TextView tvFormat2 = view.findViewById(R.id.tv_format_2);
        TextView tvFormat3 = view.findViewById(R.id.tv_format_3);
        TextView tvFormat4 = view.findViewById(R.id.tv_format_4);
        TextView tvFormat5 = view.findViewById(R.id.tv_format_5);
        TextView tvFormat6 = view.findViewById(R.id.tv_format_6);

        // The stored pattern is compared with the six pattern strings from resources to decide
        // which radio starts checked.
        String currentFormat = PermissionHelper.getTimeFormat(this);
        String format1 = getString(R.string.format_1);
        String format2 = getString(R.string.format_2);
        String format3 = getString(R.string.format_3);
        String format4 = getString(R.string.format_4);
        String format5 = getString(R.string.format_5);
        String format6 = getString(R.string.format_6);

        // TextUtils.equals also handles a null stored value. If the stored pattern matches none of
        // the six, no radio is checked.
        if (TextUtils.equals(currentFormat, format1)) {
            rdbFormat1.setChecked(true);
        }
        if (TextUtils.equals(currentFormat, format2)) {
            rdbFormat2.setChecked(true);
        }
        if (TextUtils.equals(currentFormat, format3)) {
            rdbFormat3.setChecked(true);
        }
        if (TextUtils.equals(currentFormat, format4)) {
            rdbFormat4.setChecked(true);
        }
        if (TextUtils.equals(currentFormat, format5)) {
            rdbFormat5.setChecked(true);
        }
        if (TextUtils.equals(currentFormat, format6)) {
            rdbFormat6.setChecked(true);
        }

        // Each preview formats the current time with its own pattern, so the user sees a sample
        // rather than the raw pattern string.
        tvFormat1.setText(AppUtils.formatTimeWithPattern(format1, System.currentTimeMillis()));
        tvFormat2.setText(AppUtils.formatTimeWithPattern(format2, System.currentTimeMillis()));
        tvFormat3.setText(AppUtils.formatTimeWithPattern(format3, System.currentTimeMillis()));
        tvFormat4.setText(AppUtils.formatTimeWithPattern(format4, System.currentTimeMillis()));
        tvFormat5.setText(AppUtils.formatTimeWithPattern(format5, System.currentTimeMillis()));
        tvFormat6.setText(AppUtils.formatTimeWithPattern(format6, System.currentTimeMillis()));

        // Each row stores its pattern, checks only its own radio, and closes the dialog. The other
        // five rows repeat this with their own index.
        layoutFormat1.setOnClickListener(v -> {
            PermissionHelper.setString(this, PermissionHelper.FormatKey.TIME_FORMAT, format1);
            rdbFormat1.setChecked(true);
            rdbFormat2.setChecked(false);
            rdbFormat3.setChecked(false);
            rdbFormat4.setChecked(false);
            rdbFormat5.setChecked(false);
            rdbFormat6.setChecked(false);
            dialog.dismiss();
            // The label is recomputed after setString, so it reflects the choice that was just
            // stored.
            mTvCurrentTimeFormat.setText(AppUtils.formatTime(this, System.currentTimeMillis()));
        });
        layoutFormat2.setOnClickListener(v -> {
            PermissionHelper.setString(this, PermissionHelper.FormatKey.TIME_FORMAT, format2);
            rdbFormat1.setChecked(false);
            rdbFormat2.setChecked(true);
            rdbFormat3.setChecked(false);
            rdbFormat4.setChecked(false);
            rdbFormat5.setChecked(false);
            rdbFormat6.setChecked(false);
            dialog.dismiss();
            mTvCurrentTimeFormat.setText(AppUtils.formatTime(this, System.currentTimeMillis()));
        });
        layoutFormat3.setOnClickListener(v -> {
            PermissionHelper.setString(this, PermissionHelper.FormatKey.TIME_FORMAT, format3);
            rdbFormat1.setChecked(false);
            rdbFormat2.setChecked(false);
            rdbFormat3.setChecked(true);
            rdbFormat4.setChecked(false);
            rdbFormat5.setChecked(false);
            rdbFormat6.setChecked(false);
            dialog.dismiss();
            mTvCurrentTimeFormat.setText(AppUtils.formatTime(this, System.currentTimeMillis()));
        });
        layoutFormat4.setOnClickListener(v -> {
            PermissionHelper.setString(this, PermissionHelper.FormatKey.TIME_FORMAT, format4);
            rdbFormat1.setChecked(false);
            rdbFormat2.setChecked(false);
            rdbFormat3.setChecked(false);
            rdbFormat4.setChecked(true);
            rdbFormat5.setChecked(false);
            rdbFormat6.setChecked(false);
            dialog.dismiss();
            mTvCurrentTimeFormat.setText(AppUtils.formatTime(this, System.currentTimeMillis()));
        });
        layoutFormat5.setOnClickListener(v -> {
            PermissionHelper.setString(this, PermissionHelper.FormatKey.TIME_FORMAT, format5);
            rdbFormat1.setChecked(false);
            rdbFormat2.setChecked(false);
            rdbFormat3.setChecked(false);
            rdbFormat4.setChecked(false);
            rdbFormat5.setChecked(true);
            rdbFormat6.setChecked(false);
            dialog.dismiss();
            mTvCurrentTimeFormat.setText(AppUtils.formatTime(this, System.currentTimeMillis()));
        });
        layoutFormat6.setOnClickListener(v -> {
            PermissionHelper.setString(this, PermissionHelper.FormatKey.TIME_FORMAT, format6);
            rdbFormat1.setChecked(false);
            rdbFormat2.setChecked(false);
            rdbFormat3.setChecked(false);
            rdbFormat4.setChecked(false);
            rdbFormat5.setChecked(false);
            rdbFormat6.setChecked(true);
            dialog.dismiss();
            mTvCurrentTimeFormat.setText(AppUtils.formatTime(this, System.currentTimeMillis()));
        });

        // A back press or outside tap closes the dialog without storing anything.
        dialog.setCancelable(true);
        dialog.show();
    }


    private void requestIgnoreBatteryOptimization() {
        // Shows the battery dialog tied to the switch, and passes refreshBatteryStatus so the
        // switch is re-synced once the dialog flow finishes.
        getBatteryDialogHelper().show(mSwitchIgnoreBattery, this::refreshBatteryStatus);
    }
}
