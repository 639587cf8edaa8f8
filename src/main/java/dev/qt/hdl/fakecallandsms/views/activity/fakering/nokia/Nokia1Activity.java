/*
 * Drives a Nokia-styled fullscreen call screen. setupViews writes the caller texts and avatar,
 * applies gray styling and hooks the swipe button; onPrepare turns the screen into its answered
 * state and starts the call. The view fields are assigned by Nokia1Activity_ViewBinding, and
 * endClick passes the end button on to endCall.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.nokia;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

import app.core.common.shared.utils.AvatarLoader;
import app.core.common.shared.utils.PermissionHelper;

public class Nokia1Activity extends BaseThemeActivity {
    ImageView mIvCaller, mImgBackground;
    RelativeLayout mLayoutAvatar;
    ConstraintLayout mLayoutAnswer;
    TextView mTxtAvatar, mTxtNameOrPhone, mTxtPhone, mBtnReply, mTxtCallFrom;
    SwipeVerticalButton mSwipeVerticalButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_nokia1;
    }

    @Override
    protected void setupViews() {
        // name must not be null, as equalsIgnoreCase is called on it. An empty name shows vibrate
        // as the title and defaultPhoneText as the second line; otherwise the title is name and
        // the second line is the mobile label followed by vibrate.
        String name = getRingtoneUri(), vibrate = getVibrationPattern(), defaultPhoneText = getUserId();

        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? vibrate : name);
        mTxtPhone.setText(!name.equalsIgnoreCase("") ? (getString(R.string.label_mobile) + vibrate) : defaultPhoneText);
        // substring(0, 1) runs only for a non-empty name, so "delta" gives "D" and an empty name
        // gives no letter; the caller image likewise switches between a drawable and a color.
        mTxtAvatar.setText(name.equalsIgnoreCase("") ? "" : name.substring(0, 1).toUpperCase());
        mIvCaller.setImageResource(name.equalsIgnoreCase("") ? R.drawable.ic_caller_sony_e6833 : R.color.colorSoftRed);

        applyThemeColors();
        bindSwipeListener();
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
    }

    private void applyThemeColors() {
        // Returns before any styling when CALLER_IMAGE is reported granted; otherwise the avatar
        // fills the background image and three views take gray colors.
        if (PermissionHelper.isGranted(this, PermissionHelper.PermissionType.CALLER_IMAGE)) return;
        AvatarLoader.loadAvatar(this, mImgBackground, true);
        mTxtCallFrom.setTextColor(getResources().getColor(R.color.colorGray10));
        mTxtPhone.setTextColor(getResources().getColor(R.color.colorGray10));
        mSwipeVerticalButton.setColors(getResources().getColor(R.color.colorGrayCyan));
    }

    private void bindSwipeListener() {
        mSwipeVerticalButton.setOnCallPhoneListener(new Nokia1CallPhoneListener(this));
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected void onPrepare() {
        // Shows the avatar block and sets the name's top margin to 15, a pixel value because
        // layout margins are in pixels.
        mLayoutAvatar.setVisibility(View.VISIBLE);
        ((ConstraintLayout.LayoutParams) mTxtNameOrPhone.getLayoutParams()).topMargin = 15;

        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();

        showAnsweredState();
        startCall();
    }

    private void showAnsweredState() {
        // Unlike Nokia3, the phone and call-from texts are hidden as well; mChronometer is not
        // declared here, so it is inherited from the base activity.
        mTxtPhone.setVisibility(View.GONE);
        mTxtCallFrom.setVisibility(View.GONE);
        mBtnReply.setVisibility(View.GONE);
        mSwipeVerticalButton.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231626;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231603;
    }

    public void endClick() {
        endCall();
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }
}
