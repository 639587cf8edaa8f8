/*
 * Shows a Motorola Z2 Play-styled incoming call screen on top of BaseThemeActivity, using the same
 * swipe-to-answer flow as the G Play screen with a colorBlue6 placeholder fill and a
 * MotorolaZ2CallListener. setupViews writes the caller lines and initial, sets the avatar image,
 * restyles for the caller image when the permission allows and attaches the swipe listener.
 * onPrepare reveals the avatar block and moves the name line, then stops ringing, vibration and
 * the timeout. It then hides the incoming controls, shows the chronometer and answer layout, and
 * starts the call. endClick ends the call.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.motorola;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

import app.base.common.core.utils.AvatarLoader;
import app.base.common.core.utils.PermissionHelper;

public class MotorolaZ2PlayActivity extends BaseThemeActivity {
    ImageView mIvCaller;

    RelativeLayout mLayoutAvatar;

    TextView mTxtAvatar;

    ConstraintLayout mLayoutAnswer;

    TextView mTxtNameOrPhone;

    TextView mTxtPhone;

    ImageView mImgReplyMessage;

    SwipeVerticalButton mSwipeVerticalButton;

    TextView mTxtCallFrom;

    ImageView mImgBackground;

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_motorola_z2_play;
    }

    @Override
    protected void setupViews() {
        String nameCaller = getRingtoneUri();
        // Spaces in the number are kept here.
        String numberCaller = getVibrationPattern();
        String userId = getUserId();

        mTxtNameOrPhone.setText(nameCaller.equalsIgnoreCase("") ? numberCaller : nameCaller);
        // An empty name puts the number on top and getUserId() below. Otherwise the name is shown
        // over R.string.label_mobile plus the number.
        mTxtPhone.setText(nameCaller.equalsIgnoreCase("") ? userId : (getString(R.string.label_mobile) + numberCaller));

        // The upper-cased first character of the name becomes the initial, so "zoe" gives "Z". The
        // empty check keeps substring(0, 1) off an empty string.
        mTxtAvatar.setText(nameCaller.equalsIgnoreCase("") ? "" : nameCaller.substring(0, 1).toUpperCase());

        // The ic_caller_10or drawable is used when there is no name. With a name, the colorBlue6
        // resource is set as a plain-color image.
        mIvCaller.setImageResource(nameCaller.equalsIgnoreCase("") ? R.drawable.ic_caller_10or : R.color.colorBlue6);

        setupCallerAppearance();
        bindCallListener();

        // Only imgEnd gets the base class's borderless background treatment.
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
    }

    private void setupCallerAppearance() {
        // Without the permission, the text keeps its layout colors and mImgBackground is not
        // loaded.
        boolean noPermission = PermissionHelper.isDenied(this, PermissionHelper.PermissionType.CALLER_IMAGE);
        if (noPermission) {
            return;
        }
        mTxtCallFrom.setTextColor(getResources().getColor(R.color.colorGray10));
        mTxtPhone.setTextColor(getResources().getColor(R.color.colorGray10));
        AvatarLoader.load(this, mImgBackground, true);
    }

    private void bindCallListener() {
        mSwipeVerticalButton.setOnCallPhoneListener(new MotorolaZ2CallListener(this));
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231626;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231625;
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
    protected void onPrepare() {
        mLayoutAvatar.setVisibility(View.VISIBLE);
        // The cast requires a ConstraintLayout parent and throws ClassCastException otherwise. The
        // margin is 15 pixels, set on the existing params.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTxtNameOrPhone.getLayoutParams();
        params.topMargin = 15;

        // The call is marked active and media and timeout are stopped before the layout swap, and
        // startCall runs last.
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredLayout();
        startCall();
    }

    private void showAnsweredLayout() {
        // The secondary line, the call-from text, the reply icon and the swipe button are hidden,
        // and the chronometer and answer layout appear.
        mTxtPhone.setVisibility(View.GONE);
        mTxtCallFrom.setVisibility(View.GONE);
        mImgReplyMessage.setVisibility(View.GONE);
        mSwipeVerticalButton.setVisibility(View.GONE);

        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    public void endClick() {
        endCall();
    }
}
