/*
 * Shows a full-screen incoming-call screen in the Xiaomi Redmi 4A style on top of
 * BaseThemeActivity, whose inherited methods stop the ringtone, vibration and timeout and start,
 * decline or end the call. setupViews fills the caller lines, reveals the container and then
 * chains slide-up and looping bounce animations on the arrow, answer, reject and other buttons.
 * The first touch on answer runs onPrepare, which stops the bounces, ringing and timeout and swaps
 * the buttons for the in-call layout. A touch on reject declines the call, and a click on the end
 * image ends it. The view fields are assigned by Redmi4aActivity_ViewBinding.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.xiaomi;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

import app.core.common.ui.utils.AnimationHelper;
import app.core.common.ui.utils.AvatarLoader;
import app.core.common.ui.utils.PermissionHelper;

/**
 * Phone Theme: Xiaomi Redmi 4A
 */

public class Redmi4aActivity extends BaseThemeActivity {

    ImageView mIvCaller;

    ConstraintLayout mContainer;

    ConstraintLayout mLayoutAnswer;

    BouncingButton mBtnReject;

    BouncingButton mBtnOther;

    BouncingButton mBtnArrow;

    BouncingButton mBtnAnswer;

    TextView mTxtNameOrPhone;

    TextView mTxtCountry;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_xiaomi_redmi_4a;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected void setupViews() {
        applyBorderlessBackgrounds(findViewById(R.id.imgEnd), speakerImage);

        // Initial State
        final String name = getRingtoneUri();
        final String phone = getVibrationPattern();
        final String country = getUserId();
        // An empty name puts the phone on the main line and the country alone below it; otherwise,
        // for example, name "Mom", phone "555" and country "US" give "Mom" above "555 | US".
        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        mTxtCountry.setText(name.equalsIgnoreCase("") ? country : phone + " | " + country);

        startEntranceAnimation();
        setupAvatar();
    }

    private void setupAvatar() {
        // The avatar is loaded and made visible only when the AVATAR permission check returns
        // false; otherwise mIvCaller keeps the visibility set in the layout.
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void startEntranceAnimation() {
        // Circular reveal needs API 21, so older devices start the buttons at once; on newer ones
        // the buttons start only when revealView runs its callback.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // lollipop and higher...
            AnimationHelper.revealView(mContainer, this::startBouncingButtons);
        } else {
            // below lollipop...
            startBouncingButtons();
        }
    }

    private void startBouncingButtons() {
        // The arrow slides up first, and the other three buttons start only in its completion;
        // each is posted to its own view's queue, then slides up and starts its looping bounce
        // when that slide ends.
        mBtnArrow.slideUp(() -> {
            mBtnAnswer.post(() -> mBtnAnswer.slideUp(() -> {
                mBtnAnswer.animateTranslationY(true,50,1500,0.0f, AvatarLoader.getDimension(this, R.dimen.btn_answer_bouncing),20f,0.0f);
            }));
            mBtnReject.post(() -> mBtnReject.slideUp(() -> {
                // Reject and other bounce with 100 and 10f where answer and arrow use 50 and 20f,
                // and other reuses the reject bounce dimension.
                mBtnReject.animateTranslationY(true,100,1500,0.0f, AvatarLoader.getDimension(this, R.dimen.btn_reject_bouncing),10f,0.0f);
            }));
            mBtnOther.post(() -> mBtnOther.slideUp(() -> {
                mBtnOther.animateTranslationY(true,100,1500,0.0f, AvatarLoader.getDimension(this, R.dimen.btn_reject_bouncing),10f,0.0f);
            }));
            mBtnArrow.animateTranslationY(true,50,1500,0.0f, AvatarLoader.getDimension(this, R.dimen.btn_arrow_bouncing),20f,0.0f);
        });
    }

    private void stopBouncingButtons() {
        // Cancels all four bounce loops, so none keep moving behind the in-call layout.
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnOther.cancelAnimation();
        mBtnReject.cancelAnimation();
    }

    private void showConnectedState() {
        // Hides every ringing-state button and shows the base chronometer and the in-call layout.
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnOther.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231653;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231651;
    }

    public boolean touchAnswer(MotionEvent motionEvent) {
        // Only ACTION_DOWN acts and is consumed, so the first touch answers with no swipe; every
        // other action in the gesture returns false.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }
        return false;
    }

    public boolean touchReject(MotionEvent motionEvent) {
        // Declines on the first touch down, the same way touchAnswer answers.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }
        return false;
    }

    public void endClick() {
        endCall();
    }

    @Override
    protected void onPrepare() {
        // The flag is set first; then the bounces, ringtone, vibration and timeout stop before the
        // in-call layout is shown and startCall runs.
        callActive = true;
        stopBouncingButtons();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showConnectedState();
        startCall();
    }

    /**
     * This theme runs full screen and without ads.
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
