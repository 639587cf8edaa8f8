/*
 * Binds the SamNote4Activity layout into that activity's fields and connects its end, answer and
 * reject controls. Each view is looked up in source and stored on target after the base binding
 * runs. The ids differ from the other Samsung bindings; for example, the reject animation comes
 * from iv_anim_end.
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

public class SamNote4Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private SamNote4Activity target;

  private View endCallView;

  private View answerView;

  private View rejectView;

  public SamNote4Activity_ViewBinding(final SamNote4Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvAnimAnswer = Utils.b(source, R.id.iv_anim_answer, "field 'mIvAnimAnswer'", ImageView.class);
    target.mIvAnimReject = Utils.b(source, R.id.iv_anim_end, "field 'mIvAnimReject'", ImageView.class);
    target.mLayoutTop = Utils.b(source, R.id.layout_top, "field 'mLayoutTop'", LinearLayout.class);
    target.mTvNameAnswer = Utils.b(source, R.id.tv_name_caller, "field 'mTvNameAnswer'", TextView.class);
    target.mTvPhone = Utils.b(source, R.id.tv_phone_caller, "field 'mTvPhone'", TextView.class);
    target.mIvCaller = Utils.b(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mIvRinger = Utils.b(source, R.id.iv_ringer, "field 'mIvRinger'", ImageView.class);
    target.mIvCallerDefault = Utils.b(source, R.id.iv_caller_default, "field 'mIvCallerDefault'", ImageView.class);
    target.mIvMenu = Utils.b(source, R.id.iv_menu, "field 'mIvMenu'", ImageView.class);
    target.mLayoutAnswer = Utils.b(source, R.id.layout_answer, "field 'mLayoutAnswer'", RelativeLayout.class);
    target.mLayoutBottomIncoming = Utils.b(source, R.id.layout_bottom_incoming, "field 'mLayoutBottomIncoming'", RelativeLayout.class);
    target.mLayoutInComing = Utils.b(source, R.id.layout_incoming, "field 'mLayoutInComing'", LinearLayout.class);
    // End call listens on layout_end rather than on an end-call image as in the other bindings, so
    // this id must be present in the note4 layout.
    view = Utils.findRequiredView(source, R.id.layout_end, "method 'endCallClick'");
    endCallView = view;
    view.setOnClickListener(new SamNote4EndCallListener(this, target));
    // Answer and reject use touch listeners so the activity's handlers see the raw MotionEvent;
    // each listener receives both this binding and the target.
    view = Utils.findRequiredView(source, R.id.iv_answer, "method 'touchAnswer'");
    answerView = view;
    view.setOnTouchListener(new SamNote4AnswerTouchListener(this, target));
    view = Utils.findRequiredView(source, R.id.iv_reject, "method 'touchReject'");
    rejectView = view;
    view.setOnTouchListener(new SamNote4RejectTouchListener(this, target));
  }
}
