/*
 * Binds RedmiNote7ProActivity's view fields to views found in the source layout by id, after the
 * base binding has filled the base class's fields. The reject and answer views forward every raw
 * touch event to touchReject and touchAnswer, whose return value decides whether the event is
 * consumed, and the end view's clicks go to endClick. Each lookup throws if the id is missing or
 * the view has the wrong type, naming the field or method in the message.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.xiaomi;

import android.view.MotionEvent;
import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.constraintlayout.widget.ConstraintLayout;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.button.bouncing.BouncingButton;

public class RedmiNote7ProActivity_ViewBinding extends BaseThemeActivity_ViewBinding {
  private RedmiNote7ProActivity target;

  /**
   * These hold the views that were given listeners, separately from the typed fields written into
   * target.
   */
  private View viewReject;

  private View viewAnswer;

  private View viewEnd;

  public RedmiNote7ProActivity_ViewBinding(final RedmiNote7ProActivity target, View source) {
    super(target, source);

    this.target = target;

    View view;
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    // The view is looked up once, then cast for mBtnReject and given the touch listener, so the
    // field and the listener always share one view.
    view = Utils.findRequiredView(source, R.id.imgReject, "field 'mBtnReject' and method 'touchReject'");
    target.mBtnReject = Utils.castView(view, R.id.imgReject, "field 'mBtnReject'", BouncingButton.class);
    viewReject = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchReject(p1);
      }
    });
    target.mBtnOther = Utils.findRequiredViewAsType(source, R.id.imgOther, "field 'mBtnOther'", BouncingButton.class);
    target.mBtnArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mBtnArrow'", BouncingButton.class);
    view = Utils.findRequiredView(source, R.id.imgAnswer, "field 'mBtnAnswer' and method 'touchAnswer'");
    target.mBtnAnswer = Utils.castView(view, R.id.imgAnswer, "field 'mBtnAnswer'", BouncingButton.class);
    viewAnswer = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View p0, MotionEvent p1) {
        return target.touchAnswer(p1);
      }
    });
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
    viewEnd = view;
    // DebouncingOnClickListener drops repeat clicks that arrive before the main thread has moved
    // on, so a rapid double tap reaches endClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View p0) {
        target.endClick();
      }
    });
  }
}
