package dev.qt.hdl.fakecallandsms.views.activity.fakering.lge;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.LgeIncomingButton;

/**
 * Binds LGEPhoenix3Activity's fields. Every id, including labelSwitchCall and txtSim1, must exist
 * in this layout, or binding throws.
 */
public class LGEPhoenix3Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private LGEPhoenix3Activity target;

  private View endButton;

  public LGEPhoenix3Activity_ViewBinding(LGEPhoenix3Activity target, View source) {
    super(target, source);

    this.target = target;

    target.mTvName = Utils.findRequiredViewAsType(source, R.id.txtNameCaller, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.txtPhoneCaller, "field 'mTvPhone'", TextView.class);
    target.mTvIncomingCall = Utils.findRequiredViewAsType(source, R.id.txtIncomingCall, "field 'mTvIncomingCall'", TextView.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);
    target.mBtnIncoming = Utils.findRequiredViewAsType(source, R.id.btnIncoming, "field 'mBtnIncoming'", LgeIncomingButton.class);
    target.mViewAnswer = Utils.findRequiredView(source, R.id.layoutAnswer, "field 'mViewAnswer'");
    target.mViewOptions = Utils.findRequiredView(source, R.id.viewOptions, "field 'mViewOptions'");
    // Both of these are bound for every variant, even though only Stylus 2 changes them.
    target.mViewSwitchCall = Utils.findRequiredView(source, R.id.labelSwitchCall, "field 'mViewSwitchCall'");
    target.mViewSim1 = Utils.findRequiredView(source, R.id.txtSim1, "field 'mViewSim1'");
    endButton = Utils.findRequiredView(source, R.id.btnEndCall, "method 'endCallClick'");
    // btnEndCall clicks go to OppoF5DeclineListener, built from this binding and the target. The
    // endCallClick text only labels the error.
    endButton.setOnClickListener(new OppoF5DeclineListener(this, target));
  }
}
