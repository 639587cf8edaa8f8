/*
 * Runs an incoming-call screen for several phone themes; swiping the button left answers and
 * swiping it down dismisses. bindCallInfo stores the theme name in deviceName, fills the caller
 * lines, adjusts the background and SIM label for matching themes, and loads the caller image
 * plain. onCallConnected reads deviceName again to swap the answered-call icons and labels, then
 * stops ringing, releases resources, shows the answered layout and starts the timer. deviceName
 * and simEnabled carry state between these steps, so bindCallInfo must run before answering for
 * the theme changes to apply.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.vivo;

import android.support.core.view.ViewBindingExtKt;
import android.view.View;

import androidx.core.content.ContextCompat;

import app.gesture.SwipeCallback;
import app.model.BaseCallInfo;
import app.ui.binding.VivoSwipeBinding;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity;
import kotlin.Lazy;

/**
 * Incoming-call screen answered by swiping the button. Some labels and icons change by theme name.
 */
public class VivoY93Activity extends BaseIncomingCallActivity {

    private final Lazy<VivoSwipeBinding> binding = ViewBindingExtKt.activityBinding(this, VivoSwipeBinding::bind);
    /**
     * Set only by applyDeviceSpecificLayout, for themes that add the SIM prefix; showAnsweredState
     * uses it to show or hide txtSim.
     */
    private boolean simEnabled;
    /**
     * Starts empty and is replaced by the theme name in bindCallInfo. A null theme name would make
     * the equalsIgnoreCase calls on it throw.
     */
    private String deviceName = "";

    public VivoY93Activity() {
        super(R.layout.activity_theme_vivo_y93);
    }

    /**
     * Theme names are compared case-insensitively against string resources. Themes that match
     * nothing keep the layout defaults.
     */
    private void applyDeviceSpecificLayout() {
        VivoSwipeBinding b = binding.getValue();

        if (deviceName.equalsIgnoreCase(getString(R.string.device_vivo_v1901a)))
            b.layoutContainer.setBackground(ContextCompat.getDrawable(this, R.drawable.bg_vivo_v1901a));

        // These models show the SIM label on the incoming call screen
        if (deviceName.equalsIgnoreCase(getString(R.string.device_vivo_y71)) || deviceName.equalsIgnoreCase(getString(R.string.device_vivo_v11_pro)) ||
                deviceName.equalsIgnoreCase(getString(R.string.device_vivo_v11i)) || deviceName.equalsIgnoreCase(getString(R.string.device_vivo_y85)) ||
                deviceName.equalsIgnoreCase(getString(R.string.device_vivo_v15_pro))) {
            // Prefixes "SIM 1  " to the trimmed current text, so a second call would add a second
            // prefix. bindCallInfo calls this once.
            b.txtIncoming.setText("SIM 1  " + b.txtIncoming.getText().toString().trim());
            simEnabled = true;
        }
    }

    private void bindSwipeListener() {
        // A left swipe answers through onCallConnected and a down swipe dismisses; no other swipe
        // direction is handled here.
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

    private void showAnsweredState() {
        VivoSwipeBinding b = binding.getValue();
        // The answered layout is shown and the background reloaded with the effect before the
        // incoming labels are hidden. txtSim follows simEnabled, so themes without the SIM prefix
        // hide it.
        b.layoutAnswer.getRoot().setVisibility(View.VISIBLE);
        applyBackgroundEffect(true);
        if (getTimerView() != null) {
            getTimerView().setVisibility(View.VISIBLE);
        }
        b.txtSim.setVisibility(simEnabled ? View.VISIBLE : View.GONE);
        b.txtIncoming.setVisibility(View.GONE);
        b.layoutIncomingCall.setVisibility(View.GONE);
    }

    /** Only a caller image is loaded, plain while ringing and with the effect once answered. */
    private void applyBackgroundEffect(boolean applyEffect) {
        BaseCallInfo info = getCallInfo();
        if (info != null && !info.getHasAvatarDefault()) {
            getSharedViewModel().loadAvatar(binding.getValue().ivBackground, applyEffect);
        }
    }

    @Override
    public void onCallConnected() {
        VivoSwipeBinding b = binding.getValue();
        // y85 changes only the contact slot, to a video-call icon and label; y12g changes the
        // hold, contact and add-call slots. The checks are else-if, so at most one branch runs,
        // and themes that match neither keep the layout's icons.
        if (deviceName.equalsIgnoreCase(getString(R.string.device_vivo_y85))) {
            b.layoutAnswer.imgContact.setImageResource(2131231780);
            b.layoutAnswer.txtContact.setText(R.string.label_video_call);
        } else if (deviceName.equalsIgnoreCase(getString(R.string.device_vivo_y12g))) {
            b.layoutAnswer.imgHold.setImageResource(2131231539);
            b.layoutAnswer.txtHold.setText(R.string.label_on_hold);

            b.layoutAnswer.imgContact.setImageResource(2131231780);
            b.layoutAnswer.txtContact.setText(R.string.label_video_call);

            b.layoutAnswer.imgAddCall.setImageResource(2131231140);
        }

        setCallEnded(true);
        stopRingtone();
        releaseCallResources();
        releaseScheduler();
        showAnsweredState();
        startTimer();
    }

    @Override
    public void setupCallUi() {
        binding.getValue().layoutAnswer.btnEndCall.setOnClickListener(v -> endClick());
        bindSwipeListener();
    }

    @Override
    public void bindCallInfo(BaseCallInfo info) {
        VivoSwipeBinding b = binding.getValue();
        // deviceName is set before applyDeviceSpecificLayout, which compares it; calling that
        // method first would match against the previous value.
        deviceName = info.getThemeCurrent();
        String name = info.getName();
        String phone = info.getPhone();

        b.txtNameOrPhone.setText(name.equalsIgnoreCase("") ? phone : name);
        // Without a name, the second line shows the country. With a name, it shows the phone
        // number.
        b.txtPhone.setText(name.equalsIgnoreCase("") ? info.getCountry() : phone);

        applyDeviceSpecificLayout();
        applyBackgroundEffect(false);
    }

    @Override
    public int getSpeakerOffIconRes() {
        return 2131231648;
    }

    @Override
    public int getSpeakerOnIconRes() {
        return 2131231647;
    }

    public void endClick() {
        finishAnsweredCall();
    }

    @Override
    public boolean isTransparentStatusBar() {
        return true;
    }

    @Override
    public int getThemeResId() {
        return R.style.AppTheme_NoActionBar;
    }
}
