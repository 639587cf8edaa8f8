/*
 * Image view that animates itself in three ways: an endless spin and a slide-up, both view
 * Animations started with startAnimation, and vertical translation driven by a ValueAnimator
 * inside an AnimatorSet. The two translation methods differ only in the end listener they attach,
 * which receives this view, the repeat flag and the set itself. cancelAnimation reaches only the
 * view Animation, so it stops a spin or slide but not a running translation set.
 */
package dev.qt.hdl.fakecallandsms.widgets.button.bouncing;

import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.view.animation.LinearInterpolator;
import android.view.animation.RotateAnimation;

import androidx.appcompat.widget.AppCompatImageView;

import dev.qt.hdl.fakecallandsms.R;

/**
 * A customized {@link AppCompatImageView} for rotating, sliding and vertical translation animations.
 */
public class BouncingButton extends AppCompatImageView {

    public BouncingButton(Context context) {
        super(context);
    }

    public BouncingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }

    public BouncingButton(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
    }

    /**
     * Start continuous clockwise rotation
     */
    public void startSpin() {
        // Pivots of 0.5 relative to the view's own size turn the image about its centre; one turn
        // takes 1500 ms at constant speed from the linear interpolator and repeats until cancelled
        // or replaced.
        RotateAnimation animation = new RotateAnimation(0, 360, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f);
        animation.setInterpolator(new LinearInterpolator());
        animation.setDuration(1500);
        animation.setRepeatCount(Animation.INFINITE);
        startAnimation(animation);
    }

    /**
     * Vertical slide up animation of the button
     *
     * @param whenStop Runnable handed to the animation listener
     */
    public void slideUp(final Runnable whenStop) {
        Animation slideUpAnim = AnimationUtils.loadAnimation(getContext(), R.anim.slid_up_1s);
        // Clearing first drops any running spin so the slide-up replaces it; whenStop goes to the
        // listener together with this view.
        clearAnimation();
        startAnimation(slideUpAnim);
        slideUpAnim.setAnimationListener(new SlideUpEndListener(this, whenStop));
    }

    /**
     * Animate the vertical translation through the given values
     */
    public void animateTranslationY(boolean shouldAnimateAgain, long startDelay,
                                    long sequentialDelay, float... floats) {
        AnimatorSet animationSet = new AnimatorSet();
        // The values are keyframes taken in order, e.g. 0, -40, 0 lifts the view 40 px and brings
        // it back; sequentialDelay is the duration of the whole pass, not a gap between values.
        ValueAnimator positionChangeAnimator = ObjectAnimator.ofFloat(floats);
        // Each frame writes translationY, which offsets the drawn position without a new layout.
        positionChangeAnimator.addUpdateListener(
                animation -> setTranslationY((float) animation.getAnimatedValue()));
        positionChangeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        positionChangeAnimator.setDuration(sequentialDelay);
        positionChangeAnimator.setStartDelay(startDelay);
        animationSet.play(positionChangeAnimator);
        animationSet.addListener(
                new AnimatorEndListener(this, shouldAnimateAgain, animationSet));
        animationSet.start();
    }


    /**
     * getAnimation returns only what startAnimation set, such as a spin or slide-up; translation
     * AnimatorSets keep running.
     */
    public void cancelAnimation() {
        if(getAnimation() != null){
            getAnimation().cancel();
        }
    }

    /**
     * Animate the vertical translation through the given values; the end listener also gets the duration
     */
    public void animateTranslationYWithListener(boolean shouldAnimateAgain, long startDelay,
                                                long sequentialDelay, float... floats) {
        AnimatorSet animationSet = new AnimatorSet();
        ValueAnimator positionChangeAnimator = ObjectAnimator.ofFloat(floats);
        positionChangeAnimator.addUpdateListener(
                animation -> setTranslationY((float) animation.getAnimatedValue()));
        positionChangeAnimator.setInterpolator(new AccelerateDecelerateInterpolator());
        positionChangeAnimator.setDuration(sequentialDelay);
        positionChangeAnimator.setStartDelay(startDelay);
        animationSet.play(positionChangeAnimator);
        // Unlike animateTranslationY, the listener also receives sequentialDelay, the length of
        // one pass.
        animationSet.addListener(
                new AnimatorEndRepeatListener(this, sequentialDelay, shouldAnimateAgain,
                        animationSet));
        animationSet.start();
    }
}
