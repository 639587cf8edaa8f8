package dev.qt.hdl.fakecallandsms.views.activity.fakering.huawei;

import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeHorizontalButtonHuawei;

public class HuaweiNova3iActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private HuaweiNova3iActivity target;

  private View endButton;

  public HuaweiNova3iActivity_ViewBinding(final HuaweiNova3iActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mBackground = Utils.findRequiredView(source, R.id.rootLayout, "field 'mBackground'");
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'mIvBackground'", ImageView.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    target.mLayoutIncoming = Utils.findRequiredViewAsType(source, R.id.layoutIncoming, "field 'mLayoutIncoming'", LinearLayout.class);
    target.mChronometer2 = Utils.findRequiredViewAsType(source, R.id.chronometer2, "field 'mChronometer2'", Chronometer.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
    target.mImgAnim1 = Utils.findRequiredViewAsType(source, R.id.ivAvatarAnim1, "field 'mImgAnim1'", ImageView.class);
    target.mImgAnim2 = Utils.findRequiredViewAsType(source, R.id.ivAvatarAnim2, "field 'mImgAnim2'", ImageView.class);
    target.mSwipe = Utils.findRequiredViewAsType(source, R.id.btnSwipe, "field 'mSwipe'", SwipeHorizontalButtonHuawei.class);
    target.mImgNote = Utils.findRequiredViewAsType(source, R.id.imgNote, "field 'mImgNote'", ImageView.class);
    target.mImgContact = Utils.findRequiredViewAsType(source, R.id.imgContact, "field 'mImgContact'", ImageView.class);
    target.mImgCalendar = Utils.findRequiredViewAsType(source, R.id.imgCalendar, "field 'mImgCalendar'", ImageView.class);
    target.mTxtCalendar = Utils.findRequiredViewAsType(source, R.id.txtCalendar, "field 'mTxtCalendar'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
    endButton = view;
    view.setOnClickListener(new OppoF5DeclineListener(this, target));
  }
}
