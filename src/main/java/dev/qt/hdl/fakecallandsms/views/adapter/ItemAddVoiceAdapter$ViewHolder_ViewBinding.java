/*
 * Fills the eight view fields of an ItemAddVoiceAdapter.ViewHolder from an inflated row and clears
 * them again on unbind. The constructor looks up each field through c_2.b, passing the row view, a
 * resource id, a field label and the class the view is expected to have. The instance keeps the
 * target holder until unbind, which can run only once.
 */
package dev.qt.hdl.fakecallandsms.views.adapter;

import android.view.View;
import android.widget.ImageView;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.a.c_2;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.widgets.swipelayout.SwipeRevealLayout;

public class ItemAddVoiceAdapter$ViewHolder_ViewBinding implements Unbinder {
  /**
   * Holder whose fields are written here; set to null by unbind to mark the bindings as cleared.
   */
  private ItemAddVoiceAdapter.ViewHolder target;

  public ItemAddVoiceAdapter$ViewHolder_ViewBinding(ItemAddVoiceAdapter.ViewHolder target,
      View source) {
    this.target = target;

    target.mLayoutItem = c_2.b(source, R.id.layout_item, "field 'mLayoutItem'", RelativeLayout.class);
    target.mRbSelected = c_2.b(source, R.id.rb_select, "field 'mRbSelected'", RadioButton.class);
    target.mTvName = c_2.b(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = c_2.b(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSize = c_2.b(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
    target.mSwipeRevealLayout = c_2.b(source, R.id.swipe_layout, "field 'mSwipeRevealLayout'", SwipeRevealLayout.class);
    target.mIvVoice = c_2.b(source, R.id.iv_voice, "field 'mIvVoice'", ImageView.class);
    target.mBtnDelete = c_2.b(source, R.id.tv_delete, "field 'mBtnDelete'", TextView.class);
  }

  @Override
  public void unbind() {
    ItemAddVoiceAdapter.ViewHolder target = this.target;
    // A second unbind finds target already null and throws instead of silently doing nothing.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Target is cleared before the fields, so any later unbind call sees the cleared state even
    // though the local copy is still used below.
    this.target = null;

    target.mLayoutItem = null;
    target.mRbSelected = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvSize = null;
    target.mSwipeRevealLayout = null;
    target.mIvVoice = null;
    target.mBtnDelete = null;
  }
}
