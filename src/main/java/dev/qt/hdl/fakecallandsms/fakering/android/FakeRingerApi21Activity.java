/*
 * Shows a ringing screen that can appear over the lock screen and is driven by one drag gesture on
 * a central call button. Pressing the button expands a ring animation and reveals the answer,
 * decline and text buttons in place of the call button. Dragging more than 200 pixels right
 * removes all five call views from their layout and silences the device ringer, while dragging
 * more than 200 pixels left, up or down closes the screen. Releasing or cancelling hides the three
 * choices and shrinks the ring again.
 */
package dev.qt.hdl.fakecallandsms.fakering.android;

import android.annotation.SuppressLint;
import android.content.Context;
import android.media.AudioManager;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.Window;
import android.view.WindowManager;
import android.view.animation.Animation;
import android.view.animation.AnimationUtils;
import android.widget.ImageButton;
import android.widget.ImageView;
import android.widget.RelativeLayout;

import butterknife.BindView;

import dev.qt.hdl.fakecallandsms.BaseActivity;
import dev.qt.hdl.fakecallandsms.R;

public class FakeRingerApi21Activity extends BaseActivity {

    private final String simpleName = FakeRingerApi21Activity.class.getSimpleName();
    final Handler handler = new Handler();
    @BindView(R.id.layout_call_action)
    RelativeLayout mLayoutCallActiion;
    @BindView(R.id.ib_call_action)
    ImageButton mIbCallAction;
    @BindView(R.id.ib_call_action_answer)
    ImageButton mIbCallActionAnswer;
    @BindView(R.id.ib_call_action_decline)
    ImageButton mIbCallActionDecline;
    @BindView(R.id.ib_call_action_text)
    ImageButton mIbCallActionText;
    @BindView(R.id.iv_ring)
    ImageView mIvRing;
    private AudioManager audioManager;
    private Runnable finishRunnable = new Runnable() {
        @Override
        public void run() {
            finish();
        }
    };

    /**
     * Positions from getX and getY are relative to the call button, so each threshold is a
     * distance from where the finger first landed on it.
     */
    @SuppressLint("ClickableViewAccessibility")
    private void setupTouchListener() {
        mIbCallAction.setOnTouchListener(new View.OnTouchListener() {
            float startX = 0;
            float currentX = 0;
            float startY = 0;
            float currentY = 0;
            final Animation expandAnim = AnimationUtils.loadAnimation(FakeRingerApi21Activity.this, R.anim.ring_expand);
            final Animation shrinkAnim = AnimationUtils.loadAnimation(FakeRingerApi21Activity.this, R.anim.ring_shrink);

            @Override
            public boolean onTouch(View v, MotionEvent event) {
                int action = event.getAction();
                if (action == MotionEvent.ACTION_DOWN) {
                    startX = event.getX();
                    startY = event.getY();
                    mIvRing.startAnimation(expandAnim);
                    mIbCallActionAnswer.setVisibility(View.VISIBLE);
                    mIbCallActionDecline.setVisibility(View.VISIBLE);
                    mIbCallActionText.setVisibility(View.VISIBLE);
                    mIbCallAction.setVisibility(View.INVISIBLE);
                } else if (action == MotionEvent.ACTION_MOVE) {
                    currentX = event.getX();
                    currentY = event.getY();
                    // Example: a press at x 100 and a move to x 301 give 301 minus 200, which is
                    // 101 and exceeds 100, so the views go and the ringer is silenced; the right
                    // test runs first, so a move both right and down by over 200 lands here.
                    if ((currentX - 200) > startX) {
                        mLayoutCallActiion.removeView(mIbCallAction);
                        mLayoutCallActiion.removeView(mIvRing);
                        mLayoutCallActiion.removeView(mIbCallActionAnswer);
                        mLayoutCallActiion.removeView(mIbCallActionDecline);
                        mLayoutCallActiion.removeView(mIbCallActionText);
                        audioManager.setRingerMode(AudioManager.RINGER_MODE_SILENT);
                    } else if (currentX + 200 < startX || currentY + 200 < startY || (currentY - 200) > startY) {
                        finish();
                    }
                } else if (action == MotionEvent.ACTION_UP || action == MotionEvent.ACTION_CANCEL) {
                    mIbCallActionAnswer.setVisibility(View.INVISIBLE);
                    mIbCallActionDecline.setVisibility(View.INVISIBLE);
                    mIbCallActionText.setVisibility(View.INVISIBLE);
                    mIvRing.startAnimation(shrinkAnim);
                    mIbCallAction.setVisibility(View.VISIBLE);
                }
                // Returning false leaves each event to the button's own touch handling as well.
                return false;
            }
        });
    }

    /**
     * Android rejects requestFeature once window content has been added, so these settings depend
     * on running before the layout is set; the three flags let the screen wake the display and
     * show over the keyguard.
     */
    @Override
    protected int getLayoutId() {
        getWindow().requestFeature(Window.FEATURE_ACTION_BAR);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_DISMISS_KEYGUARD);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_SHOW_WHEN_LOCKED);
        getWindow().addFlags(WindowManager.LayoutParams.FLAG_TURN_SCREEN_ON);
        return R.layout.activity_fake_ringer_api21;
    }

    @Override
    protected void initView() {
        // The touch listener silences the ringer through this field, so it is set before the
        // listener is installed.
        audioManager = (AudioManager) getSystemService(Context.AUDIO_SERVICE);
        setupTouchListener();
    }

    @Override
    protected int getThemeId() {
        return R.style.AppTheme;
    }

    @Override
    protected boolean shouldShowHomeUp() {
        return false;
    }
}
