/*
 * Connects a SamS7Activity to its inflated layout. The constructor finds each required view by id,
 * stores it in the activity's package-visible fields, and attaches listeners that forward clicks
 * and touches to the activity's handlers. The views that carry listeners are kept so unbind can
 * detach them. unbind may run only once, and after it the activity's view fields are null.
 */
package dev.qt.hdl.fakecallandsms.fakering.samsung;

import android.annotation.SuppressLint;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class SamS7Activity_ViewBinding implements Unbinder {
  /**
   * Receives the views and callbacks. unbind clears it and uses that null to reject a second call.
   */
  private SamS7Activity target;

  /**
   * This field and the next three hold views only so that unbind can remove the listeners set on
   * them.
   */
  private View endCallView;

  private View volumeView;

  private View answerView;

  private View rejectView;

  @SuppressLint("ClickableViewAccessibility")
  public SamS7Activity_ViewBinding(SamS7Activity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing from source or the view has another type; the quoted
    // text names the field in that error.
    target.mIvAnimAnswer = Utils.findRequiredViewAsType(source, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
    target.mIvAnimEnd = Utils.findRequiredViewAsType(source, R.id.iv_anim_end, "field 'mIvAnimEnd'", ImageView.class);
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mLayoutAnswerCall = Utils.findRequiredViewAsType(source, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
    target.mLayoutAnswerCallSlide = Utils.findRequiredViewAsType(source, R.id.layout_slide, "field 'mLayoutAnswerCallSlide'", LinearLayout.class);
    target.mLayoutAnswerTop = Utils.findRequiredViewAsType(source, R.id.layout_answer_top, "field 'mLayoutAnswerTop'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
    target.mTvNameAnswer = Utils.findRequiredViewAsType(source, R.id.tv_name_caller_answer, "field 'mTvNameAnswer'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mTvPhoneAnswer = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller_answer, "field 'mTvPhoneAnswer'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mIvCallerAnswer = Utils.findRequiredViewAsType(source, R.id.iv_caller_answer, "field 'mIvCallerAnswer'", ImageView.class);
    target.mIvVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'mIvVolume'", ImageView.class);
    target.mLayoutInfoCaller = Utils.findRequiredViewAsType(source, R.id.layout_info_caller, "field 'mLayoutInfoCaller'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
    endCallView = view;
    // Clicks go through Butter Knife's debouncing listener, so a rapid repeat click is dropped
    // instead of reaching endCallClick twice; the volume view gets the same treatment.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_volume, "method 'volumeOnOffClick'");
    volumeView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.volumeOnOffClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
    answerView = view;
    // Touches are forwarded undebounced. The activity's return value decides whether the gesture
    // is consumed, so touchAnswer's true on ACTION_DOWN keeps the gesture here.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.touchAnswer(event);
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
    rejectView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.touchReject(event);
      }
    });
  }

  @Override
  public void unbind() {
    SamS7Activity target = this.target;
    // A second call throws instead of clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references; using any of these fields afterward throws
    // NullPointerException.
    target.mIvAnimAnswer = null;
    target.mIvAnimEnd = null;
    target.mLayoutIncoming = null;
    target.mLayoutAnswerCall = null;
    target.mLayoutAnswerCallSlide = null;
    target.mLayoutAnswerTop = null;
    target.mTvName = null;
    target.mTvNameAnswer = null;
    target.mTvPhone = null;
    target.mTvPhoneAnswer = null;
    target.chronometer = null;
    target.mIvCaller = null;
    target.mIvCallerAnswer = null;
    target.mIvVolume = null;
    target.mLayoutInfoCaller = null;

    // Listeners are removed so the views can no longer call into the activity.
    endCallView.setOnClickListener(null);
    endCallView = null;
    volumeView.setOnClickListener(null);
    volumeView = null;
    answerView.setOnTouchListener(null);
    answerView = null;
    rejectView.setOnTouchListener(null);
    rejectView = null;
  }
}
