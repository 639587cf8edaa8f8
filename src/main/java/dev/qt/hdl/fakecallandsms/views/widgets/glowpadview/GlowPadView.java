/*
 * Draws and drives a drag-to-answer pad. A touch on the centre handle grabs it, moves drag it
 * within the target ring, and lifting it over a target reports that target; otherwise the handle
 * slides back. grabbed, activeTarget and the handle position are shared by onTouchEvent, the drag
 * and release helpers and onDraw. All geometry comes from the current size, and the targets sit on
 * outerRadius. ping runs a separate animator that only changes how the point cloud is lit.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.glowpadview;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.animation.ValueAnimator;
import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Color;
import android.graphics.Paint;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;

/**
 * The round incoming-call pad of stock Android: a handle in the centre that is dragged onto one
 * of four targets around it (0 right, 1 top, 2 left, 3 bottom), over a cloud of points that a
 * ping sends a wave through. The inner ring of the cloud holds {@link #getPointsMultiplier()}
 * points and each ring further out proportionally more.
 */
public class GlowPadView extends View {

    /**
     * Callback order: a grab gives onGrabbed then a state change to 1. A hit gives onTrigger, a
     * state change to 0, then a posted onFinishFinalAnimation. A miss gives onReleased and then a
     * state change to 0. The handle argument is always 0.
     */
    public interface OnTriggerListener {
        void onGrabbed(View v, int handle);

        void onReleased(View v, int handle);

        void onTrigger(View v, int target);

        void onGrabbedStateChange(View v, int handle);

        void onFinishFinalAnimation();
    }

    private static final int TARGET_COUNT = 4;
    /**
     * The colours follow the target index order: right, top, left, bottom.
     */
    private static final int[] TARGET_COLORS = {
            0xFF4CAF50, 0xFF2196F3, 0xFFF44336, 0xFF9E9E9E
    };

    private final Paint pointPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint handlePaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    private final Paint targetPaint = new Paint(Paint.ANTI_ALIAS_FLAG);
    /**
     * The 32 dp handle radius is also the touch area for a grab and the inner radius of the point
     * cloud.
     */
    private final float handleRadius;
    private final float targetRadius;

    private OnTriggerListener onTriggerListener;
    private int pointsMultiplier = 8;
    private boolean grabbed;
    private int activeTarget = -1;
    private float handleX;
    private float handleY;
    /**
     * A negative value means no wave is running; drawPointCloud lights points only when it is 0 or
     * more.
     */
    private float waveRadius = -1f;
    private ValueAnimator handleAnimator;
    private ValueAnimator waveAnimator;

    public GlowPadView(Context context) {
        this(context, null);
    }

    public GlowPadView(Context context, AttributeSet attrs) {
        super(context, attrs);
        float density = getResources().getDisplayMetrics().density;
        handleRadius = 32 * density;
        targetRadius = 24 * density;
        pointPaint.setColor(Color.WHITE);
        handlePaint.setColor(Color.WHITE);
    }

    public void setOnTriggerListener(OnTriggerListener listener) {
        onTriggerListener = listener;
    }

    public int getPointsMultiplier() {
        return pointsMultiplier;
    }

    /**
     * A value of 0 or less makes drawPointCloud draw nothing.
     */
    public void setPointsMultiplier(int pointsMultiplier) {
        this.pointsMultiplier = pointsMultiplier;
        invalidate();
    }

    /**
     * Sends one wave from the centre to the edge of the point cloud.
     */
    public void ping() {
        // Cancelling the previous wave fires its end listener, which clears waveRadius before the
        // new wave starts.
        if (waveAnimator != null) waveAnimator.cancel();
        // The wave's end radius is read now, so a resize during the wave does not change its
        // target.
        waveAnimator = ValueAnimator.ofFloat(0f, outerRadius());
        waveAnimator.setDuration(1300);
        waveAnimator.addUpdateListener(a -> {
            waveRadius = (float) a.getAnimatedValue();
            invalidate();
        });
        waveAnimator.addListener(new AnimatorListenerAdapter() {
            @Override
            public void onAnimationEnd(Animator animation) {
                waveRadius = -1f;
                invalidate();
            }
        });
        waveAnimator.start();
    }

    /**
     * Lets go of the handle and puts it back in the centre, sliding it there when animate is true.
     */
    public void reset(boolean animate) {
        // Only internal state changes here; no listener callback is made.
        grabbed = false;
        activeTarget = -1;
        // An animated reset slides over 200 ms; a duration of 0 makes moveHandleTo jump at once.
        moveHandleTo(centerX(), centerY(), animate ? 200 : 0);
    }

    @Override
    protected void onSizeChanged(int w, int h, int oldw, int oldh) {
        super.onSizeChanged(w, h, oldw, oldh);
        // The handle is recentred on every resize, including the first layout, so a handle left on
        // a target is moved back.
        handleX = centerX();
        handleY = centerY();
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        float x = event.getX();
        float y = event.getY();
        switch (event.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch within handleRadius of the centre starts a drag. Returning false
                // lets the rest of the gesture go elsewhere.
                if (Math.hypot(x - centerX(), y - centerY()) > handleRadius) return false;
                // A slide-back in progress is stopped, so it cannot move the handle against the
                // new drag.
                cancelHandleAnimation();
                grabbed = true;
                if (onTriggerListener != null) {
                    onTriggerListener.onGrabbed(this, 0);
                    onTriggerListener.onGrabbedStateChange(this, 1);
                }
                invalidate();
                return true;
            case MotionEvent.ACTION_MOVE:
                if (!grabbed) return false;
                dragHandle(x, y);
                return true;
            case MotionEvent.ACTION_UP:
                if (!grabbed) return false;
                // The final position is applied first, so release sees the target under the
                // lifting finger.
                dragHandle(x, y);
                release(activeTarget);
                return true;
            case MotionEvent.ACTION_CANCEL:
                if (!grabbed) return false;
                // A cancelled gesture counts as a miss and sends the handle back.
                release(-1);
                return true;
            default:
                // Other actions, such as extra pointers, are consumed only while grabbed.
                return grabbed;
        }
    }

    private void dragHandle(float x, float y) {
        float dx = x - centerX();
        float dy = y - centerY();
        float distance = (float) Math.hypot(dx, dy);
        float limit = outerRadius();
        // The offset is scaled onto the ring. With a limit of 100, a finger 300 px to the right
        // puts the handle 100 px to the right.
        if (distance > limit) {
            dx = dx * limit / distance;
            dy = dy * limit / distance;
        }
        handleX = centerX() + dx;
        handleY = centerY() + dy;
        activeTarget = -1;
        for (int i = 0; i < TARGET_COUNT; i++) {
            // A target is hit within 1.5 target radii. If zones overlap in a small view, the
            // higher index wins because the loop does not stop.
            if (Math.hypot(handleX - targetX(i), handleY - targetY(i)) <= targetRadius * 1.5f) {
                activeTarget = i;
            }
        }
        invalidate();
    }

    private void release(int target) {
        grabbed = false;
        // A local copy means one listener gets both callbacks, even if the first callback replaces
        // it.
        OnTriggerListener listener = onTriggerListener;
        // On a hit the handle stays on the target; only reset brings it back.
        if (target >= 0) {
            // The handle stays on the target; the listener decides what happens next.
            if (listener != null) {
                listener.onTrigger(this, target);
                listener.onGrabbedStateChange(this, 0);
            }
            // This is posted, so it runs after the current touch event, and it reads the field
            // again then: a listener cleared in between gets nothing.
            post(() -> {
                if (onTriggerListener != null) onTriggerListener.onFinishFinalAnimation();
            });
        } else {
            if (listener != null) {
                listener.onReleased(this, 0);
                listener.onGrabbedStateChange(this, 0);
            }
            reset(true);
        }
    }

    private void moveHandleTo(float x, float y, long duration) {
        cancelHandleAnimation();
        if (duration == 0) {
            handleX = x;
            handleY = y;
            invalidate();
            return;
        }
        // The start point is captured, so the slide interpolates linearly from wherever the handle
        // was.
        final float startX = handleX;
        final float startY = handleY;
        handleAnimator = ValueAnimator.ofFloat(0f, 1f);
        handleAnimator.setDuration(duration);
        handleAnimator.addUpdateListener(a -> {
            float f = (float) a.getAnimatedValue();
            handleX = startX + (x - startX) * f;
            handleY = startY + (y - startY) * f;
            invalidate();
        });
        handleAnimator.start();
    }

    private void cancelHandleAnimation() {
        if (handleAnimator != null) {
            handleAnimator.cancel();
            handleAnimator = null;
        }
    }

    @Override
    protected void onDraw(Canvas canvas) {
        drawPointCloud(canvas);
        // The targets are shown only while the handle is held, and the hovered one is drawn fully
        // opaque.
        if (grabbed) {
            for (int i = 0; i < TARGET_COUNT; i++) {
                targetPaint.setColor(TARGET_COLORS[i]);
                targetPaint.setAlpha(i == activeTarget ? 255 : 150);
                canvas.drawCircle(targetX(i), targetY(i), targetRadius, targetPaint);
            }
        }
        handlePaint.setAlpha(grabbed ? 255 : 200);
        // A held handle shrinks to 60% of its radius.
        canvas.drawCircle(handleX, handleY, grabbed ? handleRadius * 0.6f : handleRadius, handlePaint);
    }

    private void drawPointCloud(Canvas canvas) {
        float inner = handleRadius;
        float outer = outerRadius();
        // Nothing is drawn when the view leaves no room outside the handle.
        if (outer <= inner || pointsMultiplier <= 0) return;
        // The spacing is the arc between points on the inner ring, and rings are the same distance
        // apart. With an inner radius of 64 and a multiplier of 8, the spacing is about 50.3 and
        // the dot radius about 6.3.
        float spacing = (float) (2 * Math.PI * inner / pointsMultiplier);
        float dotRadius = Math.max(1f, spacing / 8f);
        for (float r = inner; r <= outer; r += spacing) {
            // The point count grows with the radius: the ring at about 114.3 gets round(8 × 114.3
            // / 64) = 14 points.
            int count = Math.max(1, Math.round(pointsMultiplier * r / inner));
            // Points fade towards the edge and light up where the wave passes.
            float alpha = 0.5f * (1f - (r - inner) / (outer - inner));
            if (waveRadius >= 0) {
                float d = Math.abs(r - waveRadius) / spacing;
                // Within two spacings of the wave, a ring brightens up to full alpha where the
                // wave is.
                if (d < 2f) alpha = Math.max(alpha, 1f - d / 2f);
            }
            pointPaint.setAlpha((int) (255 * alpha));
            for (int i = 0; i < count; i++) {
                double angle = 2 * Math.PI * i / count;
                // The sine is subtracted because screen y grows downward, so angle 0 is to the
                // right and π/2 is up.
                canvas.drawCircle(centerX() + (float) (r * Math.cos(angle)),
                        centerY() - (float) (r * Math.sin(angle)), dotRadius, pointPaint);
            }
        }
    }

    private float centerX() {
        return getWidth() / 2f;
    }

    private float centerY() {
        return getHeight() / 2f;
    }

    private float outerRadius() {
        // The target radius is subtracted so targets drawn on this circle stay inside the view;
        // the result is clamped at 0 for tiny views.
        return Math.max(0f, Math.min(getWidth(), getHeight()) / 2f - targetRadius);
    }

    private float targetX(int i) {
        // Target i sits at i × 90° on the outer circle.
        return centerX() + (float) (outerRadius() * Math.cos(Math.PI / 2 * i));
    }

    private float targetY(int i) {
        return centerY() - (float) (outerRadius() * Math.sin(Math.PI / 2 * i));
    }
}
