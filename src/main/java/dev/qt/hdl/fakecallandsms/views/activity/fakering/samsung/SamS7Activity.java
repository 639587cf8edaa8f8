/*
 * Shows another variant of the fake incoming-call screen with animated answer and end icons.
 * Answering and rejecting happen on the first touch rather than on a click. setupViews reads
 * deviceModel, fills the name and number texts, starts the icon animations and may show avatars. A
 * match against device_ss_j2 changes the phone text, hides the SIM icons, capitalises the reject
 * text and picks which avatar view shows. adjustCallerLayout reads deviceModel, so setupViews must
 * set it first. onPrepare stops the ringing, swaps to the answered panel and calls startCall.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import core.app.common.base.utils.AvatarLoader;
import core.app.common.base.utils.PermissionHelper;
import core.app.common.base.utils.PermissionHelper.PermissionType;

public class SamS7Activity extends BaseThemeActivity {

    ImageView mIvAnimAnswer;
    ImageView mIvAnimEnd;
    LinearLayout mLayoutIncoming;
    LinearLayout mLayoutAnswerCall;
    LinearLayout mLayoutAnswerCallSlide;
    LinearLayout mLayoutAnswerTop;
    TextView mTvName;
    TextView mTvNameAnswer;
    TextView mTvPhone;
    TextView mTvPhoneAnswer;
    ImageView mIvCaller;
    ImageView mIvCallerAnswer;
    View mViewSIM;
    View mViewSIMAnswer;
    TextView mTxtRejectMsg;

    LinearLayout mLayoutInfoCaller;
    ImageView mImgCallerAvatar;

    /**
     * This is set from getAppVersion at the start of setupViews and compared against device_ss_j2
     * both there and in adjustCallerLayout. It is null until setupViews runs.
     */
    private String deviceModel;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_ss_s7;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231599;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231607;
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
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected void setupViews() {
        deviceModel = getAppVersion();

        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);

        String userPhone = getUserId();
        String userName = getRingtoneUri();
        String userPattern = getVibrationPattern().replace(" ", "");

        // This applies the same name and phone fallback as the other themes: with a name, the
        // stripped pattern becomes the phone; with an empty name, the pattern becomes the name.
        if (!userName.equalsIgnoreCase("")) userPhone = userPattern;
        if (userName.equalsIgnoreCase("")) userName = userPattern;

        mTvName.setText(userName);

        // The comparison with the device_ss_j2 string ignores case. On a match both phone lines
        // read, for example, "Mobile 5550100", the SIM views are hidden and the
        // reject-with-message text is shown in capitals. Otherwise the bare number is shown.
        if (deviceModel.equalsIgnoreCase(getString(R.string.device_ss_j2))) {
            mTvPhone.setText("Mobile " + userPhone);
            mTvPhoneAnswer.setText("Mobile " + userPhone);

            mViewSIM.setVisibility(View.GONE);
            mViewSIMAnswer.setVisibility(View.GONE);
            mTxtRejectMsg.setAllCaps(true);
        } else {
            mTvPhone.setText(userPhone);
            mTvPhoneAnswer.setText(userPhone);
        }

        mTvNameAnswer.setText(userName);

        // The drawable must be an animation-list; the cast to AnimationDrawable throws
        // ClassCastException otherwise, and start() begins playing its frames.
        mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_s7);
        ((AnimationDrawable) mIvAnimAnswer.getBackground()).start();

        mIvAnimEnd.setBackgroundResource(R.drawable.ic_call_end_ss_s7);
        ((AnimationDrawable) mIvAnimEnd.getBackground()).start();

        adjustCallerLayout();
    }

    private void adjustCallerLayout() {
        // All three image views receive the avatar; the device model decides only which of
        // mIvCaller and mImgCallerAvatar is visible.
        if (!PermissionHelper.isEnabled(this, PermissionType.DEFAULT_AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            AvatarLoader.loadAvatar(this, mIvCallerAnswer, false);
            AvatarLoader.loadAvatar(this, mImgCallerAvatar, false);
            mIvCallerAnswer.setVisibility(View.VISIBLE);

            // The J2 theme shows its own avatar view; the others pin the caller info to the bottom
            if (deviceModel.equalsIgnoreCase(getString(R.string.device_ss_j2))) {
                mImgCallerAvatar.setVisibility(View.VISIBLE);
                mIvCaller.setVisibility(View.GONE);
            } else {
                mIvCaller.setVisibility(View.VISIBLE);
                mImgCallerAvatar.setVisibility(View.GONE);
                RelativeLayout.LayoutParams params = new RelativeLayout.LayoutParams(RelativeLayout.LayoutParams.MATCH_PARENT, RelativeLayout.LayoutParams.WRAP_CONTENT);
                params.addRule(RelativeLayout.ALIGN_PARENT_BOTTOM);
                // This margin is in pixels, so the gap depends on screen density.
                params.bottomMargin = 70;
                mLayoutInfoCaller.setLayoutParams(params);
            }
        }
    }

    @Override
    protected void onPrepare() {
        // Vibration, the timeout timer and the ringtone are stopped, and callActive is set, before
        // the panels swap and startCall runs.
        stopVibration(); callActive = true;
        cancelTimeoutTimer();
        stopRingtone();

        // This is a third of the screen height, truncated, so a 1920 px screen gives 640 px.
        LinearLayout.LayoutParams params = new LinearLayout.LayoutParams(LinearLayout.LayoutParams.MATCH_PARENT,
                                                                         AvatarLoader.getScreenHeight(this) / 3);
        mLayoutAnswerTop.setLayoutParams(params);
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswerCall.setVisibility(View.VISIBLE);
        mLayoutAnswerCallSlide.setVisibility(View.VISIBLE);
        mLayoutAnswerCallSlide.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_up));

        startCall();
    }

    /**
     * The call is answered on ACTION_DOWN, as soon as the finger touches, not on release.
     * Returning true consumes the press; every other action returns false and is left unhandled
     * here.
     */
    public boolean touchAnswer(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }
        return false;
    }

    /**
     * This mirrors touchAnswer: declineCall runs on the first touch and only ACTION_DOWN is
     * consumed.
     */
    public boolean touchReject(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }
        return false;
    }

    public void endCallClick() {
        endCall();
    }
}
