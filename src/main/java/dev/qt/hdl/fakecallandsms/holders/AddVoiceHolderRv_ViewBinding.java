/*
 * Fills the holder's view fields from a row view on construction and clears them on unbind. Unbind
 * may run only once, because the target reference is dropped first and a second call throws.
 */
package dev.qt.hdl.fakecallandsms.holders;

import android.view.View;
import android.widget.RadioButton;
import android.widget.RelativeLayout;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class AddVoiceHolderRv_ViewBinding implements Unbinder {
  private AddVoiceHolderRv target;

  public AddVoiceHolderRv_ViewBinding(AddVoiceHolderRv target, View source) {
    this.target = target;

    // Each lookup passes the field's resource id, a description of the field and the view class
    // the field expects.
    target.mLayoutItem = Utils.a(source, R.id.layout_item, "field 'mLayoutItem'", RelativeLayout.class);
    target.mRbSelected = Utils.b(source, R.id.rb_select, "field 'mRbSelected'", RadioButton.class);
    target.mTvName = Utils.b(source, R.id.tv_name, "field 'mTvName'", TextView.class);
    target.mTvTime = Utils.b(source, R.id.tv_time, "field 'mTvTime'", TextView.class);
    target.mTvSize = Utils.b(source, R.id.tv_size, "field 'mTvSize'", TextView.class);
  }

  @Override
  public void unbind() {
    AddVoiceHolderRv target = this.target;
    // Nulling target before the fields makes a repeated unbind fail at once instead of quietly
    // running again.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mLayoutItem = null;
    target.mRbSelected = null;
    target.mTvName = null;
    target.mTvTime = null;
    target.mTvSize = null;
  }
}
