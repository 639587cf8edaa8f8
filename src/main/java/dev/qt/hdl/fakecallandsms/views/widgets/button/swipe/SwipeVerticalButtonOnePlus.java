package dev.qt.hdl.fakecallandsms.views.widgets.button.swipe;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.util.Log;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageButton;
import android.widget.LinearLayout;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.views.widgets.button.bouncing.BouncingButton;

import app.gesture.SwipeCallback;

/**
 * OnePlus like swipe button
 */
public class SwipeVerticalButtonOnePlus extends LinearLayout {

    /**
     * Set through setOnCallPhoneListener. It stays null until a listener is given.
     */
    SwipeCallback callPhoneListener;

    /**
     * These fields have package access for the listeners. answered is reset in applyDefaults, and
     * movingUp follows the sign of the last displacement.
     */
    boolean answered;
    boolean movingUp;
    boolean isDownAnswer;

    private ImageButton swipeButton;
    private BouncingButton upButton, downButton;
    private int swipeButtonRes;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public SwipeVerticalButtonOnePlus(Context context) {
        super(context);
        init(context, null);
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
     * @see #SwipeVerticalButtonOnePlus(Context, AttributeSet, int)
     */
    public SwipeVerticalButtonOnePlus(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(context, attrs);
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
    public SwipeVerticalButtonOnePlus(Context context, AttributeSet attrs,
                                      int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init(context, attrs);
    }

    /**
     * Perform inflation from XML and apply a class-specific base style from a
     * theme attribute or style resource. This constructor of View allows
     * subclasses to use their own base style when they are inflating.
     * <p>
     * When determining the final value of a particular attribute, there are
     * four inputs that come into play:
     * <ol>
     * <li>Any attribute values in the given AttributeSet.
     * <li>The style resource specified in the AttributeSet (named "style").
     * <li>The default style specified by defStyleAttr.
     * <li>The default style specified by defStyleRes.
     * <li>The base values in this theme.
     * </ol>
     * <p>
     * Each of these inputs is considered in-order, with the first listed taking
     * precedence over the following ones. In other words, if in the
     * AttributeSet you have supplied <code>&lt;Button * textColor="#ff000000"&gt;</code>
     * , then the button's text will *always* be black, regardless of what is
     * specified in any of the styles.
     *
     * @param context      The Context the view is running in, through which it can
     *                     access the current theme, resources, etc.
     * @param attrs        The attributes of the XML tag that is inflating the view.
     * @param defStyleAttr An attribute in the current theme that contains a
     *                     reference to a style resource that supplies default values for
     *                     the view. Can be 0 to not look for defaults.
     * @param defStyleRes  A resource identifier of a style resource that supplies
     *                     default values for the view, used only if defStyleAttr is 0 or can
     *                     not be found in the theme. Can be 0 to not look for defaults.
     */
    public SwipeVerticalButtonOnePlus(Context context, AttributeSet attrs,
                                      int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Animate the fab swipe button
     *
     * @param itemY   The target translation Y of the button
     * @param instant If the animation is instant, if not it will animate
     */
    private void animateSwipe(float itemY, boolean instant) {
        // A duration of 0 ms jumps straight to the target.
        int animationTime = instant ? 0 : 300;

        // The scale is 1.2 at rest and shrinks with distance. Moving 400 px on a 2000 px screen
        // gives 1.2 - 0.2 = 1.0.
        float scale = 1.2f - Math.abs(itemY / getResources().getDisplayMetrics().heightPixels);

        Log.e("View", "Scale: " + scale + "-Displacement: " + itemY);

        // A displacement of exactly 0 leaves movingUp as it was.
        if (itemY < 0) {
            movingUp = true;
        }

        if (itemY > 0) {
            movingUp = false;
        }

        swipeButton.animate().setListener(new OnePlusSwipeAnimationListener(this)).translationY(itemY).scaleX(scale).scaleY(scale).setDuration(animationTime).start();
    }

    /**
     * Setup touch listener for fab button
     *
     * @param context Current app context
     */
    private void setupTouchListener(Context context) {
        swipeButton.setOnTouchListener(new OnePlusSwipeTouchListener(this));
    }

    /**
     * Read constructor attributes set
     *
     * @param attrs Attribute set
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.SwipeVerticalButtonOnePlus);

        // Missing XML values fall back to a fixed drawable and to true. Views built from code skip
        // this, so there swipeButtonRes is 0 and isDownAnswer is false.
        swipeButtonRes = a.getResourceId(0, 2131231266);
        isDownAnswer = a.getBoolean(1, true);

        a.recycle();
    }

    /**
     * Bind required subviews
     */
    private void bindViews() {
        swipeButton = findViewById(R.id.btnSwipeOPlus);
        upButton = findViewById(R.id.btnUp);
        downButton = findViewById(R.id.btnDown);
    }

    /**
     * Setup subviews with default constants
     */
    private void applyDefaults() {
        answered = false;
        // Goes through the setters so the up and down icons match isDownAnswer.
        setIsDownAnswer(isDownAnswer);
        setImageButtonSwipe(swipeButtonRes);
    }

    /**
     * Animate idle buttons
     */
    private void startIdleAnimation() {
        // Pulses between scale 1 and 1.1, reversing each second. A repeat count of 100 means 101
        // runs, about 101 s in total.
        ValueAnimator scaleAnimator = ValueAnimator.ofFloat(1, 1.1f);
        scaleAnimator.setDuration(1000);
        scaleAnimator.addUpdateListener(valueAnimator -> {
            swipeButton.setScaleX((float) valueAnimator.getAnimatedValue());
            swipeButton.setScaleY((float) valueAnimator.getAnimatedValue());
        });
        scaleAnimator.setRepeatCount(100);
        scaleAnimator.setRepeatMode(ValueAnimator.REVERSE);
        scaleAnimator.start();
        // Posted so it runs after layout. The two buttons get mirrored offsets (-70/20 against
        // 70/-20), so they move apart and back together.
        upButton.post(() -> upButton.animateBounce(true, 50, 2000, 0, -70, 20, 0));
        downButton.post(() -> downButton.animateBounce(true, 50, 2000, 0, 70, -20, 0));
    }

    public void init(Context context, AttributeSet attrs) {
        LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_button_one_plus, this, true);
        setOrientation(VERTICAL);
        setGravity(Gravity.BOTTOM | Gravity.CENTER_HORIZONTAL);

        // Views must be bound before applyDefaults and the animations use them. readAttributes
        // must come before applyDefaults so XML values are applied.
        bindViews();
        readAttributes(attrs);
        applyDefaults();
        startIdleAnimation();
        setupTouchListener(context);
    }

    public void setImageButtonSwipe(int imgRes) {
        swipeButton.setImageResource(imgRes);
    }

    /**
     * The flag is stored as well as shown. Each direction uses its own fixed pair of drawables.
     */
    public void setIsDownAnswer(boolean isDownAnswer) {
        this.isDownAnswer = isDownAnswer;
        if (isDownAnswer) {
            upButton.setImageResource(2131231172);
            downButton.setImageResource(2131231150);
        } else {
            upButton.setImageResource(2131231168);
            downButton.setImageResource(2131231171);
        }
    }

    public SwipeCallback getOnCallPhoneListener() {
        return callPhoneListener;
    }

    public void setOnCallPhoneListener(SwipeCallback callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }

    /**
     * Drags the swipe button up or down with the finger. A release more than SWIPE_THRESHOLD px
     * from where the touch started answers or declines; a shorter one springs the button back.
     */
    static final class OnePlusSwipeTouchListener implements View.OnTouchListener {
        private static final int SWIPE_THRESHOLD = 100;

        private final SwipeVerticalButtonOnePlus button;
        private float startY;

        OnePlusSwipeTouchListener(SwipeVerticalButtonOnePlus button) {
            this.button = button;
        }

        @Override
        public boolean onTouch(View v, MotionEvent event) {
            // Once the call is answered or declined the button stays where it is.
            if (button.answered) return true;
            // Raw coordinates, since the button itself moves under the finger.
            float displacement = event.getRawY() - startY;
            switch (event.getActionMasked()) {
                case MotionEvent.ACTION_DOWN:
                    startY = event.getRawY();
                    return true;
                case MotionEvent.ACTION_MOVE:
                    button.animateSwipe(displacement, true);
                    return true;
                case MotionEvent.ACTION_UP:
                    if (Math.abs(displacement) > SWIPE_THRESHOLD) {
                        button.answered = true;
                        // Slides on, at least half the widget's height, in the swipe direction.
                        float distance = Math.max(Math.abs(displacement), button.getHeight() / 2f);
                        button.animateSwipe(Math.signum(displacement) * distance, false);
                    } else {
                        button.animateSwipe(0, false);
                    }
                    return true;
                case MotionEvent.ACTION_CANCEL:
                    button.animateSwipe(0, false);
                    return true;
                default:
                    return false;
            }
        }
    }

    /**
     * Reports the swipe when the final slide of an answered swipe ends: towards the answer side
     * (down when isDownAnswer, else up) through onSwipeLeft, the other way through onSwipeDown.
     */
    static final class OnePlusSwipeAnimationListener extends AnimatorListenerAdapter {
        private final SwipeVerticalButtonOnePlus button;

        OnePlusSwipeAnimationListener(SwipeVerticalButtonOnePlus button) {
            this.button = button;
        }

        @Override
        public void onAnimationEnd(Animator animation) {
            // Drag steps run with duration 0; only the final slide after a release reports.
            if (!button.answered || animation.getDuration() == 0 || button.callPhoneListener == null) {
                return;
            }
            if (button.movingUp != button.isDownAnswer) {
                button.callPhoneListener.onSwipeLeft();
            } else {
                button.callPhoneListener.onSwipeDown();
            }
        }
    }
}
