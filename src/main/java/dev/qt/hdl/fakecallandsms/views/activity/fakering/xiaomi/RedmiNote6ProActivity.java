/*
 * Shows a full-screen incoming-call screen in the Xiaomi Redmi Note 6 Pro style on top of
 * BaseThemeActivity, with arrow, answer and reject buttons and a caller image that can fill the
 * background. setupViews reads deviceModel, fills the caller lines, reveals the container, places
 * the avatar as background or caller image, and schedules the reply-with-message text. The first
 * touch on answer runs onPrepare, which sets callActive, stops the bounces, ringing and timeout,
 * and recolours the text and moves the avatar while it shows the in-call layout. callActive is
 * shared with the delayed reply task, which checks it before showing the text.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.xiaomi;

import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

import app.core.common.ui.utils.AnimationHelper;
import app.core.common.ui.utils.AvatarLoader;
import app.core.common.ui.utils.PermissionHelper;

/**
 * Phone Theme: Xiaomi Redmi Note 6 Pro
 */

public class RedmiNote6ProActivity extends BaseThemeActivity {

    /**
     * Empty until setupViews stores getAppVersion() in it; setupBackground compares it with the
     * device_xiaomi_note9_pro_max string.
     */
    private String deviceModel = "";

    ImageView mIvCaller;

    ImageView mIvBackground;

    ConstraintLayout mContainer;

    ConstraintLayout mLayoutAnswer;

    BouncingButton mBtnReject;

    BouncingButton mBtnArrow;

    BouncingButton mBtnAnswer;

    TextView mTxtNameOrPhone;

    TextView mTxtCountry;

    TextView mTxtReplyWithMsg;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_xiaomi_note6_pro;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected void setupViews() {
        // Must be set before setupBackground runs, because that method reads deviceModel.
        deviceModel = getAppVersion();

        applyBorderlessBackgrounds(findViewById(R.id.imgEnd), speakerImage);

        // Initial State
        final String name = getRingtoneUri();
        final String phone = getVibrationPattern();
        final String country = getUserId();
        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        mTxtCountry.setText(name.equalsIgnoreCase("") ? country : phone + " | " + country);

        startEntranceAnimation();
        setupBackground();
        // new Handler() binds to the calling thread's Looper; after 2000 ms the reply text appears
        // only if onPrepare has not yet set callActive, so an early answer keeps it hidden.
        new Handler().postDelayed(() -> {
            if(!callActive){
                mTxtReplyWithMsg.setVisibility(View.VISIBLE);
            }
        }, 2000);
    }

    /**
     * Called only from showConnectedState: on answer the avatar moves from the full background
     * into mIvCaller, with the same inverted permission test as setupBackground.
     */
    private void setupAvatar() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
            mIvBackground.setVisibility(View.GONE);
        }
    }

    private void setupBackground() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.AVATAR)) {
            // A case-insensitive match with the note9 pro max string loads the avatar into
            // mIvCaller and hides the background, leaving mIvCaller's layout visibility as it is;
            // any other deviceModel, including the empty default, fills the background image.
            if(deviceModel.equalsIgnoreCase(getString(R.string.device_xiaomi_note9_pro_max))){
                AvatarLoader.loadAvatar(this, mIvCaller, false);
                mIvBackground.setVisibility(View.GONE);
            }else{
                AvatarLoader.loadAvatar(this, mIvBackground, false);
                mIvBackground.setVisibility(View.VISIBLE);
            }
        }
    }

    private void startEntranceAnimation() {
        // On API 21 and up the buttons wait for revealView's callback; older devices start them at
        // once.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // lollipop and higher...
            AnimationHelper.revealView(mContainer, this::startBouncingButtons);
        } else {
            // below lollipop...
            startBouncingButtons();
        }
    }

    private void startBouncingButtons() {
        // The answer button is posted after the arrow's slide-up ends, then slides up and starts
        // its bounce when that slide ends.
        mBtnArrow.slideUp(() -> {
            mBtnAnswer.post(() -> mBtnAnswer.slideUp(() -> {
                mBtnAnswer.animateTranslationY(true,50,1500,0.0f, AvatarLoader.getDimension(this, R.dimen.btn_answer_bouncing),20f,0.0f);
            }));
            // Reject neither slides nor bounces here; it only becomes visible once the arrow has
            // slid up, yet stopBouncingButtons still cancels its animation.
            mBtnReject.setVisibility(View.VISIBLE);
            mBtnArrow.animateTranslationY(true,50,1500,0.0f, AvatarLoader.getDimension(this, R.dimen.btn_arrow_bouncing),20f,0.0f);
        });
    }

    private void stopBouncingButtons() {
        // Cancels the three loops before they are hidden.
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnReject.cancelAnimation();
    }

    private void showConnectedState() {
        // The caller lines turn colorBlue15 for the in-call screen, and setupAvatar may swap the
        // background for the round caller image.
        mTxtNameOrPhone.setTextColor(ContextCompat.getColor(this, R.color.colorBlue15));
        mTxtCountry.setTextColor(ContextCompat.getColor(this, R.color.colorBlue15));
        setupAvatar();
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);
        // The reply text is hidden too, whether or not the 2000 ms task had shown it.
        mTxtReplyWithMsg.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getSpeakerOnResId() {
        // Speaker image ids are fixed integer literals, not R constants.
        return 2131231646;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231643;
    }

    public boolean touchAnswer(MotionEvent motionEvent) {
        // Answers on touch down and consumes it; any other action returns false.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }
        return false;
    }

    public boolean touchReject(MotionEvent motionEvent) {
        // Declines on the first touch down.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }
        return false;
    }

    public void endClick() {
        // Called through the imgEnd click listener from the binding.
        endCall();
    }

    @Override
    protected void onPrepare() {
        // callActive goes first so that the pending reply-text task sees the call as answered.
        callActive = true;
        stopBouncingButtons();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showConnectedState();
        startCall();
    }

    /**
     * Full screen, no ads, for this theme.
     */
    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }
}
