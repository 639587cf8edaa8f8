/*
 * Connects Redmi4aActivity's fields to views in the inflated source: the base binding runs first,
 * then each themed view is found by id, cast to its field type and assigned on the target. The
 * reject and answer buttons get touch listeners and the end image gets a click listener, each
 * built from this binding and the target. The three views that carry listeners are also kept in
 * fields of the binding.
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

public class Redmi4aActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private Redmi4aActivity target;

  private View rejectView;
  private View answerView;
  private View endView;

  public Redmi4aActivity_ViewBinding(Redmi4aActivity target, View source) {
    // The base class's views are bound before any of this theme's views.
    super(target, source);

    this.target = target;

    // Every lookup here is required: ButterKnife's Utils throws IllegalStateException, quoting the
    // description string, when the id is missing from the layout, and a view of the wrong type
    // fails the cast.
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);

    View view;
    // One view supplies both the mBtnReject field and the reject touch handling, so its
    // description names both field and touchReject.
    view = Utils.findRequiredView(source, R.id.imgReject, "field 'mBtnReject' and method 'touchReject'");
    target.mBtnReject = Utils.castView(view, R.id.imgReject, "field 'mBtnReject'", BouncingButton.class);
    rejectView = view;
    view.setOnTouchListener(new Redmi4aRejectTouchListener(this, target));

    target.mBtnOther = Utils.findRequiredViewAsType(source, R.id.imgOther, "field 'mBtnOther'", BouncingButton.class);
    target.mBtnArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mBtnArrow'", BouncingButton.class);

    view = Utils.findRequiredView(source, R.id.imgAnswer, "field 'mBtnAnswer' and method 'touchAnswer'");
    target.mBtnAnswer = Utils.castView(view, R.id.imgAnswer, "field 'mBtnAnswer'", BouncingButton.class);
    answerView = view;
    view.setOnTouchListener(new Redmi4aAnswerTouchListener(this, target));

    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);

    // imgEnd is not stored on the target; the view only gets a click listener, which its
    // description pairs with endClick.
    view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
    endView = view;
    view.setOnClickListener(new Redmi4aEndClickListener(this, target));
  }
}
