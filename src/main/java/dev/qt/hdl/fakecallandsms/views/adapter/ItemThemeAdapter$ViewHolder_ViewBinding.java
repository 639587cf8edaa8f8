/*
 * Fills the three view fields of an ItemThemeAdapter.ViewHolder, namely the name text and two
 * images, through c_2.b and clears them on unbind. Each lookup passes the row view, a resource id,
 * a field label and the expected class. unbind can run once; a second call throws because target
 * is already null.
 */
package dev.qt.hdl.fakecallandsms.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.widgets.LightWeightImageView;

public class ItemThemeAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemThemeAdapter.ViewHolder target;

  public ItemThemeAdapter$ViewHolder_ViewBinding(ItemThemeAdapter.ViewHolder target, View source) {
    this.target = target;

    target.mTxtNameDevice = c_2.b(source, R.id.txtNameDevice, "field 'mTxtNameDevice'", TextView.class);
    target.mImgTheme = c_2.b(source, R.id.imgTheme, "field 'mImgTheme'", LightWeightImageView.class);
    target.mImgSelector = c_2.b(source, R.id.imgSelector, "field 'mImgSelector'", LightWeightImageView.class);
  }

  @Override
  public void unbind() {
    ItemThemeAdapter.ViewHolder target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Cleared before the fields, so the cleared state holds while the local copy is still used.
    this.target = null;

    target.mTxtNameDevice = null;
    target.mImgTheme = null;
    target.mImgSelector = null;
  }
}
