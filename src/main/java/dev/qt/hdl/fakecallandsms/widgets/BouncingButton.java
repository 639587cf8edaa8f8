/*
 * Image button that either slides into view with a one-shot view animation or bounces vertically
 * by animating translationY through given frame values. startBounce stores its AnimatorSet in
 * mBounceSet, and a finished set restarts only while it is still the stored one. A newer bounce,
 * or detaching from the window, replaces or clears the field and so ends the old loop.
 */
package dev.qt.hdl.fakecallandsms.widgets;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.AnimatorSet;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.content.Context;
import android.support.v7.widget.AppCompatImageView;
import android.util.AttributeSet;
import android.view.animation.AccelerateDecelerateInterpolator;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;

import dev.qt.hdl.fakecallandsms.R;

public class BouncingButton extends AppCompatImageView {

    /*
-----------------------------------------
Constructors & Initialization
-----------------------------------------
*/
//region Constructors & Initialization

    private AnimatorSet mBounceSet;

    public BouncingButton(Context context, AttributeSet attrs) {
        super(context, attrs);
    }
    //endregion


                /*
         -----------------------------------------
         Method
         -----------------------------------------
      */
    //region Method

    private void applyAnimatedValue(ValueAnimator uValueAnimator) {
        float value = (float) uValueAnimator.getAnimatedValue();
        setTranslationY(value);
    }

    /**
     * Reaches only a view Animation such as the slide-up one; bounce AnimatorSets are not returned
     * by getAnimation.
     */
    public void cancelAnimation(){
        if(getAnimation() != null) {
            getAnimation().cancel();
        }
    }

    public void animateSlideUp(Runnable onEnd){
        Animation a = AnimationUtils.loadAnimation(this.getContext(), R.anim.slid_up_1s);
        startAnimation(a);

        a.setAnimationListener(new Animation.AnimationListener() {
            @Override
            public void onAnimationStart(Animation animation) {
                BouncingButton.super.onAnimationStart();
                // Made visible as the slide starts, so the button can stay hidden until it moves
                // in.
                setVisibility(VISIBLE);
            }

            @Override
            public void onAnimationEnd(Animation animation) {
                // onEnd must not be null; it runs once when the slide finishes.
                onEnd.run();
            }

            @Override
            public void onAnimationRepeat(Animation animation) {
            }
        });
    }

    public void startBounce(boolean continueBounce, long delay, long duration, float... frames){
        AnimatorSet animatorSet = new AnimatorSet();
        // Frames are translationY values in pixels; for example, 0, -30, 0 lifts the button 30 px
        // and drops it back over duration ms, after delay ms.
        ValueAnimator alphaAnim = ObjectAnimator.ofFloat(frames);

        alphaAnim.addUpdateListener(this::applyAnimatedValue);
        alphaAnim.setInterpolator(new AccelerateDecelerateInterpolator());
        alphaAnim.setDuration(duration);
        alphaAnim.setStartDelay(delay);
        animatorSet.play(alphaAnim);
        mBounceSet = animatorSet;

        animatorSet.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationCancel(Animator animation) {
                super.onAnimationCancel(animation);
            }

            @Override
            public void onAnimationEnd(Animator animation) {
                super.onAnimationEnd(animation);
                // Restart the set to keep bouncing
                if(continueBounce && animatorSet == mBounceSet) {
                    animatorSet.start();
                }
            }
        });

        animatorSet.start();
    }

    @Override
    protected void onDetachedFromWindow() {
        AnimatorSet set = mBounceSet;
        // The field is cleared before cancel, so the end callback that cancel triggers sees a
        // different set and skips the restart.
        mBounceSet = null;
        if (set != null) {
            set.cancel();
        }
        super.onDetachedFromWindow();
    }


    //endregion
}
