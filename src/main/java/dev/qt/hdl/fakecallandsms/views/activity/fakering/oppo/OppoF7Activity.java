/*
 * Runs one incoming-call screen theme on top of BaseThemeActivity, which supplies mChronometer,
 * callActive and the call-control methods used here, since none of them is declared in this class.
 * The overrides give the base class a theme, a layout and flags. setupViews fills the name and
 * country texts from three base getters and loads the caller images. The binding class wires the
 * answer, decline and end buttons to the three click methods. Answering goes through onPrepare,
 * which swaps the incoming panel for the answer panel before the base call methods run.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.oppo;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import lib.app.core.base.util.AvatarLoader;
import lib.app.core.base.util.PermissionHelper;

public class OppoF7Activity extends BaseThemeActivity {

    /**
     * Package-private so the binding class in the same package can assign them directly; each
     * stays null until that binding's constructor has run.
     */
    ImageView mIvAvatar;
    ImageView  mIvCaller;
    ConstraintLayout mLayoutAnswer;
    LinearLayout   mLayoutIncoming;
    TextView       mTxtCountry;
    TextView       mTxtNameOrPhone;
    TextView       mTxtNameOrPhone2;


    /**
     * Does nothing when HIDE_CALLER_IMAGE is enabled, so both image views keep the state the
     * layout gave them.
     */
    private void updateCallerView() {
        if (!PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.HIDE_CALLER_IMAGE)) {
            AvatarLoader.load(this, mIvCaller, false);
            AvatarLoader.load(this, mIvAvatar, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_oppo_f7;
    }

    @Override
    protected void setupViews() {
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.btnEnd)});
        String ringtoneUri = getRingtoneUri();
        String vibrationPattern = getVibrationPattern();
        String userId = getUserId();

        // Traced: ringtone "R", vibration "V" and user id "U" give "R" in both name texts and "V
        // U" as the country. An empty ringtone value gives "V" as the name and just "U" as the
        // country. A null ringtone value would throw here, since equalsIgnoreCase is called on it.
        String nameOrPhone = ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri;

        mTxtNameOrPhone.setText(nameOrPhone);
        mTxtNameOrPhone2.setText(nameOrPhone);

        String country = ringtoneUri.equalsIgnoreCase("")
                ? userId
                : vibrationPattern + " " + userId;

        mTxtCountry.setText(country);
        updateCallerView();
    }

    private void showAnsweredLayout() {
        // With HIDE_CALLER_IMAGE enabled this whole block is skipped, so the name texts, avatar
        // and anchors stay as they were and only the three visibility changes below apply.
        if (!PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.HIDE_CALLER_IMAGE)) {
            AvatarLoader.load(this, mIvCaller, true);
            mTxtNameOrPhone.setVisibility(View.GONE);
            mTxtNameOrPhone2.setVisibility(View.VISIBLE);
            mIvAvatar.setVisibility(View.VISIBLE);

            ConstraintLayout.LayoutParams params1 = (ConstraintLayout.LayoutParams) mTxtCountry.getLayoutParams();

            params1.q = mTxtNameOrPhone2.getId();
            params1.i = mTxtNameOrPhone2.getId();
            params1.s = ConstraintLayout.LayoutParams.UNSET;
            // The params object was edited in place; setting it back and requesting layout makes
            // the new q, i and s values take effect on the next layout pass.
            mTxtCountry.setLayoutParams(params1);
            mTxtCountry.requestLayout();


            ConstraintLayout.LayoutParams params2 = (ConstraintLayout.LayoutParams) mChronometer.getLayoutParams();
            // Only q and s change for the chronometer, so its i value stays as the layout set it.
            params2.q = mTxtNameOrPhone2.getId();
            params2.s = ConstraintLayout.LayoutParams.UNSET;
            mChronometer.setLayoutParams(params2);
            mChronometer.requestLayout();

        }

        mChronometer.setVisibility(View.VISIBLE);
        mLayoutIncoming.setVisibility(View.GONE);
        mLayoutAnswer.setVisibility(View.VISIBLE);
    }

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
    protected boolean isFullscreen() {
        return true;
    }

    @Override
    protected boolean isAdEnabled() {
        return false;
    }

    @Override
    protected int getSpeakerOnResId() {
        return 2131231649;
    }

    @Override
    protected int getSpeakerOffResId() {
        return 2131231607;
    }

    public void answerClick() {
        onPrepare();
    }

    public void declineClick() {
        declineCall();
    }

    public void endClick() {
        endCall();
    }
}
