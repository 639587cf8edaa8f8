/*
 * Swipe control whose layout holds a drag handle between answer and reject views with dot progress
 * bars beside them; construction starts an idle animation loop and hands touch handling to a
 * separate listener object. slideTo and stopAnimation are package-private, callable by
 * same-package classes such as the listener, loop runnable and end listener, each given this view.
 * Layout attributes reach the constructors but are never read.
 */
package dev.qt.hdl.fakecallandsms.widgets.button.swipe;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.RelativeLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.widgets.DotProgressBar;

import app.common.core.base.listener.OppoA53sDeclineListener;

public class SwipeHorizontalButtonInfinix extends RelativeLayout {

    // The swipe button to start dragging the button
    private View swipeView;

    private View answerView;
    private View rejectView;

    // Loading dots on the left side
    private DotProgressBar leftLoading;

    // Loading dots on the right side
    private DotProgressBar rightLoading;

    /*==== Listener ====*/
    OppoA53sDeclineListener callPhoneListener;

    /* ==== Animation ==== */
    View animImage1;
    View animImage2;
    Handler handler;
    /**
     * Created at field initialisation, before the constructor body runs, and first run from
     * startAnimLoop.
     */
    Runnable animRunnable = new InfinixAnimRunnable(this);

    public SwipeHorizontalButtonInfinix(Context context) {
        super(context);
        init();
    }

    public SwipeHorizontalButtonInfinix(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
    }

    public SwipeHorizontalButtonInfinix(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init();
    }

    /**
     * Answer target is track width minus answer view and right dots, e.g. 1080 - (200 + 150) =
     * 730; reject target is one and a half reject widths, e.g. 200 + 100 = 300. Only the X
     * animator runs 700 ms; the fade to 0.1 uses the default.
     */
    final void slideTo(final boolean isAnswer) {
        final ValueAnimator animationX = ValueAnimator.ofFloat(swipeView.getX(),
                isAnswer ?
                        getMeasuredWidth() - (answerView.getMeasuredWidth() + rightLoading.getMeasuredWidth()) :
                        rejectView.getMeasuredWidth() + rejectView.getMeasuredWidth() / 2f);
        animationX.setInterpolator(new AccelerateDecelerateInterpolator());
        animationX.addUpdateListener(animation -> {
            float value = (float) animationX.getAnimatedValue();
            swipeView.setX(value);
        });

        // Fade out the view corresponding to the answer or reject button depending on the isAnswer flag
        final ObjectAnimator animationAlphaText = ObjectAnimator.ofFloat(isAnswer ? answerView : rejectView, "alpha", 0.1f);
        animationX.setDuration(700);

        final AnimatorSet set = new AnimatorSet();
        set.addListener(new InfinixAnimEndListener(this, isAnswer));
        set.playTogether(animationAlphaText, animationX);
        set.start();
    }

    /**
     * Removes only pending posts of the loop runnable; the images become GONE while the dot bars
     * stay INVISIBLE and keep their layout space.
     */
    final void stopAnimation() {
        if (handler != null) handler.removeCallbacks(animRunnable);
        animImage1.setVisibility(GONE);
        animImage2.setVisibility(GONE);
        leftLoading.setVisibility(INVISIBLE);
        rightLoading.setVisibility(INVISIBLE);
    }

    /* ==== Listener ==== */
    private void setupTouch() {
        swipeView.setOnTouchListener(new InfinixTouchListener(this, getContext()));
    }

    /* ==== Animation ==== */
    // Show the continuous animation
    private void startAnimLoop() {
        // The no-argument Handler binds to the constructing thread's looper and is assigned before
        // the first run, so stopAnimation can later remove posts from it.
        handler = new Handler();
        animRunnable.run();
    }

    /**
     * Initial function for this view
     */
    public void init() {
        // The layout must contain all seven ids below; loop and touch setup follow the lookups
        // because they use these fields.
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_button_infinix, this, true);
        swipeView = view.findViewById(R.id.btnSwipeInfinix);
        animImage1 = view.findViewById(R.id.ivAnim1);
        animImage2 = view.findViewById(R.id.ivAnim2);
        leftLoading = view.findViewById(R.id.loadingLeft);
        rightLoading = view.findViewById(R.id.loadingRight);
        answerView = view.findViewById(R.id.btnAnswer);
        rejectView = view.findViewById(R.id.btnReject);
        startAnimLoop();
        setupTouch();
    }

    public void setOnCallPhoneListener(OppoA53sDeclineListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }
}
