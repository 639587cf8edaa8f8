/*
 * Shows a full-screen incoming-call screen with the same text, reveal, bounce and answer flow as
 * RedmiNote7ProActivity, plus one device-dependent restyle. setupViews reads the selected device
 * first and, when it matches the device string resource, hides the SIM icon and switches to
 * another background with black and gray text. RedmiY2Activity_ViewBinding fills the fields,
 * including mSim1, and routes the touches and the end click. On answer, onPrepare sets the same
 * dark text colors for every device, then runs the shared teardown and startCall.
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

public class RedmiY2Activity extends BaseThemeActivity {

    ImageView mIvCaller;

    ConstraintLayout mContainer;

    ConstraintLayout mLayoutAnswer;

    BouncingButton mBtnReject;

    BouncingButton mBtnOther;

    BouncingButton mBtnArrow;

    BouncingButton mBtnAnswer;

    TextView mTxtNameOrPhone;

    TextView mTxtCountry;

    View mSim1;

    /**
     * Holds the device chosen through PermissionHelper; only applyNote7Theme reads it, so it must
     * be assigned before that call.
     */
    private String deviceName = "";

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_xiaomi_redmi_y2;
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
        // Differs from RedmiNote7ProActivity's speaker-on id, while the off id is the same.
        return 2131231650;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231651;
    }

    @Override
    protected void setupViews() {
        deviceName = PermissionHelper.getSelectedDevice(this);
        applyNote7Theme();

        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd), speakerImage});

        String name = getRingtoneUri();
        String phone = getVibrationPattern();
        String country = getUserId();

        // Same rule as the other screen: name "Ann", phone "0123", country "VN" gives "Ann" over
        // "0123 | VN"; an empty name gives "0123" over "VN".
        mTxtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        mTxtCountry.setText(!name.equalsIgnoreCase("") ? phone + " | " + country : country);
        animateContainer();
        loadCallerAvatar();
    }

    private void applyNote7Theme() {
        String themeMiNote7 = getString(R.string.device_xiaomi_redmi_note7);
        // The match ignores case; any other device keeps the layout's own background, colors and
        // SIM icon. INVISIBLE keeps the SIM icon's space, so the layout around it does not shift.
        if (deviceName.equalsIgnoreCase(themeMiNote7)) {
            mSim1.setVisibility(View.INVISIBLE);

            mContainer.setBackgroundResource(R.drawable.bg_xiaomi_note7);
            mTxtNameOrPhone.setTextColor(getResources().getColor(R.color.colorBlack));
            mTxtCountry.setTextColor(getResources().getColor(R.color.colorGray7));
        }
    }

    private void loadCallerAvatar() {
        boolean contactPermissionGranted = PermissionHelper.isGranted(this, PermissionHelper.PermissionType.CONTACTS);
        if (!contactPermissionGranted) {
            AvatarLoader.loadAvatar(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    private void animateContainer() {
        // From API 21 the bouncing starts only as animateReveal's callback; older versions start
        // it at once.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP) {
            AnimationHelper.animateReveal(mContainer, this::startBouncing);
        } else {
            startBouncing();
        }
    }

    private void startBouncing() {
        // The other three buttons start only inside the arrow's slide-up callback, each posted to
        // its own view queue; mBtnOther shares mBtnReject's dimension and arguments.
        mBtnArrow.slideUp(() -> {
            mBtnAnswer.post(() -> mBtnAnswer.slideUp(() -> mBtnAnswer.animateTranslationY(true, 50, 1500, 0,
                    AvatarLoader.getDimension(RedmiY2Activity.this, R.dimen.btn_answer_bouncing), 20, 0)));

            mBtnReject.post(() -> mBtnReject.slideUp(() -> mBtnReject.animateTranslationY(true, 100, 1500, 0,
                    AvatarLoader.getDimension(RedmiY2Activity.this, R.dimen.btn_reject_bouncing), 10, 0)));

            mBtnOther.post(() -> mBtnOther.slideUp(() -> mBtnOther.animateTranslationY(true, 100, 1500, 0,
                    AvatarLoader.getDimension(RedmiY2Activity.this, R.dimen.btn_reject_bouncing), 10, 0)));

            mBtnArrow.animateTranslationY(true, 50, 1500, 0,
                    AvatarLoader.getDimension(RedmiY2Activity.this, R.dimen.btn_arrow_bouncing), 20, 0);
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
        // The answered state always uses black and gray text, whatever applyNote7Theme did, so
        // after answering the colors no longer depend on the device.
        mTxtNameOrPhone.setTextColor(getResources().getColor(R.color.colorBlack));
        mTxtCountry.setTextColor(getResources().getColor(R.color.colorGray7));

        // Ringing effects are stopped before the answered layout appears; mBtnAnswer is hidden
        // there, so the button cannot run this twice.
        callActive = true;
        stopBouncing();
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    /**
     * Declines at ACTION_DOWN and consumes it; other actions return false. touchAnswer follows the
     * same rule.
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
