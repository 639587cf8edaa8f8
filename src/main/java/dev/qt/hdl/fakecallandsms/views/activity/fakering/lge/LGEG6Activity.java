package dev.qt.hdl.fakecallandsms.views.activity.fakering.lge;

import android.view.View;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.LgeIncomingButton;

/**
 * Incoming-call screen for the LG G6 theme. LgeIncomingButton carries both the answer and the
 * decline action.
 */
public class LGEG6Activity extends BaseThemeActivity {

    TextView mTvName;
    TextView mTvPhone;
    TextView mTvIncomingCall;
    LgeIncomingButton mBtnIncoming;
    View mViewAnswer;
    View mViewAction;
    View mViewOptions;

    @Override
    protected void onPrepare() {
        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        showAnsweredState();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_lge_g6;
    }

    @Override
    protected void setupViews() {
        String address = getRingtoneUri();
        // Spaces are stripped, so "090 123 4567" becomes "0901234567".
        String phoneNumber = getVibrationPattern().replace(" ", "");
        mTvName.setText(address.equalsIgnoreCase("") ? phoneNumber : address);
        // An empty name shows the number as the title and getUserId below it. Otherwise the number
        // gets the label_type_phone prefix.
        mTvPhone.setText(address.equalsIgnoreCase("") ? getUserId() : getString(R.string.label_type_phone) + phoneNumber);
        bindIncomingButton();
    }

    private void bindIncomingButton() {
        // The first lambda answers through onPrepare and the second declines. The button argument
        // b is not used.
        mBtnIncoming.setActionListeners(b -> onPrepare(), b -> declineCall());
    }

    private void showAnsweredState() {
        mTvIncomingCall.setVisibility(View.GONE);
        mViewAction.setVisibility(View.GONE);
        mChronometer.setVisibility(View.VISIBLE);
        mViewAnswer.setVisibility(View.VISIBLE);
        mViewOptions.setVisibility(View.VISIBLE);
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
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
    protected int getSpeakerOnResId() {
        return -1;
    }

    @Override
    protected int getSpeakerOffResId() {
        return -1;
    }

    public void endCallClick() {
        endCall();
    }
}
