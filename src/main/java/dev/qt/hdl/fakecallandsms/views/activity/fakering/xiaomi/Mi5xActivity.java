/*
 * Simulates an incoming call whose arrow, answer, reject and other buttons slide up and then
 * bounce. setupViews fills the caller labels, starts the entrance animation, which chains into the
 * bouncing, and loads the avatar. Mi5xActivity_ViewBinding routes presses: a press on reject
 * declines the call, and a press on answer runs onPrepare. onPrepare cancels the button
 * animations, stops ring, vibration and timeout, hides the buttons, shows the chronometer and
 * answer layout, and starts the call. Speaker state is shown by recolouring speakerText.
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

public class Mi5xActivity extends BaseThemeActivity {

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
     * Loads the avatar unblurred and makes it visible only while HIDE_AVATAR is off; otherwise
     * ivAvatar keeps its visibility from the layout.
     */
    private void updateCallerAvatar() {
        if (!PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.HIDE_AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    /**
     * On API 21 and above, bouncing waits for the entrance animation on mContainer to finish, so
     * the buttons do not move while the container is still animating in.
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
     * The arrow slides up first. In its completion callback, answer, reject and other each post
     * their own slide-up to their view queue, and each begins its repeating translation only after
     * its slide ends. The arrow's bounce starts at once inside the same callback. Answer and arrow
     * share the 50/1500/20 arguments. Reject and other share 100/1500/10 and both use
     * btn_reject_bouncing.
     */
    private void startBouncingAnimation() {
        // First, move up the arrow icon
        mBtnArrow.slideUp(() -> {
            // Starts moving up answer button after arrow button finish moving up
            mBtnAnswer.post(() -> mBtnAnswer.slideUp(() -> {
                // Start bouncing after moving up
                mBtnAnswer.animateTranslationY(true,
                        50, 1500, 0,
                        AvatarLoader.getDimension(Mi5xActivity.this, R.dimen.btn_answer_bouncing), 20, 0);
            }));

            mBtnReject.post(() -> mBtnReject.slideUp(() -> {
                mBtnReject.animateTranslationY(true,
                        100, 1500, 0,
                        AvatarLoader.getDimension(Mi5xActivity.this, R.dimen.btn_reject_bouncing), 10, 0);
            }));

            mBtnOther.post(() -> mBtnOther.slideUp(() -> {
                mBtnOther.animateTranslationY(true,
                        100, 1500, 0,
                        AvatarLoader.getDimension(Mi5xActivity.this, R.dimen.btn_reject_bouncing), 10, 0);
            }));

            // Starts bouncing arrow button while the answer button is still moving up
            mBtnArrow.animateTranslationY(true,
                    50, 1500, 0,
                    AvatarLoader.getDimension(Mi5xActivity.this, R.dimen.btn_arrow_bouncing), 20, 0);
        });
    }

    /**
     * Cancels all four buttons; onPrepare calls this before hiding them.
     */
    private void stopBouncingAnimation() {
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnOther.cancelAnimation();
        mBtnReject.cancelAnimation();
    }

    /**
     * Hides all four bouncing buttons and reveals the inherited chronometer and the answer layout.
     */
    private void showAnsweredState() {
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnOther.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);

        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    /**
     * API 21 and above get AppTheme_NoActionBar; older devices, which also skip the entrance
     * animation, get Theme_FullScreen.
     */
    @Override
    protected int getThemeResId() {
        if (android.os.Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            return R.style.AppTheme_NoActionBar;
        } else {
            return R.style.Theme_FullScreen;
        }
    }

    /**
     * Also reached from touchAnswer. Bouncing is cancelled before the buttons are hidden, then
     * sound, vibration and timeout stop, and startCall runs last.
     */
    @Override
    protected void onPrepare() {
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
        return R.layout.activity_theme_xiaomi_mi5x;
    }

    @Override
    protected void setupViews() {
        // imgEnd is looked up here by id because the binding gives it a click listener but no
        // field.
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd), speakerText});

        final String callerName = getRingtoneUri();
        final String callerTel = getVibrationPattern();
        final String callerCountry = getUserId();

        // An empty name puts the number on top and the getUserId value alone below. Otherwise the
        // second line joins number and country: name "Home", number "0123" and country "US" give
        // "Home" over "0123 | US". callerName must be non-null.
        mTxtNameOrPhone.setText(callerName.equalsIgnoreCase("") ? callerTel : callerName);
        mTxtCountry.setText(callerName.equalsIgnoreCase("") ? callerCountry : (callerTel + " | " + callerCountry));

        startEntranceAnimation();

        updateCallerAvatar();
    }

    /**
     * Both speaker ids are 0; this screen marks speaker state through the speakerText colour set
     * in onSpeakerOff and onSpeakerOn.
     */
    @Override
    protected int getSpeakerOffResId() {
        return 0;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 0;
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
     * Black text when the speaker is off and blue_300 when it is on.
     */
    @Override
    public void onSpeakerOff() {
        speakerText.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    @Override
    public void onSpeakerOn() {
        speakerText.setTextColor(getResources().getColor(R.color.blue_300));
    }

    /**
     * Target of the imgEnd click listener registered by the binding; it hands off to endCall.
     */
    public void endClick() {
        endCall();
    }

    /**
     * Consumes only ACTION_DOWN, so the call is declined on the first press. Later events of the
     * gesture return false.
     */
    public boolean touchReject(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }

        return false;
    }

    /**
     * On ACTION_DOWN this runs the full answer sequence in onPrepare directly; other actions are
     * left unconsumed.
     */
    public boolean touchAnswer(MotionEvent motionEvent) {
        if (motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }

        return false;
    }
}
