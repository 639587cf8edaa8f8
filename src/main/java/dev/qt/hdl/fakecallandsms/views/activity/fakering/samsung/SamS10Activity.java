/*
 * Drives the S10-style incoming-call screen. setupViews starts a colour-cycling background and a
 * handler task, shows the incoming layout, fills in the caller name and number, and may show a
 * caller photo. Touching the answer view calls onPrepare. It stops the background cycle, the
 * handler task, vibration, the timeout and the ringtone, sets callActive, swaps the bottom
 * controls for the in-call layout with slide animations and calls startCall. The reject touch
 * calls declineCall and the end-call click calls endCall. Several branches compare deviceModel,
 * read in setupViews, against the device_ss_j6_plus string to pick colours and texts.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.animation.ArgbEvaluator;
import android.animation.ObjectAnimator;
import android.animation.ValueAnimator;
import android.os.Handler;
import android.view.MotionEvent;
import android.view.View;
import android.view.animation.AnimationUtils;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.core.content.ContextCompat;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import dev.qt.hdl.fakecallandsms.utils.AnimationHelper;
import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper.PermissionType;

public class SamS10Activity extends BaseThemeActivity {
  ImageView mAnswerAnim1;
  ImageView mAnswerAnim2;
  ImageView mRejectAnim1;
  ImageView mRejectAnim2;
  RelativeLayout mLayoutBottom;
  LinearLayout mLayoutIncoming;
  LinearLayout mLayoutAnswerCall;
  LinearLayout mLayoutChronometer;
  TextView mTvName;
  TextView mTvPhone;
  TextView mTvIncoming;
  RelativeLayout mLayoutBackground;
  ImageView mIvCaller;
  TextView mTxtRejectMsg;
  View mViewLine;

  /**
   * Starts empty rather than null, so the equalsIgnoreCase checks in onPrepare don't throw if they
   * run before setupViews assigns it.
   */
  private String deviceModel = "";
  private ValueAnimator backgroundAnimator;
  Handler handler;
  Runnable animationTask = new AnimationTask(this);

  @Override
  protected void setupViews() {
    // Read first because startBackgroundAnimation and showAnsweringLayout both branch on it.
    deviceModel = PermissionHelper.getDeviceModel(this);
    startBackgroundAnimation();
    startHandler();
    showAnsweringLayout();
    String name = getRingtoneUri();
    String ringerName = getVibrationPattern().replace(" ", "");
    String phone = getUserId();
    // With no name from getRingtoneUri, the name field shows ringerName and the phone field shows
    // getUserId. Otherwise the phone field shows the type label followed by ringerName. For
    // example, a pattern of "12 34" becomes "1234".
    mTvName.setText(name.equalsIgnoreCase("") ? ringerName : name);
    mTvPhone.setText(name.equalsIgnoreCase("") ? phone : getString(R.string.label_type_phone) + ringerName);
    loadCallerPhoto();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_theme_ss_s10;
  }

  @Override
  protected int getThemeResId() {
    return R.style.AppTheme_NoActionBar;
  }

  @Override
  protected boolean isFullscreen() {
    return true;
  }

  @Override
  protected boolean isAdEnabled() {
    return false;
  }

  @Override
  protected int getSpeakerOnResId() {
    return 2131231649;
  }

  @Override
  protected int getSpeakerOffResId() {
    return 2131231607;
  }

  private void loadCallerPhoto() {
    if (!PermissionHelper.check(this, PermissionType.READ_CONTACTS)) {
      // The photo is loaded and shown only when the READ_CONTACTS check returns false.
      AvatarLoader.load(this, mIvCaller, false);
      mIvCaller.setVisibility(View.VISIBLE);
    }
  }

  private void showAnsweringLayout() {
    if (deviceModel.equalsIgnoreCase(getString(R.string.device_ss_j6_plus))) {
      mTxtRejectMsg.setText(R.string.label_send_message);
      mTxtRejectMsg.setAllCaps(false);
    }
    // Size the underline to the width of the reject message text
    RelativeLayout.LayoutParams params = (RelativeLayout.LayoutParams) mViewLine.getLayoutParams();
    // Measuring with 0, 0 passes UNSPECIFIED specs, so the text reports its natural width before
    // any layout pass; requestLayout then applies that width to the line.
    mTxtRejectMsg.measure(0, 0);
    params.width = mTxtRejectMsg.getMeasuredWidth();
    mViewLine.requestLayout();
    mLayoutIncoming.setVisibility(View.VISIBLE);
    mLayoutAnswerCall.setVisibility(View.GONE);
  }

  private void startHandler() {
    handler = new Handler();
    // The handler is assigned before the first synchronous run of animationTask. stopHandler later
    // removes only the queued callbacks of that task from this handler.
    animationTask.run();
  }

  private void startBackgroundAnimation() {
    int color1 = ContextCompat.getColor(this, R.color.colorBlue6);
    int color2 = ContextCompat.getColor(this, R.color.colorBlue8);
    int color3 = ContextCompat.getColor(this, R.color.colorBlue9);
    int color4 = ContextCompat.getColor(this, R.color.colorBlue10);
    if (deviceModel.equalsIgnoreCase(getString(R.string.device_ss_j6_plus))) {
      backgroundAnimator = ObjectAnimator.ofInt(mLayoutBackground, "backgroundColor", color3, color4);
    } else {
      backgroundAnimator = ObjectAnimator.ofInt(mLayoutBackground, "backgroundColor", color1, color2);
    }
    // ArgbEvaluator blends the two colours channel by channel. Twenty repeats in REVERSE mode give
    // 21 passes of 1500 ms, about 31.5 s of colour swinging back and forth.
    backgroundAnimator.setDuration(1500L);
    backgroundAnimator.setEvaluator(new ArgbEvaluator());
    backgroundAnimator.setRepeatCount(20);
    backgroundAnimator.setRepeatMode(ValueAnimator.REVERSE);
    backgroundAnimator.start();
  }

  private void stopHandler() {
    if (handler != null) {
      handler.removeCallbacks(animationTask);
    }
  }

  private void cancelBackgroundAnimation() {
    if (backgroundAnimator != null) {
      backgroundAnimator.cancel();
    }
  }

  @Override
  protected void onPrepare() {
    if (deviceModel.equalsIgnoreCase(getString(R.string.device_ss_j6_plus))) {
      cancelBackgroundAnimation();
      // On the j6 plus model, the cycle stops at once and a fixed colour is set. The helper then
      // gets an empty callback, on Lollipop and later only.
      mLayoutBackground.setBackgroundColor(getResources().getColor(R.color.colorBlue11));
      if (android.os.Build.VERSION.SDK_INT >= android.os.Build.VERSION_CODES.LOLLIPOP) {
        AnimationHelper.animate(mLayoutBackground, () -> {
        });
      }
    } else {
      if (android.os.Build.VERSION.SDK_INT < android.os.Build.VERSION_CODES.LOLLIPOP) {
        cancelBackgroundAnimation();
      } else {
        // On other models running Lollipop and later, cancelling is passed to the helper as its
        // callback instead of happening at once.
        AnimationHelper.animate(mLayoutBackground, this::cancelBackgroundAnimation);
      }
    }
    // Each source of ringing is stopped before callActive is set, and startCall runs last, after
    // the in-call views have been switched.
    stopHandler();
    stopVibration();
    callActive = true;
    cancelTimeoutTimer();
    stopRingtone();

    mTvIncoming.setVisibility(View.INVISIBLE);
    mLayoutChronometer.setVisibility(View.VISIBLE);
    mLayoutBottom.setVisibility(View.GONE);
    mLayoutBottom.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_down));
    mLayoutAnswerCall.setVisibility(View.VISIBLE);
    mLayoutAnswerCall.startAnimation(AnimationUtils.loadAnimation(this, R.anim.slid_up));
    startCall();
  }

  public void endCallClick() {
    endCall();
  }

  public boolean touchAnswer(MotionEvent ev) {
    // Only ACTION_DOWN answers the call and consumes the event; each later ACTION_DOWN runs
    // onPrepare again.
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      onPrepare();
      return true;
    }
    return false;
  }

  public boolean touchReject(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      declineCall();
      return true;
    }
    return false;
  }
}
