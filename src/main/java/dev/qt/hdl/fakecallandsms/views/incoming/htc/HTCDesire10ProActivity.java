package dev.qt.hdl.fakecallandsms.views.incoming.htc;

import android.support.core.view.ViewBindingExtKt;
import android.view.View;
import android.widget.ImageView;

import androidx.core.content.ContextCompat;

import app.model.BaseCallInfo;
import app.ui.binding.CallScreenBinding8;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity;
import kotlin.Lazy;

/**
 * Incoming-call screen for the HTC Desire 10 Pro theme. It is fullscreen, without ads, and uses
 * NoActionBar.
 */
public class HTCDesire10ProActivity extends BaseIncomingCallActivity {

    private final Lazy<CallScreenBinding8> binding = ViewBindingExtKt.activityBinding(this, CallScreenBinding8::bind);

    public HTCDesire10ProActivity() {
        super(R.layout.activity_theme_htc_desire_10pro);
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    public void setupCallUi() {
        CallScreenBinding8 b = binding.getValue();
        b.btnAnswer.setOnClickListener(v -> answerClick());
        b.btnDecline.setOnClickListener(v -> declineClick());
        b.btnEnd.setOnClickListener(v -> endClick());
    }

    // ===== CALLER IDENTITY =====

    /** The name heads the screen; with no name the number does, and the phone line stays blank. */
    @Override
    public void bindCallInfo(BaseCallInfo info) {
        CallScreenBinding8 b = binding.getValue();
        String name = info.getName();
        String phone = info.getPhone();
        b.txtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        b.txtPhone.setText(name.equalsIgnoreCase("") ? "" : getString(R.string.label_mobile) + phone);
    }

    /** CENTER_CROP is applied only after an image was loaded. */
    @Override
    public void onAvatarLoaded(BaseCallInfo info) {
        binding.getValue().ivAvatarIncoming.setScaleType(ImageView.ScaleType.CENTER_CROP);
    }

    // ===== STATE CHANGE =====

    /** Apply mute styling + transition to in-call */
    @Override
    public void onCallConnected() {
        applyMuteStyle();
        setCallEnded(true);
        stopRingtone();
        releaseCallResources();
        releaseScheduler();
        showAnsweredLayout();
        startTimer();
    }

    /** Swap incoming layer out, call layer in */
    private void showAnsweredLayout() {
        CallScreenBinding8 b = binding.getValue();
        b.txtIncoming.setVisibility(View.GONE);
        b.layoutIncoming.setVisibility(View.GONE);
        if (getTimerView() != null) {
            getTimerView().setVisibility(View.VISIBLE);
        }
        b.layoutAnswer.setVisibility(View.VISIBLE);
    }

    // ===== USER ACTIONS =====

    public void answerClick() {
        onCallConnected();
    }

    public void declineClick() {
        dismissCall();
    }

    public void endClick() {
        finishAnsweredCall();
    }

    @Override
    public int getSpeakerOffIconRes() {
        // This is the same value applyMuteStyle puts on the speaker image, so change both together.
        return 2131231610;
    }

    @Override
    public int getSpeakerOnIconRes() {
        return 2131231608;
    }

    private void applyMuteStyle() {
        CallScreenBinding8 b = binding.getValue();
        b.imgMute.setImageResource(2131231511);
        // This must match getSpeakerOffIconRes so the answered screen starts with the speaker off.
        b.imgSpeaker.setImageResource(2131231610);
        b.txtMute.setTextColor(ContextCompat.getColor(this, R.color.colorDarkGray));
        b.txtSpeaker.setTextColor(ContextCompat.getColor(this, R.color.colorDarkGray));
    }
}
