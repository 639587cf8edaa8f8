/*
 * Binds SettingActivity's view fields to the views of an inflated layout by resource id, using
 * ButterKnife's Utils. findRequiredView and findRequiredViewAsType fail when an id is missing or
 * has the wrong type, and the description string names the field or method in that error. Seven
 * row layouts and three radio buttons get a click-listener object built from this binding and the
 * target activity. Each of those views is also kept here so unbind can detach its listener. unbind
 * clears every target field and listener and may run only once.
 */
package dev.qt.hdl.fakecallandsms.views.activity;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.TextView;

import androidx.appcompat.widget.SwitchCompat;

import butterknife.Unbinder;
import butterknife.internal.Utils;

import dev.qt.hdl.fakecallandsms.R;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. It is set to null by unbind, which is how a second unbind is
   * detected.
   */
  private SettingActivity target;
  /**
   * Views that received click listeners. They are held only so unbind can remove those listeners.
   */
  private View rdbIncomingView;
  private View rdbAdsBeforeView;
  private View rdbAdsAfterView;
  private View ignoreBatteryLayoutView;
  private View missCallLayoutView;
  private View smsInboxLayoutView;
  private View vibrateLayoutView;
  private View fakeSuccessLayoutView;
  private View securityLayoutView;
  private View timeFormatLayoutView;

  /**
   * Field bindings and listener setup both read from source, so that view must already contain the
   * settings layout's ids.
   */
  public SettingActivity_ViewBinding(SettingActivity target, View source) {
    this.target = target;

    // Each lookup both finds the view and checks its class, so a switch id pointing at another
    // widget type fails here and not later in SettingActivity.
    target.mSwitchMissCall = Utils.findRequiredViewAsType(source, R.id.sw_miss_call, "field 'mSwitchMissCall'", SwitchCompat.class);
    target.mSwitchReceiveSMS = Utils.findRequiredViewAsType(source, R.id.sw_receive_sms, "field 'mSwitchReceiveSMS'", SwitchCompat.class);
    target.mSwitchFakeSuccess = Utils.findRequiredViewAsType(source, R.id.sw_fake_success, "field 'mSwitchFakeSuccess'", SwitchCompat.class);
    target.mSwitchSecurity = Utils.findRequiredViewAsType(source, R.id.sw_security, "field 'mSwitchSecurity'", SwitchCompat.class);
    target.mSwitchVibrate = Utils.findRequiredViewAsType(source, R.id.sw_vibrate, "field 'mSwitchVibrate'", SwitchCompat.class);
    target.mTvCallStatus = Utils.findRequiredViewAsType(source, R.id.tv_miss_call_status, "field 'mTvCallStatus'", TextView.class);
    target.mTvFakeStatus = Utils.findRequiredViewAsType(source, R.id.tv_fake_success, "field 'mTvFakeStatus'", TextView.class);
    target.mTvSecurityStatus = Utils.findRequiredViewAsType(source, R.id.tv_security, "field 'mTvSecurityStatus'", TextView.class);
    target.mTvInboxStatus = Utils.findRequiredViewAsType(source, R.id.tv_inbox_status, "field 'mTvInboxStatus'", TextView.class);
    target.mTvVibrateStatus = Utils.findRequiredViewAsType(source, R.id.tv_vibrate_status, "field 'mTvVibrateStatus'", TextView.class);
    // The incoming radio is looked up once as a plain View, cast for the field, kept for
    // unbinding, and given a listener. The ad radios below follow the same pattern.
    View view = Utils.findRequiredView(source, R.id.rdb_incoming, "field 'mRdbIncoming' and method 'clickRadioIncoming'");
    target.mRdbIncoming = Utils.castView(view, R.id.rdb_incoming, "field 'mRdbIncoming'", RadioButton.class);
    this.rdbIncomingView = view;
    view.setOnClickListener(new SettingIncomingClickListener(this, target));
    target.mTvCurrentTimeFormat = Utils.findRequiredViewAsType(source, R.id.tv_current_format, "field 'mTvCurrentTimeFormat'", TextView.class);
    target.mLayoutGuide = Utils.findRequiredViewAsType(source, R.id.layoutGuide, "field 'mLayoutGuide'", LinearLayout.class);
    view = Utils.findRequiredView(source, R.id.rdbBefore, "field 'mRdbAdsBefore' and method 'clickRadioAdsBefore'");
    target.mRdbAdsBefore = Utils.castView(view, R.id.rdbBefore, "field 'mRdbAdsBefore'", RadioButton.class);
    this.rdbAdsBeforeView = view;
    view.setOnClickListener(new SettingAdsBeforeClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.rdbAfter, "field 'mRdbAdsAfter' and method 'clickRadioAdsAfter'");
    target.mRdbAdsAfter = Utils.castView(view, R.id.rdbAfter, "field 'mRdbAdsAfter'", RadioButton.class);
    this.rdbAdsAfterView = view;
    view.setOnClickListener(new SettingAdsAfterClickListener(this, target));
    // mViewSchedule is only toggled for visibility, so it is bound as a plain View without a type
    // check.
    target.mViewSchedule = Utils.findRequiredView(source, R.id.viewSchedule, "field 'mViewSchedule'");
    target.mSwitchIgnoreBattery = Utils.findRequiredViewAsType(source, R.id.swIgnoreBattery, "field 'mSwitchIgnoreBattery'", SwitchCompat.class);
    target.mTxtBatteryStatus = Utils.findRequiredViewAsType(source, R.id.txtBatteryStatus, "field 'mTxtBatteryStatus'", TextView.class);
    // The row layouts have no matching field. Only the view is kept here, for its click listener
    // and its later removal.
    view = Utils.findRequiredView(source, R.id.layoutIgnoreBattery, "method 'clickIgnoreBattery'");
    this.ignoreBatteryLayoutView = view;
    view.setOnClickListener(new SettingIgnoreBatteryClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_miss_call, "method 'clickMissCall'");
    this.missCallLayoutView = view;
    view.setOnClickListener(new SettingMissCallClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_receive_sms_inbox, "method 'clickSMSInbox'");
    this.smsInboxLayoutView = view;
    view.setOnClickListener(new SettingSmsInboxClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_vibrate, "method 'clickVibrate'");
    this.vibrateLayoutView = view;
    view.setOnClickListener(new SettingVibrateClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_notify_fake_success, "method 'clickFakeSuccess'");
    this.fakeSuccessLayoutView = view;
    view.setOnClickListener(new SettingFakeSuccessClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_security, "method 'clickSecurity'");
    this.securityLayoutView = view;
    view.setOnClickListener(new SettingSecurityClickListener(this, target));
    view = Utils.findRequiredView(source, R.id.layout_time_format, "method 'clickTimeFormat'");
    this.timeFormatLayoutView = view;
    view.setOnClickListener(new SettingTimeFormatClickListener(this, target));
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    // Calling unbind twice throws because target is already null from the first call.
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    // Clearing target before the fields are cleared is what makes any later unbind fail fast.
    this.target = null;

    target.mSwitchMissCall = null;
    target.mSwitchReceiveSMS = null;
    target.mSwitchFakeSuccess = null;
    target.mSwitchSecurity = null;
    target.mSwitchVibrate = null;
    target.mTvCallStatus = null;
    target.mTvFakeStatus = null;
    target.mTvSecurityStatus = null;
    target.mTvInboxStatus = null;
    target.mTvVibrateStatus = null;
    target.mRdbIncoming = null;
    target.mTvCurrentTimeFormat = null;
    target.mLayoutGuide = null;
    target.mRdbAdsBefore = null;
    target.mRdbAdsAfter = null;
    target.mViewSchedule = null;
    target.mSwitchIgnoreBattery = null;
    target.mTxtBatteryStatus = null;

    // Detaching the listeners drops their references to the binding and activity before the stored
    // views are released.
    rdbIncomingView.setOnClickListener(null);
    rdbIncomingView = null;
    rdbAdsBeforeView.setOnClickListener(null);
    rdbAdsBeforeView = null;
    rdbAdsAfterView.setOnClickListener(null);
    rdbAdsAfterView = null;
    ignoreBatteryLayoutView.setOnClickListener(null);
    ignoreBatteryLayoutView = null;
    missCallLayoutView.setOnClickListener(null);
    missCallLayoutView = null;
    smsInboxLayoutView.setOnClickListener(null);
    smsInboxLayoutView = null;
    vibrateLayoutView.setOnClickListener(null);
    vibrateLayoutView = null;
    fakeSuccessLayoutView.setOnClickListener(null);
    fakeSuccessLayoutView = null;
    securityLayoutView.setOnClickListener(null);
    securityLayoutView = null;
    timeFormatLayoutView.setOnClickListener(null);
    timeFormatLayoutView = null;
  }
}
