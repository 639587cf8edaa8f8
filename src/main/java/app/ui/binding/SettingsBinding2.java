/*
 * Collects typed references to a settings layout rooted in a LinearLayout: text views, switches,
 * radio buttons, a radio group, containers and cards, plus a nested LinearRootBinding for the
 * layoutGuide subtree. bind walks 33 child ids under the root in a fixed order, stops at the first
 * one not found and throws with its resource name. For layoutGuide it first finds the plain view
 * and then passes it to LinearRootBinding.bind. When every lookup succeeds, all results go to the
 * constructor, which stores them in public final fields, and getRoot returns the LinearLayout
 * root.
 */
package app.ui.binding;

import android.view.View;
import android.widget.LinearLayout;
import android.widget.RadioButton;
import android.widget.RadioGroup;
import android.widget.RelativeLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.appcompat.widget.SwitchCompat;
import androidx.cardview.widget.CardView;
import androidx.viewbinding.ViewBinding;
import androidx.viewbinding.ViewBindings;

import dev.qt.hdl.fakecallandsms.R;

public final class SettingsBinding2 implements ViewBinding {
  @NonNull
  public final LinearLayout root;

  /**
   * Typed as TextView despite the btn prefix, matching the cast in bind; a Button in the layout
   * would still pass, since Button extends TextView.
   */
  @NonNull
  public final TextView btnPrivacySettings;

  @NonNull
  public final LinearLayout layoutAds;

  /**
   * Unlike the other fields, this holds the LinearRootBinding built from the view found under
   * R.id.layoutGuide, not that view itself.
   */
  @NonNull
  public final LinearRootBinding layoutGuide;

  @NonNull
  public final RelativeLayout layoutIgnoreBattery;

  @NonNull
  public final RelativeLayout layoutMissCall;

  @NonNull
  public final RelativeLayout layoutNotifyFakeSuccess;

  @NonNull
  public final RelativeLayout layoutReceiveSmsInbox;

  @NonNull
  public final RelativeLayout layoutSecurity;

  @NonNull
  public final LinearLayout layoutStyleCall;

  @NonNull
  public final RelativeLayout layoutVibrate;

  @NonNull
  public final RadioGroup radGroupAds;

  @NonNull
  public final RadioButton rdbAfter;

  @NonNull
  public final RadioButton rdbBefore;

  @NonNull
  public final RadioButton rdbIncoming;

  @NonNull
  public final RadioButton rdbMiss;

  @NonNull
  public final RadioButton rdbOutgoing;

  @NonNull
  public final SwitchCompat swFakeSuccess;

  @NonNull
  public final SwitchCompat swIgnoreBattery;

  @NonNull
  public final SwitchCompat swMissCall;

  @NonNull
  public final SwitchCompat swReceiveSms;

  @NonNull
  public final SwitchCompat swSecurity;

  @NonNull
  public final SwitchCompat swVibrate;

  @NonNull
  public final TextView tvMissCallStatus;

  @NonNull
  public final TextView txtBatteryStatus;

  @NonNull
  public final TextView txtCurrentFormat;

  @NonNull
  public final TextView txtFakeSuccessStatus;

  @NonNull
  public final TextView txtInboxStatus;

  @NonNull
  public final TextView txtSecurityStatus;

  @NonNull
  public final TextView txtVibrateStatus;

  @NonNull
  public final CardView viewAds;

  @NonNull
  public final CardView viewAdsPrivacy;

  @NonNull
  public final CardView viewSchedule;

  @NonNull
  public final LinearLayout viewTimeFormat;

  public SettingsBinding2(@NonNull LinearLayout rootView, @NonNull TextView btnPrivacySettings,
      @NonNull LinearLayout layoutAds, @NonNull LinearRootBinding layoutGuide,
      @NonNull RelativeLayout layoutIgnoreBattery, @NonNull RelativeLayout layoutMissCall,
      @NonNull RelativeLayout layoutNotifyFakeSuccess,
      @NonNull RelativeLayout layoutReceiveSmsInbox, @NonNull RelativeLayout layoutSecurity,
      @NonNull LinearLayout layoutStyleCall, @NonNull RelativeLayout layoutVibrate,
      @NonNull RadioGroup radGroupAds, @NonNull RadioButton rdbAfter,
      @NonNull RadioButton rdbBefore, @NonNull RadioButton rdbIncoming,
      @NonNull RadioButton rdbMiss, @NonNull RadioButton rdbOutgoing,
      @NonNull SwitchCompat swFakeSuccess, @NonNull SwitchCompat swIgnoreBattery,
      @NonNull SwitchCompat swMissCall, @NonNull SwitchCompat swReceiveSms,
      @NonNull SwitchCompat swSecurity, @NonNull SwitchCompat swVibrate,
      @NonNull TextView tvMissCallStatus, @NonNull TextView txtBatteryStatus,
      @NonNull TextView txtCurrentFormat, @NonNull TextView txtFakeSuccessStatus,
      @NonNull TextView txtInboxStatus, @NonNull TextView txtSecurityStatus,
      @NonNull TextView txtVibrateStatus, @NonNull CardView viewAds, @NonNull CardView viewAdsPrivacy,
      @NonNull CardView viewSchedule, @NonNull LinearLayout viewTimeFormat) {
    this.root = rootView;
    this.btnPrivacySettings = btnPrivacySettings;
    this.layoutAds = layoutAds;
    this.layoutGuide = layoutGuide;
    this.layoutIgnoreBattery = layoutIgnoreBattery;
    this.layoutMissCall = layoutMissCall;
    this.layoutNotifyFakeSuccess = layoutNotifyFakeSuccess;
    this.layoutReceiveSmsInbox = layoutReceiveSmsInbox;
    this.layoutSecurity = layoutSecurity;
    this.layoutStyleCall = layoutStyleCall;
    this.layoutVibrate = layoutVibrate;
    this.radGroupAds = radGroupAds;
    this.rdbAfter = rdbAfter;
    this.rdbBefore = rdbBefore;
    this.rdbIncoming = rdbIncoming;
    this.rdbMiss = rdbMiss;
    this.rdbOutgoing = rdbOutgoing;
    this.swFakeSuccess = swFakeSuccess;
    this.swIgnoreBattery = swIgnoreBattery;
    this.swMissCall = swMissCall;
    this.swReceiveSms = swReceiveSms;
    this.swSecurity = swSecurity;
    this.swVibrate = swVibrate;
    this.tvMissCallStatus = tvMissCallStatus;
    this.txtBatteryStatus = txtBatteryStatus;
    this.txtCurrentFormat = txtCurrentFormat;
    this.txtFakeSuccessStatus = txtFakeSuccessStatus;
    this.txtInboxStatus = txtInboxStatus;
    this.txtSecurityStatus = txtSecurityStatus;
    this.txtVibrateStatus = txtVibrateStatus;
    this.viewAds = viewAds;
    this.viewAdsPrivacy = viewAdsPrivacy;
    this.viewSchedule = viewSchedule;
    this.viewTimeFormat = viewTimeFormat;
  }

  /**
   * Returns LinearLayout rather than View, narrowing the ViewBinding return type, so callers can
   * use LinearLayout methods on the root without a cast.
   */
  @Override
  @NonNull
  public LinearLayout getRoot() {
    return root;
  }

  @NonNull
  public static SettingsBinding2 bind(@NonNull View rootView) {
    // Each lookup records its id first, so a missing view can be reported by name.
    int id;
    // Each null result breaks out of this labeled block; only the return at its end leaves it on
    // success, so the lines after the block run only when a view was missing. Order decides the
    // report: with both swSecurity and viewAds absent, only sw_security is named, because the
    // lookups stop at the first gap.
    missingId: {
      id = R.id.btnPrivacySettings;
      TextView btnPrivacySettings = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (btnPrivacySettings == null) {
        break missingId;
      }

      id = R.id.layoutAds;
      LinearLayout layoutAds = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutAds == null) {
        break missingId;
      }

      // layoutGuide is fetched as a plain View with no cast, because only the nested binding built
      // from it is kept.
      id = R.id.layoutGuide;
      View layoutGuide = ViewBindings.findChildViewById(rootView, id);
      if (layoutGuide == null) {
        break missingId;
      }
      // The nested bind runs before the remaining lookups, so anything it throws escapes directly
      // and bypasses the missing-id message below; the later ids are then never searched.
      LinearRootBinding binding_layoutGuide = LinearRootBinding.bind(layoutGuide);

      id = R.id.layoutIgnoreBattery;
      RelativeLayout layoutIgnoreBattery = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutIgnoreBattery == null) {
        break missingId;
      }

      // Several ids use underscores (layout_miss_call, sw_fake_success, tv_miss_call_status and
      // others) while the fields are camelCase. The lookup depends only on the id, so renaming a
      // field does not change which view is bound.
      id = R.id.layout_miss_call;
      RelativeLayout layoutMissCall = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutMissCall == null) {
        break missingId;
      }

      id = R.id.layout_notify_fake_success;
      RelativeLayout layoutNotifyFakeSuccess = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutNotifyFakeSuccess == null) {
        break missingId;
      }

      id = R.id.layout_receive_sms_inbox;
      RelativeLayout layoutReceiveSmsInbox = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutReceiveSmsInbox == null) {
        break missingId;
      }

      id = R.id.layout_security;
      RelativeLayout layoutSecurity = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutSecurity == null) {
        break missingId;
      }

      id = R.id.layout_style_call;
      LinearLayout layoutStyleCall = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutStyleCall == null) {
        break missingId;
      }

      id = R.id.layout_vibrate;
      RelativeLayout layoutVibrate = (RelativeLayout) ViewBindings.findChildViewById(rootView, id);
      if (layoutVibrate == null) {
        break missingId;
      }

      id = R.id.radGroupAds;
      // The group and the rdb buttons are each looked up separately by id; nothing here checks
      // that those buttons sit inside radGroupAds.
      RadioGroup radGroupAds = (RadioGroup) ViewBindings.findChildViewById(rootView, id);
      if (radGroupAds == null) {
        break missingId;
      }

      id = R.id.rdbAfter;
      RadioButton rdbAfter = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbAfter == null) {
        break missingId;
      }

      id = R.id.rdbBefore;
      RadioButton rdbBefore = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbBefore == null) {
        break missingId;
      }

      id = R.id.rdbIncoming;
      RadioButton rdbIncoming = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbIncoming == null) {
        break missingId;
      }

      id = R.id.rdbMiss;
      RadioButton rdbMiss = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbMiss == null) {
        break missingId;
      }

      id = R.id.rdbOutgoing;
      RadioButton rdbOutgoing = (RadioButton) ViewBindings.findChildViewById(rootView, id);
      if (rdbOutgoing == null) {
        break missingId;
      }

      id = R.id.sw_fake_success;
      SwitchCompat swFakeSuccess = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swFakeSuccess == null) {
        break missingId;
      }

      // swIgnoreBattery is the only switch id written in camelCase; the other five switch ids use
      // the sw_ underscore form.
      id = R.id.swIgnoreBattery;
      SwitchCompat swIgnoreBattery = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swIgnoreBattery == null) {
        break missingId;
      }

      id = R.id.sw_miss_call;
      SwitchCompat swMissCall = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swMissCall == null) {
        break missingId;
      }

      id = R.id.sw_receive_sms;
      SwitchCompat swReceiveSms = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swReceiveSms == null) {
        break missingId;
      }

      id = R.id.sw_security;
      SwitchCompat swSecurity = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swSecurity == null) {
        break missingId;
      }

      id = R.id.sw_vibrate;
      SwitchCompat swVibrate = (SwitchCompat) ViewBindings.findChildViewById(rootView, id);
      if (swVibrate == null) {
        break missingId;
      }

      id = R.id.tv_miss_call_status;
      TextView tvMissCallStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (tvMissCallStatus == null) {
        break missingId;
      }

      id = R.id.txtBatteryStatus;
      TextView txtBatteryStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtBatteryStatus == null) {
        break missingId;
      }

      id = R.id.txtCurrentFormat;
      TextView txtCurrentFormat = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtCurrentFormat == null) {
        break missingId;
      }

      id = R.id.txt_fake_success_status;
      TextView txtFakeSuccessStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtFakeSuccessStatus == null) {
        break missingId;
      }

      id = R.id.txtInboxStatus;
      TextView txtInboxStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtInboxStatus == null) {
        break missingId;
      }

      id = R.id.txt_security_status;
      TextView txtSecurityStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtSecurityStatus == null) {
        break missingId;
      }

      id = R.id.txt_vibrate_status;
      TextView txtVibrateStatus = (TextView) ViewBindings.findChildViewById(rootView, id);
      if (txtVibrateStatus == null) {
        break missingId;
      }

      id = R.id.viewAds;
      // The three CardViews, viewAds, viewAdsPrivacy and viewSchedule, are required like every
      // other view; a layout lacking any of them makes bind throw rather than leave a field empty.
      CardView viewAds = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewAds == null) {
        break missingId;
      }

      id = R.id.viewAdsPrivacy;
      CardView viewAdsPrivacy = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewAdsPrivacy == null) {
        break missingId;
      }

      id = R.id.viewSchedule;
      CardView viewSchedule = (CardView) ViewBindings.findChildViewById(rootView, id);
      if (viewSchedule == null) {
        break missingId;
      }

      id = R.id.viewTimeFormat;
      LinearLayout viewTimeFormat = (LinearLayout) ViewBindings.findChildViewById(rootView, id);
      if (viewTimeFormat == null) {
        break missingId;
      }

      // The root is cast to LinearLayout only here, after all 33 lookups and the nested bind have
      // succeeded, so a root of another class fails with ClassCastException instead of the
      // missing-view message.
      return new SettingsBinding2((LinearLayout) rootView, btnPrivacySettings, layoutAds,
          binding_layoutGuide, layoutIgnoreBattery, layoutMissCall, layoutNotifyFakeSuccess,
          layoutReceiveSmsInbox, layoutSecurity, layoutStyleCall, layoutVibrate, radGroupAds,
          rdbAfter, rdbBefore, rdbIncoming, rdbMiss, rdbOutgoing, swFakeSuccess, swIgnoreBattery,
          swMissCall, swReceiveSms, swSecurity, swVibrate, tvMissCallStatus, txtBatteryStatus,
          txtCurrentFormat, txtFakeSuccessStatus, txtInboxStatus, txtSecurityStatus,
          txtVibrateStatus, viewAds, viewAdsPrivacy, viewSchedule, viewTimeFormat);
    }
    // getResourceName turns the id of the failed lookup into a full resource name, for example
    // <package>:id/layout_vibrate if that was the first view missing.
    String missingId = rootView.getResources().getResourceName(id);
    throw new NullPointerException("Missing required view with ID: ".concat(missingId));
  }
}
