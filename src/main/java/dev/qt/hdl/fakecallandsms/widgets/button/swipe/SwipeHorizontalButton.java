/*
 * Swipe-to-answer control: a handle follows the finger across this layout while the prompt text
 * and reject button fade, and on release it either stretches across the full width or springs
 * back, depending on how far it got. One listener on the container handles down, move and up; a
 * second on the reject button forwards the first touch to the decline listener. readAttributes
 * must run before applyImages so the drawable ids are set.
 */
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
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;

import app.common.core.base.Styleables;
import app.common.core.base.listener.OppoA53sDeclineListener;

public class SwipeHorizontalButton extends RelativeLayout {

    // Image button to answer the call and drag to the right
    private ImageView answerButton;

    // Image button to reject incoming call
    private ImageView rejectButton;

    // Resource id for drag button to answer a call
    private int answerDrawableRes;

    // Resource id for reject button
    private int rejectDrawableRes;

    // TextView prompting to drag right
    private TextView dragRightText;

    // Indicate the visibility of the text view
    private boolean dragTextVisible = true;

    // Start X coordinate of the drag
    private float startX;

    /**
     * Set on the first reject touch that reaches a listener and never cleared in this class, so
     * onDecline fires at most once per view.
     */
    private boolean callPhoneNotified = false;

    OppoA53sDeclineListener callPhoneListener;

    public SwipeHorizontalButton(Context context) {
        super(context);
        init(null);
    }

    public SwipeHorizontalButton(Context context, AttributeSet attrs) {
        super(context, attrs);
        init(attrs);
    }

    public SwipeHorizontalButton(Context context, AttributeSet attrs, int defStyle) {
        super(context, attrs, defStyle);
        init(attrs);
    }

    /**
     * Moves the handle to X 0 while widening it from its own width to this layout's width, so it
     * ends covering the whole track; both animators use the default duration, and each width step
     * goes through layout params, requesting a new layout per frame.
     */
    private void restoreSwipeButton() {
        final ValueAnimator animationX = ValueAnimator.ofFloat(answerButton.getX(), 0);
        animationX.addUpdateListener(animation -> {
            float value = (float) animationX.getAnimatedValue();
            answerButton.setX(value);
        });

        final ValueAnimator animationWidth = ValueAnimator.ofInt(answerButton.getWidth(), getWidth());
        animationWidth.addUpdateListener(animation -> {
            ViewGroup.LayoutParams params = answerButton.getLayoutParams();
            params.width = (int) animationWidth.getAnimatedValue();
            answerButton.setLayoutParams(params);
        });

        AnimatorSet set = new AnimatorSet();
        set.addListener(new ResetSwipeListener(this));
        set.playTogether(animationX, animationWidth);
        set.start();
    }

    /**
     * Check if the motion event X coordinate is past the view coordinate
     */
    private boolean isPastView(MotionEvent event, View view) {
        // event.getX is in this layout's coordinates and view.getX is the child's position in the
        // same parent, so they compare directly; a touch exactly on the right edge is not past it.
        return event.getX() > view.getX() + view.getWidth();
    }

    /**
     * Restore the view to original position when the swipe won't get to the answer position
     */
    private void animateBackToStart() {
        // Only the X animator gets 200 ms; the fades use the default duration and start from the
        // current alpha, so text and reject button return to opaque from wherever the drag left
        // them.
        final ValueAnimator animationX = ValueAnimator.ofFloat(answerButton.getX(), 0);
        animationX.setInterpolator(new AccelerateDecelerateInterpolator());
        animationX.addUpdateListener(animation -> {
            float value = (float) animationX.getAnimatedValue();
            answerButton.setX(value);
        });

        final ObjectAnimator animationAlphaText = ObjectAnimator.ofFloat(dragRightText, "alpha", 1f);
        final ObjectAnimator animationAlphaButton = ObjectAnimator.ofFloat(rejectButton, "alpha", 1f);
        animationX.setDuration(200);

        AnimatorSet set = new AnimatorSet();
        set.playTogether(animationAlphaText, animationAlphaButton, animationX);
        set.start();
    }

    // Init this view from XML attributes
    private void readAttributes(AttributeSet attrs) {
        if (attrs == null) return;
        // Read by position in the styleable array: 0 answer drawable, 1 reject drawable, 2 prompt
        // visibility. Without attributes the ids stay 0 and the prompt stays visible.
        TypedArray a = getContext().obtainStyledAttributes(attrs, Styleables.SwipeHorizontalButton);
        answerDrawableRes = a.getResourceId(0, 0);
        rejectDrawableRes = a.getResourceId(1, 0);
        dragTextVisible = a.getBoolean(2, true);
        a.recycle();
    }

    // Set listeners for swiping button and reject button
    private void setupTouchListeners() {
        setOnTouchListener((v, event) -> {
            switch (event.getAction()) {
                case MotionEvent.ACTION_DOWN:
                    // A down touch right of the handle is not consumed, so no move or up events of
                    // that gesture reach this listener.
                    return !isPastView(event, answerButton);
                case MotionEvent.ACTION_MOVE:
                    if (startX == 0.f) startX = answerButton.getX();
                    // Centres the handle under the finger while it fits. Example: track 1000,
                    // handle 200, finger 500 gives X 400, right edge 600, so both fades get 1 -
                    // 600 * 1.3 / 1000 = 0.22; the 1.3 factor reaches zero when the edge passes
                    // about 77% of the width.
                    if (event.getX() > answerButton.getWidth() / 2 && event.getX() + answerButton.getWidth() / 2 < getWidth()) {
                        // Move by the X coordinate of motion event
                        answerButton.setX(event.getX() - answerButton.getWidth() / 2);
                        dragRightText.setAlpha(1 - ((answerButton.getX() + answerButton.getWidth()) * 1.3f / getWidth()));
                        rejectButton.setAlpha(1 - ((answerButton.getX() + answerButton.getWidth()) * 1.3f / getWidth()));
                    }
                    // Within half a handle of the right end the handle is pinned flush to the
                    // right edge; near the left end it snaps to X 0 below.
                    if (event.getX() + answerButton.getWidth() / 2 > getWidth()) {
                        // Don't move past the edge
                        if (answerButton.getX() + answerButton.getWidth() / 2 < getWidth()) {
                            answerButton.setX(getWidth() - answerButton.getWidth());
                        }
                    }
                    if (event.getX() < answerButton.getWidth() / 2) {
                        answerButton.setX(0);
                    }
                    return true;
                case MotionEvent.ACTION_UP:
                    // Uses the handle's right edge: track 1000, handle 200, X 550 gives edge 750
                    // above the 700 threshold, so it stretches; X 450 gives 650 and it animates
                    // back.
                    if (answerButton.getX() + answerButton.getWidth() > getWidth() * 0.7)
                        restoreSwipeButton();
                    else animateBackToStart();
                    return true;
            }
            return false;
        });

        rejectButton.setOnTouchListener((v, event) -> {
            // Any action counts, down included. With no listener set nothing is recorded and the
            // event is left unconsumed, so a later touch can still fire once one is assigned.
            if (callPhoneListener != null && !callPhoneNotified) {
                callPhoneListener.onDecline();
                callPhoneNotified = true;
                return true;
            }
            return false;
        });
    }

    // Load images
    private void applyImages() {
        answerButton.setImageResource(answerDrawableRes);
        rejectButton.setImageResource(rejectDrawableRes);
        dragRightText.setVisibility(dragTextVisible ? VISIBLE : INVISIBLE);
    }

    /**
     * Initial function for this view
     *
     * @param attrs AttributeSet of this view
     */
    public void init(AttributeSet attrs) {
        // The inflated layout must contain btnAnswer, btnReject and txtDragRight, since every
        // later step dereferences them.
        LayoutInflater.from(getContext()).inflate(R.layout.view_swipe_horizontal_button, this, true);
        answerButton = findViewById(R.id.btnAnswer);
        rejectButton = findViewById(R.id.btnReject);
        dragRightText = findViewById(R.id.txtDragRight);
        readAttributes(attrs);
        applyImages();
        setupTouchListeners();
    }

    public void setOnCallPhoneListener(OppoA53sDeclineListener callPhoneListener) {
        this.callPhoneListener = callPhoneListener;
    }
}
