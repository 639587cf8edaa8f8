/*
 * Simulates an incoming call whose arrow, answer, reject and other buttons slide up and then
 * bounce. setupViews fills the caller labels, runs the entrance animation, which chains into the
 * bouncing, and loads the avatar. Mi8Activity_ViewBinding routes presses: reject declines, and
 * answer runs onPrepare. onPrepare switches the container background and label colours, cancels
 * the animations, stops ring, vibration and timeout, shows the answered widgets and starts the
 * call.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.xiaomi;

import android.os.Build;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

import lib.app.core.common.utils.AnimationHelper;
import lib.app.core.common.utils.AvatarLoader;
import lib.app.core.common.utils.PermissionHelper;

public class Mi8Activity extends BaseThemeActivity {

    ConstraintLayout mContainer;
    ConstraintLayout mLayoutAnswer;

    BouncingButton mBtnOther;
    BouncingButton mBtnArrow;
    BouncingButton mBtnReject;
    BouncingButton mBtnAnswer;

    ImageView mIvCaller;

    TextView mTxtNameOrPhone;
    TextView mTxtCountry;

    /**
     * Loads the avatar unblurred and shows it only while HIDE_AVATAR is off; otherwise ivAvatar
     * keeps its layout visibility.
     */
    private void updateCallerAvatar() {
        if (!PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.HIDE_AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On API 21 and above, bouncing starts only in the completion callback of the entrance
     * animation on mContainer; older devices start it at once.
     */
    private void startEntranceAnimation() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // Runs the entrance animation
            AnimationHelper
                    .animateIn(mContainer, () -> {
                        // Starts bouncing animation after the entrance animation
                        startBouncingAnimation();
                    });
        } else {
            // Starts bouncing animation without entrance animation for pre-lollipop devices
            startBouncingAnimation();
        }
    }

    /**
     * The arrow slides up first. From its completion callback, answer, reject and other each post
     * their slide-up to their own view, and each starts its repeating translation after that slide
     * ends. The arrow's bounce starts at once in the same callback. Answer and arrow use the
     * 50/1500/20 arguments; reject and other use 100/1500/10 with btn_reject_bouncing.
     */
    private void startBouncingAnimation() {
        // First, move up the arrow icon
        mBtnArrow.slideUp(() -> {
            // Starts moving up answer button after arrow button finish moving up
            mBtnAnswer.post(() -> mBtnAnswer.slideUp(() -> {
                // Start bouncing after moving up
                mBtnAnswer.animateTranslationY(true,
                        50, 1500, 0,
                        AvatarLoader.getDimension(Mi8Activity.this, R.dimen.btn_answer_bouncing), 20, 0);
            }));

            mBtnReject.post(() -> mBtnReject.slideUp(() -> {
                mBtnReject.animateTranslationY(true,
                        100, 1500, 0,
                        AvatarLoader.getDimension(Mi8Activity.this, R.dimen.btn_reject_bouncing), 10, 0);
            }));

            mBtnOther.post(() -> mBtnOther.slideUp(() -> {
                mBtnOther.animateTranslationY(true,
                        100, 1500, 0,
                        AvatarLoader.getDimension(Mi8Activity.this, R.dimen.btn_reject_bouncing), 10, 0);
            }));

            // Starts bouncing arrow button while the answer button is still moving up
            mBtnArrow.animateTranslationY(true,
                    50, 1500, 0,
                    AvatarLoader.getDimension(Mi8Activity.this, R.dimen.btn_arrow_bouncing), 20, 0);
        });
    }

    /**
     * Cancels all four button animations; onPrepare calls this before the buttons are hidden.
     */
    private void stopBouncingAnimation() {
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnOther.cancelAnimation();
        mBtnReject.cancelAnimation();
    }

    /**
     * Hides the four buttons and reveals the inherited chronometer and the answer layout.
     */
    private void showAnsweredState() {
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnOther.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);

        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    /**
     * Also reached from touchAnswer. The answered look is applied first: container background
     * bg_xiaomi_redmi_6a, name text black and country text colorGray7. Then come the shared steps,
     * with startCall last.
     */
    @Override
    protected void onPrepare() {
        mContainer.setBackgroundResource(R.drawable.bg_xiaomi_redmi_6a);
        mTxtNameOrPhone.setTextColor(getResources().getColor(R.color.colorBlack));
        mTxtCountry.setTextColor(getResources().getColor(R.color.colorGray7));

        callActive = true;
        stopBouncingAnimation();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_xiaomi_mi8;
    }

    @Override
    protected void setupViews() {
        // imgEnd has no field from the binding, so it is looked up by id. It is styled together
        // with the inherited speakerImage.
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd), speakerImage});

        final String callerName = getRingtoneUri();
        final String callerTel = getVibrationPattern();
        final String callerCountry = getUserId();

        // An empty name puts the number on top and only the country below. Otherwise the result
        // is, for example, "Home" over "0123 | US". callerName must be non-null for
        // equalsIgnoreCase.
        mTxtNameOrPhone.setText(callerName.equalsIgnoreCase("") ? callerTel : callerName);
        mTxtCountry.setText(callerName.equalsIgnoreCase("") ? callerCountry : (callerTel + " | " + callerCountry));

        startEntranceAnimation();

        updateCallerAvatar();
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231650;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231651;
    }

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    /**
     * Target of the imgEnd click listener registered by the binding; it hands off to endCall.
     */
    public void endClick() {
        endCall();
    }

    /**
     * Consumes only ACTION_DOWN and declines the call on the first press; other actions return
     * false.
     */
    public boolean touchReject(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }

        return false;
    }

    /**
     * On ACTION_DOWN this runs onPrepare directly, which performs the whole answer sequence; other
     * actions are not consumed.
     */
    public boolean touchAnswer(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }

        return false;
    }
}
