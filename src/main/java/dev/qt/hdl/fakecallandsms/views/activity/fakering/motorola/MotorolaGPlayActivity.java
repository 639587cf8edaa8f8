/*
 * Shows a Motorola G Play-styled incoming call screen on top of BaseThemeActivity, answered by a
 * vertical swipe button rather than a tap button. setupViews writes the name-or-number line, the
 * secondary line, a one-letter initial and a placeholder avatar. It restyles for the caller image
 * when permitted and attaches a MotorolaGPlayCallListener to the swipe button. onPrepare reveals
 * the avatar block and moves the name line, then stops ringing, vibration and the timeout, swaps
 * the incoming controls for the chronometer and answer layout, and starts the call. endClick,
 * wired to imgEnd by the view binding, ends the call.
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

public class MotorolaGPlayActivity extends BaseThemeActivity {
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
        return R.layout.activity_theme_motorola_g_play;
    }

    @Override
    protected void setupViews() {
        String nameCaller = getRingtoneUri();
        // Unlike the LG screens, the number keeps its spaces here.
        String numberCaller = getVibrationPattern();
        String userId = getUserId();

        mTxtNameOrPhone.setText(nameCaller.equalsIgnoreCase("") ? numberCaller : nameCaller);
        // An empty name puts the number on top and getUserId() below. Otherwise the name is on top
        // and R.string.label_mobile plus the number is below.
        mTxtPhone.setText(nameCaller.equalsIgnoreCase("") ? userId : (getString(R.string.label_mobile) + numberCaller));

        // The initial is the first character upper-cased, so "anna" gives "A". The empty-name
        // check also keeps substring(0, 1) from running on an empty string, where it would throw.
        mTxtAvatar.setText(nameCaller.equalsIgnoreCase("") ? "" : nameCaller.substring(0, 1).toUpperCase());

        // With no name, the avatar shows R.drawable.ic_caller_10or. With a name, a color resource
        // is set as the image, which gives a plain light_blue_A700 fill.
        mIvCaller.setImageResource(nameCaller.equalsIgnoreCase("") ? R.drawable.ic_caller_10or : R.color.light_blue_A700);

        setupCallerAppearance();
        bindCallListener();

        // Only imgEnd is passed to the base class's applyBorderlessBackgrounds.
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
    }

    private void setupCallerAppearance() {
        // When the permission is denied, the gray text colors and the background image are all
        // skipped. Only with permission does mImgBackground get the caller image and both text
        // lines turn colorGray10.
        boolean noPermission = PermissionHelper.isDenied(this, PermissionHelper.PermissionType.CALLER_IMAGE);
        if (noPermission) {
            return;
        }
        mTxtCallFrom.setTextColor(getResources().getColor(R.color.colorGray10));
        mTxtPhone.setTextColor(getResources().getColor(R.color.colorGray10));
        AvatarLoader.load(this, mImgBackground, true);
    }

    private void bindCallListener() {
        mSwipeVerticalButton.setOnCallPhoneListener(new MotorolaGPlayCallListener(this));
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
        // The cast requires mTxtNameOrPhone to sit directly in a ConstraintLayout, or it throws
        // ClassCastException. The margin of 15 is in pixels and is written into the view's
        // existing params object.
        ConstraintLayout.LayoutParams params = (ConstraintLayout.LayoutParams) mTxtNameOrPhone.getLayoutParams();
        params.topMargin = 15;

        // The call is marked active, then ringtone, vibration and timeout are stopped, the views
        // are swapped, and startCall runs last.
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredLayout();
        startCall();
    }

    private void showAnsweredLayout() {
        // The secondary line, the call-from text, the reply icon and the swipe button are hidden,
        // and the chronometer and answer layout take their place.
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
