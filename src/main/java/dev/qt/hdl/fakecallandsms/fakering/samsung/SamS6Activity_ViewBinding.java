/*
 * Connects a SamS6Activity to its layout. The constructor looks up thirteen views by id into the
 * activity's fields. It then attaches click listeners to the answer, reject, end-call and volume
 * views, each forwarding to the matching activity method. unbind, allowed once, nulls the fields
 * and removes the four click listeners; a second call throws.
 */
package dev.qt.hdl.fakecallandsms.fakering.samsung;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class SamS6Activity_ViewBinding implements Unbinder {
  /**
   * Holds the activity until unbind; null means the bindings were already cleared.
   */
  private SamS6Activity target;

  /**
   * Each of these four view fields exists so unbind can detach the listener set on that view.
   */
  private View viewAnswer;

  private View viewReject;

  private View viewEndCall;

  private View viewVolume;

  public SamS6Activity_ViewBinding(final SamS6Activity target, View source) {
    this.target = target;

    View view;
    // A missing id or a mismatched view type makes the lookup throw, with the string naming the
    // field. The layout must therefore supply all thirteen ids.
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mLayoutAnswerCall = Utils.findRequiredViewAsType(source, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
    target.mLayoutAnswerTop = Utils.findRequiredViewAsType(source, R.id.layout_answer_top, "field 'mLayoutAnswerTop'", LinearLayout.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
    target.mTvNameAnswer = Utils.findRequiredViewAsType(source, R.id.tv_name_caller_answer, "field 'mTvNameAnswer'", TextView.class);
    target.mLayoutAnswerCallSlide = Utils.findRequiredViewAsType(source, R.id.layout_slide, "field 'mLayoutAnswerCallSlide'", LinearLayout.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mTvPhoneAnswer = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller_answer, "field 'mTvPhoneAnswer'", TextView.class);
    target.chronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'chronometer'", Chronometer.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mIvCallerAnswer = Utils.findRequiredViewAsType(source, R.id.iv_caller_answer, "field 'mIvCallerAnswer'", ImageView.class);
    target.mIvVolume = Utils.findRequiredViewAsType(source, R.id.iv_volume, "field 'mIvVolume'", ImageView.class);
    // mLayoutInfoCaller is typed as LinearLayout here, while the activity may later give it
    // RelativeLayout layout params.
    target.mLayoutInfoCaller = Utils.findRequiredViewAsType(source, R.id.layout_info_caller, "field 'mLayoutInfoCaller'", LinearLayout.class);
    // view is reused for each click target and copied into its field before the listener is
    // attached.
    view = Utils.findRequiredView(source, R.id.iv_answer, "method 'answerClick'");
    viewAnswer = view;
    // All four handlers are debounced click listeners, so a quick double tap triggers each
    // activity method only once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.answerClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'rejectClick'");
    viewReject = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.rejectClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
    viewEndCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endCallClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_volume, "method 'volumeOnOffClick'");
    viewVolume = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.volumeOnOffClick();
      }
    });
  }

  @Override
  public void unbind() {
    SamS6Activity target = this.target;
    // A second unbind throws here rather than failing on the null fields below.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // The binding drops its target reference first and works through a local copy afterwards.
    this.target = null;

    target.mLayoutIncoming = null;
    target.mLayoutAnswerCall = null;
    target.mLayoutAnswerTop = null;
    target.mTvName = null;
    target.mTvNameAnswer = null;
    target.mLayoutAnswerCallSlide = null;
    target.mTvPhone = null;
    target.mTvPhoneAnswer = null;
    target.chronometer = null;
    target.mIvCaller = null;
    target.mIvCallerAnswer = null;
    target.mIvVolume = null;
    target.mLayoutInfoCaller = null;

    // Each anonymous listener references the activity, so it is removed before the view reference
    // is dropped.
    viewAnswer.setOnClickListener(null);
    viewAnswer = null;
    viewReject.setOnClickListener(null);
    viewReject = null;
    viewEndCall.setOnClickListener(null);
    viewEndCall = null;
    viewVolume.setOnClickListener(null);
    viewVolume = null;
  }
}
