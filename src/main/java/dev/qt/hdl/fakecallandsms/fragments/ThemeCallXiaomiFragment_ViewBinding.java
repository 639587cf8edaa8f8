/*
 * Butter Knife binding that finds the grid view by id and assigns it to the Xiaomi fragment, and
 * unbind clears the reference.
 */
package dev.qt.hdl.fakecallandsms.fragments;

import android.view.View;
import android.widget.GridView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class ThemeCallXiaomiFragment_ViewBinding implements Unbinder {
  private ThemeCallXiaomiFragment target;

  public ThemeCallXiaomiFragment_ViewBinding(ThemeCallXiaomiFragment target, View source) {
    this.target = target;

    // Throws if the layout has no GridView with this id.
    target.mGridView = Utils.findRequiredViewAsType(source, R.id.grid_view, "field 'mGridView'", GridView.class);
  }

  @Override
  public void unbind() {
    ThemeCallXiaomiFragment target = this.target;
    // Calling unbind twice throws.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mGridView = null;
  }
}
