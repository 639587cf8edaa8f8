/*
 * Fills the three view fields of an ItemAppIconAdapter.ViewHolder and clears them on unbind. Name
 * text and icon go through c_2.b with their expected classes, while the item view goes through
 * c_2.a with no class. A second unbind call throws, because the first one sets target to null.
 */
package dev.qt.hdl.fakecallandsms.views.adapter;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.widgets.LightWeightImageView;

public class ItemAppIconAdapter$ViewHolder_ViewBinding implements Unbinder {
  private ItemAppIconAdapter.ViewHolder target;

  public ItemAppIconAdapter$ViewHolder_ViewBinding(ItemAppIconAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mTxtAppName = c_2.b(source, R.id.txtAppName, "field 'mTxtAppName'", TextView.class);
    target.mImgIcon = c_2.b(source, R.id.ivIcon, "field 'mImgIcon'", LightWeightImageView.class);
    target.mItemView = c_2.a(source, R.id.item, "field 'mItemView'");
  }

  @Override
  public void unbind() {
    ItemAppIconAdapter.ViewHolder target = this.target;
    // Null target means unbind already ran; throwing makes a repeated call visible.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTxtAppName = null;
    target.mImgIcon = null;
    target.mItemView = null;
  }
}
