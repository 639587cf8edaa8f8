package dev.qt.hdl.fakecallandsms.views.activity.fakering.htc;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class HTCOneM8Activity extends BaseThemeActivity {

    ImageView mBtnMute;
    TextView mTxtMute;
    ImageView mIvCaller;
    TextView mTxtIncoming;
    RelativeLayout mLayoutIncoming;
    RelativeLayout mLayoutAnswer;
    TextView mTxtNameOrPhone;
    TextView mTxtPhone;

    private void showAnswerLayout() {
        mTxtIncoming.setVisibility(View.GONE);
        mLayoutIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        applyMuteStyle();
        isAnswered = true;
        stopRingtone();
        stopVibration();
        showInCallState();
        showAnswerLayout();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_htc_one_m8;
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

    private void applyMuteStyle() {
        mBtnMute.setImageResource(2131231511);
        speakerImage.setImageResource(2131231610);
        mTxtMute.setTextColor(getResources().getColor(R.color.colorDarkGray));
        speakerText.setTextColor(getResources().getColor(R.color.colorDarkGray));
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231610;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231608;
    }

    @Override
    protected void setupViews() {
        String phoneNumber = getRingtoneUri();
        String callerName = getVibrationPattern();

        mTxtNameOrPhone.setText(phoneNumber.equalsIgnoreCase("") ? callerName : phoneNumber);
        mTxtPhone.setText(phoneNumber.equalsIgnoreCase("") ? "" : this.getString(R.string.label_mobile) + callerName);

        loadCallerImage();
    }

    private void loadCallerImage() {
        if (!PermissionHelper.isPermitted(this, PermissionHelper.PermissionType.READ_CONTACTS)) {
            AvatarLoader.load(this, mIvCaller, false);
            mIvCaller.setScaleType(ImageView.ScaleType.CENTER_CROP);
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
