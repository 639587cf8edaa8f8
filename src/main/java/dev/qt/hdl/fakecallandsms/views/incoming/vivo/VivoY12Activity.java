package dev.qt.hdl.fakecallandsms.views.activity.fakering.vivo;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

import app.core.common.shared.utils.AnimationHelper;
import app.core.common.shared.utils.AvatarLoader;
import app.core.common.shared.utils.PermissionHelper;

/**
 * Incoming-call screen with bouncing answer, reject, other and arrow buttons. Answer and reject
 * react to the first touch down, not to a swipe or a click.
 */
public class VivoY12Activity extends BaseThemeActivity {
    ConstraintLayout mContainer;
    ImageView mIvBackground;
    ImageView mIvMore;
    TextView mTxtNameOrPhone;
    TextView mTxtCountry;
    TextView mTxtAvatarName;
    TextView mTxtIncoming;
    BouncingButton mBtnReject;
    BouncingButton mBtnOther;
    BouncingButton mBtnArrow;
    BouncingButton mBtnAnswer;
    ConstraintLayout mLayoutAnswer;

    /**
     * The reveal is used only on API 21 and above. On either path the bouncing animation starts
     * once, after the reveal on newer devices.
     */
    private void initBackground() {
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
            AnimationHelper.revealView(mContainer, this::startBouncingAnimation);
        else
            startBouncingAnimation();
    }

    private void startBouncingAnimation() {
        // Both values are in milliseconds.
        final long ANIMATION_DURATION = 1500L, ANIMATION_DELAY = 50L;
        // The arrow slides up first, and the other buttons start from its completion callback.
        // post queues each start on that button's message queue. Answer bounces after 50 ms,
        // reject and other after 100 ms (ANIMATION_DELAY * 2), and each lasts 1500 ms.
        mBtnArrow.slideUp(() -> {
            mBtnAnswer.post(() -> mBtnAnswer.slideUp(() -> mBtnAnswer.animateTranslationY(true, ANIMATION_DELAY, ANIMATION_DURATION,
                    0, AvatarLoader.getDimension(this, R.dimen.btn_answer_bouncing), 20, 0)));
            mBtnReject.post(() -> mBtnReject.slideUp(() -> mBtnReject.animateTranslationY(true, ANIMATION_DELAY * 2,
                    ANIMATION_DURATION, 0, AvatarLoader.getDimension(this, R.dimen.btn_reject_bouncing), 10, 0)));
            // mBtnOther reuses the reject bounce dimension.
            mBtnOther.post(() -> mBtnOther.slideUp(() -> mBtnOther.animateTranslationY(true, ANIMATION_DELAY * 2, ANIMATION_DURATION,
                    0, AvatarLoader.getDimension(this, R.dimen.btn_reject_bouncing), 10, 0)));
            mBtnArrow.animateTranslationY(true, ANIMATION_DELAY, ANIMATION_DURATION, 0,
                    AvatarLoader.getDimension(this, R.dimen.btn_arrow_bouncing), 20.0f, 0.0f);
        });
    }

    /**
     * Cancels all four button animations. onPrepare calls this before showAnsweredState hides the
     * buttons.
     */
    private void stopBouncingAnimations() {
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnOther.cancelAnimation();
        mBtnReject.cancelAnimation();
    }

    private void showAnsweredState() {
        applyBackgroundEffect(true);
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnOther.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);
        mTxtIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
        mIvMore.setVisibility(View.VISIBLE);
    }

    /**
     * applyEffect is passed straight to the loader: false during setup, true once the call is
     * answered.
     */
    private void applyBackgroundEffect(Boolean applyEffect) {
        if (!PermissionHelper.isGranted(this, PermissionHelper.PermissionType.AVATAR))
            AvatarLoader.loadCallerImage(this, mIvBackground, applyEffect);
    }

    @Override
    protected void onPrepare() {
        callActive = true;
        stopBouncingAnimations();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_vivo_y12;
    }

    @Override
    protected void setupViews() {
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});
        String name = getCallerName();
        String phone = getCallerPhone();
        String id = getUserId();

        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        // Without a name, this line shows only the user id. With a name, it joins phone and id,
        // e.g. phone "555" and id "X" give "555 | X".
        mTxtCountry.setText(name.equalsIgnoreCase("") ? id : (phone + " | " + id));
        // The upper-cased first letter of the name, or empty when there is no name.
        mTxtAvatarName.setText(name.equalsIgnoreCase("") ? "" : name.substring(0, 1).toUpperCase());

        // The background starts the reveal and bounce. The image is then loaded without the
        // effect, and showAnsweredState reloads it with the effect.
        initBackground();
        applyBackgroundEffect(false);
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231628;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231627;
    }

    /**
     * Only ACTION_DOWN answers the call and consumes the event. Every other action returns false
     * and is left unconsumed.
     */
    public boolean touchAnswer(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }
        return false;
    }

    /**
     * Same rule for rejecting: declineCall runs on ACTION_DOWN only.
     */
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }
        return false;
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
