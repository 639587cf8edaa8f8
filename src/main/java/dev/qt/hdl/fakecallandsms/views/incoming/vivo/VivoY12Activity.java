/*
 * Drives an incoming-call screen whose answer, reject, other and arrow buttons slide up and bounce
 * after a circular reveal of the root view. setupCallUi wires the touch and click handlers and
 * starts the reveal. bindCallInfo fills the name, number, country and avatar letter and loads the
 * caller image without the effect. Touching answer runs onCallConnected, which stops the
 * animations and ringtone, releases call resources and the scheduler, shows the answered layout
 * with the background effect and starts the timer. The view binding is a kotlin Lazy, created on
 * the first getValue call.
 */
package dev.qt.hdl.fakecallandsms.views.incoming.vivo;

import android.support.core.view.ViewBindingExtKt;
import android.view.MotionEvent;
import android.view.View;

import app.media2.CircularReveal;
import app.model.BaseCallInfo;
import app.ui.binding.IncomingCallBinding26;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseIncomingCallActivity;
import kotlin.Lazy;
import kotlin.Unit;

public class VivoY12Activity extends BaseIncomingCallActivity {

    /**
     * All methods share this binding through getValue, and the bind function runs on the first
     * access.
     */
    private final Lazy<IncomingCallBinding26> binding = ViewBindingExtKt.activityBinding(this, IncomingCallBinding26::bind);

    public VivoY12Activity() {
        super(R.layout.activity_theme_vivo_y12);
    }

    /** The bouncing animation starts once, after the reveal. */
    private void initBackground() {
        CircularReveal.INSTANCE.reveal(binding.getValue().getRoot(), () -> {
            startBouncingAnimation();
            return Unit.INSTANCE;
        });
    }

    private void startBouncingAnimation() {
        IncomingCallBinding26 b = binding.getValue();
        // The arrow button's slideUpThen callback posts the other three buttons, and each slides
        // up before bouncing. Answer bounces after ANIMATION_DELAY, 50, while reject and other
        // wait ANIMATION_DELAY * 2, 100. All four use ANIMATION_DURATION, 1500.
        final long ANIMATION_DURATION = 1500L, ANIMATION_DELAY = 50L;
        float answerHeight = getResources().getDimension(R.dimen.btn_answer_bouncing);
        float rejectHeight = getResources().getDimension(R.dimen.btn_reject_bouncing);
        float arrowHeight = getResources().getDimension(R.dimen.btn_arrow_bouncing);
        b.arrowButton.slideUpThen(() -> {
            b.answerButton.post(() -> b.answerButton.slideUpThen(() -> b.answerButton.animateBounce(true, ANIMATION_DELAY, ANIMATION_DURATION,
                    0, answerHeight, 20, 0)));
            b.rejectButton.post(() -> b.rejectButton.slideUpThen(() -> b.rejectButton.animateBounce(true, ANIMATION_DELAY * 2,
                    ANIMATION_DURATION, 0, rejectHeight, 10, 0)));
            // The other button reuses the reject bounce dimension.
            b.otherButton.post(() -> b.otherButton.slideUpThen(() -> b.otherButton.animateBounce(true, ANIMATION_DELAY * 2, ANIMATION_DURATION,
                    0, rejectHeight, 10, 0)));
            b.arrowButton.animateBounce(true, ANIMATION_DELAY, ANIMATION_DURATION, 0,
                    arrowHeight, 20.0f, 0.0f);
        });
    }

    /**
     * Cancels all four button animations. onCallConnected calls this before showAnsweredState
     * hides the buttons.
     */
    private void stopBouncingAnimations() {
        IncomingCallBinding26 b = binding.getValue();
        b.arrowButton.stopAnimation();
        b.answerButton.stopAnimation();
        b.otherButton.stopAnimation();
        b.rejectButton.stopAnimation();
    }

    private void showAnsweredState() {
        IncomingCallBinding26 b = binding.getValue();
        applyBackgroundEffect(true);
        b.arrowButton.setVisibility(View.GONE);
        b.answerButton.setVisibility(View.GONE);
        b.otherButton.setVisibility(View.GONE);
        b.rejectButton.setVisibility(View.GONE);
        b.incomingText.setVisibility(View.GONE);
        // getTimerView may return null, and then no timer view is shown.
        if (getTimerView() != null) {
            getTimerView().setVisibility(View.VISIBLE);
        }
        b.answerLayout.getRoot().setVisibility(View.VISIBLE);
        b.moreImage.setVisibility(View.VISIBLE);
    }

    /**
     * applyEffect is passed straight to the loader: false while ringing, true once the call is
     * answered. Only a caller image is loaded.
     */
    private void applyBackgroundEffect(Boolean applyEffect) {
        BaseCallInfo info = getCallInfo();
        if (info != null && !info.getHasAvatarDefault()) {
            getSharedViewModel().loadAvatar(binding.getValue().backgroundImage, applyEffect);
        }
    }

    @Override
    public void onCallConnected() {
        // Answering stops the ringtone and releases call resources and the scheduler before the
        // answered layout appears. startTimer runs last, after showAnsweredState has shown the
        // timer view if one exists.
        setCallEnded(true);
        stopBouncingAnimations();
        stopRingtone();
        releaseCallResources();
        releaseScheduler();
        showAnsweredState();
        startTimer();
    }

    @Override
    public void setupCallUi() {
        IncomingCallBinding26 b = binding.getValue();
        setBackgroundBorderless(b.answerLayout.btnEnd);
        b.answerButton.setOnTouchListener((v, event) -> touchAnswer(event));
        b.rejectButton.setOnTouchListener((v, event) -> touchReject(event));
        b.answerLayout.btnEnd.setOnClickListener(v -> endClick());
        // The background starts the reveal and bounce.
        initBackground();
    }

    @Override
    public void bindCallInfo(BaseCallInfo info) {
        IncomingCallBinding26 b = binding.getValue();
        String name = info.getName();
        String phone = info.getPhone();
        String country = info.getCountry();

        // An empty name shows the phone on the top line and leaves the avatar letter blank. A
        // non-empty name such as "zoe" shows as "zoe" with the letter "Z". A null name throws at
        // equalsIgnoreCase.
        b.nameOrPhoneText.setText(name.equalsIgnoreCase("") ? phone : name);
        // Without a name, this line shows only the country. With a name, it joins phone and
        // country, e.g. phone "555" and country "X" give "555 | X".
        b.countryText.setText(name.equalsIgnoreCase("") ? country : (phone + " | " + country));
        b.avatarText.setText(name.equalsIgnoreCase("") ? "" : name.substring(0, 1).toUpperCase());

        // The image is loaded without the effect; showAnsweredState reloads it with the effect.
        applyBackgroundEffect(false);
    }

    @Override
    public int getSpeakerOffIconRes() {
        return 2131231628;
    }

    @Override
    public int getSpeakerOnIconRes() {
        return 2131231627;
    }

    /**
     * Answers on ACTION_DOWN and returns true to consume the event. Any other action returns false
     * and does nothing, so a single press answers without waiting for ACTION_UP.
     */
    public boolean touchAnswer(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            onCallConnected();
            return true;
        }
        return false;
    }

    /**
     * Same rule for rejecting: dismissCall runs on ACTION_DOWN only.
     */
    public boolean touchReject(MotionEvent event) {
        if (event.getAction() == MotionEvent.ACTION_DOWN) {
            dismissCall();
            return true;
        }
        return false;
    }

    /**
     * Handler for answerLayout.btnEnd, set in setupCallUi; it closes the answered call through
     * finishAnsweredCall.
     */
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
