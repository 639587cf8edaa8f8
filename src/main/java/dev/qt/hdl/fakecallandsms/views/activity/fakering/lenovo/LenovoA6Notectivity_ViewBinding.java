package dev.qt.hdl.fakecallandsms.views.activity.fakering.lenovo;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

/**
 * Binds LenovoA6Notectivity's fields to the inflated layout. Each findRequired call throws if the
 * id is missing or has the wrong type, so the layout and these fields must change together.
 */
public class LenovoA6Notectivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private LenovoA6Notectivity target;

  private View endButton;

  public LenovoA6Notectivity_ViewBinding(LenovoA6Notectivity target, View source) {
    super(target, source);

    this.target = target;

    // The field names differ from the ids here, and for mTxtCallFrom, which uses txtCallForm.
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mLayoutAvatar = Utils.findRequiredViewAsType(source, R.id.layoutAvatar, "field 'mLayoutAvatar'", RelativeLayout.class);
    target.mTxtAvatar = Utils.findRequiredViewAsType(source, R.id.txtAvatar, "field 'mTxtAvatar'", TextView.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
    target.mBtnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'mBtnReply'", TextView.class);
    target.mSwipeVerticalButton = Utils.findRequiredViewAsType(source, R.id.btnSwipe, "field 'mSwipeVerticalButton'", SwipeVerticalButton.class);
    target.mTxtCallFrom = Utils.findRequiredViewAsType(source, R.id.txtCallForm, "field 'mTxtCallFrom'", TextView.class);
    target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'mImgBackground'", ImageView.class);
    // The "method 'endClick'" text only appears in the error message when imgEnd is missing.
    // Clicks go to OppoA52DeclineListener, built from this binding and the target.
    endButton = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
    endButton.setOnClickListener(new OppoA52DeclineListener(this, target));
  }
}
