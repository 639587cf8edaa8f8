/*
 * Connects RedmiNote6ProActivity's fields to views in the inflated source once the base binding
 * has run. Compared with the Redmi 4A and 6A bindings, it has no imgOther lookup and also binds
 * the reply-with-message text and the background image. The reject and answer buttons get touch
 * listeners and the end image gets a click listener, each built from this binding and the target,
 * and those three views are kept in fields.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.xiaomi;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

public class RedmiNote6ProActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private RedmiNote6ProActivity target;

  private View rejectView;
  private View answerView;
  private View endView;

  public RedmiNote6ProActivity_ViewBinding(RedmiNote6ProActivity target, View source) {
    // The base views are bound first, then the Note 6 Pro views.
    super(target, source);

    this.target = target;

    // Each required lookup throws IllegalStateException with its description when the id is
    // missing, so activity_theme_xiaomi_note6_pro must contain every id used here.
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);

    View view;
    // This view serves both as mBtnReject and as the source of reject touches, which is why its
    // description names field and method.
    view = Utils.findRequiredView(source, R.id.imgReject, "field 'mBtnReject' and method 'touchReject'");
    target.mBtnReject = Utils.castView(view, R.id.imgReject, "field 'mBtnReject'", BouncingButton.class);
    rejectView = view;
    view.setOnTouchListener(new RedmiNote6ProRejectTouchListener(this, target));

    target.mBtnArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mBtnArrow'", BouncingButton.class);

    view = Utils.findRequiredView(source, R.id.imgAnswer, "field 'mBtnAnswer' and method 'touchAnswer'");
    target.mBtnAnswer = Utils.castView(view, R.id.imgAnswer, "field 'mBtnAnswer'", BouncingButton.class);
    answerView = view;
    view.setOnTouchListener(new RedmiNote6ProAnswerTouchListener(this, target));

    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
    // These two views are needed by setupViews, setupBackground and showConnectedState, so both
    // lookups are required rather than optional.
    target.mTxtReplyWithMsg = Utils.findRequiredViewAsType(source, R.id.txtReplyWithMsg, "field 'mTxtReplyWithMsg'", TextView.class);
    target.mIvBackground = Utils.findRequiredViewAsType(source, R.id.ivBackground, "field 'mIvBackground'", ImageView.class);

    // imgEnd gets only a click listener paired with endClick and no target field.
    view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
    endView = view;
    view.setOnClickListener(new RedmiNote6ProEndClickListener(this, target));
  }
}
