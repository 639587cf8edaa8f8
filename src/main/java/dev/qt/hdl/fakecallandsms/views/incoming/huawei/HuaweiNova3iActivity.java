package dev.qt.hdl.fakecallandsms.views.activity.fakering.huawei;

import android.os.Handler;
import android.os.SystemClock;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButtonHuawei;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class HuaweiNova3iActivity extends BaseThemeActivity {

    View mBackground;
    ImageView mIvCaller;
    ImageView mIvBackground;
    ConstraintLayout mLayoutAnswer;
    LinearLayout mLayoutIncoming;
    Chronometer mChronometer2;
    TextView mTxtNameOrPhone;
    TextView mTxtCountry;
    ImageView mImgAnim1;
    ImageView mImgAnim2;
    SwipeHorizontalButtonHuawei mSwipe;
    ImageView mImgNote;
    ImageView mImgContact;
    ImageView mImgCalendar;
    TextView mTxtCalendar;

    private String deviceModel;

    Handler handler;
    Runnable pollRunnable = new HuaweiNova3iAnimRunnable(this);

    private void applyCallerDisplay() {
        boolean hasReadContactsPerm = PermissionHelper.isPermitted(this, PermissionHelper.PermissionType.READ_CONTACTS);

        if (!hasReadContactsPerm) {
            mIvCaller.setVisibility(View.GONE);
            mImgAnim1.setVisibility(View.GONE);
            mImgAnim2.setVisibility(View.GONE);
            mIvBackground.setVisibility(View.VISIBLE);
            AvatarLoader.load(this, mIvBackground, true);
        } else {
            startPolling();
        }
    }

    private void showAnswerScreen() {
        if (deviceModel.equals(getString(R.string.device_huawei_p30_pro))) {
            mImgContact.setImageResource(2131231339);
            mImgNote.setImageResource(2131231533);
            mImgCalendar.setImageResource(2131231555);
            mTxtCalendar.setText(R.string.label_record);
        }

        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    private void bindSwipeListener() {
        mSwipe.setOnCallPhoneListener(new HuaweiNova3iSwipeListener(this));
    }

    private void startPolling() {
        handler = new Handler();
        pollRunnable.run();
    }

    private void startTimer() {
        String deviceModel = PermissionHelper.getDeviceModel(this);

        if (deviceModel.equalsIgnoreCase(getString(R.string.device_huawei_y6_pro))) {
            mChronometer2.setVisibility(View.VISIBLE);
            mChronometer2.start();
            mChronometer2.setBase(SystemClock.elapsedRealtime() );
            mChronometer2.setOnChronometerTickListener(chronometer -> {
                callDuration = SystemClock.elapsedRealtime() - chronometer.getBase();

                if (PermissionHelper.hasPermission(this, PermissionHelper.PermissionType.AUTO_END_CALL)) {
                    if (callDuration >= durationMillis) {
                        finish();
                    }
                }
            });
        } else {
            startCall();
        }
    }

    private void stopPolling() {
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    protected void onPrepare() {
        stopPolling();
        showAnswerScreen();
        isAnswered = true;
        stopRingtone();
        stopVibration();
        showInCallState();
        startTimer();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_huawei_nova_3i;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected void setupViews() {
        deviceModel = getAppVersion();

        if (deviceModel.equals(getString(R.string.device_huawei_p30_pro))) {
            mBackground.setBackgroundResource(R.drawable.bg_huawei_p30_pro);
        }

        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd), speakerImage});

        String phoneNumber = getRingtoneUri();
        String countryName = getVibrationPattern();
        String countryCode = getUserId();

        mTxtNameOrPhone.setText(phoneNumber.equalsIgnoreCase("") ? countryName : phoneNumber);
        mTxtCountry.setText(phoneNumber.equalsIgnoreCase("") ? countryCode : countryName + " | " + countryCode);

        applyCallerDisplay();
        bindSwipeListener();
    }

    @Override
    protected int getSpeakerOnResId() {
        return deviceModel.equals(getString(R.string.device_huawei_p30_pro))
                ? 2131231616
                : 2131231618;
    }

    @Override
    protected int getSpeakerOffResId() {
        return deviceModel.equals(getString(R.string.device_huawei_p30_pro))
                ? 2131231617
                : 2131231615;
    }

    public void endClick() {
        endCall();
    }

    @Override
    protected void onDestroy() {
        stopPolling();
        super.onDestroy();
    }
}
