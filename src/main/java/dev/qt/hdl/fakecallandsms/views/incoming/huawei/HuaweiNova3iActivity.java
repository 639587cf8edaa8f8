package dev.qt.hdl.fakecallandsms.views.incoming.huawei;

import android.os.SystemClock;
import android.support.core.view.ViewBindingExtKt;
import android.view.View;
import android.widget.ImageView;

import app.gesture.SwipeCallback;
import app.locator.InjectionKt;
import app.model.BaseCallInfo;
import app.prefs.CallPrefs;
import app.ui.binding.IncomingHuaweiBinding;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity;
import kotlin.Lazy;

public class HuaweiNova3iActivity extends BaseIncomingCallActivity {

    private final Lazy<IncomingHuaweiBinding> binding = ViewBindingExtKt.activityBinding(this, IncomingHuaweiBinding::bind);
    private final Lazy<CallPrefs> callPrefs = InjectionKt.lazyInject(this, CallPrefs.class);

    private String deviceModel = "";

    /** The two rings around the avatar grow and fade, again every 1500 ms until answered. */
    Runnable pollRunnable = new Runnable() {
        @Override
        public void run() {
            IncomingHuaweiBinding b = binding.getValue();
            pulse(b.ivAvatarAnim1, 1000);
            pulse(b.ivAvatarAnim2, 700);
            getMainHandler().postDelayed(this, 1500);
        }
    };

    public HuaweiNova3iActivity() {
        super(R.layout.activity_theme_huawei_nova_3i);
    }

    private static void pulse(ImageView ring, long duration) {
        ring.animate().scaleX(2f).scaleY(2f).alpha(0f).setDuration(duration).withEndAction(() -> {
            ring.setScaleX(1f);
            ring.setScaleY(1f);
            ring.setAlpha(1f);
        });
    }

    /** A caller image replaces the avatar and its rings with the blurred image as background. */
    @Override
    public void onAvatarLoaded(BaseCallInfo info) {
        IncomingHuaweiBinding b = binding.getValue();
        stopPolling();
        b.ivAvatarIncoming.setVisibility(View.GONE);
        b.ivAvatarAnim1.setVisibility(View.GONE);
        b.ivAvatarAnim2.setVisibility(View.GONE);
        b.ivBackground.setVisibility(View.VISIBLE);
        getSharedViewModel().loadAvatar(b.ivBackground, true);
    }

    private void showAnswerScreen() {
        IncomingHuaweiBinding b = binding.getValue();
        if (deviceModel.equals(getString(R.string.device_huawei_p30_pro))) {
            b.layoutAnswer.imgContact.setImageResource(2131231339);
            b.layoutAnswer.imgNote.setImageResource(2131231533);
            b.layoutAnswer.imgCalendar.setImageResource(2131231555);
            b.layoutAnswer.txtCalendar.setText(R.string.label_record);
        }

        b.layoutIncoming.setVisibility(View.GONE);
        b.layoutAnswer.getRoot().setVisibility(View.VISIBLE);
    }

    private void bindSwipeListener() {
        binding.getValue().btnSwipe.setOnCallPhoneListener(new SwipeCallback() {
            @Override
            public void onSwipeLeft() {
                onCallConnected();
            }

            @Override
            public void onSwipeDown() {
                dismissCall();
            }
        });
    }

    private void startPolling() {
        pollRunnable.run();
    }

    /**
     * The Y6 Pro theme counts on its own chronometer and closes the screen once the saved duration
     * is reached; the others use the calling service's timer.
     */
    private void startCallTimer() {
        if (deviceModel.equalsIgnoreCase(getString(R.string.device_huawei_y6_pro))) {
            android.widget.Chronometer chronometer2 = binding.getValue().chronometer2;
            chronometer2.setVisibility(View.VISIBLE);
            chronometer2.start();
            chronometer2.setBase(SystemClock.elapsedRealtime());
            chronometer2.setOnChronometerTickListener(chronometer -> {
                setCallDuration(SystemClock.elapsedRealtime() - chronometer.getBase());

                if (callPrefs.getValue().isUsingDuration()) {
                    if (getCallDuration() >= getStartTime()) {
                        finish();
                    }
                }
            });
        } else {
            startTimer();
        }
    }

    private void stopPolling() {
        getMainHandler().removeCallbacks(pollRunnable);
    }

    @Override
    public void onCallConnected() {
        stopPolling();
        showAnswerScreen();
        setCallEnded(true);
        stopRingtone();
        releaseCallResources();
        releaseScheduler();
        startCallTimer();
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
        IncomingHuaweiBinding b = binding.getValue();
        setBackgroundBorderless(b.layoutAnswer.btnEndCall);
        if (getSpeakerImage() != null) {
            setBackgroundBorderless(getSpeakerImage());
        }
        b.layoutAnswer.btnEndCall.setOnClickListener(v -> endClick());
        startPolling();
        bindSwipeListener();
    }

    /** With no name the number heads the screen and the country stands alone below it. */
    @Override
    public void bindCallInfo(BaseCallInfo info) {
        IncomingHuaweiBinding b = binding.getValue();
        deviceModel = info.getThemeCurrent();

        if (deviceModel.equals(getString(R.string.device_huawei_p30_pro))) {
            b.getRoot().setBackgroundResource(R.drawable.bg_huawei_p30_pro);
        }

        String name = info.getName();
        b.txtNameOrPhone.setText(name.equalsIgnoreCase("") ? info.getPhone() : name);
        b.txtCountry.setText(name.equalsIgnoreCase("") ? info.getCountry() : info.getPhone() + " | " + info.getCountry());
    }

    @Override
    public int getSpeakerOnIconRes() {
        return deviceModel.equals(getString(R.string.device_huawei_p30_pro))
                ? 2131231616
                : 2131231618;
    }

    @Override
    public int getSpeakerOffIconRes() {
        return deviceModel.equals(getString(R.string.device_huawei_p30_pro))
                ? 2131231617
                : 2131231615;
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
