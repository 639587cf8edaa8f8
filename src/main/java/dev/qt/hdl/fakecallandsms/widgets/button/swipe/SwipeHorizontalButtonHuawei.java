package dev.qt.hdl.fakecallandsms.widgets.button.swipe;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.widgets.DotProgressBar;

import app.common.core.base.Styleables;
import app.common.core.base.listener.OppoA53sDeclineListener;

/**
 * Call bar whose swipe button slides toward the answer or reject view. Hint images and loading
 * dots run until stopAnimation.
 */
public class SwipeHorizontalButtonHuawei extends RelativeLayout {

    // The swipe button to start dragging the button
    private ImageView swipeButton;

    private View answerView;
    private View rejectView;

    // Loading dots on the left side
    private DotProgressBar leftLoading;

    // Loading dots on the right side
    private DotProgressBar rightLoading;

    // Resource id for swipe button
    private int swipeRes;

    // Resource id for animation 1
    private int animRes1;

    // Resource id for animation 2
    private int animRes2;

    /*==== Listener ====*/
    OppoA53sDeclineListener callPhoneListener;

    /* ==== Animation ==== */
    ImageView animImage1;
    ImageView animImage2;
    Handler handler;
    /**
     * Created during field initialisation, before init inflates the children.
     */
    Runnable animRunnable = new HuaweiAnimRunnable(this);
    // Set by stopAnimation; a stopped loop is not resumed on reattach.
    private boolean animStopped;
    // True when detaching removed a loop that should resume on reattach.
    private boolean animPaused;

    public SwipeHorizontalButtonHuawei(Context context) {
        super(context);
        init(null);
    }

    public SwipeHorizontalButtonHuawei(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SwipeHorizontalButtonHuawei(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animPaused && !animStopped) {
            animPaused = false;
            animRunnable.run();
        }
    }

    @Override
    protected void onDetachedFromWindow() {
        if (handler != null) {
            handler.removeCallbacks(animRunnable);
            animPaused = !animStopped;
        }
        super.onDetachedFromWindow();
    }

    final void stopAnimation() {
        animStopped = true;
        animPaused = false;
        if (handler != null) handler.removeCallbacks(animRunnable);
        animImage1.setVisibility(GONE);
        animImage2.setVisibility(GONE);
        // INVISIBLE keeps the dots' space in the layout, unlike the GONE hint images.
        leftLoading.setVisibility(INVISIBLE);
        rightLoading.setVisibility(INVISIBLE);
    }

    /* ==== Animation ==== */
    private void slideTo(boolean isAnswer) {
        // Answer target is width minus (answerView + rightLoading), and reject target is 1.5 ×
        // rejectView. For example, 1000 - (200 + 100) = 700, and reject with 200 gives 300.
        final ValueAnimator animationX = ValueAnimator.ofFloat(swipeButton.getX(),
                isAnswer ?
                        getMeasuredWidth() - (answerView.getMeasuredWidth() + rightLoading.getMeasuredWidth()) :
                        rejectView.getMeasuredWidth() + rejectView.getMeasuredWidth() / 2f);
        animationX.setInterpolator(new AccelerateDecelerateInterpolator());
        animationX.addUpdateListener(animation -> {
            float value = (float) animationX.getAnimatedValue();
            swipeButton.setX(value);
        });

        // Fade out the view corresponding to the answer or reject button depending on the isAnswer flag
        final ObjectAnimator animationAlphaText = ObjectAnimator.ofFloat(isAnswer ? answerView : rejectView, "alpha", 0.1f);
        // Only the slide gets 700 ms; the fade keeps the default duration.
        animationX.setDuration(700);

        AnimatorSet set = new AnimatorSet();
        set.addListener(new HuaweiAnimEndListener(this, isAnswer));
        set.playTogether(animationAlphaText, animationX);
        set.start();
    }

    /* ==== Listener ==== */
    private void setupTouch() {
        swipeButton.setOnTouchListener(new HuaweiTouchListener(this, getContext()));
    }

    /**
     * Read attributes from the layout and assign them to fields
     *
     * @param attrs the attribute set
     */
    private void readAttributes(AttributeSet attrs) {
        // With no XML attributes all three resource ids stay 0.
        if (attrs == null) return;
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.SwipeHorizontalButtonHuawei);
        // Indices 0 to 2 follow the order in Styleables.SwipeHorizontalButtonHuawei.
        swipeRes = a.getResourceId(0, 0);
        animRes1 = a.getResourceId(1, 0);
        animRes2 = a.getResourceId(2, 0);
        a.recycle();
    }

    // Load images
    private void applyImages() {
        swipeButton.setImageResource(swipeRes);
        animImage1.setImageResource(animRes1);
        animImage2.setImageResource(animRes2);

        // Show the continuous animation
        handler = new Handler();
        // The loop starts only after the hint images have their drawables, and handler must be
        // assigned before this run.
        animRunnable.run();
    }

    /**
     * Initial function for this view
     *
     * @param attrs AttributeSet of this view
     */
    public void init(AttributeSet attrs) {
        final View view = LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_button_huawei, this, true);
        swipeButton = view.findViewById(R.id.btnSwipeHuawei);
        animImage1 = view.findViewById(R.id.ivAnim1);
        animImage2 = view.findViewById(R.id.ivAnim2);
        leftLoading = view.findViewById(R.id.loadingLeft);
        rightLoading = view.findViewById(R.id.loadingRight);
        answerView = view.findViewById(R.id.btnAnswer);
        rejectView = view.findViewById(R.id.btnReject);
        // Attributes must be read before applyImages, which both sets the images and starts the
        // loop.
        readAttributes(attrs);
        applyImages();
        setupTouch();
    }

    public void setOnCallPhoneListener(OppoA53sDeclineListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }
}
