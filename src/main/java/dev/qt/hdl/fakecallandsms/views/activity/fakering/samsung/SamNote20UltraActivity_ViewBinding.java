/*
 * Binds the SamNote20UltraActivity layout into that activity's fields and attaches the end-call,
 * answer and reject listeners. After the base binding runs, each id is fetched from source and
 * written to target in one pass. This includes mIvCall, which setupViews later gives a call icon.
 * The end-call view then gets a click listener, and the answer and reject views get touch
 * listeners; each listener receives both this binding and the target. Every id named here has to
 * be present in the layout the activity inflates.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.samsung;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

public class SamNote20UltraActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private SamNote20UltraActivity target;

  private View endCallView;

  private View answerView;

  private View rejectView;

  public SamNote20UltraActivity_ViewBinding(final SamNote20UltraActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mAnswerAnim1 = Utils.b(source, R.id.ivAnswerAnim1, "field 'mAnswerAnim1'", ImageView.class);
    target.mAnswerAnim2 = Utils.b(source, R.id.ivAnswerAnim2, "field 'mAnswerAnim2'", ImageView.class);
    target.mRejectAnim1 = Utils.b(source, R.id.ivRejectAnim1, "field 'mRejectAnim1'", ImageView.class);
    target.mRejectAnim2 = Utils.b(source, R.id.ivRejectAnim2, "field 'mRejectAnim2'", ImageView.class);
    target.mLayoutIncoming = Utils.b(source, R.id.layout_incoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mLayoutAnswerCall = Utils.b(source, R.id.layout_answer_call, "field 'mLayoutAnswerCall'", LinearLayout.class);
    target.mLayoutBottom = Utils.b(source, R.id.layout_bottom, "field 'mLayoutBottom'", RelativeLayout.class);
    target.mTvName = Utils.b(source, R.id.tv_name_caller, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.b(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mTvIncoming = Utils.b(source, R.id.tv_incoming, "field 'mTvIncoming'", TextView.class);
    target.mLayoutChronometer = Utils.b(source, R.id.layoutChronometer, "field 'mLayoutChronometer'", LinearLayout.class);
    target.mIvCaller = Utils.b(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mLayoutBackground = Utils.b(source, R.id.layout_background, "field 'mLayoutBackground'", RelativeLayout.class);
    // The only field bound without a type, since the activity declares mViewLine as a plain View
    // whose layout params it resizes.
    target.mViewLine = Utils.findRequiredView(source, R.id.viewLine, "field 'mViewLine'");
    target.mTxtRejectMsg = Utils.b(source, R.id.tvRejectMsg, "field 'mTxtRejectMsg'", TextView.class);
    target.mTxtTime = Utils.b(source, R.id.txtTime, "field 'mTxtTime'", TextView.class);
    target.mBtnMore = Utils.b(source, R.id.btnMore, "field 'mBtnMore'", ImageView.class);
    target.mIvCall = Utils.b(source, R.id.ivCall, "field 'mIvCall'", ImageView.class);
    view = Utils.findRequiredView(source, R.id.iv_end_call, "method 'endCallClick'");
    endCallView = view;
    view.setOnClickListener(new SamNote20UltraEndCallListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
    answerView = view;
    view.setOnTouchListener(new SamNote20UltraAnswerTouchListener(this, target));
    // The reject control uses a touch listener so touchReject can decline on the first press
    // instead of waiting for a full click.
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
    rejectView = view;
    view.setOnTouchListener(new SamNote20UltraRejectTouchListener(this, target));
  }
}
