package dev.qt.hdl.fakecallandsms.widgets.button.swipe;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Matrix;
import android.graphics.Paint;
import android.graphics.Path;
import android.os.Handler;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.View;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dev.qt.hdl.fakecallandsms.R;

import app.common.core.base.util.AvatarLoader;
import app.common.core.base.listener.OppoA53sDeclineListener;

/**
 * Two-half rounded bar drawn behind the children. A swipe view slides to either side, and a hint
 * animation loops until stopAnimation.
 */
public class SwipeHorizontalButtonAsus extends RelativeLayout {

    private View slideView;

    /* ==== Animation view ==== */
    ImageView animImage1;
    ImageView animImage2;
    Handler handler;
    private boolean animStopped;
    private boolean animPaused;
    /**
     * Field initialisers run after super() returns, so this runnable is created before initViews
     * inflates the children.
     */
    Runnable animRunnable = new AsusAnimRunnable(this);

    /* ==== Drawing view ==== */
    /**
     * The swipe button
     */
    private View swipeView;

    /**
     * Field initialisers run after super() returns, so getResources() and getContext() already
     * work here.
     */
    private float cornerRadius = getResources().getDimension(R.dimen.btn_swipe_asus_corner_size);

    /**
     * The paint for the outline of the left shape
     */
    private Paint strokePaint = new Paint();

    /**
     * The paint for the fill of both shapes
     */
    private Paint fillPaint = new Paint();

    /**
     * The paint for the outline of the right shape
     */
    private Paint outlinePaint = new Paint();

    /**
     * The stroke width of the outlines
     */
    private float strokeWidth = AvatarLoader.getDimension(getContext(), R.dimen.btn_swipe_asus_stroke_width);

    /**
     * The width available for drawing, counting the stroke width
     */
    private float getRoundWidth() {
        // Losing one full stroke width, then shifting by half of it, keeps the outer half of the
        // stroke inside the view bounds.
        return getMeasuredWidth() - strokeWidth;
    }

    /**
     * The height available for drawing, counting the stroke height
     */
    private float getRoundHeight() {
        return getMeasuredHeight() - strokeWidth;
    }

    public SwipeHorizontalButtonAsus(Context context) {
        super(context);
        initViews();
    }

    public SwipeHorizontalButtonAsus(Context context, AttributeSet attrs) {
        super(context, attrs);
        initViews();
    }

    public SwipeHorizontalButtonAsus(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        initViews();
    }

    final void stopAnimation() {
        // handler is null until startAnimLoop runs. This removes any pending post of animRunnable.
        if (handler != null) handler.removeCallbacks(animRunnable);
        animStopped = true;
        animImage1.setVisibility(GONE);
        animImage2.setVisibility(GONE);
    }

    private void drawLeftShape(Canvas canvas) {
        // Path starts at the middle of the top edge
        Path path = new Path();
        // The left half spans x from 0 to roundWidth / 2. The right shape starts at that middle
        // line.
        path.moveTo(getRoundWidth() / 2, 0);

        // Draw a top edge
        path.lineTo(cornerRadius, 0);

        // Draw top left corner
        path.quadTo(0, 0, 0, cornerRadius);

        // Draw an edge on the left
        path.lineTo(0, getRoundHeight() - cornerRadius);

        // Draw bottom left corner
        path.quadTo(0, getRoundHeight(), cornerRadius, getRoundHeight());
        // The path stays open. Filling closes it implicitly, while the stroke leaves the middle
        // seam undrawn.
        path.lineTo(getRoundWidth() / 2, getRoundHeight());

        // Shift the path by half the stroke width
        Matrix translation = new Matrix();
        translation.setTranslate(strokeWidth / 2, strokeWidth / 2);
        path.transform(translation);

        // Draw the path on canvas
        canvas.drawPath(path, fillPaint);
        // Fill is drawn before stroke so the outline sits on top of it.
        canvas.drawPath(path, strokePaint);
    }

    /**
     * Animate the swipe button to the side of the answer or reject button
     *
     * @param isAnswer True to slide to the answer side, false for the reject side
     */
    private void slideTo(boolean isAnswer) {
        // Background is chosen by side before the slide starts.
        slideView.setBackgroundResource(isAnswer ? R.drawable.bg_button_asus_answer : R.drawable.bg_button_asus_reject);
        // Target x is flush right (width minus the swipe view width) to answer, or 0 to reject.
        final ValueAnimator animationX = ValueAnimator.ofFloat(swipeView.getX(), isAnswer ? getMeasuredWidth() - swipeView.getMeasuredWidth() : 0);
        animationX.setInterpolator(new AccelerateDecelerateInterpolator());
        animationX.addUpdateListener(animation -> {
            float value = (float) animationX.getAnimatedValue();
            swipeView.setX(value);
        });

        // Fade the slide view
        final ObjectAnimator animationAlphaText = ObjectAnimator.ofFloat(slideView, "alpha", 0.7f);
        // Only the slide gets 700 ms; the fade keeps the default duration.
        animationX.setDuration(700);

        AnimatorSet set = new AnimatorSet();
        set.addListener(new AsusAnimEndListener(this, isAnswer));
        set.playTogether(animationAlphaText, animationX);
        set.start();
    }

    private void drawRightShape(Canvas canvas) {
        // Path starts at the left top corner
        Path path = new Path();
        path.moveTo(0, 0);

        // Draw a top edge
        path.lineTo(getRoundWidth() / 2 - cornerRadius, 0);

        // Draw top right corner
        path.quadTo(getRoundWidth() / 2, 0, getRoundWidth() / 2, cornerRadius);

        // Draw an edge on the right
        path.lineTo(getRoundWidth() / 2, getRoundHeight() - cornerRadius);

        // Draw bottom right corner
        path.quadTo(getRoundWidth() / 2, getRoundHeight(), getRoundWidth() / 2 - cornerRadius, getRoundHeight());
        path.lineTo(0, getRoundHeight());

        // Shift the path to the right half
        Matrix translation = new Matrix();
        // Moved right by roundWidth / 2. For example, width 400 and stroke 4 give roundWidth 396,
        // so the right half starts at x 198.
        translation.setTranslate(getRoundWidth() / 2, strokeWidth / 2);
        path.transform(translation);

        // Draw the path on canvas
        canvas.drawPath(path, fillPaint);
        canvas.drawPath(path, outlinePaint);
    }

    /**
     * Populate the views
     */
    public void initViews() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_horizontal_button_asus, this, true);

        swipeView = findViewById(R.id.btnSwipe);
        animImage1 = findViewById(R.id.ivAnim1);
        animImage2 = findViewById(R.id.ivAnim2);

        slideView = findViewById(R.id.viewSlide);
        startAnimLoop();
        setupTouch();

        // Setup outline paint
        strokePaint.setColor(getResources().getColor(R.color.colorPink4));
        strokePaint.setStyle(Paint.Style.STROKE);
        strokePaint.setAntiAlias(true);
        strokePaint.setStrokeWidth(strokeWidth);

        // Setup fill color
        fillPaint.setColor(getResources().getColor(R.color.colorVeryDarkCyan5));
        fillPaint.setStyle(Paint.Style.FILL);
        fillPaint.setAntiAlias(true);

        // Setup the outline paint of the right shape
        outlinePaint.setColor(getResources().getColor(R.color.colorGreen12));
        outlinePaint.setStyle(Paint.Style.STROKE);
        outlinePaint.setAntiAlias(true);
        outlinePaint.setStrokeWidth(strokeWidth);
    }

    /* ==== Listener ==== */
    private void setupTouch() {
        // The touch listener gets this view and its context.
        swipeView.setOnTouchListener(new AsusTouchListener(this, getContext()));
    }

    /* ==== Animation ==== */
    // Show the continuous animation
    private void startAnimLoop() {
        // Handler() binds to the looper of the thread constructing the view.
        handler = new Handler();
        // The first run happens synchronously during construction.
        animRunnable.run();
    }

    @Override
    protected void onAttachedToWindow() {
        super.onAttachedToWindow();
        if (animPaused && !animStopped && handler != null) handler.post(animRunnable);
        animPaused = false;
    }

    @Override
    protected void onDetachedFromWindow() {
        super.onDetachedFromWindow();
        if (handler != null && !animStopped) {
            handler.removeCallbacks(animRunnable);
            animPaused = true;
        }
    }

    @Override
    protected void dispatchDraw(Canvas canvas) {
        // ViewGroups skip onDraw by default, but dispatchDraw always runs. Drawing before super
        // keeps the children above the shapes.
        drawLeftShape(canvas);
        drawRightShape(canvas);
        super.dispatchDraw(canvas);
    }

    OppoA53sDeclineListener callPhoneListener;

    public void setOnCallPhoneListener(OppoA53sDeclineListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }
}
