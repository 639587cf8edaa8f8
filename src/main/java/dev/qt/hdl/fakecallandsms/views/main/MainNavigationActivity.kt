/*
 * Opens one fragment screen, picked from the Destination passed to the activity, inside a
 * navigator and under a top bar. onCreate first builds the top bar adapter on the layout's topBar
 * view. It then sends system back through the navigator's back stack. Only on a fresh start does
 * it navigate to the fragment class that matches the Destination.
 */
package dev.qt.hdl.fakecallandsms.views.main

import android.os.Bundle
import androidx.activity.OnBackPressedCallback
import app.addvoice.AddVoiceFragment
import app.addvoice.RecordAudioFragment
import app.args.argumentOf
import app.callerphone.CallerPhoneFragment
import app.destinations.Destination
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.event.ProfileEventFragment
import app.event.RulesAndPrizesFragment
import genitive.GenitiveFragment
import navigator.navigatorOf
import app.notification.ui.NotificationSuccessFragment
import app.premium.PremiumUpgradeFragment
import app.settings.AboutFragment
import app.device.theme.ThemeHelpFragment
import app.topbar.TopBarAdapter
import app.topbar.TopBarAdapterImpl
import app.topbar.TopBarOwner
import app.ussd.ConfigurationUssdFragment
import app.videocall.contact.VideoCallAddContactFragment
import app.videocall.contact.VideoCallContactFragment

class MainNavigationActivity : BaseActivity(R.layout.activity_main_navigation),
    TopBarOwner {

    /**
     * lateinit, so reading it before onCreate assigns it throws
     * UninitializedPropertyAccessException.
     */
    override lateinit var topBar: TopBarAdapter

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        topBar = TopBarAdapterImpl(this, findViewById(R.id.topBar))
        val nav = navigatorOf()
        // System back pops the navigator's screen first; on the first screen the base's back ends
        // the activity.
        onBackPressedDispatcher.addCallback(this, object : OnBackPressedCallback(true) {
            override fun handleOnBackPressed() {
                // A true result means the navigator removed a screen, so this back press is
                // consumed here.
                if (nav.popBackStack()) return
                // The callback is switched off while back is dispatched again, so it doesn't catch
                // its own dispatch and loop. It is switched back on afterwards so later presses
                // still reach the navigator.
                isEnabled = false
                onBackPressedDispatcher.onBackPressed()
                isEnabled = true
            }
        })

        // The argument is read on every create but used only below, for the first navigation.
        val startDes = argumentOf<Destination>()
        // When the activity is recreated, savedInstanceState is non-null and no navigation
        // happens. This keeps the start screen from being opened again on top of the restored
        // state.
        if (savedInstanceState == null) {
            // Each Destination subtype maps to one fragment class, which gets startDes.bundle()
            // as arguments. Any other destination throws IllegalStateException, so a new subtype
            // needs its own branch here.
            nav.navigate(when (startDes) {
                is Destination.CallerPhone -> CallerPhoneFragment::class
                is Destination.Genitive -> GenitiveFragment::class
                is Destination.AddVoice -> AddVoiceFragment::class
                is Destination.RecordAudio -> RecordAudioFragment::class
                is Destination.About -> AboutFragment::class
                is Destination.NotificationSuccess -> NotificationSuccessFragment::class
                is Destination.ThemeHelp -> ThemeHelpFragment::class
                is Destination.PremiumUpgrade -> PremiumUpgradeFragment::class
                is Destination.VideoCallContact -> VideoCallContactFragment::class
                is Destination.VideoCallAddContact -> VideoCallAddContactFragment::class
                is Destination.ConfigurationUssd -> ConfigurationUssdFragment::class
                is Destination.RulesAndPrizes -> RulesAndPrizesFragment::class
                is Destination.ProfileEvent -> ProfileEventFragment::class
                else -> throw IllegalStateException("Not support")
            }, startDes.bundle())
        }
    }

}
