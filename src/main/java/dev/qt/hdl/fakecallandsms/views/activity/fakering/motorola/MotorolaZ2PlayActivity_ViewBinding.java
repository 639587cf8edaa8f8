/*
 * Binds the views of a Motorola-styled call screen onto a MotorolaZ2PlayActivity. The constructor
 * looks up each required view in source by id, casts it to the field's type and stores it in the
 * target, then wires the end button's click listener. The base binding is constructed first with
 * the same target and source.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.motorola;

import android.view.View;
import android.widget.ImageView;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;
import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.swipe.SwipeVerticalButton;

public class MotorolaZ2PlayActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private MotorolaZ2PlayActivity target;

  private View endView;

  public MotorolaZ2PlayActivity_ViewBinding(MotorolaZ2PlayActivity target, View source) {
    super(target, source);

    this.target = target;

    // Each lookup throws when the id is missing from source or the view is not of the given class;
    // the quoted text only names the field in that error message.
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mLayoutAvatar = Utils.findRequiredViewAsType(source, R.id.layoutAvatar, "field 'mLayoutAvatar'", RelativeLayout.class);
    target.mTxtAvatar = Utils.findRequiredViewAsType(source, R.id.txtAvatar, "field 'mTxtAvatar'", TextView.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtPhone = Utils.findRequiredViewAsType(source, R.id.txtPhone, "field 'mTxtPhone'", TextView.class);
    target.mImgReplyMessage = Utils.findRequiredViewAsType(source, R.id.imgReplyMessage, "field 'mImgReplyMessage'", ImageView.class);
    target.mSwipeVerticalButton = Utils.findRequiredViewAsType(source, R.id.btnSwipe, "field 'mSwipeVerticalButton'", SwipeVerticalButton.class);
    target.mTxtCallFrom = Utils.findRequiredViewAsType(source, R.id.txtCallForm, "field 'mTxtCallFrom'", TextView.class);
    target.mImgBackground = Utils.findRequiredViewAsType(source, R.id.imgBackground, "field 'mImgBackground'", ImageView.class);

    View view;
    // The end button gets no field in the target; only its click listener is set, built from this
    // binding and the target, and endView keeps a reference to the view.
    view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
    endView = view;
    view.setOnClickListener(new MotorolaEndClickListener(this, target));
  }
}
