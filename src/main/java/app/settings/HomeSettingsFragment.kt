/*
 * Runs the settings screen. Most switches and radio buttons pass their changes to
 * SettingsViewModel, and every switch also rewrites its on/off status label. Live data comes back
 * through observers: settingsState is rendered by display, which writes each stored value into the
 * views and the date format dialog. onViewCreated attaches all listeners before the observers and
 * refreshSettings, so values applied by display run through those same listeners. Battery
 * optimization exemption is requested through the activity's presenter, and the launcher's
 * callback reads the exemption from the system again when control returns.
 */
package app.settings

import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import android.widget.TextView
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import com.google.android.gms.ads.nativead.NativeAd
import app.call.screen.BaseFragment
import app.ui.applyStatusBarColor
import app.ui.binding.SettingsBinding2
import app.destinations.Destination
import app.destinations.Router
import dev.qt.hdl.fakecallandsms.R
import app.model.AppSettings
import app.premium.NotifyFuncDialogProvider
import app.topbar.MainTopBarState
import app.topbar.TopBarOwner
import app.ui.block
import app.ui.isBatteryOptimizationIgnored
import app.ui.registerResultCallback
import app.ui.setDebouncedClickListener
import app.ui.updateVisibility

class HomeSettingsFragment : BaseFragment(R.layout.fragment_home_settings), TopBarOwner,
    NotifyFuncDialogProvider, DateFormatDialogProvider {

    private val binding: SettingsBinding2 by fragmentBinding(SettingsBinding2::bind)

    // Created through the savable factory and handed to the fragment if it keeps a registry of view models
    private val viewModel: SettingsViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // LazyThreadSafetyMode.NONE builds it without synchronization on first access, so it must
        // only be touched from one thread.
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment)
        val created = ViewModelProvider(fragment, factory).get(SettingsViewModel::class.java)
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(created)
        }
        created
    }

    /**
     * Latest native ad from adsResults; it stays null until one arrives and is passed to showAds
     * on every resume.
     */
    private var adsHandle: NativeAd? = null

    /**
     * The returned result is ignored. The switch is set from the current exemption state, and when
     * that changes the state, the switch's listener also refreshes txtBatteryStatus.
     */
    private val settingsLauncher = registerResultCallback { _ ->
        binding.swIgnoreBattery.isChecked = requireContext().isBatteryOptimizationIgnored()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (topBar.state as MainTopBarState).setTitle(R.string.menu_settings)
        with(binding) {
            // A format picked in the dialog is stored through setDateFormat, and its formatted
            // label appears in txtCurrentFormat.
            dateFormatDialog.bindAnchor(viewTimeFormat, txtCurrentFormat) {
                viewModel.setDateFormat(it)
            }
            layoutIgnoreBattery.setDebouncedClickListener { openSettingIgnoreBatteryOptimize(it) }
            // Only the label follows this switch. The exemption itself is requested through
            // layoutIgnoreBattery and the settings launcher.
            swIgnoreBattery.setOnCheckedChangeListener { _, isChecked ->
                updateStatusText(isChecked, txtBatteryStatus)
            }
            swMissCall.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setShowSim(isChecked)
                updateStatusText(isChecked, tvMissCallStatus)
            }
            swReceiveSms.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setRecordCalls(isChecked)
                updateStatusText(isChecked, txtInboxStatus)
            }
            swFakeSuccess.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setAdsShown(isChecked)
                updateStatusText(isChecked, txtFakeSuccessStatus)
            }
            // The guide layout follows this switch both here and in display.
            swSecurity.setOnCheckedChangeListener { _, isChecked ->
                layoutGuide.root.updateVisibility(isChecked)
                viewModel.setAutoReply(isChecked)
                updateStatusText(isChecked, txtSecurityStatus)
            }
            swVibrate.setOnCheckedChangeListener { _, isChecked ->
                viewModel.setSpeaker(isChecked)
                updateStatusText(isChecked, txtVibrateStatus)
            }
            rdbOutgoing.setDebouncedClickListener { viewModel.notifyIfNotTester() }
            rdbMiss.setDebouncedClickListener { viewModel.notifyIfNotTester() }
            // display checks exactly one of rdbBefore and rdbAfter from hasShowAdsBefore, and a
            // tap on either passes true or false to setVibrate.
            rdbBefore.setDebouncedClickListener { viewModel.setVibrate(true) }
            rdbAfter.setDebouncedClickListener { viewModel.setVibrate(false) }
            btnPrivacySettings.setDebouncedClickListener {
                // A non-null form error is shown through the dialog controller; a null error shows
                // nothing.
                requireBaseActivity().dialogHelper.showPrivacyOptionsForm(requireBaseActivity()) { formError ->
                    if (formError != null) {
                        requireBaseActivity().dialogController.showErrorText(formError.message)
                    }
                }
            }
            with(viewModel) {
                observeLiveData(settingsState, ::display)
                observeLiveData(adsResults) { adsHandle = it }
                // A session event takes the same path as tapping layoutIgnoreBattery, and the
                // event value is not read.
                observeLiveData(sessionEvents, ::openSettingIgnoreBatteryOptimize)
                // Each toast event checks rdbIncoming and shows the notify dialog, whose action
                // opens the premium upgrade screen.
                observeLiveData(toastEvents) { onAdsConsentReady() }
                observeLiveData(adsConsentState) { viewAdsPrivacy.updateVisibility(it) }
                // Called last, once every observer is attached.
                refreshSettings()
            }
        }
    }

    override fun onResume() {
        super.onResume()
        requireActivity().window.applyStatusBarColor(R.color.colorPrimary)
        viewModel.showAds(requireBaseActivity(), binding, adsHandle)
    }

    /**
     * Setting switch and radio states here runs the listeners set in onViewCreated. A switch whose
     * state changes therefore also calls its view-model setter and updates its status label, and
     * setFormat fires the dialog's selection listener when it changes the checked button.
     */
    private fun display(it: AppSettings) {
        binding.block {
            viewSchedule.updateVisibility(it.isShowViewIgnoreBattery)
            swIgnoreBattery.isChecked = it.hasIgnoreBatteryOptimization
            swMissCall.isChecked = it.hasMissCall
            swReceiveSms.isChecked = it.hasSMSInbox
            swFakeSuccess.isChecked = it.hasFakeCallSMSSuccess
            swSecurity.isChecked = it.hasSecurityCrash
            layoutGuide.root.updateVisibility(it.hasSecurityCrash)
            swVibrate.isChecked = it.hasVibrate
            rdbBefore.isChecked = it.hasShowAdsBefore
            rdbAfter.isChecked = !it.hasShowAdsBefore
            txtCurrentFormat.text = it.datetimeFormatDisplay
            dateFormatDialog.setFormat(it.datetimeFormat)
            viewModel.showInstructionView(
                requireBaseActivity(),
                swIgnoreBattery,
                it.hasInstructionIgnoreBatteryOptimization
            )
        }
    }

    /**
     * trigger is not read, which lets both the click listener and the sessionEvents observer call
     * this.
     */
    private fun openSettingIgnoreBatteryOptimize(trigger: Any) {
        requireBaseActivity().presenter.requestIgnoreBatteryOptimization(requireBaseActivity().router, settingsLauncher)
    }

    private fun updateStatusText(isEnabled: Boolean, textView: TextView) {
        textView.text = getString(if (isEnabled) R.string.label_on else R.string.label_off)
    }

    private fun onAdsConsentReady() {
        binding.rdbIncoming.isChecked = true
        notifyFuncDialog.showWithAction { Router.launchActivity(this, Destination.PremiumUpgrade) }
    }
}
