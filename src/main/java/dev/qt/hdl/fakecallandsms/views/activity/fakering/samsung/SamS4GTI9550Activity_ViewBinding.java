/*
 * Binds the views of the S4 call screen onto SamS4GTI9550Activity fields and wires its three
 * controls. The base binding runs first. Each field is then looked up by ID, and most are cast to
 * their widget type. The end-call layout gets a click listener, and the answer and reject images
 * get touch listeners built from this binding and the target.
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

public class SamS4GTI9550Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private SamS4GTI9550Activity target;

  private View viewEndCall;

  private View viewAnswer;

  private View viewReject;

  public SamS4GTI9550Activity_ViewBinding(final SamS4GTI9550Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvAnimAnswer = Utils.findRequiredViewAsType(source, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
    // The reject animation field uses the iv_anim_end ID. A missing or mistyped view makes the
    // lookup throw, with this field name in the message.
    target.mIvAnimReject = Utils.findRequiredViewAsType(source, R.id.iv_anim_end, "field 'mIvAnimReject'", ImageView.class);
    target.mLayoutTop = Utils.findRequiredViewAsType(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
    target.mTvNameAnswer = Utils.findRequiredViewAsType(source, R.id.tv_name_caller, "field 'mTvNameAnswer'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mIvRinger = Utils.findRequiredViewAsType(source, R.id.iv_ringer, "field 'mIvRinger'", ImageView.class);
    target.mIvCallerDefault = Utils.findRequiredViewAsType(source, R.id.iv_caller_default, "field 'mIvCallerDefault'", ImageView.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layout_answer, "field 'mLayoutAnswer'", RelativeLayout.class);
    target.mLayoutBottomIncoming = Utils.findRequiredViewAsType(source, R.id.layout_bottom_incoming, "field 'mLayoutBottomIncoming'", RelativeLayout.class);
    // These two are bound as plain View because the activity only toggles their visibility.
    target.mTxtIncoming = Utils.findRequiredView(source, R.id.tv_incoming, "field 'mTxtIncoming'");
    target.mViewAnswerTop = Utils.findRequiredView(source, R.id.layout_answer_call_top, "field 'mViewAnswerTop'");
    // The whole layout_end container, not an image, takes the end-call clicks; the wired views
    // stay referenced in the fields.
    view = Utils.findRequiredView(source, R.id.layout_end, "method 'endCallClick'");
    viewEndCall = view;
    view.setOnClickListener(new EndCallClickListener3(this, target));
    view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
    viewAnswer = view;
    view.setOnTouchListener(new AnswerTouchListener3(this, target));
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
    viewReject = view;
    view.setOnTouchListener(new RejectTouchListener3(this, target));
  }
}
