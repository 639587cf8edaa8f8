/*
 * Shows a full-screen incoming-call screen with a pulsing ring and an answer button, then switches
 * to the answered layout. setupViews hides the answer FAB at once, fills the labels and the SIM
 * name, and starts the pulse, which brings the FAB back 500 ms later. Tapping the FAB calls
 * onPrepare, which swaps the incoming layout for the answer layout, stops the pulse, ringtone and
 * vibration, cancels the timeout and starts the call. onSpeakerOff and onSpeakerOn show speaker
 * state by swapping the speaker view's background.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.infinix;

import android.os.Handler;
import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.PulsatorLayout;

import app.utils.AvatarLoader;
import app.utils.PermissionHelper;
import app.utils.SimInfoHelper;

public class InfinixX559CActivity extends BaseThemeActivity {

    ImageView mIvCaller;

    TextView mTxtNameOrPhone;

    TextView mTxtPhone;

    FloatingActionButton mFabAnswer;

    PulsatorLayout mPulsatorLayout;

    RelativeLayout mLayoutIncoming;

    ConstraintLayout mLayoutAnswer;

    TextView mTxtIncomingVia;

    @Override
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected void onPrepare() {
        // The SIM label is overwritten with the literal "SIM1", replacing the name SimInfoHelper
        // supplied in setupViews.
        callActive = true;
        mTxtIncomingVia.setText("SIM1");
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
        mChronometer.setVisibility(View.VISIBLE);

        // The pulse stops before the sounds so the ring animation disappears as soon as the
        // layouts swap.
        stopPulsingAnimation();

        stopRingtone();
        stopVibration();

        cancelTimeoutTimer();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_infinix_x559c;
    }

    @Override
    protected void setupViews() {
        // The hide is posted, and the show in startPulsingAnimation is posted 500 ms later, so the
        // FAB is hidden first and then appears.
        new Handler().post(() -> mFabAnswer.hide());

        String ringtoneUri = getRingtoneUri();
        String callerId = getCallerNumber();

        // An empty ringtoneUri puts callerId in the name label and hides the phone label;
        // otherwise the phone label shows the label_mobile text followed by callerId. Unlike the
        // X551 screen, spaces are kept.
        mTxtNameOrPhone.setText(ringtoneUri.equalsIgnoreCase("") ? callerId : ringtoneUri);
        if (ringtoneUri.isEmpty()) {
            mTxtPhone.setVisibility(View.GONE);
        } else {
            mTxtPhone.setText(getString(R.string.label_mobile) + callerId);
        }

        mTxtIncomingVia.setText(SimInfoHelper.getSimName(this));
        startPulsingAnimation();
        loadCallerImage();
        // imgEnd is fetched by id here because the binding attaches only its click listener and
        // stores no field for it.
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});

        // Answering calls onPrepare directly, the same entry the base class overrides.
        mFabAnswer.setOnClickListener(v -> onPrepare());
    }

    @Override
    protected int getSpeakerOffResId() {
        // Both speaker icon ids are 0 here; this screen shows speaker state through the
        // backgrounds set in onSpeakerOff and onSpeakerOn.
        return 0;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 0;
    }

    private void loadCallerImage() {
        // Returns without loading when isEnabled reports true; there is no default image to hide
        // on this layout.
        if (PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.CALLER_AVATAR)) return;
        AvatarLoader.load(this, mIvCaller, false);
    }

    @Override
    public void onSpeakerOff() {
        setBackgroundBorderless(speakerImage);
    }

    @Override
    public void onSpeakerOn() {
        speakerImage.setBackgroundResource(R.drawable.bg_round_cyan);
    }

    private void startPulsingAnimation() {
        // Pulse colour, a 2300 ms pulse duration, then the answer FAB shown 0.5 s after the pulse
        // starts.
        mPulsatorLayout.setColor(getResources().getColor(R.color.colorVeryDarkCyan8));
        mPulsatorLayout.setDuration(2300);
        mPulsatorLayout.start();
        new Handler().postDelayed(() -> mFabAnswer.show(), 500);
    }

    private void stopPulsingAnimation() {
        // The view is also set to GONE so the stopped pulsator takes no space in the answered
        // layout.
        mPulsatorLayout.stop();
        mPulsatorLayout.setVisibility(View.GONE);
    }

    public void endClick() {
        endCall();
    }

    @Override
    protected void onDestroy() {
        // The timeout is cancelled before teardown so it cannot fire on a destroyed screen.
        cancelTimeoutTimer();
        super.onDestroy();
    }
}
