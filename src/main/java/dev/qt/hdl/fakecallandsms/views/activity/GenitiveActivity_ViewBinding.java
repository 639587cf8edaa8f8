/*
 * Connects GenitiveActivity's pager, title, ten indicator views and save button to the inflated
 * layout with ButterKnife's helpers, and disconnects them in unbind.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.viewpager.widget.ViewPager;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class GenitiveActivity_ViewBinding implements Unbinder {
  private GenitiveActivity target;

  private View viewSave;

  /**
   * Each lookup is required and fails when the id is missing or has the wrong type, so the layout
   * must contain intro_indicator_0 through intro_indicator_9. btn_save is not stored on the
   * activity; it is kept only so that its listener can be cleared later.
   */
  public GenitiveActivity_ViewBinding(final GenitiveActivity target, View source) {
    this.target = target;

    View view;
    target.mViewPager = Utils.findRequiredViewAsType(source, R.id.viewPager, "field 'mViewPager'", ViewPager.class);
    target.mImgIndicator0 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_0, "field 'mImgIndicator0'", ImageView.class);
    target.mImgIndicator1 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_1, "field 'mImgIndicator1'", ImageView.class);
    target.mImgIndicator2 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_2, "field 'mImgIndicator2'", ImageView.class);
    target.mImgIndicator3 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_3, "field 'mImgIndicator3'", ImageView.class);
    target.mImgIndicator4 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_4, "field 'mImgIndicator4'", ImageView.class);
    target.mImgIndicator5 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_5, "field 'mImgIndicator5'", ImageView.class);
    target.mImgIndicator6 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_6, "field 'mImgIndicator6'", ImageView.class);
    target.mImgIndicator7 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_7, "field 'mImgIndicator7'", ImageView.class);
    target.mImgIndicator8 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_8, "field 'mImgIndicator8'", ImageView.class);
    target.mImgIndicator9 = Utils.findRequiredViewAsType(source, R.id.intro_indicator_9, "field 'mImgIndicator9'", ImageView.class);
    target.mTvTitle = Utils.findRequiredViewAsType(source, R.id.tvTitle, "field 'mTvTitle'", TextView.class);
    view = Utils.findRequiredView(source, R.id.btn_save, "method 'clickSave'");
    viewSave = view;
    // The debouncing listener drops rapid repeat clicks, so one tap saves once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSave();
      }
    });
  }

  /**
   * Can run only once: a second call throws because target is already null. It nulls every bound
   * field and detaches the save listener.
   */
  @Override
  public void unbind() {
    GenitiveActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mViewPager = null;
    target.mImgIndicator0 = null;
    target.mImgIndicator1 = null;
    target.mImgIndicator2 = null;
    target.mImgIndicator3 = null;
    target.mImgIndicator4 = null;
    target.mImgIndicator5 = null;
    target.mImgIndicator6 = null;
    target.mImgIndicator7 = null;
    target.mImgIndicator8 = null;
    target.mImgIndicator9 = null;
    target.mTvTitle = null;

    viewSave.setOnClickListener(null);
    viewSave = null;
  }
}
