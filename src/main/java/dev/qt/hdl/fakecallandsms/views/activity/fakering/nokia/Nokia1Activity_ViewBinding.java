/*
 * Binds the Nokia1Activity views by id onto the target's fields and attaches the end button's
 * click listener, after the base binding has been constructed with the same target and source.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.nokia;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

public class Nokia1Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private Nokia1Activity target;

  private View endView;

  public Nokia1Activity_ViewBinding(Nokia1Activity target, View source) {
    super(target, source);

    this.target = target;

    // Every lookup is required: a missing id or a view of another class throws, with the quoted
    // field name in the message.
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mLayoutAvatar = Utils.findRequiredViewAsType(source, R.id.layoutAvatar, "field 'mLayoutAvatar'", RelativeLayout.class);
    target.mTxtAvatar = Utils.findRequiredViewAsType(source, R.id.txtAvatar, "field 'mTxtAvatar'", TextView.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
    // btnReply is bound as a TextView to match the mBtnReply field type, so the layout's view must
    // be a TextView or a subclass of it.
    target.mBtnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'mBtnReply'", TextView.class);
    target.mSwipeVerticalButton = Utils.findRequiredViewAsType(source, R.id.btnSwipe, "field 'mSwipeVerticalButton'", SwipeVerticalButton.class);
    target.mTxtCallFrom = Utils.findRequiredViewAsType(source, R.id.txtCallForm, "field 'mTxtCallFrom'", TextView.class);
    target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'mImgBackground'", ImageView.class);

    View view;
    // imgEnd gets no field here; its listener is built from this binding and the target, and
    // endView keeps a reference to the view.
    view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
    endView = view;
    view.setOnClickListener(new Nokia1EndClickListener(this, target));
  }
}
