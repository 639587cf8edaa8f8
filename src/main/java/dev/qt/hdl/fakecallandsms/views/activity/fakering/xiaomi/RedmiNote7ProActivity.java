/*
 * Shows a full-screen incoming-call screen: setupViews fills the caller texts, reveals the
 * container and chains slide-up and bounce animations on four buttons.
 * RedmiNote7ProActivity_ViewBinding fills the view fields and routes touches on the reject and
 * answer buttons to touchReject and touchAnswer, and clicks on the end button to endClick.
 * Answering runs onPrepare, which stops the ringing effects, swaps the buttons for the answered
 * layout and calls startCall from BaseThemeActivity.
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

import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;
import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.AnimationHelper;

public class RedmiNote7ProActivity extends BaseThemeActivity {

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
        return R.layout.activity_theme_xiaomi_redmi_note7_pro;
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
    protected int getSpeakerOnResId() {
        return 2131231653;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231651;
    }

    @Override
    protected void setupViews() {
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd), speakerImage});

        // The three base getters serve as caller name, phone and country here; name must not be
        // null, because equalsIgnoreCase is called on it.
        String name = getRingtoneUri();
        String phone = getVibrationPattern();
        String country = getUserId();

        // An empty name moves the phone into the main line: name "", phone "0123", country "VN"
        // shows "0123" over "VN", while name "Ann" shows "Ann" over "0123 | VN".
        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        mTxtCountry.setText(!name.equalsIgnoreCase("") ? phone + " | " + country : country);
        animateContainer();
        loadCallerAvatar();
    }

    private void loadCallerAvatar() {
        boolean contactPermissionGranted = PermissionHelper.isGranted(this, PermissionHelper.PermissionType.CONTACTS);
        if (!contactPermissionGranted) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void animateContainer() {
        // From API 21 the bouncing is started only through animateReveal, which gets startBouncing
        // as its callback; older versions skip the reveal and start at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimationHelper.animateReveal(mContainer, this::startBouncing);
        } else {
            startBouncing();
        }
    }

    private void startBouncing() {
        // The arrow slides up first; only in its callback are the other three buttons posted to
        // their own view queues, each sliding up and then starting its translation animation, with
        // mBtnOther using mBtnReject's dimension and arguments.
        mBtnArrow.slideUp(() -> {
            mBtnAnswer.post(() -> mBtnAnswer.slideUp(() -> mBtnAnswer.animateTranslationY(true, 50, 1500, 0,
                    AvatarLoader.getDimension(RedmiNote7ProActivity.this, R.dimen.btn_answer_bouncing), 20, 0)));

            mBtnReject.post(() -> mBtnReject.slideUp(() -> mBtnReject.animateTranslationY(true, 100, 1500, 0,
                    AvatarLoader.getDimension(RedmiNote7ProActivity.this, R.dimen.btn_reject_bouncing), 10, 0)));

            mBtnOther.post(() -> mBtnOther.slideUp(() -> mBtnOther.animateTranslationY(true, 100, 1500, 0,
                    AvatarLoader.getDimension(RedmiNote7ProActivity.this, R.dimen.btn_reject_bouncing), 10, 0)));

            mBtnArrow.animateTranslationY(true, 50, 1500, 0,
                    AvatarLoader.getDimension(RedmiNote7ProActivity.this, R.dimen.btn_arrow_bouncing), 20, 0);
        });
    }

    private void stopBouncing() {
        mBtnArrow.cancelAnimation();
        mBtnAnswer.cancelAnimation();
        mBtnOther.cancelAnimation();
        mBtnReject.cancelAnimation();
    }

    private void showAnsweredState() {
        mBtnArrow.setVisibility(View.GONE);
        mBtnAnswer.setVisibility(View.GONE);
        mBtnOther.setVisibility(View.GONE);
        mBtnReject.setVisibility(View.GONE);

        mChronometer.setVisibility(View.VISIBLE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

    public void endClick() {
        endCall();
    }

    @Override
    protected void onPrepare() {
        // Marks the call active, then stops the ringing-phase animations, sound, vibration and
        // timer before showing the answered layout and starting the call; showAnsweredState hides
        // mBtnAnswer, so that button cannot trigger this a second time.
        callActive = true;
        stopBouncing();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    /**
     * Acts on ACTION_DOWN and consumes it, so the call is declined at first contact rather than on
     * release; every other action returns false, and touchAnswer follows the same rule.
     */
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            declineCall();
            return true;
        } else {
            return false;
        }
    }

    public boolean touchAnswer(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onPrepare();
            return true;
        } else {
            return false;
        }
    }
}
