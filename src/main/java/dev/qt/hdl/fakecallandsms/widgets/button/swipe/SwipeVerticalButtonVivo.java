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
import android.widget.ImageView;
import android.widget.RelativeLayout;

import dev.qt.hdl.fakecallandsms.R;

import app.core.common.base.listener.OppoA53sDeclineListener;

public class SwipeVerticalButtonVivo extends RelativeLayout {

    /**
     * Created in startLoop. It is null before that, which stopAnimation checks for.
     */
    Handler handler;

    /**
     * Set through setOnCallPhoneListener. It stays null until a listener is given.
     */
    OppoA53sDeclineListener callPhoneListener;

    private View swipeView;
    ImageView firstAnimImage, secondAnimImage;

    /**
     * Simple constructor to use when creating a view from code.
     */
    public SwipeVerticalButtonVivo(Context context) {
        super(context);
        init();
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
     * @see #SwipeVerticalButtonVivo(Context, AttributeSet, int)
     */
    public SwipeVerticalButtonVivo(Context context, AttributeSet attrs) {
        super(context, attrs);
        init();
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
    public SwipeVerticalButtonVivo(Context context, AttributeSet attrs,
                                   int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        init();
    }


    /**
     * Animate swipe button to bottom / top
     *
     * @param toBottom To bottom or top
     */
    final void animateTo(boolean toBottom) {
        // The bottom target is layout height minus button height. Before measuring, both sizes are
        // 0, so either direction targets y 0.
        ValueAnimator translateAnimator = ValueAnimator.ofFloat(swipeView.getY(),
                toBottom ? getMeasuredHeight() - swipeView.getMeasuredHeight() : 0);
        translateAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        translateAnimator.addUpdateListener(valueAnimator -> {
            float animatedValue = (float) translateAnimator.getAnimatedValue();
            swipeView.setY(animatedValue);
        });

        // The fade to 0.1 keeps the default duration while the move takes 700 ms. The set's
        // listener fires after both.
        ObjectAnimator shimmerAnimator = ObjectAnimator.ofFloat(swipeView, "alpha", 0.1f);

        translateAnimator.setDuration(700);

        AnimatorSet animatorSet = new AnimatorSet();
        animatorSet.addListener(new VivoSwipeAnimatorListener(this, toBottom));
        animatorSet.playTogether(shimmerAnimator, translateAnimator);
        animatorSet.start();
    }

    /**
     * Animation runnable loop
     */
    Runnable animationLoop = new VivoAnimationLoop(this);

    /**
     * Stop the animation loop and hide its images
     */
    final void stopAnimation() {
        // The queued loop step is removed before the images are hidden.
        if (handler != null) handler.removeCallbacks(animationLoop);

        firstAnimImage.setVisibility(GONE);
        secondAnimImage.setVisibility(GONE);
    }

    /**
     * Setup touch listener for swipe button
     */
    private void setupTouchListener() {
        swipeView.setOnTouchListener(new VivoSwipeTouchListener(this, getContext()));
    }

    /**
     * Start the animation loop
     */
    private void startLoop() {
        // new Handler() binds to the current thread's looper, so this view must be built on a
        // looper thread. animationLoop is already set by its field initialiser here.
        handler = new Handler();
        // The first loop step runs at once, inside init.
        animationLoop.run();
    }

    /**
     * Attributes are not read, so XML styling does not change this view.
     */
    public void init() {
        LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_button_vivo, this, true);

        swipeView = findViewById(R.id.btnSwipeVivo);
        firstAnimImage = findViewById(R.id.ivAnim1);
        secondAnimImage = findViewById(R.id.ivAnim2);

        startLoop();
        setupTouchListener();
    }

    public void setOnCallPhoneListener(OppoA53sDeclineListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }
}
