/*
 * Connects a Mi5xActivity to its inflated layout. The constructor finds each required view by id,
 * stores it in the activity's package-visible fields, and attaches touch or click listeners that
 * forward to the activity's handlers. The views carrying listeners are kept so unbind can detach
 * them. unbind may run only once, and afterwards every bound field is null.
 */
package dev.qt.hdl.fakecallandsms.fakering.xiaomi;

import android.annotation.SuppressLint;
import android.support.constraint.ConstraintLayout;
import android.view.MotionEvent;
import android.view.View;
import android.widget.Chronometer;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.widgets.BouncingButton;

public class Mi5xActivity_ViewBinding implements Unbinder {
  /**
   * Cleared by unbind; the null value makes a second unbind throw.
   */
  private Mi5xActivity target;

  /**
   * This field and the next three hold views only so that unbind can remove their listeners.
   */
  private View answerView;

  private View rejectView;

  private View speakerView;

  private View endView;

  @SuppressLint("ClickableViewAccessibility")
  public Mi5xActivity_ViewBinding(Mi5xActivity target, View source) {
    this.target = target;

    View view;
    // Each lookup throws if the id is missing or the view is of another type; the quoted text
    // names the field in that error.
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivAvatar, "field 'mIvCaller'", ImageView.class);
    target.mContainer = Utils.findRequiredViewAsType(source, R.id.container, "field 'mContainer'", ConstraintLayout.class);
    target.mLayoutAnswer = Utils.findRequiredViewAsType(source, R.id.layoutAnswer, "field 'mLayoutAnswer'", ConstraintLayout.class);
    // A view that is both a field and a listener target is found once, cast to the field type with
    // castView, and kept for unbind.
    view = Utils.findRequiredView(source, R.id.imgReject, "field 'mBtnReject' and method 'touchReject'");
    target.mBtnReject = Utils.castView(view, R.id.imgReject, "field 'mBtnReject'", BouncingButton.class);
    rejectView = view;
    // Touches are forwarded undebounced, and the activity's return value decides whether the
    // gesture is consumed.
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.touchReject(event);
      }
    });
    target.mBtnOther = Utils.findRequiredViewAsType(source, R.id.imgOther, "field 'mBtnOther'", BouncingButton.class);
    target.mBtnArrow = Utils.findRequiredViewAsType(source, R.id.imgArrow, "field 'mBtnArrow'", BouncingButton.class);
    view = Utils.findRequiredView(source, R.id.imgAnswer, "field 'mBtnAnswer' and method 'touchAnswer'");
    target.mBtnAnswer = Utils.castView(view, R.id.imgAnswer, "field 'mBtnAnswer'", BouncingButton.class);
    answerView = view;
    view.setOnTouchListener(new View.OnTouchListener() {
      @Override
      public boolean onTouch(View v, MotionEvent event) {
        return target.touchAnswer(event);
      }
    });
    target.mChronometer = Utils.findRequiredViewAsType(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
    target.mTxtNameOrPhone = Utils.findRequiredViewAsType(source, R.id.txtNameOrPhone, "field 'mTxtNameOrPhone'", TextView.class);
    target.mTxtCountry = Utils.findRequiredViewAsType(source, R.id.txtCountry, "field 'mTxtCountry'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btnSpeaker, "field 'mTxtSpeaker' and method 'volumeOnOffClick'");
    target.mTxtSpeaker = Utils.castView(view, R.id.btnSpeaker, "field 'mTxtSpeaker'", TextView.class);
    speakerView = view;
    // Clicks use Butter Knife's debouncing listener, so a rapid repeat click does not toggle the
    // speaker twice.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.volumeOnOffClick();
      }
    });
    view = Utils.findRequiredView(source, R.id.imgEnd, "method 'endClick'");
    endView = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endClick();
      }
    });
  }

  @Override
  public void unbind() {
    Mi5xActivity target = this.target;
    // A second call throws instead of clearing fields that are already gone.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    // After this the activity holds no view references; using them afterward throws
    // NullPointerException.
    target.mIvCaller = null;
    target.mContainer = null;
    target.mLayoutAnswer = null;
    target.mBtnReject = null;
    target.mBtnOther = null;
    target.mBtnArrow = null;
    target.mBtnAnswer = null;
    target.mChronometer = null;
    target.mTxtNameOrPhone = null;
    target.mTxtCountry = null;
    target.mTxtSpeaker = null;

    // Listeners are removed so the views can no longer call into the activity.
    rejectView.setOnTouchListener(null);
    rejectView = null;
    answerView.setOnTouchListener(null);
    answerView = null;
    speakerView.setOnClickListener(null);
    speakerView = null;
    endView.setOnClickListener(null);
    endView = null;
  }
}
