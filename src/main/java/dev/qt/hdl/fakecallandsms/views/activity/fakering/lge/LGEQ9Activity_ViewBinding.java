package dev.qt.hdl.fakecallandsms.views.activity.fakering.lge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.LgeIncomingButton;

/**
 * Binds LGEQ9Activity's fields. A missing or mistyped id throws at bind time.
 */
public class LGEQ9Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private LGEQ9Activity target;

  private View endButton;

  public LGEQ9Activity_ViewBinding(LGEQ9Activity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.txtNameCaller, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.txtPhoneCaller, "field 'mTvPhone'", TextView.class);
    target.mTvIncomingCall = Utils.findRequiredViewAsType(source, R.id.txtIncomingCall, "field 'mTvIncomingCall'", TextView.class);
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'mIvBackground'", ImageView.class);
    target.mBtnIncoming = Utils.findRequiredViewAsType(source, R.id.btnIncoming, "field 'mBtnIncoming'", LgeIncomingButton.class);
    target.mViewAnswer = Utils.findRequiredView(source, R.id.layoutAnswer, "field 'mViewAnswer'");
    // btnEnd clicks go to EndCallListener, built from this binding and the target. The
    // endCallClick text only appears in the error.
    endButton = Utils.findRequiredView(source, R.id.btnEnd, "method 'endCallClick'");
    endButton.setOnClickListener(new EndCallListener(this, target));
  }
}
