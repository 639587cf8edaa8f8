/*
 * Runs a full-screen OnePlus 8 style call screen. setupViews reads the model, name and number, and
 * only the 8 Pro 11 string gets its own swipe image, background, video-call view and record icon.
 * A caller avatar appears only under a non-default avatar setting, which also turns the background
 * black. onPrepare logs, switches to the answered layout and then runs the base call steps.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.oneplus;

import android.util.Log;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButtonOnePlus;

import ext.app.shared.common.utils.AvatarLoader;
import ext.app.shared.common.utils.PermissionHelper;

public class OnePlus8Activity extends BaseThemeActivity {

    View mRootView;
    TextView mTvNameOrPhone;
    TextView mTvSubPhone;
    TextView mTvIncoming;
    View mIvHD;
    ImageView mIvCaller;
    ImageView mIvMsg;
    ImageView mIvBusy;
    SwipeVerticalButtonOnePlus mBtnSwipe;
    View mViewAnswer;
    private String deviceModel;

    /**
     * With the default setting nothing changes. Otherwise the black colour replaces the
     * bg_oplus_8_pro_os11 background that setupViews set earlier for the 8 Pro 11 model, because
     * this method runs after that branch.
     */
    private void updateCallerImage(){

        if(!PermissionHelper.isDefault(this, PermissionHelper.PermissionType.CALLER_AVATAR)){

            mRootView.setBackgroundColor(getResources().getColor(R.color.colorBlack5));
            AvatarLoader.load(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);

        }
    }

    /**
     * Reloads mIvCaller in full mode when the setting is non-default. Unlike OnePlus7Activity,
     * there is no per-model row handling; the same views are hidden and shown for every model.
     */
    private void showAnsweredLayout() {

        if(!PermissionHelper.isDefault(this, PermissionHelper.PermissionType.CALLER_AVATAR)){
            AvatarLoader.load(this, mIvCaller, true);
        }

        mBtnSwipe.setVisibility(View.GONE);
        mIvBusy.setVisibility(View.GONE);
        mIvMsg.setVisibility(View.GONE);
        mTvIncoming.setVisibility(View.GONE);

        mChronometer.setVisibility(View.VISIBLE);
        mIvHD.setVisibility(View.VISIBLE);
        mViewAnswer.setVisibility(View.VISIBLE);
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
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected void onPrepare() {
        // Logs at error level each time the answered state is prepared.
        Log.e("OnePlus", "onAnswerCall: " );
        showAnsweredLayout();

        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        startCall();
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_one_plus_8;
    }

    @Override
    protected void setupViews() {

        deviceModel = getAppVersion();

        String contactName = getRingtoneUri();
        String contactNumber = getVibrationPattern().replace(" ", "");

        mTvNameOrPhone.setText(contactName.equalsIgnoreCase("") ? contactNumber : contactName);
        // Unlike OnePlus7Activity, the subline shows the bare number with no label prefix.
        mTvSubPhone.setText(contactName.equalsIgnoreCase("") ? getUserId() : contactNumber);

        // Only this model changes the swipe image, background, video-call visibility and record
        // icon; every other model keeps the inflated layout.
        if (deviceModel.equals(getString(R.string.device_one_plus_8_pro_11))){

            mBtnSwipe.setImageButtonSwipe(2131231267);

            mRootView.setBackgroundResource(R.drawable.bg_oplus_8_pro_os11);

            findViewById(R.id.viewVideoCall).setVisibility(View.VISIBLE);

            ((ImageView)findViewById(R.id.ivRecord)).setImageResource(2131231562);
        }

        updateCallerImage();

        mBtnSwipe.setOnCallPhoneListener(new OnePlus8CallPhoneListener(this));
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231633;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231631;
    }

    /**
     * Only the 8 Pro 11 swaps the speaker icon; every model greys the label.
     */
    @Override
    public void onSpeakerOff() {
        if (deviceModel.equals(getString(R.string.device_one_plus_8_pro_11))){
            speakerImage.setImageResource(2131231629);
        }

        speakerText.setTextColor(getResources().getColor(R.color.colorGray));
    }

    @Override
    public void onSpeakerOn() {
        if (deviceModel.equals(getString(R.string.device_one_plus_8_pro_11))){
            speakerImage.setImageResource(2131231630);
        }

        speakerText.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    public void endClick(){
        endCall();
    }
}
