/*
 * Runs the S5-style incoming-call screen. setupViews fills in the caller name and number, starts
 * the answer and reject frame animations, and may show a caller photo over a dimmed top area.
 * Touching answer calls onPrepare, which stops vibration, shows the in-call views, sets
 * callActive, cancels the timeout, stops the ringtone and starts the call. Reject calls
 * declineCall and the end control calls endCall.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.graphics.drawable.AnimationDrawable;
import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity;

import dev.qt.hdl.fakecallandsms.utils.AvatarLoader;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper;
import dev.qt.hdl.fakecallandsms.utils.PermissionHelper.PermissionType;

public class SamS5Activity extends BaseThemeActivity {
  ImageView mIvAnimAnswer;
  ImageView mIvAnimReject;
  LinearLayout mLayoutTop;
  RelativeLayout mLayoutAnswer;
  RelativeLayout mLayoutBottomIncoming;
  TextView mTvNameAnswer;
  TextView mTvPhone;
  ImageView mIvCaller;
  LinearLayout mLayoutInComing;
  ImageView mIvRinger;
  ImageView mIvCallerDefault;
  ImageView mIvMenu;

  @Override
  protected void setupViews() {
    String name = getRingtoneUri();
    String ringerName = getVibrationPattern().replace(" ", "");

    mTvNameAnswer.setText(name.equalsIgnoreCase("") ? ringerName : name);
    // An empty name hides the number line and shows ringerName, with its spaces removed, as the
    // name.
    mTvPhone.setText(name.equalsIgnoreCase("") ? "" : ringerName);
    mTvPhone.setVisibility(name.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

    mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_s5);
    // The cast needs the background resource to be an animation drawable, or it throws.
    AnimationDrawable answerAnimation = (AnimationDrawable) mIvAnimAnswer.getBackground();
    answerAnimation.start();
    mIvAnimReject.setBackgroundResource(R.drawable.ic_call_reject_ss_s5);
    AnimationDrawable rejectAnimation = (AnimationDrawable) mIvAnimReject.getBackground();
    rejectAnimation.start();
    loadCallerPhoto();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_theme_ss_s5;
  }

  @Override
  protected int getThemeResId() {
    return R.style.AppTheme_NoActionBar;
  }

  @Override
  protected boolean isFullscreen() {
    return false;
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
      AvatarLoader.load(this, mIvCaller, false);
      mIvCaller.setVisibility(View.VISIBLE);
      mIvCallerDefault.setVisibility(View.GONE);
      // The top area stays at 70% opacity after answering, since showAnsweringLayout here doesn't
      // reset it.
      mLayoutTop.setAlpha(0.7f);
    }
  }

  /**
   * Only visibility changes here: the ringer icon, chronometer, menu and answer panel appear,
   * while the incoming row and bottom controls are removed.
   */
  private void showAnsweringLayout() {
    mIvRinger.setVisibility(View.VISIBLE);
    mLayoutInComing.setVisibility(View.GONE);
    mChronometer.setVisibility(View.VISIBLE);
    mIvMenu.setVisibility(View.VISIBLE);
    mLayoutBottomIncoming.setVisibility(View.GONE);
    mLayoutAnswer.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onPrepare() {
    stopVibration();
    showAnsweringLayout();
    // callActive is set after the views switch and before the timeout is cancelled; startCall
    // comes last.
    callActive = true;
    cancelTimeoutTimer();
    stopRingtone();
    startCall();
  }

  public void endCallClick() {
    endCall();
  }

  public boolean touchAnswer(MotionEvent ev) {
    // Only ACTION_DOWN answers the call and consumes the event; a later ACTION_DOWN repeats
    // onPrepare.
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
