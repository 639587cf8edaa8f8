/*
 * Shows a full-screen incoming-call screen with a pulsing ring, an answer FAB and an optional
 * full-screen caller image behind it, then switches to the answered layout. setupViews hides the
 * FAB, fills the labels and SIM name, and starts the pulse, which shows the FAB 500 ms later. When
 * the avatar is loaded into the background, both layouts lose their own fill. Tapping the FAB runs
 * onPrepare, which swaps the layouts, stops the pulse, ringtone and vibration, cancels the timeout
 * and starts the call. The speaker-on background depends on whether getAppVersion matches the x603
 * device string.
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

public class InfinixX603Activity extends BaseThemeActivity {

    ImageView mIvCaller;

    TextView mTxtNameOrPhone;

    TextView mTxtPhone;

    FloatingActionButton mFabAnswer;

    PulsatorLayout mPulsatorLayout;

    RelativeLayout mLayoutIncoming;

    ConstraintLayout mLayoutAnswer;

    TextView mTxtIncomingVia;

    ImageView mIvBackground;

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_infinix_x603;
    }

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
        // The SIM label is overwritten with the literal "SIM1", replacing the SimInfoHelper name
        // from setupViews.
        callActive = true;
        mTxtIncomingVia.setText("SIM1");
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
        mChronometer.setVisibility(View.VISIBLE);

        // The pulse is stopped and hidden before the sounds stop, so no ring animation shows in
        // the answered layout.
        stopPulsingAnimation();

        stopRingtone();
        stopVibration();

        cancelTimeoutTimer();
        startCall();
    }

    @Override
    protected void setupViews() {
        // This hide is posted ahead of the 500 ms delayed show in startPulsingAnimation, so the
        // FAB appears only after the pulse has begun.
        new Handler().post(() -> mFabAnswer.hide());

        String ringtoneUri = getRingtoneUri();
        String callerId = getCallerNumber();

        // An empty ringtoneUri shows callerId as the name and hides the phone label; otherwise the
        // phone label reads the label_mobile text followed by callerId.
        mTxtNameOrPhone.setText(ringtoneUri.equalsIgnoreCase("") ? callerId : ringtoneUri);
        if (ringtoneUri.isEmpty()) {
            mTxtPhone.setVisibility(View.GONE);
        } else {
            mTxtPhone.setText(getString(R.string.label_mobile) + callerId);
        }

        mTxtIncomingVia.setText(SimInfoHelper.getSimName(this));
        startPulsingAnimation();
        loadBackgroundImage();
        // imgEnd is fetched by id because the binding stores no field for it and only attaches its
        // click.
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});

        // The FAB answers by calling onPrepare directly.
        mFabAnswer.setOnClickListener(v -> onPrepare());
    }

    @Override
    protected int getSpeakerOffResId() {
        // Both speaker icon ids are 0; speaker state is shown through onSpeakerOff and onSpeakerOn
        // backgrounds instead.
        return 0;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 0;
    }

    private void loadBackgroundImage() {
        // Returns without loading when isEnabled reports true; otherwise the background image view
        // is shown and filled with the avatar, using the true flag that the circular X559C avatar
        // does not use.
        if (PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.CALLER_AVATAR)) return;

        mIvBackground.setVisibility(View.VISIBLE);
        AvatarLoader.load(this, mIvBackground, true);

        // Both layouts are made transparent so their own colour no longer covers the loaded
        // background.
        mLayoutIncoming.setBackgroundResource(R.color.colorTransparent);
        mLayoutAnswer.setBackgroundResource(R.color.colorTransparent);
    }

    @Override
    public void onSpeakerOff() {
        setBackgroundBorderless(speakerImage);
    }

    @Override
    public void onSpeakerOn() {
        // Case-insensitive match: if getAppVersion equals the device_infinix_x603 string, the ring
        // is white; any other value, an empty one included, gives cyan.
        speakerImage.setBackgroundResource(getAppVersion().equalsIgnoreCase(getString(R.string.device_infinix_x603))
                ? R.drawable.bg_round_white
                : R.drawable.bg_round_cyan);
    }

    private void startPulsingAnimation() {
        // Same pulse as X559C: colour, a 2300 ms duration, and the FAB shown after 500 ms.
        mPulsatorLayout.setColor(getResources().getColor(R.color.colorVeryDarkCyan8));
        mPulsatorLayout.setDuration(2300);
        mPulsatorLayout.start();
        new Handler().postDelayed(() -> mFabAnswer.show(), 500);
    }

    private void stopPulsingAnimation() {
        // The pulsator is also set to GONE so it takes no layout space once stopped.
        mPulsatorLayout.stop();
        mPulsatorLayout.setVisibility(View.GONE);
    }

    public void endClick() {
        endCall();
    }

    @Override
    protected void onDestroy() {
        // The base timeout is cancelled before the activity is torn down.
        cancelTimeoutTimer();
        super.onDestroy();
    }
}
