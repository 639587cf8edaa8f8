/*
 * Connects HelpThemeActivity's content text and its email link to the layout with ButterKnife's
 * helpers, and disconnects them in unbind.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.view.View;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class HelpThemeActivity_ViewBinding implements Unbinder {
  private HelpThemeActivity target;

  private View viewSendEmail;

  /**
   * Both ids are required. tv_send_email is kept only so that its debounced click can be cleared.
   */
  public HelpThemeActivity_ViewBinding(final HelpThemeActivity target, View source) {
    this.target = target;

    View view;
    target.mTvContent1 = Utils.findRequiredViewAsType(source, R.id.tv_content_1, "field 'mTvContent1'", TextView.class);
    view = Utils.findRequiredView(source, R.id.tv_send_email, "method 'sendEmailHelpDeviceClick'");
    viewSendEmail = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.sendEmailHelpDeviceClick();
      }
    });
  }

  /**
   * Can run only once: a second call throws because target is already null.
   */
  @Override
  public void unbind() {
    HelpThemeActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mTvContent1 = null;

    viewSendEmail.setOnClickListener(null);
    viewSendEmail = null;
  }
}
