/*
 * Runs a third incoming-call screen theme on BaseThemeActivity, with the same setup and answer
 * flow as the other activities in this package but with one name text and no constraint changes.
 * setupViews writes the name and country texts and loads the caller image. Answering through
 * onPrepare loads that image again, shows the chronometer and swaps the incoming panel for the
 * answer panel before the base call methods run.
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

public class OppoRealme2Activity extends BaseThemeActivity {

    /**
     * Package-private so the binding class in this package can assign them; each is null until
     * that binding runs.
     */
    ImageView        mIvCaller;
    ConstraintLayout mLayoutAnswer;
    LinearLayout     mLayoutIncoming;
    TextView         mTxtCountry;
    TextView         mTxtNameOrPhone;


    /**
     * When HIDE_CALLER_IMAGE is enabled, mIvCaller is neither loaded nor shown here.
     */
    private void updateCallerView() {
        if (!PermissionHelper.isEnabled(this, PermissionHelper.PermissionType.HIDE_CALLER_IMAGE)) {
            AvatarLoader.load(this, mIvCaller, false);
            mIvCaller.setVisibility(View.VISIBLE);
        }
    }

    @Override
    protected int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    protected int getLayoutResId() {
        return R.layout.activity_theme_oppo_realme2;
    }

    @Override
    protected void setupViews() {
        applyBorderlessBackgrounds(new View[]{findViewById(R.id.btnEnd)});
        String ringtoneUri = getRingtoneUri();
        String vibrationPattern = getVibrationPattern();
        String userId = getUserId();

        // Traced: ringtone "R", vibration "V" and user id "U" give "R" as the name and "V | U" as
        // the country. An empty ringtone value gives "V" as the name and "U" as the country. The
        // ringtone value must not be null.
        String nameOrPhone = ringtoneUri.equalsIgnoreCase("") ? vibrationPattern : ringtoneUri;

        mTxtNameOrPhone.setText(nameOrPhone);

        String country = ringtoneUri.equalsIgnoreCase("")
                ? userId
                : vibrationPattern + " | " + userId;

        mTxtCountry.setText(country);

        updateCallerView();
    }

    private void showAnsweredLayout() {
        // Loads mIvCaller again, this time passing true as the last argument, where setup passed
        // false.
        AvatarLoader.load(this, mIvCaller, true);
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
