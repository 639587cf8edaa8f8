package dev.qt.hdl.fakecallandsms.views.activity.fakering.huawei;

import android.view.View;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

public class HuaweiG7PlusActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private HuaweiG7PlusActivity target;

  private View answerButton;

  private View declineButton;

  private View endButton;

  public HuaweiG7PlusActivity_ViewBinding(final HuaweiG7PlusActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
    target.mImgAnim = Utils.findRequiredViewAsType(source, R.id.imgRound, "field 'mImgAnim'", BouncingButton.class);
    target.mTxtConnected = Utils.findRequiredViewAsType(source, R.id.txtConnect, "field 'mTxtConnected'", TextView.class);
    target.mLayoutRoot = Utils.findRequiredViewAsType(source, R.id.content, "field 'mLayoutRoot'", ConstraintLayout.class);
    view = Utils.findRequiredView(source, R.id.btnAnswer, "method 'answerClick'");
    answerButton = view;
    view.setOnClickListener(new OppoA71EndListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnDecline, "method 'declineClick'");
    declineButton = view;
    view.setOnClickListener(new OppoF1sAnswerListener(this, target));
    view = Utils.findRequiredView(source, R.id.btnEnd, "method 'endClick'");
    endButton = view;
    view.setOnClickListener(new OppoF1sDeclineListener(this, target));
  }
}
