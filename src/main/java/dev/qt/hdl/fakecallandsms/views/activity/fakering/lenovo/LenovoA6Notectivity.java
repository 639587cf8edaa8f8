package dev.qt.hdl.fakecallandsms.views.activity.fakering.lenovo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

import app.core.common.shared.utils.PermissionHelper;
import app.core.common.shared.utils.AvatarLoader;

/**
 * Incoming-call screen for the Lenovo A6 Note theme. The swipe button gets a CallPhoneListener in
 * setupViews, and the imgEnd click is wired by the view binding.
 */
public class LenovoA6Notectivity extends BaseThemeActivity {

    ImageView mIvCaller;
    RelativeLayout mLayoutAvatar;
    TextView mTxtAvatar;
    ConstraintLayout mLayoutAnswer;
    TextView mTxtNameOrPhone;
    TextView mTxtPhone;
    TextView mBtnReply;
    SwipeVerticalButton mSwipeVerticalButton;
    TextView mTxtCallFrom;
    ImageView mImgBackground;

    @Override
    protected void onPrepare() {
        mLayoutAvatar.setVisibility(View.VISIBLE);
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTxtNameOrPhone.getLayoutParams();
        // LayoutParams margins are in pixels, so this is 15 px, not 15 dp.
        params.topMargin = 15;
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_lenovo_a6_note;
    }

    @Override
    protected void setupViews() {
        String address = getRingtoneUri();
        String phoneNumber = getVibrationPattern();
        String caller = getUserId();
        // An empty getRingtoneUri value makes the getVibrationPattern number the title and puts
        // getUserId on the second line. Otherwise the number gets the label_mobile prefix.
        mTxtNameOrPhone.setText(address.equalsIgnoreCase("") ? phoneNumber : address);
        mTxtPhone.setText(address.equalsIgnoreCase("") ? caller : (getString(R.string.label_mobile) + phoneNumber));
        // substring(0, 1) is reached only for a non-empty value, so it cannot go out of range. For
        // example, "office" becomes "O".
        mTxtAvatar.setText(address.equalsIgnoreCase("") ? "" : (address.substring(0, 1).toUpperCase()));
        // An empty value shows the caller drawable. Otherwise a colour resource is set as the
        // image.
        mIvCaller.setImageResource(address.equalsIgnoreCase("") ? R.drawable.ic_caller_sony_e6833 : R.color.colorSoftRed);
        applyColorTheme();
        bindCallListener();
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
    }

    /**
     * Runs only when the CONTACTS permission check fails. It then loads the avatar into the
     * background (flag true) and switches the texts and swipe colours to gray tones. Otherwise the
     * layout colours stay.
     */
    private void applyColorTheme() {
        if (!PermissionHelper.hasPermission(this, PermissionHelper.PermissionType.CONTACTS)) {
            AvatarLoader.load(this, mImgBackground, true);
            mTxtCallFrom.setTextColor(getResources().getColor(R.color.colorGray10));
            mTxtPhone.setTextColor(getResources().getColor(R.color.colorGray10));
            mSwipeVerticalButton.setColors(getResources().getColor(R.color.colorGrayCyan));
        }
    }

    private void bindCallListener() {
        mSwipeVerticalButton.setOnCallPhoneListener(new CallPhoneListener(this));
    }

    /**
     * Hides every incoming-call control and shows the base-class chronometer and the answer
     * layout.
     */
    private void showAnsweredState() {
        mTxtPhone.setVisibility(View.GONE);
        mTxtCallFrom.setVisibility(View.GONE);
        mBtnReply.setVisibility(View.GONE);
        mSwipeVerticalButton.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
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
    protected int getSpeakerOnResId() {
        return 2131231628;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231627;
    }

    public void endClick() {
        endCall();
    }

}
