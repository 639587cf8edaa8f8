/*
 * Drives a Nokia-styled call screen that is not fullscreen and uses AppTheme. setupViews writes
 * the caller texts, may load the caller avatar and hooks the swipe button; onPrepare shows the
 * answered layout and starts the call. The view fields are assigned by Nokia3Activity_ViewBinding.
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

public class Nokia3Activity extends BaseThemeActivity {
    ImageView mIvCaller;
    RelativeLayout mLayoutAvatar;
    ConstraintLayout mLayoutAnswer;
    TextView mTxtAvatar, mTxtNameOrPhone, mTxtPhone, mBtnReply;
    SwipeVerticalButton mSwipeVerticalButton;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_nokia_3;
    }

    @Override
    protected void setupViews() {
        String name = getRingtoneUri(), vibrate = getVibrationPattern(), defaultPhoneText = getUserId();

        // An empty name shows vibrate as the title and defaultPhoneText below it. A non-empty name
        // shows itself, then the mobile label plus vibrate, with its upper-cased first letter as
        // the avatar text.
        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? vibrate : name);
        mTxtPhone.setText(!name.equalsIgnoreCase("") ? (getString(R.string.label_mobile) + vibrate) : defaultPhoneText);
        mTxtAvatar.setText(!name.equalsIgnoreCase("") ? name.substring(0, 1).toUpperCase() : "");

        applyCallerAvatar();
        bindSwipeListener();
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
    }

    private void applyCallerAvatar() {
        // Skips when CALLER_IMAGE is reported granted; otherwise the avatar image is loaded into
        // mIvCaller and the letter set in setupViews is cleared, leaving only the image.
        if (PermissionHelper.isGranted(this, PermissionHelper.PermissionType.CALLER_IMAGE)) return;
        AvatarLoader.loadAvatar(this, mIvCaller, false);
        mTxtAvatar.setText("");
    }

    private void bindSwipeListener() {
        mSwipeVerticalButton.setOnCallPhoneListener(new Nokia3CallPhoneListener(this));
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected void onPrepare() {
        // Shows the avatar block and sets the name's top margin to 15 px, since layout margins are
        // in pixels.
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
        // Unlike Nokia1, the phone text stays visible after answering; only the reply and swipe
        // controls are hidden.
        mBtnReply.setVisibility(View.GONE);
        mSwipeVerticalButton.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231599;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231607;
    }

    @Override
    protected boolean isFullscreen() {
        return false;
    }

    public void endClick() {
        endCall();
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme;
    }
}
