/*
 * Binds the settings screen's views to fields of SettingActivity and routes row and radio clicks
 * to its handler methods. The constructor looks up every view by id, assigns the fields and
 * installs debouncing click listeners. unbind reverses this: it nulls the activity's fields and
 * removes every listener the constructor added. It may run only once. Each view that gets a click
 * listener is also kept in a field here, so unbind can reach it later.
 */
package dev.qt.hdl.fakecallandsms;

import android.support.v7.widget.SwitchCompat;
import android.view.View;
import android.widget.RadioButton;
import android.widget.TextView;

import butterknife.Unbinder;
import butterknife.internal.DebouncingOnClickListener;
import butterknife.internal.Utils;

public class SettingActivity_ViewBinding implements Unbinder {
  /**
   * The activity being bound. unbind sets it to null, which is how a second unbind call is
   * detected.
   */
  private SettingActivity target;

  /**
   * Views that carry click listeners, kept only so unbind can clear them.
   */
  private View viewRdbIncoming;

  private View viewRdbOutgoing;

  private View viewRdbMiss;

  private View viewLayoutMissCall;

  private View viewLayoutReceiveSmsInbox;

  private View viewLayoutVibrate;

  private View viewLayoutInsertCallLog;

  private View viewLayoutTimeFormat;

  /**
   * Each required lookup fails with an error that names the quoted field or method if the id is
   * not in source, so every id listed here must exist in the layout.
   */
  public SettingActivity_ViewBinding(final SettingActivity target, View source) {
    this.target = target;

    View view;
    target.mSwitchMissCall = Utils.findRequiredViewAsType(source, R.id.sw_miss_call, "field 'mSwitchMissCall'", SwitchCompat.class);
    target.mSwitchReceiveSMS = Utils.findRequiredViewAsType(source, R.id.sw_receive_sms, "field 'mSwitchReceiveSMS'", SwitchCompat.class);
    target.mSwitchVibrate = Utils.findRequiredViewAsType(source, R.id.sw_vibrate, "field 'mSwitchVibrate'", SwitchCompat.class);
    target.mTvCallStatus = Utils.findRequiredViewAsType(source, R.id.tv_miss_call_status, "field 'mTvCallStatus'", TextView.class);
    target.mSwitchCallLog = Utils.findRequiredViewAsType(source, R.id.sw_insert_call_log, "field 'mSwitchCallLog'", SwitchCompat.class);
    target.mTvCallLog = Utils.findRequiredViewAsType(source, R.id.tv_insert_call_log_status, "field 'mTvCallLog'", TextView.class);
    target.mTvInboxStatus = Utils.findRequiredViewAsType(source, R.id.tv_inbox_status, "field 'mTvInboxStatus'", TextView.class);
    target.mTvVibrateStatus = Utils.findRequiredViewAsType(source, R.id.tv_vibrate_status, "field 'mTvVibrateStatus'", TextView.class);
    // Each radio button is both a field and a click source, so the view is found once, cast to
    // RadioButton, stored, and given its listener.
    view = Utils.findRequiredView(source, R.id.rdb_incoming, "field 'mRdbIncoming' and method 'clickRadioIncoming'");
    target.mRdbIncoming = Utils.castView(view, R.id.rdb_incoming, "field 'mRdbIncoming'", RadioButton.class);
    viewRdbIncoming = view;
    // The debouncing listener ignores further clicks until it re-enables itself on the main
    // thread, so a fast double tap normally reaches clickRadioIncoming once.
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRadioIncoming();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdb_outgoing, "field 'mRdbOutGoing' and method 'clickRadioOutgoing'");
    target.mRdbOutGoing = Utils.castView(view, R.id.rdb_outgoing, "field 'mRdbOutGoing'", RadioButton.class);
    viewRdbOutgoing = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRadioOutgoing();
      }
    });
    view = Utils.findRequiredView(source, R.id.rdb_miss, "field 'mRdbMiss' and method 'clickRadioMiss'");
    target.mRdbMiss = Utils.castView(view, R.id.rdb_miss, "field 'mRdbMiss'", RadioButton.class);
    viewRdbMiss = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickRadioMiss();
      }
    });
    target.mTvCurrentTimeFormat = Utils.findRequiredViewAsType(source, R.id.tv_current_format, "field 'mTvCurrentTimeFormat'", TextView.class);
    // Row layouts have no field in the activity. Only a listener is attached, and it calls the
    // matching click method.
    view = Utils.findRequiredView(source, R.id.layout_miss_call, "method 'clickMissCall'");
    viewLayoutMissCall = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickMissCall();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_receive_sms_inbox, "method 'clickSMSInbox'");
    viewLayoutReceiveSmsInbox = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickSMSInbox();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_vibrate, "method 'clickVibrate'");
    viewLayoutVibrate = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickVibrate();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_insert_call_log, "method 'clickCallLog'");
    viewLayoutInsertCallLog = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickCallLog();
      }
    });
    view = Utils.findRequiredView(source, R.id.layout_time_format, "method 'clickTimeFormat'");
    viewLayoutTimeFormat = view;
    view.setOnClickListener(new DebouncingOnClickListener() {
      @Override
      public void doClick(View v) {
        target.clickTimeFormat();
      }
    });
  }

  @Override
  public void unbind() {
    SettingActivity target = this.target;
    if (target == null) throw new IllegalStateException("Bindings already cleared.");
    this.target = null;

    target.mSwitchMissCall = null;
    target.mSwitchReceiveSMS = null;
    target.mSwitchVibrate = null;
    target.mTvCallStatus = null;
    target.mSwitchCallLog = null;
    target.mTvCallLog = null;
    target.mTvInboxStatus = null;
    target.mTvVibrateStatus = null;
    target.mRdbIncoming = null;
    target.mRdbOutGoing = null;
    target.mRdbMiss = null;
    target.mTvCurrentTimeFormat = null;

    // Removing the listeners drops the references they hold to the activity through target.
    viewRdbIncoming.setOnClickListener(null);
    viewRdbIncoming = null;
    viewRdbOutgoing.setOnClickListener(null);
    viewRdbOutgoing = null;
    viewRdbMiss.setOnClickListener(null);
    viewRdbMiss = null;
    viewLayoutMissCall.setOnClickListener(null);
    viewLayoutMissCall = null;
    viewLayoutReceiveSmsInbox.setOnClickListener(null);
    viewLayoutReceiveSmsInbox = null;
    viewLayoutVibrate.setOnClickListener(null);
    viewLayoutVibrate = null;
    viewLayoutInsertCallLog.setOnClickListener(null);
    viewLayoutInsertCallLog = null;
    viewLayoutTimeFormat.setOnClickListener(null);
    viewLayoutTimeFormat = null;
  }
}
