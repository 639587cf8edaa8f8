package dev.qt.hdl.fakecallandsms.views.activity.fakering.htc;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;

public class HTCOneM8Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private HTCOneM8Activity target;

  private View answerButton;

  private View declineButton;

  private View endButton;

  public HTCOneM8Activity_ViewBinding(final HTCOneM8Activity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mBtnMute = Utils.findRequiredViewAsType(source, R.id.imgMute, "field 'mBtnMute'", ImageView.class);
    target.mTxtMute = Utils.findRequiredViewAsType(source, R.id.txtMute, "field 'mTxtMute'", TextView.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.imgAvatar, "field 'mIvCaller'", ImageView.class);
    target.mTxtIncoming = Utils.findRequiredViewAsType(source, R.id.txtIncoming, "field 'mTxtIncoming'", TextView.class);
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", RelativeLayout.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", RelativeLayout.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnAnswer, "method 'answerClick'");
    answerButton = view;
    view.setOnClickListener(new OppoF1sAnswerListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnDecline, "method 'declineClick'");
    declineButton = view;
    view.setOnClickListener(new OppoF1sDeclineListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
    endButton = view;
    view.setOnClickListener(new OppoF1sEndListener(this, target));
  }
}
