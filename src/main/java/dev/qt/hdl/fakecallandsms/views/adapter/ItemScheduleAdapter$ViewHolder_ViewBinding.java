/*
 * Fills the six view fields of an ItemScheduleAdapter.ViewHolder from an inflated row and clears
 * them on unbind. Each lookup goes through c_2.b with the row view, a resource id, a field label
 * and the expected class, including the SwitchCompat for the on/off state. The target is kept
 * until unbind, which can run only once.
 */
package dev.qt.hdl.fakecallandsms.views.adapter;

import android.view.View;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.a.c_2;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.widgets.swipelayout.SwipeRevealLayout;

public class ItemScheduleAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemScheduleAdapter.ViewHolder target;

  public ItemScheduleAdapter$ViewHolder_ViewBinding(ItemScheduleAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutItem = c_2.b(source, R.id.layoutItem, "field 'mLayoutItem'", RelativeLayout.class);
    target.mSwipeRevealLayout = c_2.b(source, R.id.swipeLayout, "field 'mSwipeRevealLayout'", SwipeRevealLayout.class);
    target.mBtnDelete = c_2.b(source, R.id.tvDelete, "field 'mBtnDelete'", TextView.class);
    target.mTxtTime = c_2.b(source, R.id.txtTime, "field 'mTxtTime'", TextView.class);
    target.mTxtDay = c_2.b(source, R.id.txtDay, "field 'mTxtDay'", TextView.class);
    target.mSwStatus = c_2.b(source, R.id.swStatus, "field 'mSwStatus'", SwitchCompat.class);
  }

  @Override
  public void unbind() {
    ItemScheduleAdapter.ViewHolder target = this.target;
    // A second unbind finds target null and throws, so a double release does not pass unnoticed.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields so the cleared state holds even while the local copy is still in
    // use.
    this.target = null;

    target.mLayoutItem = null;
    target.mSwipeRevealLayout = null;
    target.mBtnDelete = null;
    target.mTxtTime = null;
    target.mTxtDay = null;
    target.mSwStatus = null;
  }
}
