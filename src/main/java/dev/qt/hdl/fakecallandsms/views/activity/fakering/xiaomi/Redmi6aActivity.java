/*
 * Shows a full-screen incoming-call screen in the Xiaomi Redmi 6A style on top of
 * BaseThemeActivity. setupViews fills the caller lines, reveals the container and then chains
 * slide-up and looping bounce animations on the arrow, answer, reject and other buttons. The first
 * touch on answer runs onPrepare, which turns the caller text black and swaps the container
 * background, then stops the bounces, ringing and timeout and shows the in-call layout. Both
 * speaker image ids are 0, and the speaker state is shown only through speakerText's colour.
 * Redmi6aActivity_ViewBinding assigns the view fields.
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
 * Phone Theme: Xiaomi Redmi 6A
 */

public class Redmi6aActivity extends BaseThemeActivity {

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
        return R.layout.activity_theme_xiaomi_redmi_6a;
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
        // With an empty name the phone takes the main line and the country stands alone below;
        // with a name, the second line reads phone, " | ", then country.
        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        mTxtCountry.setText(name.equalsIgnoreCase("") ? country : phone + " | " + country);

        startEntranceAnimation();
        setupAvatar();
    }

    private void setupAvatar() {
        // Loads and shows the avatar only when the AVATAR permission check returns false;
        // otherwise the image keeps its layout visibility.
        if (!PermissionHelper.check(this, PermissionHelper.PermissionType.AVATAR)) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void startEntranceAnimation() {
        // Below API 21 there is no circular reveal, so the buttons start directly; otherwise they
        // start from revealView's callback.
        if(android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
            // lollipop and higher...
            AnimationHelper.revealView(mContainer, this::startBouncingButtons);
        } else {
            // below lollipop...
            startBouncingButtons();
        }
    }

    private void startBouncingButtons() {
        // Answer, reject and other wait for the arrow's slide-up to finish, then each posts its
        // own slide-up and starts bouncing when that slide ends.
        mBtnArrow.slideUp(() -> {
            mBtnAnswer.post(() -> mBtnAnswer.slideUp(() -> {
                mBtnAnswer.animateTranslationY(true,50,1500,0.0f, AvatarLoader.getDimension(this, R.dimen.btn_answer_bouncing),20f,0.0f);
            }));
            mBtnReject.post(() -> mBtnReject.slideUp(() -> {
                mBtnReject.animateTranslationY(true,100,1500,0.0f, AvatarLoader.getDimension(this, R.dimen.btn_reject_bouncing),10f,0.0f);
            }));
            mBtnOther.post(() -> mBtnOther.slideUp(() -> {
                // Other uses reject's bounce dimension and its 100 and 10f arguments, while answer
                // and arrow use 50 and 20f.
                mBtnOther.animateTranslationY(true,100,1500,0.0f, AvatarLoader.getDimension(this, R.dimen.btn_reject_bouncing),10f,0.0f);
            }));
            mBtnArrow.animateTranslationY(true,50,1500,0.0f, AvatarLoader.getDimension(this, R.dimen.btn_arrow_bouncing),20f,0.0f);
        });
    }

    private void stopBouncingButtons() {
        // All four loops are cancelled before onPrepare hides the buttons.
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnOther.cancelAnimation();
        mBtnReject.cancelAnimation();
    }

    private void showConnectedState() {
        // Swaps the ringing controls for the chronometer and the in-call layout.
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnOther.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getSpeakerOnResId() {
        // Returns 0 for both speaker images; onSpeakerOn and onSpeakerOff below recolour
        // speakerText instead.
        return 0;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 0;
    }

    @Override
    public void onSpeakerOn() {
        // Speaker on turns the label blue_300; speaker off turns it back to colorBlack.
        speakerText.setTextColor(getResources().getColor(R.color.blue_300));
    }

    @Override
    public void onSpeakerOff() {
        speakerText.setTextColor(getResources().getColor(R.color.colorBlack));
    }

    public boolean touchAnswer(MotionEvent motionEvent) {
        // Answers on the first ACTION_DOWN and consumes it; later events in the same gesture
        // return false.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        }
        return false;
    }

    public boolean touchReject(MotionEvent motionEvent) {
        // Declines on touch down, like touchAnswer.
        if(motionEvent.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        }
        return false;
    }

    public void endClick() {
        // Reached through the imgEnd click listener set by the binding class.
        endCall();
    }

    @Override
    protected void onPrepare() {

        // Before the common answer steps, both caller lines turn black and the container switches
        // to the bg_xiaomi_redmi_6a drawable for the in-call screen.
        mTxtNameOrPhone.setTextColor(getResources().getColor(R.color.colorBlack));
        mTxtCountry.setTextColor(getResources().getColor(R.color.colorBlack));

        mContainer.setBackgroundResource(R.drawable.bg_xiaomi_redmi_6a);

        // callActive is set first; then the animations, ringtone, vibration and timeout stop
        // before the layout swap and startCall.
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
