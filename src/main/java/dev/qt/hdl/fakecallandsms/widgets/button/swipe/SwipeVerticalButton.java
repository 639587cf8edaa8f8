package dev.qt.hdl.fakecallandsms.widgets.button.swipe;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.content.res.TypedArray;
import android.util.AttributeSet;
import android.view.Gravity;
import android.view.LayoutInflater;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import com.google.android.material.floatingactionbutton.FloatingActionButton;

import dev.qt.hdl.fakecallandsms.R;

import app.core.common.base.listener.OppoA53sDeclineListener;
import app.core.common.base.util.AvatarLoader;

/**
 * Swipe Button
 */
public class SwipeVerticalButton extends LinearLayout {

    /**
     * Set through setOnCallPhoneListener. It stays null until a listener is given.
     */
    OppoA53sDeclineListener callPhoneListener;

    FloatingActionButton fabAnswer;
    TextView rejectText;
    /**
     * Package access lets other classes in this package reach these once setupViews has loaded
     * them.
     */
    Animation shakeAnimation;
    Animation alphaAnimation;
    private TextView answerText;
    private int textColor;
    private int iconRes;

    /**
     * Simple constructor to use when creating a view from code.
     *
     * @param context The Context the view is running in, through which it can
     *                access the current theme, resources, etc.
     */
    public SwipeVerticalButton(Context context) {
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
     * @see #SwipeVerticalButton(Context, AttributeSet, int)
     */
    public SwipeVerticalButton(Context context, AttributeSet attrs) {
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
    public SwipeVerticalButton(Context context, AttributeSet attrs,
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
    public SwipeVerticalButton(Context context, AttributeSet attrs,
                               int defStyleAttr, int defStyleRes) {
        super(context, attrs, defStyleAttr, defStyleRes);
        init(context, attrs);
    }

    /**
     * Bind required subviews
     */
    private void bindViews() {
        fabAnswer = findViewById(R.id.fabAnswer);
        answerText = findViewById(R.id.txtAnswer);
        rejectText = findViewById(R.id.txtReject);
    }

    /**
     * Read xml attributes
     *
     * @param attrs Attribute set to read
     */
    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) return;
        TypedArray a = getContext().obtainStyledAttributes(attrs,
                R.styleable.SwipeVerticalButton);

        // Index 1 is the text colour and index 0 is the icon. A missing value gives 0, which
        // setColors and setIcon ignore, keeping the layout's own look.
        textColor = a.getColor(1, 0);
        iconRes = a.getResourceId(0, 0);

        a.recycle();
    }

    /**
     * Setup touch listener for fab button
     *
     * @param context App context
     */
    private void setupTouchListener(Context context) {
        // Only the answer button reacts to touch, not the whole layout.
        fabAnswer.setOnTouchListener(new VerticalSwipeTouchListener(this, context));
    }

    /**
     * Play bounce animation for answer button
     *
     * @param context App context
     */
    private void playBounceIntro(Context context) {
        // Posted so it runs after the answer view is laid out. The bounce starts only once the
        // slide-up reports it has finished.
        findViewById(R.id.viewAnswer).post(() ->
                slideUp(() -> animateBounce(true, 50, 2000,
                        0, AvatarLoader.getDimension(context, R.dimen.btn_answer_swipe_bouncing), 5, 0)));
    }

    /**
     * Set up views after read attributes and player bounce animation
     *
     * @param context App context
     */
    private void setupViews(Context context) {
        // The view is styled before the intro animation is queued.
        setColors(textColor);
        setIcon(iconRes);

        shakeAnimation = AnimationUtils.loadAnimation(context, R.anim.shake);
        alphaAnimation = AnimationUtils.loadAnimation(context, R.anim.alpha_swipe_vertical);

        playBounceIntro(context);

        setupTouchListener(context);
    }

    public void init(Context context, AttributeSet attrs) {
        // bindViews must run before readAttributes and setupViews, because both of those touch the
        // bound subviews.
        LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_vertical_button, this, true);
        setOrientation(VERTICAL);
        setGravity(Gravity.CENTER_HORIZONTAL);

        bindViews();
        readAttributes(attrs);
        setupViews(context);
    }

    /**
     * Slide the answer view up
     *
     * @param onFinish Callback on slide up finish
     */
    public void slideUp(Runnable onFinish) {
        Animation slideUpAnimation = AnimationUtils.loadAnimation(getContext(), R.anim.slid_up_swipe_vertical);

        // Clearing first stops any running animation, so a repeated call starts from a clean
        // state.
        findViewById(R.id.viewAnswer).clearAnimation();
        findViewById(R.id.viewAnswer).startAnimation(slideUpAnimation);

        // The listener is attached after the start call. The animation only begins on a later
        // frame, so its start is not missed.
        slideUpAnimation.setAnimationListener(new SlideUpAnimationListener(this, onFinish));
    }

    /**
     * Play bouncing animation
     *
     * @param continuous      Continuous bouncing after played once
     * @param startDelay      Delay before the animation starts
     * @param duration        Animation duration
     * @param translationYRef Translation Y values of the answer view
     */
    public void animateBounce(boolean continuous, long startDelay, long duration, float... translationYRef) {
        AnimatorSet set = new AnimatorSet();

        // This is ValueAnimator.ofFloat reached through the subclass, so it has no target. The
        // values are keyframes spread evenly: 0, h, 5, 0 over 2000 ms gives about 667 ms per leg.
        ValueAnimator animator = ObjectAnimator.ofFloat(translationYRef);
        animator.addUpdateListener(valueAnimator ->
                findViewById(R.id.viewAnswer).setTranslationY((float) valueAnimator.getAnimatedValue()));
        animator.setInterpolator(new AccelerateDecelerateInterpolator());
        animator.setDuration(duration);
        animator.setStartDelay(startDelay);

        set.play(animator);

        // The listener receives the set itself and the continuous flag.
        set.addListener(new BounceAnimatorListener(this, continuous, set));

        set.start();
    }

    /**
     * Takes a colour resource id, not a colour int. 0 leaves the tint unchanged.
     */
    public void setBackgroundTint(int colorRes) {
        if (colorRes == 0) return;
        fabAnswer.setBackgroundTintList(ContextCompat.getColorStateList(getContext(), colorRes));
    }

    /**
     * Takes a resolved colour int. 0 is treated as unset, so a fully transparent black can never
     * be applied.
     */
    public void setColors(int color) {
        if (color == 0) return;
        answerText.setTextColor(color);
        rejectText.setTextColor(color);
    }

    /**
     * 0 keeps whatever icon the layout already has.
     */
    public void setIcon(int drawableRes) {
        if (drawableRes == 0) return;
        fabAnswer.setImageResource(drawableRes);
    }

    public void setOnCallPhoneListener(OppoA53sDeclineListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }
}
