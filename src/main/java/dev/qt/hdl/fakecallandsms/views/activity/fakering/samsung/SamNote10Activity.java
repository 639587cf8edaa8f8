/*
 * Builds a full-screen incoming-call screen that changes its look based on the getAppVersion
 * string. Selected variants swap icons and labels, show a SIM view, and use either a gradient-list
 * drawable or a color animator for the background. setupViews starts the background, runs
 * startRunnable through a new Handler, applies the variant tweaks and fills the caller text.
 * onPrepare undoes both background animations, cancels pending runnable posts, stops sound,
 * vibration and the timeout, and switches to the in-call panel before startCall.
 * backgroundDrawable, backgroundAnimator and handler are shared between the setup and answer
 * paths.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.ColorInt;
import androidx.core.content.ContextCompat;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import shared.app.core.common.utils.AnimationHelper;
import shared.app.core.common.utils.AvatarLoader;
import shared.app.core.common.utils.PermissionHelper;

public class SamNote10Activity extends BaseThemeActivity {
    ImageView mViewSim1;
    LinearLayout mLayoutIncoming;
    LinearLayout mLayoutAnswerCall;
    RelativeLayout mLayoutBottom;

    TextView mTvName;
    TextView mTvPhone;
    TextView mTvIncoming;

    ImageView mIvCaller;
    TextView mTxtTime;
    LinearLayout mLayoutChronometer;
    RelativeLayout mLayoutBackground;

    ImageView mImgAdd;
    TextView mTxtAdd;
    ImageView mImgHold;
    TextView mTxtHold;
    ImageView mBtnMore;

    View mViewLine;
    TextView mTxtRejectMsg;
    ImageView mAnswerAnim1;
    ImageView mAnswerAnim2;
    ImageView mRejectAnim1;
    ImageView mRejectAnim2;

    /**
     * handler stays null until startDelayedSetup runs. cancelDelayedSetup checks it for null and
     * removes startRunnable from it.
     */
    Handler handler;
    Runnable startRunnable = new SamNote10StartRunnable(this);
    private AnimationDrawable backgroundDrawable;
    private ValueAnimator backgroundAnimator;

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_ss_note10;
    }

    private void loadCallerImage() {
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    /**
     * Only the a30, a50 and a10 strings change icons or labels. Any other value, m11 included,
     * keeps the layout defaults; only the line sizing and visibility steps below run for it.
     */
    private void applyDeviceLayout() {
        if (getAppVersion().equalsIgnoreCase(getString(R.string.device_ss_a30))) {
            mViewSim1.setVisibility(View.VISIBLE);
        } else if (getAppVersion().equalsIgnoreCase(getString(R.string.device_ss_a50))) {
            mImgAdd.setImageResource(2131231296);
            mTxtAdd.setText(R.string.label_share);
            mImgHold.setImageResource(2131231774);
            mTxtHold.setText(R.string.label_video_call);
        } else if (getAppVersion().equalsIgnoreCase(getString(R.string.device_ss_a10))) {
            mImgHold.setImageResource(2131231774);
            mTxtHold.setText(R.string.label_video_call);
            mTvIncoming.setCompoundDrawablesRelativeWithIntrinsicBounds(getResources().getDrawable(2131231596),null,null,null);
            mViewSim1.setImageResource(2131231596);
            mViewSim1.setVisibility(View.VISIBLE);
        }

        // Match the line under the reject message to the message's width
        RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewLine.getLayoutParams();
        // measure(0, 0) passes UNSPECIFIED specs, so the measured width is the text's natural
        // width regardless of its parent. requestLayout is needed because editing params in place
        // does not trigger a new layout.
        mTxtRejectMsg.measure(0, 0);
        params.width = mTxtRejectMsg.getMeasuredWidth();
        mViewLine.requestLayout();

        mLayoutIncoming.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.setVisibility(View.GONE);
    }

    /**
     * Runnable.run() executes startRunnable right away on this thread; the new Handler is not used
     * for that first run.
     */
    private void startDelayedSetup() {
        handler = new Handler();
        startRunnable.run();
    }

    /**
     * The m11 variant animates a gradient-list drawable that fades in over 1500 ms and out over
     * 3000 ms. Every other variant uses an ARGB ObjectAnimator with repeat count 20 and REVERSE,
     * so it plays 21 runs in all.
     */
    private void startBackgroundAnimation() {
        if (getAppVersion().equalsIgnoreCase(getString(R.string.device_ss_m11))) {
            mLayoutBackground.setBackgroundResource(R.drawable.color_gradient_list_ss_note20);
            backgroundDrawable = (AnimationDrawable) mLayoutBackground.getBackground();
            backgroundDrawable.setEnterFadeDuration(1500);
            backgroundDrawable.setExitFadeDuration(3000);
            backgroundDrawable.start();
        } else {
            @ColorInt int fromColor = ContextCompat.getColor(this, R.color.colorVeryDarkCyan7);
            @ColorInt int middleColor;
            @ColorInt int toColor;

            ObjectAnimator backgroundAnimator;

            if (getAppVersion().equalsIgnoreCase(getString(R.string.device_ss_a50))) {
                middleColor = ContextCompat.getColor(this, R.color.colorDarkRed2);
                toColor = ContextCompat.getColor(this, R.color.colorBlue8);

                // Three values give keyframes at fractions 0, 0.5 and 1, so a50 goes darkRed2 to
                // veryDarkCyan7 to blue8 over 3000 ms. It then plays back in reverse: 21 runs come
                // to about 63 s.
                backgroundAnimator = (ObjectAnimator) ObjectAnimator.ofInt(mLayoutBackground, "backgroundColor", middleColor, fromColor, toColor);
                backgroundAnimator.setDuration(3000);
            } else {
                toColor = ContextCompat.getColor(this, R.color.colorBlue8);
                backgroundAnimator = (ObjectAnimator) ObjectAnimator.ofInt(mLayoutBackground, "backgroundColor", fromColor, toColor);
                backgroundAnimator.setDuration(1500);
            }

            backgroundAnimator.setEvaluator(new ArgbEvaluator());
            backgroundAnimator.setRepeatCount(20);
            backgroundAnimator.setRepeatMode(ValueAnimator.REVERSE);
            backgroundAnimator.start();

            // The local variable hides the field, so this assignment is what lets
            // stopBackgroundAnimation reach the animator. The m11 branch never sets it, and the
            // field stays null.
            this.backgroundAnimator = backgroundAnimator;
        }
    }

    private void cancelDelayedSetup() {
        if (handler != null) {
            handler.removeCallbacks(startRunnable);
        }
    }

    /**
     * Each animation is stopped only if it exists and is running. The m11 variant reaches the
     * early return with a null animator.
     */
    private void stopBackgroundAnimation() {
        if (backgroundDrawable != null && backgroundDrawable.isRunning()) {
            backgroundDrawable.stop();
        }

        if (backgroundAnimator == null) {
            return;
        }

        if (backgroundAnimator.isRunning()) {
            backgroundAnimator.cancel();
        }
    }

    @Override
    protected void setupViews() {
        startBackgroundAnimation();
        startDelayedSetup();
        applyDeviceLayout();

        final String ringtoneUri = getRingtoneUri();
        final String vibrationPattern = getVibrationPattern().replace(" ","");
        final String phoneNumber = getUserId();

        final String time = AvatarLoader.getCurrentTime();
        mTxtTime.setText(time);

        mTvName.setText(ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri);
        mTvPhone.setText(!ringtoneUri.equalsIgnoreCase("") ? (getString(R.string.label_type_phone) + vibrationPattern) : phoneNumber);

        loadCallerImage();
    }

    @Override
    protected void onPrepare() {
        // The cancel happens before the solid green is set; a running color animator would
        // overwrite that color on its next frame. m11 keeps its stopped gradient instead.
        stopBackgroundAnimation();

        if (!getAppVersion().equalsIgnoreCase(getString(R.string.device_ss_m11))) {
            mLayoutBackground.setBackgroundColor(getResources().getColor(R.color.colorGreen15));
        }

        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            // No pre-Lollipop branch is needed, because the background was already stopped above
            // and the reveal gets an empty callback.
            AnimationHelper.circularReveal(mLayoutBackground, () -> {});
        }

        cancelDelayedSetup();

        stopVibration();

        callActive = true;
        cancelTimeoutTimer();

        stopRingtone();

        mBtnMore.setVisibility(View.VISIBLE);
        mTvPhone.setVisibility(View.INVISIBLE);

        // INVISIBLE keeps the space of the hidden lines, so the layout does not shift when the
        // chronometer row appears.
        mTvIncoming.setVisibility(View.INVISIBLE);

        mLayoutChronometer.setVisibility(View.VISIBLE);

        mLayoutBottom.setVisibility(View.GONE);
        mLayoutBottom.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_down));
        mLayoutAnswerCall.setVisibility(View.VISIBLE);
        mLayoutAnswerCall.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_up));

        startCall();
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
    protected int getSpeakerOffResId() {
        return 2131231649;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231607;
    }

    public boolean touchAnswer(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }

        return false;
    }

    public boolean touchReject(MotionEvent e) {
        if (e.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }

        return false;
    }

    public void endCallClick() {
        endCall();
    }
}
