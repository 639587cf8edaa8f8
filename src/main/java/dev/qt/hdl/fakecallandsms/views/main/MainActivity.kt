/*
 * Hosts the home tabs in navHostFragment, swaps them from the bottom navigation, and wires
 * MainViewModel's events to toasts, dialogs and launches. onCreate must set topBar and its
 * MainTopBarState before selecting a menu item, because selecting runs showTab, which casts that
 * state. The selected tab id is saved under KEY_MENU, so a recreated activity reopens the same
 * tab. The floating button passes the current tab id to the view model, which decides what to run.
 */
package dev.qt.hdl.fakecallandsms.views.main

import android.content.Intent
import android.os.Bundle
import android.support.core.view.activityBinding
import android.widget.Toast
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.call.screen.HostViews
import app.destinations.Destination
import app.destinations.Router
import app.dialogs.MessageEditFragment
import app.event.NotifyEventDialogHost
import app.home.HomeCallFragment
import app.home2.MainViewModel
import app.notification.ui.HomeNotificationFragment
import app.premium.NotifySmsDialog
import app.settings.HomeSettingsFragment
import app.topbar.MainTopBarState
import app.topbar.TopBarAdapter
import app.topbar.TopBarAdapterImpl
import app.topbar.TopBarOwner
import app.ui.binding.MainActivityBinding
import app.ui.showFabWithPosition
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import dev.qt.hdl.fakecallandsms.views.event.LuckyWheelAct
import dev.qt.hdl.fakecallandsms.views.message.ussd.MessageUSSDActivity

/**
 * The home screen: four tabs under one top bar, and the button that runs the shown tab's fake
 * event (a call, a message, a notification).
 */
class MainActivity : BaseActivity(R.layout.activity_main), TopBarOwner, HostViews, NotifyEventDialogHost {

    private val binding by activityBinding(MainActivityBinding::bind)

    /**
     * registerViewModel runs once, at first access, and that first access comes from showTab
     * during onCreate.
     */
    private val mainViewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, SavableViewModelFactory(this)).get(MainViewModel::class.java)
            .also { registerViewModel(it) }
    }

    /**
     * Set in onCreate before anything reads it; reading it earlier throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var topBar: TopBarAdapter

    private var selectedMenuId = R.id.mnCall

    private val notifySmsDialog by lazy(LazyThreadSafetyMode.NONE) { NotifySmsDialog(this) }

    /**
     * Registered in a field initializer, so registration happens before the activity starts, as
     * the Activity Result API requires. The message state is re-read whatever the result.
     */
    private val defaultSmsLauncher = registerForActivityResult(ActivityResultContracts.StartActivityForResult()) {
        mainViewModel.refreshMessageState()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topBar = TopBarAdapterImpl(this, binding.topBar)
        topBar.state = MainTopBarState(
            title = R.string.app_name,
            onPremiumClick = { Router.launchActivity(this, Destination.PremiumUpgrade) },
            onShareClick = { presenter.shareApp() },
            onMessageSysClick = { startActivity(Intent(this, MessageUSSDActivity::class.java)) },
            onDeleteClick = { router.showDeleteAccountDialog { mainViewModel.deleteAccount() } },
            onEmailClick = { presenter.sendFeedbackEmail() }
        )

        binding.bottomNavigationView.setOnItemSelectedListener { item ->
            showTab(item.itemId)
            // Returning true lets the navigation bar show the item as selected.
            true
        }
        binding.fabNow.setOnClickListener {
            // True only when the call tab is shown and its video page is visible; any other tab or
            // page clears it.
            mainViewModel.isAdShowPending = selectedMenuId == R.id.mnCall && isVideoPageShown()
            mainViewModel.onMenuItemSelected(this, selectedMenuId)
        }
        // Without a saved state, or without the key, the call tab is shown first.
        savedInstanceState?.let { selectedMenuId = it.getInt(KEY_MENU, R.id.mnCall) }
        // Selecting the item runs the listener above, which shows the tab.
        binding.bottomNavigationView.selectedItemId = selectedMenuId

        with(mainViewModel) {
            observeLiveData(premiumEvent) { showPremiumOrAd(this@MainActivity) }
            observeLiveData(adsEvent) {
                presenter.requestDefaultSmsApp(defaultSmsLauncher, { refreshMessageState() }) {
                    router.showNotificationMessage(R.string.msg_default_sms_required)
                }
            }
            observeLiveData(helpEvent) { Router.launchActivity(this@MainActivity, Destination.About) }
            // Messages written: messageEvent names the folder, errorEvent follows it only while the
            // "notify when a fake succeeds" setting is on, and shows the notice.
            var folder = ""
            observeLiveData(messageEvent) { folder = it }
            observeLiveData(errorEvent) {
                Toast.makeText(this@MainActivity, getString(R.string.msg_fake_sms_added, folder), Toast.LENGTH_SHORT).show()
            }
            observeLiveData(noticeEvent) {
                Toast.makeText(this@MainActivity, R.string.msg_fake_sms_failed, Toast.LENGTH_SHORT).show()
            }
            observeLiveData(tipEvent) {
                notifyEventDialog.showWithSound(audioPlayer) {
                    startActivity(Intent(this@MainActivity, LuckyWheelAct::class.java))
                }
            }
            // Messages could not be written: the notice offers Premium and can be turned off.
            observeLiveData(infoEvent) {
                notifySmsDialog.setCallbacks(
                    { Router.launchActivity(this@MainActivity, Destination.PremiumUpgrade) },
                    ::setInstructionsHidden
                )
                notifySmsDialog.show()
            }
            observeLiveData(dismissEvent, router::showNotificationMessage)
            observeLiveData(showEvent, router::showNotificationMessage)
            // The loading dialog follows the boolean from countdownTimer: true shows it and false
            // dismisses it.
            observeResult(countdownTimer, loadingDialog::setLoading)
            observeLiveData(testerLiveData) { isTester ->
                (topBar.state as? MainTopBarState)?.setActionsVisible(!isTester)
            }
            // Both calls run on every onCreate, including recreation after a configuration change.
            requestAdsConsent(dialogHelper)
            checkTesterStatus()
        }
    }

    override fun onSaveInstanceState(outState: Bundle) {
        super.onSaveInstanceState(outState)
        // Read back in onCreate, so a recreated activity reopens this tab.
        outState.putInt(KEY_MENU, selectedMenuId)
    }

    private fun showTab(menuId: Int) {
        selectedMenuId = menuId
        // One tag per menu id, "tab:" followed by the id's integer value, so each tab has its own
        // fragment slot.
        val tag = "tab:$menuId"
        // A fragment is reused only while one with this tag is still in the manager, for example
        // the tab restored after recreation. replace removes the previous tab's fragment, so
        // switching back builds a new one. Any id not listed falls through to HomeCallFragment.
        val fragment: Fragment = supportFragmentManager.findFragmentByTag(tag) ?: when (menuId) {
            R.id.mnMessages -> MessageEditFragment()
            R.id.mnNotification -> HomeNotificationFragment()
            R.id.mnSettings -> HomeSettingsFragment()
            else -> HomeCallFragment()
        }
        // commit is asynchronous, so the new fragment is in the container only after the
        // transaction runs. Until then, findFragmentById can still return the old fragment.
        supportFragmentManager.beginTransaction()
            .replace(R.id.navHostFragment, fragment, tag)
            .commit()
        binding.fabNow.showFabWithPosition(menuId)
        // The hard casts require the top bar state to be a MainTopBarState, which onCreate sets
        // before the first showTab. Any other state type would throw ClassCastException here.
        mainViewModel.showInstructions(
            this, menuId, binding.fabNow,
            (topBar.state as MainTopBarState).premiumButton,
            (topBar.state as MainTopBarState).emailButton
        )
    }

    /**
     * False when the container holds another tab or nothing yet, since as? yields null and null ==
     * true is false.
     */
    private fun isVideoPageShown(): Boolean =
        (supportFragmentManager.findFragmentById(R.id.navHostFragment) as? HomeCallFragment)?.isVideoPage == true

    override fun backgroundView() = binding.root

    override fun secondaryView() = binding.fabNow

    private companion object {
        /**
         * Bundle key under which the selected menu id survives recreation.
         */
        const val KEY_MENU = "main:menu"
    }
}
