package dev.qt.hdl.fakecallandsms.views.incoming.huawei;

import android.support.core.view.ViewBindingExtKt;
import android.view.View;
import android.widget.ImageView;

import app.model.BaseCallInfo;
import app.ui.binding.CallReminderBinding;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity;
import kotlin.Lazy;

public class HuaweiP9Activity extends BaseIncomingCallActivity {

    private final Lazy<CallReminderBinding> binding = ViewBindingExtKt.activityBinding(this, CallReminderBinding::bind);

    /** The two rings around the avatar grow and fade, again every 1500 ms until answered. */
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            CallReminderBinding b = binding.getValue();
            pulse(b.ivAvatarAnim1, 1000);
            pulse(b.ivAvatarAnim2, 700);
            getMainHandler().postDelayed(this, 1500);
        }
    };

    public HuaweiP9Activity() {
        super(R.layout.activity_theme_huawei_mate_20);
    }

    private static void pulse(ImageView ring, long duration) {
        ring.animate().scaleX(2f).scaleY(2f).alpha(0f).setDuration(duration).withEndAction(() -> {
            ring.setScaleX(1f);
            ring.setScaleY(1f);
            ring.setAlpha(1f);
        });
    }

    private void showConnectedState() {
        CallReminderBinding b = binding.getValue();
        if (getTimerView() != null) {
            getTimerView().setVisibility(View.VISIBLE);
        }
        b.layoutIncoming.setVisibility(View.GONE);
        b.layoutAnswer.getRoot().setVisibility(View.VISIBLE);
    }

    private void startPolling() {
        pollRunnable.run();
    }

    private void stopPolling() {
        getMainHandler().removeCallbacks(pollRunnable);
    }

    @Override
    public void onCallConnected() {
        stopPolling();
        showConnectedState();
        setCallEnded(true);
        stopRingtone();
        releaseCallResources();
        releaseScheduler();
        startTimer();
    }

    @Override
    public int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public void setupCallUi() {
        CallReminderBinding b = binding.getValue();
        startPolling();
        setBackgroundBorderless(b.layoutAnswer.btnEndCall);
        if (getSpeakerImage() != null) {
            setBackgroundBorderless(getSpeakerImage());
        }
        b.btnAnswer.setOnClickListener(v -> answerClick());
        b.btnDecline.setOnClickListener(v -> declineClick());
        b.layoutAnswer.btnEndCall.setOnClickListener(v -> endClick());
    }

    /** With no name the number heads the screen and the country stands alone below it. */
    @Override
    public void bindCallInfo(BaseCallInfo info) {
        CallReminderBinding b = binding.getValue();
        if (info.getThemeCurrent().equalsIgnoreCase(getString(R.string.device_huawei_p9))) {
            b.getRoot().setBackgroundResource(R.drawable.bg_huawei_p9);
        }

        String name = info.getName();
        b.txtNameOrPhone.setText(name.equalsIgnoreCase("") ? info.getPhone() : name);
        b.txtCountry.setText(name.equalsIgnoreCase("") ? info.getCountry() : info.getPhone() + " | " + info.getCountry());
    }

    @Override
    public int getSpeakerOnIconRes() {
        return 2131231618;
    }

    @Override
    public int getSpeakerOffIconRes() {
        return 2131231615;
    }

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
    protected void onDestroy() {
        stopPolling();
        super.onDestroy();
    }
}
