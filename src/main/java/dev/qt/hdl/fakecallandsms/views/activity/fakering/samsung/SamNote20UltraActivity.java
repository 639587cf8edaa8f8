/*
 * Drives a full-screen fake incoming-call screen in two states, ringing and answered, on top of
 * BaseThemeActivity. setupViews builds the ringing state: it starts the animated background and
 * the hideRunnable loop, sizes the line under the reject text, and writes caller name, number,
 * time and photo. A press on the answer view calls onPrepare. onPrepare tears down the ringing
 * state (background animation, handler callbacks, vibration, ringtone, timeout), swaps the bottom
 * controls for the in-call panel and then calls startCall.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.graphics.drawable.AnimationDrawable;
import android.os.Build;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import app.fakecall.core.common.utils.AnimationHelper;
import app.fakecall.core.common.utils.AvatarLoader;
import app.fakecall.core.common.utils.PermissionHelper;

public class SamNote20UltraActivity extends BaseThemeActivity {
  ImageView mAnswerAnim1;

  ImageView mAnswerAnim2;

  ImageView mRejectAnim1;

  ImageView mRejectAnim2;

  LinearLayout mLayoutIncoming;

  LinearLayout mLayoutAnswerCall;

  RelativeLayout mLayoutBottom;

  TextView mTvName;

  TextView mTvPhone;

  TextView mTvIncoming;

  LinearLayout mLayoutChronometer;

  ImageView mIvCaller;

  RelativeLayout mLayoutBackground;

  View mViewLine;

  TextView mTxtRejectMsg;

  TextView mTxtTime;

  ImageView mBtnMore;

  ImageView mIvCall;
  Handler handler;

  private void loadCallerPhoto() {
    if (!PermissionHelper.check(this, PermissionHelper.PermissionType.CALLER_PHOTO)) {
      AvatarLoader.load(this, mIvCaller, false);
      mIvCaller.setVisibility(View.VISIBLE);
    }
  }

  private void adjustIncomingLine() {
    final RelativeLayout.LayoutParams layoutParams =
        (RelativeLayout.LayoutParams) mViewLine.getLayoutParams();
    mTxtRejectMsg.measure(0, 0);
    layoutParams.width = mTxtRejectMsg.getMeasuredWidth();
    mViewLine.requestLayout();
    mLayoutIncoming.setVisibility(View.VISIBLE);
    mLayoutAnswerCall.setVisibility(View.GONE);
  }

  Runnable hideRunnable =
      new SamNote20UltraHideRunnable(this);

  /**
   * The handler is assigned before the runnable's first run, and stopHandlerCallbacks later
   * removes hideRunnable from this same handler.
   */
  private void startHandlerLoop() {
    handler = new Handler();
    hideRunnable.run();
  }

  private AnimationDrawable backgroundDrawable;

  private void startBackgroundAnimation() {
    // The layout's background must be an AnimationDrawable or this cast throws; frames fade in
    // over 1500 ms and out over 3000 ms.
    backgroundDrawable = (AnimationDrawable) mLayoutBackground.getBackground();
    backgroundDrawable.setEnterFadeDuration(1500);
    backgroundDrawable.setExitFadeDuration(3000);
    backgroundDrawable.start();
  }

  private void stopHandlerCallbacks() {
    if (handler != null) handler.removeCallbacks(hideRunnable);
  }

  private void stopBackgroundAnimation() {
    // Returns early if setupViews never started the animation, so onPrepare can call this in
    // either state.
    if (backgroundDrawable == null) return;
    if (backgroundDrawable.isRunning()) backgroundDrawable.stop();
  }

  @Override
  protected void onPrepare() {
    // The animation is stopped before the solid colour replaces the background, which ends the
    // ringing look; the helper call below only runs on Lollipop or later.
    stopBackgroundAnimation();
    mLayoutBackground.setBackgroundColor(getResources().getColor(R.color.colorGreen15));
    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.LOLLIPOP)
      AnimationHelper.animate(mLayoutBackground, () -> {});
    stopHandlerCallbacks();
    stopVibration();
    // The call is marked active before the timeout is cancelled and the ringtone stopped;
    // startCall runs last, after the in-call panel starts sliding up.
    callActive = true;
    cancelTimeoutTimer();
    stopRingtone();
    mBtnMore.setVisibility(View.VISIBLE);
    mTvIncoming.setVisibility(View.INVISIBLE);
    mLayoutChronometer.setVisibility(View.VISIBLE);
    mLayoutBottom.setVisibility(View.GONE);
    mLayoutBottom.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_down));
    mLayoutAnswerCall.setVisibility(View.VISIBLE);
    mLayoutAnswerCall.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_up));
    startCall();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_theme_ss_note20_ultra;
  }

  @Override
  protected void setupViews() {
    startBackgroundAnimation();
    startHandlerLoop();
    adjustIncomingLine();
    String ringtoneUri = getRingtoneUri();
    String vibrationName = getVibrationPattern().replace(" ", "");
    String number = getUserId();
    mIvCall.setImageResource(R.drawable.ic_call);
    mChronometer.setTextColor(getResources().getColor(R.color.colorWhite));
    mTvIncoming.setText(mTvIncoming.getText() + "\nHOME");
    mTxtTime.setText(AvatarLoader.getCurrentTime());
    // When ringtoneUri is empty, the name shows the space-stripped vibration pattern and the phone
    // line shows the user id. Otherwise, with ringtoneUri "Home" and a pattern "12 34", the name
    // is "Home" and the phone line is the phone label followed by "1234".
    mTvName.setText(ringtoneUri.equalsIgnoreCase("") ? vibrationName : ringtoneUri);
    mTvPhone.setText(
        !ringtoneUri.equalsIgnoreCase("") ? getString(R.string.label_type_phone) + vibrationName
            : number);
    loadCallerPhoto();
  }

  @Override
  protected int getSpeakerOffResId() {
    // drawable resource id
    return 2131231649;
  }

  @Override
  protected int getSpeakerOnResId() {
    // drawable resource id
    return 2131231607;
  }

  public void endCallClick() {
    endCall();
  }

  @Override
  protected boolean isAdEnabled() {
    return false;
  }

  @Override
  protected boolean isFullscreen() {
    return true;
  }

  public boolean touchAnswer(MotionEvent event) {
    // Only ACTION_DOWN is consumed, so answering happens on the first touch; later events of the
    // gesture return false, and any repeated press calls onPrepare again.
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      onPrepare();
      return true;
    }
    return false;
  }

  public boolean touchReject(MotionEvent event) {
    if (event.getAction() == MotionEvent.ACTION_DOWN) {
      declineCall();
      return true;
    }
    return false;
  }

  @Override
  protected int getThemeResId() {
    return R.style.AppTheme_NoActionBar;
  }
}
