/*
 * Looks up each view of the X551 layout by id and stores it in the matching package-private field
 * of InfinixX551Activity after the base binding has run. It also routes clicks on btnEnd to
 * endCallClick. Each lookup passes a description naming the field, and ButterKnife's Utils uses it
 * in the exception it throws when the view is missing or of the wrong type.
 */
package dev.qt.hdl.fakecallandsms.views.activity.fakering.infinix;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;
import dev.qt.hdl.fakecallandsms.base.BaseThemeActivity_ViewBinding;
import dev.qt.hdl.fakecallandsms.widgets.glowpadview.GlowPadView;

public class InfinixX551Activity_ViewBinding extends BaseThemeActivity_ViewBinding {
  /**
   * Keeps the activity for the click listener; endView holds the btnEnd view that carries that
   * listener.
   */
  private InfinixX551Activity target;

  private View endView;

  public InfinixX551Activity_ViewBinding(final InfinixX551Activity target, View source) {
    // The base-class binding runs before any field of this class is set.
    super(target, source);

    this.target = target;

    View view;
    // findRequiredViewAsType also checks the class, so a layout element that is not a GlowPadView
    // fails here instead of at first use.
    target.mGlowPadView = Utils.findRequiredViewAsType(source, R.id.incomingCallWidget, "field 'mGlowPadView'", GlowPadView.class);
    target.mTvName = Utils.findRequiredViewAsType(source, R.id.tvNameCaller, "field 'mTvName'", TextView.class);
    target.mTvPhone = Utils.findRequiredViewAsType(source, R.id.tvPhoneCaller, "field 'mTvPhone'", TextView.class);
    target.mIvCaller = Utils.findRequiredViewAsType(source, R.id.ivCaller, "field 'mIvCaller'", ImageView.class);
    target.mIvCallerDefault = Utils.findRequiredViewAsType(source, R.id.ivCallerDefault, "field 'mIvCallerDefault'", ImageView.class);
    // btnEnd is both the mBtnEnd field and the click target, so one lookup feeds both the field
    // and endView.
    view = Utils.findRequiredView(source, R.id.btnEnd, "field 'mBtnEnd' and method 'endCallClick'");
    target.mBtnEnd = view;
    endView = view;
    // The debouncing listener ignores a repeat click that arrives before the previous one has
    // cleared, so a fast double tap calls endCallClick once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.endCallClick();
      }
    });
    // The four remaining buttons are bound as plain Views, because setButtonsEnabled only toggles
    // their enabled state, alpha and visibility.
    target.mImgMuter = Utils.findRequiredView(source, R.id.imgMute, "field 'mImgMuter'");
    target.mBtnKeyPad = Utils.findRequiredView(source, R.id.ivKeyPad, "field 'mBtnKeyPad'");
    target.mBtnHold = Utils.findRequiredView(source, R.id.ivHold, "field 'mBtnHold'");
    target.mBtnMore = Utils.findRequiredView(source, R.id.ivMore, "field 'mBtnMore'");
  }
}
