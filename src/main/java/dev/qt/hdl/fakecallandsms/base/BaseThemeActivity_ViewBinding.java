/*
 * Copies the chronometer view from the given source view into the activity's mChronometer field,
 * and clears that field on unbind. A second unbind throws IllegalStateException, because the
 * target is nulled the first time.
 */
package dev.qt.hdl.fakecallandsms.base;

import android.view.View;
import android.widget.Chronometer;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class BaseThemeActivity_ViewBinding implements Unbinder {
  private BaseThemeActivity target;

  public BaseThemeActivity_ViewBinding(BaseThemeActivity target, View source) {
    this.target = target;

    target.mChronometer = Utils.b(source, R.id.chronometer, "field 'mChronometer'", Chronometer.class);
  }

  @Override
  public void unbind() {
    BaseThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mChronometer = null;
  }
}
