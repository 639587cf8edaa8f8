/*
 * Connects CallerActivity's view fields and click methods to the inflated layout with
 * ButterKnife's helpers, and disconnects them again. The constructor finds each required view by
 * id, and unbind nulls the fields and detaches the listeners.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.view.View;
import android.widget.CheckBox;
import android.widget.ImageView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.widgets.EditTextDrawableClick;

public class CallerActivity_ViewBinding implements Unbinder {
  private CallerActivity target;

  private View viewChangeImage;

  private View viewEditTime;

  /**
   * Each lookup is required and fails when the id is missing or has the wrong type. edit_time is
   * both a field and a click target, while btnChangeImage is kept only for its listener.
   */
  public CallerActivity_ViewBinding(final CallerActivity target, View source) {
    this.target = target;

    View view;
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.iv_caller, "field 'mIvCaller'", ImageView.class);
    target.mEditName = Utils.findRequiredViewAsType(source, R.id.edit_name, "field 'mEditName'", EditTextDrawableClick.class);
    view = Utils.findRequiredView(source, R.id.edit_time, "field 'mEditDateTime' and method 'dateTimeClick'");
    target.mEditDateTime = Utils.castView(view, R.id.edit_time, "field 'mEditDateTime'", EditTextDrawableClick.class);
    viewEditTime = view;
    // The debouncing listener drops rapid repeat clicks, so a double tap opens one picker.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.dateTimeClick();
      }
    });
    target.mEditPhone = Utils.findRequiredViewAsType(source, R.id.edit_phone, "field 'mEditPhone'", EditTextDrawableClick.class);
    target.mEdtCountry = Utils.findRequiredViewAsType(source, R.id.edtCountry, "field 'mEdtCountry'", EditTextDrawableClick.class);
    target.mEditDuration = Utils.findRequiredViewAsType(source, R.id.edit_duration, "field 'mEditDuration'", EditTextDrawableClick.class);
    target.mCbDuration = Utils.findRequiredViewAsType(source, R.id.cb_duration, "field 'mCbDuration'", CheckBox.class);
    view = Utils.findRequiredView(source, R.id.btnChangeImage, "method 'changeImageClick'");
    viewChangeImage = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.changeImageClick();
      }
    });
  }

  /**
   * Can run only once: a second call throws because target is already null. The listener views are
   * kept as fields so that their clicks can be cleared here.
   */
  @Override
  public void unbind() {
    CallerActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mIvCaller = null;
    target.mEditName = null;
    target.mEditDateTime = null;
    target.mEditPhone = null;
    target.mEdtCountry = null;
    target.mEditDuration = null;
    target.mCbDuration = null;

    viewEditTime.setOnClickListener(null);
    viewEditTime = null;
    viewChangeImage.setOnClickListener(null);
    viewChangeImage = null;
  }
}
