/*
 * Runs a full-screen OnePlus-style call screen whose look depends on a device model string.
 * setupViews reads that model and the contact name and number from the base activity, fills the
 * text views, applies per-model colours and swipe direction, and chooses or hides the caller
 * avatar. It then attaches OnePlus7CallPhoneListener to the swipe button. onPrepare switches to
 * the answered layout and then runs the base call steps in a fixed order. deviceModel is assigned
 * only in setupViews, so the layout and speaker methods rely on setupViews having run first.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.oneplus;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButtonOnePlus;

import ext.app.shared.common.utils.AvatarLoader;
import ext.app.shared.common.utils.PermissionHelper;

public class OnePlus7Activity extends BaseThemeActivity {

    View mRootView;
    LinearLayout mViewIncomingCall;
    TextView mTvIncoming;
    TextView mTvNameOrPhone;
    ImageView mIvMsg;
    ImageView mIvBusy;
    ImageView mIvCaller;
    TextView mTvSubPhone;
    ImageView mIvCallerAnswer;
    SwipeVerticalButtonOnePlus mBtnSwipe;
    View mViewAnswer;
    /**
     * Holds the value returned by getAppVersion(), which every branch in this class compares
     * against the device_one_plus_* strings.
     */
    private String deviceModel;

    /**
     * With a non-default caller avatar setting, the avatar is loaded, in full-image mode for the
     * answer view. Otherwise a bundled default is picked per model. A model with no default hides
     * both caller images and moves the incoming block down by 200 px instead, returning before any
     * load. For example, the OnePlus 6 string matches none of the three branches, so that model
     * shows no avatar.
     */
    private void updateCallerImage(){

        if(!PermissionHelper.isDefault(this, PermissionHelper.PermissionType.CALLER_AVATAR)){

            // The resource argument is 0 here; only the default branch below passes a real
            // drawable.
            loadCallerAvatar(true, 0);

        }else{

            /*Default avatar for the selected device model*/
            int avatar ;

            if (deviceModel.equals(getString(R.string.device_one_plus_7t))){
                avatar = R.drawable.img_avatar_oplus_default;
            }
            else if (deviceModel.equals(getString(R.string.device_one_plus_5))){
                avatar = R.drawable.img_avatar_oplus_5;
            }
            else if (deviceModel.equals(getString(R.string.device_one_plus_7t_pro))
                    || deviceModel.equals(getString(R.string.device_one_plus_8_pro))){
                avatar = R.drawable.img_avatar_oplus_7t_pro;
            }
            else {
                mIvCallerAnswer.setVisibility(View.GONE);
                mIvCaller.setVisibility(View.GONE);

                // The cast requires the parent of mViewIncomingCall to be a RelativeLayout; any
                // other parent type throws ClassCastException.
                RelativeLayout.LayoutParams layoutParams = (RelativeLayout.LayoutParams) mViewIncomingCall.getLayoutParams();
                layoutParams.setMargins(0,200,0,0);
                mViewIncomingCall.setLayoutParams(layoutParams);

                return;
            }

            loadCallerAvatar(false, avatar);

        }
    }

    /**
     * With a non-default avatar, a pre-draw listener is attached to mIvCallerAnswer. The button
     * rows are then adjusted per model. The 6, 6 dual and 7T Pro drop record and video call and
     * set weight sum 3 on both rows. The 7T, 5 and 8 Pro drop the spacer and video call. Any other
     * model keeps the rows as inflated.
     */
    private void showAnsweredLayout() {
        if(!PermissionHelper.isDefault(this, PermissionHelper.PermissionType.CALLER_AVATAR)){

            mIvCallerAnswer.getViewTreeObserver().addOnPreDrawListener(new PreAnswerDrawListener(this));

        }

        if (deviceModel.equals(getString(R.string.device_one_plus_6))
                || deviceModel.equals(getString(R.string.device_one_plus_6_dual))
                || deviceModel.equals(getString(R.string.device_one_plus_7t_pro))){

            //Update button Set Weight Sum
            ((LinearLayout) findViewById(R.id.layoutButton1)).setWeightSum(3);
            ((LinearLayout) findViewById(R.id.layoutButton2)).setWeightSum(3);

            findViewById(R.id.viewRecord).setVisibility(View.GONE);
            findViewById(R.id.viewVideoCall).setVisibility(View.GONE);
        }
        else if (deviceModel.equals(getString(R.string.device_one_plus_7t))
                || deviceModel.equals(getString(R.string.device_one_plus_5))
                || deviceModel.equals(getString(R.string.device_one_plus_8_pro))){

            findViewById(R.id.viewEmpty).setVisibility(View.GONE);
            findViewById(R.id.viewVideoCall).setVisibility(View.GONE);
        }

        // These hide and show steps apply to every model, after the row changes above.
        mBtnSwipe.setVisibility(View.GONE);
        mIvCaller.setVisibility(View.GONE);
        mTvIncoming.setVisibility(View.GONE);
        mIvBusy.setVisibility(View.GONE);
        mIvMsg.setVisibility(View.GONE);

        mChronometer.setVisibility(View.VISIBLE);
        mViewAnswer.setVisibility(View.VISIBLE);
    }

    /**
     * Fills both caller views from the same resource: mIvCaller always in non-full mode, and
     * mIvCallerAnswer in the mode given by isFullImage. Each call adds another
     * CallerPreDrawListener; setupViews reaches this at most once, through updateCallerImage.
     */
    private void loadCallerAvatar(boolean isFullImage, int resImage){
        AvatarLoader.loadWithDefault(this, mIvCaller, false, resImage);
        mIvCaller.getViewTreeObserver().addOnPreDrawListener(new CallerPreDrawListener(this));

        AvatarLoader.loadWithDefault(this, mIvCallerAnswer, isFullImage, resImage);
        mIvCallerAnswer.setVisibility(View.VISIBLE);
    }

    /**
     * These overrides set the base activity's options for this screen: no ads, fullscreen, a
     * no-action-bar theme and the OnePlus 7 layout.
     */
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
    protected int getLayoutResId() {
        return R.layout.activity_theme_one_plus_7;
    }

    /**
     * The in-call views are shown first; only then are callActive set and the stop and cancel
     * steps run, with startCall last.
     */
    @Override
    protected void onPrepare() {
        showAnsweredLayout();

        callActive = true;
        stopRingtone();
        stopVibration();
        cancelTimeoutTimer();
        startCall();
    }

    @Override
    protected void setupViews() {

        // Must come first, because updateCallerImage below, and later showAnsweredLayout and the
        // speaker callbacks, all compare against deviceModel.
        deviceModel = getAppVersion();

        String contactName = getRingtoneUri();
        // Spaces are stripped from the number, so "12 34 56" becomes "123456".
        String contactNumber = getVibrationPattern().replace(" ", "");

        // An empty name shows the number as the title and getUserId() beneath it; otherwise the
        // title is the name and the subline is label_type_phone followed by the number.
        mTvNameOrPhone.setText(contactName.equalsIgnoreCase("") ? contactNumber : contactName);
        mTvSubPhone.setText(contactName.equalsIgnoreCase("") ? getUserId() : getString(R.string.label_type_phone)+contactNumber);

        // Only five models get extra styling here. The 6 and 7T Pro turn off down-answer on the
        // swipe button, and the 6 also swaps its message and busy icons.
        if (deviceModel.equals(getString(R.string.device_one_plus_6))){

            mBtnSwipe.setIsDownAnswer(false);

            mIvMsg.setImageResource(2131231477);
            mIvBusy.setImageResource(2131231191);
        }
        else if (deviceModel.equals(getString(R.string.device_one_plus_7t))){

            mRootView.setBackgroundColor(getResources().getColor(R.color.colorBlueDark1));
        }
        else if (deviceModel.equals(getString(R.string.device_one_plus_5))){

            mRootView.setBackgroundColor(getResources().getColor(R.color.colorYellow3));
        }
        else if (deviceModel.equals(getString(R.string.device_one_plus_7t_pro))){

            mRootView.setBackgroundColor(getResources().getColor(R.color.colorGreen26));

            mBtnSwipe.setIsDownAnswer(false);
        }
        else if (deviceModel.equals(getString(R.string.device_one_plus_8_pro))){

            mRootView.setBackgroundColor(getResources().getColor(R.color.colorGreen26));
        }

        // Runs after the model branches, since it may hide views and change margins on top of what
        // they set.
        updateCallerImage();
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.imgEnd)});

        mBtnSwipe.setOnCallPhoneListener(new OnePlus7CallPhoneListener(this));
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
     * Only the 7T Pro swaps the speaker icon; every model greys the speaker label.
     */
    @Override
    public void onSpeakerOff() {
        if (deviceModel.equals(getString(R.string.device_one_plus_7t_pro))){
            speakerImage.setImageResource(2131231629);
        }

        speakerText.setTextColor(getResources().getColor(R.color.colorGray));
    }

    /**
     * Mirrors onSpeakerOff: the icon changes only for the 7T Pro, and the label turns white for
     * every model.
     */
    @Override
    public void onSpeakerOn() {
        if (deviceModel.equals(getString(R.string.device_one_plus_7t_pro))){
            speakerImage.setImageResource(2131231630);
        }

        speakerText.setTextColor(getResources().getColor(R.color.colorWhite));
    }

    public void endClick(){
        endCall();
    }
}
