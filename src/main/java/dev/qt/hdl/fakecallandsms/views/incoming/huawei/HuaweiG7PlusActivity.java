package dev.qt.hdl.fakecallandsms.views.activity.fakering.huawei;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class HuaweiG7PlusActivity extends BaseThemeActivity {

    ImageView mIvCaller;
    ConstraintLayout mLayoutAnswer;
    LinearLayout mLayoutIncoming;
    TextView mTxtNameOrPhone;
    TextView mTxtCountry;
    BouncingButton mImgAnim;
    TextView mTxtConnected;
    ConstraintLayout mLayoutRoot;

    private void showConnectedState() {
        mImgAnim.cancelAnimation();
        mImgAnim.setVisibility(View.INVISIBLE);
        mTxtConnected.setVisibility(View.VISIBLE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        showConnectedState();
        isAnswered = true;
        stopRingtone();
        stopVibration();
        showInCallState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_huawei_g7_plus;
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
        String deviceModel = getAppVersion();
        if (deviceModel.equalsIgnoreCase(getString(R.string.device_huawei_honor_4c))) {
            mLayoutRoot.setBackgroundResource(R.drawable.bg_huawei_honor_4c);
        }

        String phoneNumber = getRingtoneUri();
        String countryName = getVibrationPattern();
        String countryCode = getUserId();

        mTxtNameOrPhone.setText(phoneNumber.equalsIgnoreCase("") ? countryName : phoneNumber);
        mTxtCountry.setText(phoneNumber.equalsIgnoreCase("") ? countryCode : countryName + " | " + countryCode);

        loadCallerImage();
        mImgAnim.startSpin();
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231613;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231614;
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
}
