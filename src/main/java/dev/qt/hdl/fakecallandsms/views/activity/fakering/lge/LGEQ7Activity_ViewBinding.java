package dev.qt.hdl.fakecallandsms.views.activity.fakering.lge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.LgeIncomingButton;

/**
 * Binds LGEQ7Activity's fields. rootView must exist, because onPrepare and setupViews both change
 * its background.
 */
public class LGEQ7Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private LGEQ7Activity target;

  private View endButton;

  public LGEQ7Activity_ViewBinding(LGEQ7Activity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.txtNameCaller, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.txtPhoneCaller, "field 'mTvPhone'", TextView.class);
    target.mTvIncomingCall = Utils.findRequiredViewAsType(source, R.id.txtIncomingCall, "field 'mTvIncomingCall'", TextView.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);
    target.mBtnIncoming = Utils.findRequiredViewAsType(source, R.id.btnIncoming, "field 'mBtnIncoming'", LgeIncomingButton.class);
    target.mViewAnswer = Utils.findRequiredView(source, R.id.layoutAnswer, "field 'mViewAnswer'");
    target.mRootView = Utils.findRequiredView(source, R.id.rootView, "field 'mRootView'");
    // This theme's end button id is btnEnd. Its clicks go to OppoF5EndListener, built from this
    // binding and the target.
    endButton = Utils.findRequiredView(source, R.id.btnEnd, "method 'endCallClick'");
    endButton.setOnClickListener(new OppoF5EndListener(this, target));
  }
}
