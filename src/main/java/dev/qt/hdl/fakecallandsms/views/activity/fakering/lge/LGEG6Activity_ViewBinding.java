package dev.qt.hdl.fakecallandsms.views.activity.fakering.lge;

import android.view.View;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.LgeIncomingButton;

/**
 * Binds LGEG6Activity's fields to the layout. A missing or mistyped id throws when binding.
 */
public class LGEG6Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private LGEG6Activity target;

  private View endButton;

  public LGEG6Activity_ViewBinding(LGEG6Activity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.txtNameCaller, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.txtPhoneCaller, "field 'mTvPhone'", TextView.class);
    target.mTvIncomingCall = Utils.findRequiredViewAsType(source, R.id.txtIncomingCall, "field 'mTvIncomingCall'", TextView.class);
    target.mBtnIncoming = Utils.findRequiredViewAsType(source, R.id.btnIncoming, "field 'mBtnIncoming'", LgeIncomingButton.class);
    // These three are bound as plain Views because the activity only changes their visibility.
    target.mViewAnswer = Utils.findRequiredView(source, R.id.layoutAnswer, "field 'mViewAnswer'");
    target.mViewAction = Utils.findRequiredView(source, R.id.viewActions, "field 'mViewAction'");
    target.mViewOptions = Utils.findRequiredView(source, R.id.viewOptions, "field 'mViewOptions'");
    endButton = Utils.findRequiredView(source, R.id.btnEndCall, "method 'endCallClick'");
    // The "method 'endCallClick'" text is used only in the missing-view error. Clicks on
    // btnEndCall go to OppoF5AnswerListener, built from this binding and the target.
    endButton.setOnClickListener(new OppoF5AnswerListener(this, target));
  }
}
