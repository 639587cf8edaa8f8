package dev.qt.hdl.fakecallandsms.views.activity.fakering.huawei;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class HuaweiP9Activity extends BaseThemeActivity {

    ImageView mIvCaller;
    ConstraintLayout mLayoutAnswer;
    LinearLayout mLayoutIncoming;
    TextView mTxtNameOrPhone;
    TextView mTxtCountry;
    ImageView mImgAnim1;
    ImageView mImgAnim2;

    Handler handler;
    Runnable pollRunnable = new HuaweiP9AnimRunnable(this);

    private void showConnectedState() {
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    private void applyHuaweiBackground() {
        String deviceModel = PermissionHelper.getDeviceModel(this);

        if (deviceModel.equalsIgnoreCase(getString(R.string.device_huawei_p9))) {
            findViewById(R.id.rootLayout).setBackgroundResource(R.drawable.bg_huawei_p9);
        }
    }

    private void startPolling() {
        handler = new Handler();
        pollRunnable.run();
    }

    private void stopPolling() {
        if (handler != null) {
            handler.removeCallbacks(pollRunnable);
        }
    }

    @Override
    protected void onPrepare() {
        stopPolling();
        showConnectedState();
        isAnswered = true;
        stopRingtone();
        stopVibration();
        showInCallState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_huawei_mate_20;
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
        startPolling();
        applyHuaweiBackground();
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd), speakerImage});

        String phoneNumber = getRingtoneUri();
        String countryName = getVibrationPattern();
        String countryCode = getUserId();

        mTxtNameOrPhone.setText(phoneNumber.equalsIgnoreCase("") ? countryName : phoneNumber);
        mTxtCountry.setText(phoneNumber.equalsIgnoreCase("") ? countryCode : countryName + " | " + countryCode);

        loadCallerImage();
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231618;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231615;
    }

    private void loadCallerImage() {
        if (!PermissionHelper.isPermitted(this, PermissionHelper.PermissionType.READ_CONTACTS)) {
            AvatarLoader.load(this, mIvCaller, false);
        }
    }

    public void answerClick() {
        onPrepare();
    }

    public void declineClick() {
        declineCall();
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
