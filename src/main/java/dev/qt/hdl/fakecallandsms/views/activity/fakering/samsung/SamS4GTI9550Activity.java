/*
 * Runs the S4-style incoming-call screen. setupViews writes the caller name and number, starts the
 * frame animations on the answer and reject hints, and may show a caller photo with the top area
 * dimmed. Touching answer runs onPrepare, which stops vibration, switches to the in-call layout,
 * sets callActive, cancels the timeout, stops the ringtone and calls startCall. Touching reject
 * calls declineCall and clicking end calls endCall. The speaker callbacks swap the speaker
 * button's background between two drawables.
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

public class SamS4GTI9550Activity extends BaseThemeActivity {
  ImageView mIvAnimAnswer;
  ImageView mIvAnimReject;
  LinearLayout mLayoutTop;
  RelativeLayout mLayoutAnswer;
  RelativeLayout mLayoutBottomIncoming;
  View mTxtIncoming;
  TextView mTvNameAnswer;
  TextView mTvPhone;
  ImageView mIvCaller;
  ImageView mIvRinger;
  ImageView mIvCallerDefault;
  View mViewAnswerTop;

  @Override
  protected void setupViews() {
    String name = getRingtoneUri();
    String ringerName = getVibrationPattern().replace(" ", "");

    mTvNameAnswer.setText(name.equalsIgnoreCase("") ? ringerName : name);
    // With no name, the number line is emptied and removed from the layout, and ringerName moves
    // to the name line instead.
    mTvPhone.setText(name.equalsIgnoreCase("") ? "" : ringerName);
    mTvPhone.setVisibility(name.equalsIgnoreCase("") ? View.GONE : View.VISIBLE);

    mIvAnimAnswer.setBackgroundResource(R.drawable.ic_call_answer_ss_s4);
    // The cast needs the background resource to be an animation drawable; start begins its frame
    // loop.
    AnimationDrawable answerAnimation = (AnimationDrawable) mIvAnimAnswer.getBackground();
    answerAnimation.start();
    mIvAnimReject.setBackgroundResource(R.drawable.ic_call_reject_ss_s4);
    AnimationDrawable rejectAnimation = (AnimationDrawable) mIvAnimReject.getBackground();
    rejectAnimation.start();
    loadCallerPhoto();
  }

  @Override
  protected int getLayoutResId() {
    return R.layout.activity_theme_ss_s4;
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
    return 0;
  }

  @Override
  protected int getSpeakerOffResId() {
    return 0;
  }

  private void loadCallerPhoto() {
    if (!PermissionHelper.check(this, PermissionType.READ_CONTACTS)) {
      AvatarLoader.load(this, mIvCaller, false);
      mIvCaller.setVisibility(View.VISIBLE);
      mIvCallerDefault.setVisibility(View.GONE);
      // Dims the top area to 30% while the photo shows; showAnsweringLayout restores full opacity.
      mLayoutTop.setAlpha(0.3f);
    }
  }

  @Override
  public void onSpeakerOff() {
    // speakerView comes from the base class; these overrides set its background directly.
    speakerView.setBackgroundResource(R.drawable.bg_button_ss_s4);
  }

  @Override
  public void onSpeakerOn() {
    speakerView.setBackgroundResource(R.drawable.bg_button_active_ss_s4);
  }

  private void showAnsweringLayout() {
    // The default image switches to the S5 drawable only when the READ_CONTACTS check passes.
    if (PermissionHelper.check(this, PermissionType.READ_CONTACTS)) {
      mIvCallerDefault.setImageResource(R.drawable.img_caller_default_ss_s5);
    }
    mLayoutTop.setAlpha(1);
    mLayoutTop.setBackgroundResource(R.color.colorGreen28);
    mViewAnswerTop.setVisibility(View.VISIBLE);
    mIvRinger.setVisibility(View.VISIBLE);
    mTxtIncoming.setVisibility(View.GONE);
    // mChronometer is inherited from the base class; it replaces the incoming text once the call
    // is answered.
    mChronometer.setVisibility(View.VISIBLE);
    mLayoutBottomIncoming.setVisibility(View.GONE);
    mLayoutAnswer.setVisibility(View.VISIBLE);
  }

  @Override
  protected void onPrepare() {
    stopVibration();
    showAnsweringLayout();
    callActive = true;
    cancelTimeoutTimer();
    stopRingtone();
    startCall();
  }

  public void endCallClick() {
    endCall();
  }

  public boolean touchAnswer(MotionEvent ev) {
    if (ev.getAction() == MotionEvent.ACTION_DOWN) {
      // Only ACTION_DOWN answers the call and consumes the event; other actions return false.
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
