/*
 * Binds the Nokia61PlusActivity views onto the target after the base binding is constructed with
 * the same target and source. These include the mute, add-call, hold and record controls that
 * setupViews restyles per variant. The end button is the one view bound both to a field and to a
 * click listener.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.nokia;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

public class Nokia61PlusActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private Nokia61PlusActivity target;

  private View endView;

  public Nokia61PlusActivity_ViewBinding(Nokia61PlusActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup is required and throws when the id is missing or the view has another class,
    // naming the quoted field in the message.
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mIvCallerIncoming = Utils.findRequiredViewAsType(source, R.id.ivAvatarInComing, "field 'mIvCallerIncoming'", ImageView.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
    target.mBtnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'mBtnReply'", TextView.class);
    target.mSwipeVerticalButton = Utils.findRequiredViewAsType(source, R.id.btnSwipe, "field 'mSwipeVerticalButton'", SwipeVerticalButton.class);
    target.mIvMute = Utils.findRequiredViewAsType(source, R.id.ivMute, "field 'mIvMute'", ImageView.class);
    target.mIvAddCall = Utils.findRequiredViewAsType(source, R.id.ivAddCall, "field 'mIvAddCall'", ImageView.class);
    target.mIvHold = Utils.findRequiredViewAsType(source, R.id.ivHold, "field 'mIvHold'", ImageView.class);
    target.mTxtHold = Utils.findRequiredViewAsType(source, R.id.txtHold, "field 'mTxtHold'", TextView.class);
    // layoutRecord is bound as a plain View, matching the field; the activity only toggles its
    // visibility.
    target.mViewRecord = Utils.findRequiredView(source, R.id.layoutRecord, "field 'mViewRecord'");
    target.mIvRecord = Utils.findRequiredViewAsType(source, R.id.ivRecord, "field 'mIvRecord'", ImageView.class);
    target.mTxtRecord = Utils.findRequiredViewAsType(source, R.id.txtRecord, "field 'mTxtRecord'", TextView.class);

    View view;
    // The view is looked up once and cast for mImgEnd, and that same instance gets the listener,
    // so the icon setupViews replaces for device_oppo_a74 is on the clickable view.
    view = Utils.findRequiredView(source, R.id.imgEnd, "field 'mImgEnd' and method 'endClick'");
    target.mImgEnd = Utils.castView(view, R.id.imgEnd, "field 'mImgEnd'", ImageView.class);
    endView = view;
    view.setOnClickListener(new Nokia61EndClickListener(this, target));
  }
}
