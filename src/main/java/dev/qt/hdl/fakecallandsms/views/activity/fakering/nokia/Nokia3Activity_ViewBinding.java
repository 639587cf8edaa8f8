/*
 * Binds the Nokia3Activity views by id onto the target's fields after the base binding is
 * constructed, then attaches the end button's click listener.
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

public class Nokia3Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private Nokia3Activity target;

  private View endView;

  public Nokia3Activity_ViewBinding(Nokia3Activity target, View source) {
    super(target, source);

    this.target = target;

    // Each required lookup throws when the id is absent or the view is of another class; the
    // quoted text names the field in that error.
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mLayoutAvatar = Utils.findRequiredViewAsType(source, R.id.layoutAvatar, "field 'mLayoutAvatar'", RelativeLayout.class);
    target.mTxtAvatar = Utils.findRequiredViewAsType(source, R.id.txtAvatar, "field 'mTxtAvatar'", TextView.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
    target.mBtnReply = Utils.findRequiredViewAsType(source, R.id.btnReply, "field 'mBtnReply'", TextView.class);
    // No call-from text or background image is looked up, matching the fields Nokia3Activity
    // declares.
    target.mSwipeVerticalButton = Utils.findRequiredViewAsType(source, R.id.btnSwipe, "field 'mSwipeVerticalButton'", SwipeVerticalButton.class);

    View view;
    // imgEnd has no field. Only its listener is set, built from this binding and the target, and
    // endView holds the view.
    view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
    endView = view;
    view.setOnClickListener(new Nokia3EndClickListener(this, target));
  }
}
