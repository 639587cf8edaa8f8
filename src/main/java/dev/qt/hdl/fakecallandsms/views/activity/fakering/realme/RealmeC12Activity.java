/*
 * Shows a Realme-style incoming call whose answer, reject, other and arrow buttons bounce until
 * the call is answered. setupViews fills the name and second line, starts the intro animation and
 * loads the background. touchAnswer and touchReject act on ACTION_DOWN. Answering runs onPrepare,
 * which sets callActive, stops the bouncing, ringtone, vibration and timeout, hides the buttons,
 * reloads the background together with the avatar, and calls startCall. Rejecting calls
 * declineCall.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.realme;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;
import androidx.core.content.ContextCompat;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

import dev.qt.hdl.fakecallandsms.utils.AnimationHelper;
import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;

public class RealmeC12Activity extends BaseThemeActivity {
    ImageView mIvBackground, mIvAvatar;
    ConstraintLayout mContainer;
    TextView mTxtNameOrPhone, mTxtCountry, mTxtVideoCall;
    ImageView mBtnEndCall;
    BouncingButton mBtnReject, mBtnAnswer, mBtnOther, mBtnArrow;
    ConstraintLayout mLayoutAnswer;

    private void startIntroAnimation() {
        // On API 21 and above, the container reveal runs first and starts the bounce through its
        // callback; on older versions the bounce starts at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimationHelper.revealView(mContainer, this::animateButtonsBouncing);
        } else {
            animateButtonsBouncing();
        }
    }

    private void animateButtonsBouncing() {
        // The arrow slides up first. Only in its completion callback do the other three buttons
        // slide up and then bounce, each one posted through its own view's message queue.
        mBtnArrow.slideUp(() -> {
            mBtnAnswer.post(() -> mBtnAnswer.slideUp(() -> mBtnAnswer.animateTranslationY(true, 50L, 1500L, 0, AvatarLoader.getDimension(RealmeC12Activity.this, R.dimen.btn_answer_bouncing), 20, 0)));
            // Reject and other use 100 and 10 where answer and arrow use 50 and 20, and both take
            // the btn_reject_bouncing dimension.
            mBtnReject.post(() -> mBtnReject.slideUp(() -> mBtnReject.animateTranslationY(true, 100L, 1500L, 0, AvatarLoader.getDimension(RealmeC12Activity.this, R.dimen.btn_reject_bouncing), 10, 0)));
            mBtnOther.post(() -> mBtnOther.slideUp(() -> mBtnOther.animateTranslationY(true, 100L, 1500L, 0, AvatarLoader.getDimension(RealmeC12Activity.this, R.dimen.btn_reject_bouncing), 10, 0)));
            mBtnArrow.animateTranslationY(true, 50L, 1500L, 0, AvatarLoader.getDimension(RealmeC12Activity.this, R.dimen.btn_arrow_bouncing), 20, 0);
        });
    }

    private void stopBouncing() {
        // Cancels the four animations started in animateButtonsBouncing; onPrepare calls this
        // before showAnsweredUi hides the buttons.
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnOther.cancelAnimation();
        mBtnReject.cancelAnimation();
    }

    private void showAnsweredUi() {
        mBtnEndCall.setImageResource(2131231377);
        mTxtVideoCall.setTextColor(ContextCompat.getColor(this, R.color.colorWhite));
        // Reloads the background with true; because onPrepare sets callActive first, this call
        // also loads the avatar into mIvAvatar.
        setBackgroundBlurred(true);
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnOther.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    /**
     * Does nothing unless PermissionHelper.check returns false. The avatar view is filled only
     * while callActive is true, so the call from setupViews fills the avatar only if callActive is
     * already set.
     */
    private void setBackgroundBlurred(Boolean isFirst) {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_IMAGE)) {
            AvatarLoader.loadAvatar(this, mIvBackground, isFirst);
            if (callActive) {
                AvatarLoader.loadAvatar(this, mIvAvatar, false);
            }
        }
    }

    @Override
    protected void onPrepare() {
        callActive = true;
        stopBouncing();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredUi();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_realme_c12;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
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
    protected void setupViews() {
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
        final String ringtoneUri = getRingtoneUri(), phoneNumber = getVibrationPattern(), deviceId = getUserId();
        final String nameUser = ringtoneUri;
        mTxtNameOrPhone.setText(nameUser.equalsIgnoreCase("") ? phoneNumber : nameUser);
        // With a name, the second line joins the number and the getUserId value with a space, so
        // "0123" and "X" give "0123 X". With an empty name, the title is the number and the second
        // line is only the getUserId value.
        mTxtCountry.setText(!nameUser.equalsIgnoreCase("") ? phoneNumber + " " + deviceId : deviceId);
        startIntroAnimation();
        setBackgroundBlurred(false);
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231637;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231636;
    }

    public void endClick() {
        endCall();
    }

    /**
     * Acts only on ACTION_DOWN and returns true to consume that event; every other action returns
     * false. Each ACTION_DOWN runs onPrepare again.
     */
    public boolean touchAnswer(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }
        return false;
    }

    public boolean touchReject(MotionEvent event) {
        // Follows the same ACTION_DOWN rule as touchAnswer but leads to declineCall.
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }
        return false;
    }
}
