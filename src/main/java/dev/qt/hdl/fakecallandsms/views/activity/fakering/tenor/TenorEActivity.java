/*
 * Shows a full-screen incoming-call theme with a vertical swipe button and an imgEnd view whose
 * handler, endClick, calls endCall. setupViews fills the caller lines from the base class's name,
 * phone and user id, loads the avatar and attaches a CallPhoneListener to the swipe button.
 * onPrepare then switches to the answered state: it marks the call active, stops the ringtone,
 * vibration and timeout timer, hides the incoming controls and starts the call.
 * TenorEActivity_ViewBinding assigns the view fields, so they must be bound before setupViews or
 * onPrepare runs.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.tenor;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

import app.core.common.shared.utils.AvatarLoader;
import app.core.common.shared.utils.PermissionHelper;

public class TenorEActivity extends BaseThemeActivity {
    ImageView mIvCaller;
    ConstraintLayout mLayoutAnswer;
    TextView mTxtNameOrPhone;
    TextView mTxtPhone;
    ImageView mImgReplyMessage;
    SwipeVerticalButton mSwipeVerticalButton;
    ImageView mImgLight;
    TextView mTxtSim;

    /**
     * Loads the caller image into mIvCaller only when PermissionHelper reports the AVATAR
     * permission as not granted.
     */
    private void loadCallerAvatar() {
        if (!PermissionHelper.isGranted(this, PermissionHelper.PermissionType.AVATAR))
            AvatarLoader.loadCallerImage(this, mIvCaller, false);
    }

    private void bindSwipeListener() {
        mSwipeVerticalButton.setOnCallPhoneListener(new CallPhoneListener(this));
    }

    private void showAnsweredState() {
        mTxtSim.setText(getString(R.string.label_idea) + getUserId());
        mTxtPhone.setVisibility(View.GONE);
        mImgReplyMessage.setVisibility(View.GONE);
        mSwipeVerticalButton.setVisibility(View.GONE);
        mIvCaller.setVisibility(View.VISIBLE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
        mImgLight.setVisibility(View.VISIBLE);
    }

    @Override
    protected void onPrepare() {
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTxtNameOrPhone.getLayoutParams();
        params.topMargin = 15;
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        // showAnsweredState makes mChronometer visible before startCall runs.
        showAnsweredState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_10or_e;
    }

    @Override
    protected void setupViews() {
        String name = getCallerName();
        String phone = getCallerPhone();
        String id = getUserId();

        // An empty name puts the phone number on the top line, and the second line then shows the
        // user id. With name "Ann" and phone "123", the lines read "Ann" and the label_mobile text
        // followed by "123". A null name throws at equalsIgnoreCase.
        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        mTxtPhone.setText(!name.equalsIgnoreCase("") ? getString(R.string.label_mobile) + phone : id);

        loadCallerAvatar();
        bindSwipeListener();

        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231626;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231625;
    }

    public void endClick() {
        endCall();
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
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
