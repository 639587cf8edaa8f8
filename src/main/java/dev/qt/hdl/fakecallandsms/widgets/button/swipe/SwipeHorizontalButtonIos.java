package dev.qt.hdl.fakecallandsms.widgets.button.swipe;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.view.ViewGroup;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.widgets.shimerView.ShimmerHelper;
import dev.qt.hdl.fakecallandsms.widgets.shimerView.ShimmerTextView;

import app.core.common.base.listener.OppoA53sDeclineListener;

/**
 * Slide to answer button similar to iPhone
 */
public class SwipeHorizontalButtonIos extends RelativeLayout {

    /**
     * Set through setOnCallPhoneListener. It stays null until a listener is given.
     */
    OppoA53sDeclineListener callPhoneListener;

    private ImageView answerButton;
    private ShimmerTextView slideText;
    private int answerIconRes;
    private ShimmerHelper shimmerHelper;

    private boolean slideTextVisible = true;
    /**
     * Zero means "not yet recorded". A button that really rests at x 0 therefore gets re-read on
     * every move.
     */
    private float initialX;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public SwipeHorizontalButtonIos(Context context) {
        super(context);
        init(null);
    }

    /**
     * Constructor that is called when inflating a view from XML. This is called
     * when a view is being constructed from an XML file, supplying attributes
     * that were specified in the XML file. This version uses a default style of
     * 0, so the only attribute values applied are those in the Context's Theme
     * and the given AttributeSet.
     *
     * <p>
     * The method onFinishInflate() will be called after all children have been
     * added.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     * @param attrs   The attributes of the XML tag that is inflating the view.
     * @see #SwipeHorizontalButtonIos(Context, AttributeSet, int)
     */
    public SwipeHorizontalButtonIos(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute. This constructor of View allows subclasses to use their
     * own base style when they are inflating. For example, a Button class's
     * constructor would call this version of the super class constructor and
     * supply R.attr.buttonStyle for defStyleAttr; this allows the theme's
     * button style to modify all of the base view attributes (in particular its
     * background) as well as the Button class's attributes.
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     */
    public SwipeHorizontalButtonIos(Context context, AttributeSet attrs,
                                    int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(attrs);
    }


    /**
     * Call when fab button is completely slide to the end of screen
     */
    private void completeSwipe() {
        // Slides the button to x 0 while widening it to this layout's full width, so it ends
        // covering the whole track.
        ValueAnimator positionAnimator = ValueAnimator.ofFloat(answerButton.getX(), 0);
        positionAnimator.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) positionAnimator.getAnimatedValue();
            answerButton.setX(animatedValue);
        });

        // getWidth() is read once here, so a resize during the animation is not followed. Width
        // goes through layout params on each frame.
        ValueAnimator fillAnimator = ValueAnimator.ofInt(answerButton.getWidth(), getWidth());
        fillAnimator.addUpdateListener(valueAnimator -> {
            ViewGroup.LayoutParams layoutParams = answerButton.getLayoutParams();
            layoutParams.width = (int) fillAnimator.getAnimatedValue();
            answerButton.setLayoutParams(layoutParams);
        });

        AnimatorSet animatorSet = new AnimatorSet();
        // The listener sits on the set, not on either animator, so it fires once after both have
        // finished.
        animatorSet.addListener(new HorizontalSwipeCompleteListener(this));
        animatorSet.playTogether(positionAnimator, fillAnimator);
        animatorSet.start();
    }

    /**
     * Check if the touched view is past it's boundary
     *
     * @param e Touch event
     * @param v Touched view
     * @return If the view is not bound by the touch area
     */
    private boolean isPastView(MotionEvent e, View v) {
        // Only the right side counts. For a button at x 0 that is 120 wide, a touch at 130 is past
        // and one at 100 is not.
        return e.getX() > v.getX() + v.getWidth();
    }

    /**
     * Reset the view when the slide is not enough to be completed
     */
    private void cancelSwipe() {
        // Returns the button to x 0 in 200 ms. The alpha animator keeps the default duration, so
        // the two can end at different times.
        ValueAnimator translateLeftAnimator = ValueAnimator.ofFloat(answerButton.getX(), 0);
        translateLeftAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translateLeftAnimator.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) translateLeftAnimator.getAnimatedValue();
            answerButton.setX(animatedValue);
        });

        // With one value the animator starts from the text's current alpha, undoing the fade
        // applied during ACTION_MOVE.
        ObjectAnimator shimmerAnimator = ObjectAnimator.ofFloat(slideText, "alpha", 1);

        translateLeftAnimator.setDuration(200);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.playTogether(shimmerAnimator, translateLeftAnimator);
        animatorSet.start();
    }

    private void readAttributes(AttributeSet attrs) {
        // Views built from code skip this, so answerIconRes stays 0 and the text stays visible.
        if (attrs == null) return;

        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.SwipeHorizontalButton);

        // Styleable entries are read by index: 0 is the icon and 2 is the visibility. A missing
        // icon gives 0.
        answerIconRes = a.getResourceId(0, 0);
        slideTextVisible = a.getBoolean(2, true);

        a.recycle();
    }

    private void setupTouchListener() {
        setOnTouchListener((view, motionEvent) -> {
            switch (motionEvent.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // Declining the down passes it to onTouchEvent. Unless this layout is
                    // clickable, the rest of that gesture is not delivered here.
                    if (isPastView(motionEvent, answerButton)) return false;
                    break;
                case MotionEvent.ACTION_UP:
                    // Completes once the right edge passes 70% of the width. With width 1000 and a
                    // 150-wide button, x must exceed 550.
                    if (answerButton.getX() + answerButton.getWidth() > getWidth() * 0.7) {
                        completeSwipe();
                    } else {
                        cancelSwipe();
                    }
                    break;
                case MotionEvent.ACTION_MOVE:
                    if (initialX == 0) {
                        initialX = answerButton.getX();
                    }

                    // Centres the button on the finger only while the whole button stays inside.
                    // The half width uses integer division.
                    if (motionEvent.getX() > answerButton.getWidth() / 2
                            && motionEvent.getX() + answerButton.getWidth() / 2 < getWidth()) {
                        answerButton.setX(motionEvent.getX() - answerButton.getWidth() / 2);
                        // At the 50% mark this gives 1 - 0.65 = 0.35. Past about 77% (1/1.3) the
                        // value drops below zero.
                        slideText.setAlpha(1 - (1.3f * (answerButton.getX() + answerButton.getWidth()) / getWidth()));
                    }

                    // A fast move off the right end would leave the button short, so it is pinned
                    // flush to the right edge.
                    if (motionEvent.getX() + answerButton.getWidth() / 2 > getWidth()
                            && answerButton.getX() + answerButton.getWidth() / 2 < getWidth()) {
                        answerButton.setX(getWidth() - answerButton.getWidth());
                    }

                    // This pins the button at the left edge in the same way.
                    if (motionEvent.getX() < answerButton.getWidth() / 2) {
                        answerButton.setX(0);
                    }
                    break;
                default:
                    return false;
            }

            // Downs on the button, moves and ups are all consumed.
            return true;
        });
    }

    private void applyAttributes() {
        shimmerHelper.start(slideText);
        answerButton.setImageResource(answerIconRes);
        slideText.setVisibility(slideTextVisible ? View.VISIBLE : View.INVISIBLE);
    }


    public void init(AttributeSet attrs) {
        // The order matters: each step uses the fields set by the step before it.
        LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_horizontal_button_ios, this, true);

        answerButton = findViewById(R.id.btnAnswer);

        slideText = findViewById(R.id.txtSlide);

        shimmerHelper = new ShimmerHelper();

        readAttributes(attrs);
        applyAttributes();
        setupTouchListener();
    }

    public void setOnCallPhoneListener(OppoA53sDeclineListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }
}
