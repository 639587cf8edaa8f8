/*
 * Shows an LG V30-styled incoming call screen on top of BaseThemeActivity, with the same answer
 * and decline flow as LGEStylo3Activity plus extra styling. setupViews writes the caller lines,
 * restyles the end button, loads the avatar when permitted and wires the incoming button to
 * onPrepare and declineCall. Unlike the Stylo 3 screen, it returns speaker drawable ids and
 * overrides onSpeakerOn and onSpeakerOff to toggle the speaker view's selected state and text
 * color. onPrepare also changes the contact tile's image and label before starting the call.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.lge;

import android.view.View;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.LgeIncomingButton;

import app.base.common.core.utils.AvatarLoader;
import app.base.common.core.utils.PermissionHelper;

public class LGEV30Activity extends BaseThemeActivity {
    TextView mTvName;

    TextView mTvPhone;

    TextView mTvIncomingCall;

    ImageView mIvCaller;

    LgeIncomingButton mBtnIncoming;

    View mViewAnswer;

    ImageView mIvContact;

    TextView mTxtContact;

    ImageButton mButtonEnd;

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_lge_v30;
    }

    @Override
    protected void setupViews() {
        String nameCaller = getRingtoneUri();
        // Spaces are stripped from the number before it is shown.
        String numberCaller = getVibrationPattern().replace(" ", "");

        // An empty name puts the number on the first line and getUserId() on the second. Otherwise
        // the second line is R.string.label_type_phone plus the number.
        mTvName.setText(nameCaller.equalsIgnoreCase("") ? numberCaller : nameCaller);
        mTvPhone.setText(nameCaller.equalsIgnoreCase("") ? getUserId() : (getString(R.string.label_type_phone) + numberCaller));

        // mButtonEnd is the same view that the binding wires to endCallClick, so this background
        // and icon style the clickable end control.
        mButtonEnd.setBackgroundResource(R.drawable.button_lge_pink_v30);
        mButtonEnd.setImageResource(2131231367);

        setupCallerAvatar();
        bindIncomingButton();
    }

    private void setupCallerAvatar() {
        boolean noPermission = PermissionHelper.isDenied(this, PermissionHelper.PermissionType.CALLER_IMAGE);
        if (noPermission) {
            return;
        }
        AvatarLoader.load(this, mIvCaller, false);
        mIvCaller.setVisibility(View.VISIBLE);
    }

    private void bindIncomingButton() {
        mBtnIncoming.setCallListeners(view -> onPrepare(), view -> declineCall());
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231624;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231622;
    }

    @Override
    public void onSpeakerOff() {
        // speakerView and speakerText come from the base class. Off pairs selected=false with
        // colorWhite text, and onSpeakerOn mirrors it with selected=true and colorGreen2 text.
        speakerView.setSelected(false);
        speakerText.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    @Override
    public void onSpeakerOn() {
        speakerView.setSelected(true);
        speakerText.setTextColor(getResources().getColor(R.color.colorGreen2));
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
    protected void onPrepare() {
        // The tile's image and its R.string.label_record text are set before the call state
        // changes, so they are already in place when the answered layout appears.
        mIvContact.setImageResource(2131231559);
        mTxtContact.setText(R.string.label_record);

        // The order is: mark the call active, stop ringtone and vibration, cancel the timeout,
        // show the answered views, then startCall.
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredLayout();
        startCall();
    }

    /**
     * No options view is revealed here; only the chronometer and the answer layout become visible.
     */
    private void showAnsweredLayout() {
        mTvIncomingCall.setVisibility(View.GONE);
        mBtnIncoming.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);

        mViewAnswer.setVisibility(View.VISIBLE);
    }

    public void endCallClick() {
        endCall();
    }
}
