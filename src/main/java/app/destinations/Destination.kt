/*
 * Lists the screens that can be navigated to as a closed set of singleton objects, each naming the
 * Fragment class shown for it. The objects hold no fields, so parceling one carries no arguments
 * and only marks which destination was chosen. A reader of a Destination gets the screen from
 * fragmentClass and its NavOptions from navigationOptions.
 */
package app.destinations

import androidx.fragment.app.Fragment
import app.addvoice.AddVoiceFragment
import app.addvoice.RecordAudioFragment
import app.args.ParcelableArgs
import app.callerphone.CallerPhoneFragment
import app.device.theme.ThemeHelpFragment
import app.event.ProfileEventFragment
import app.event.RulesAndPrizesFragment
import genitive.GenitiveFragment
import navigation.NavOptions
import app.notification.ui.NotificationSuccessFragment
import app.premium.PremiumUpgradeFragment
import app.settings.AboutFragment
import app.ussd.ConfigurationUssdFragment
import app.videocall.contact.VideoCallAddContactFragment
import app.videocall.contact.VideoCallContactFragment
import kotlinx.parcelize.Parcelize
import kotlin.reflect.KClass

/**
 * Being sealed, an exhaustive when over Destination fails to compile until each new object added
 * here is handled.
 */
sealed interface Destination : ParcelableArgs {

    /**
     * A class reference, not an instance, so reading it builds no fragment and each read yields
     * the same class.
     */
    val fragmentClass: KClass<out Fragment>

    /**
     * A getter, not a stored value: defaults runs on every read and nothing is
     * parceled. A destination may override it, and the type allows null.
     */
    val navigationOptions: NavOptions?
        get() = defaults

    /**
     * As an object, there is a single instance, so equality checks between destinations compare
     * identity.
     */
    @Parcelize
    object CallerPhone : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = CallerPhoneFragment::class
    }

    @Parcelize
    object Genitive : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = GenitiveFragment::class
    }

    @Parcelize
    object AddVoice : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = AddVoiceFragment::class
    }

    @Parcelize
    object RecordAudio : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = RecordAudioFragment::class
    }

    @Parcelize
    object About : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = AboutFragment::class
    }

    @Parcelize
    object NotificationSuccess : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = NotificationSuccessFragment::class
    }

    @Parcelize
    object ThemeHelp : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = ThemeHelpFragment::class
    }

    @Parcelize
    object PremiumUpgrade : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = PremiumUpgradeFragment::class
    }

    @Parcelize
    object VideoCallContact : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = VideoCallContactFragment::class
    }

    @Parcelize
    object VideoCallAddContact : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = VideoCallAddContactFragment::class
    }

    @Parcelize
    object ConfigurationUssd : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = ConfigurationUssdFragment::class
    }

    @Parcelize
    object RulesAndPrizes : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = RulesAndPrizesFragment::class
    }

    /**
     * Like every object here, it does not override navigationOptions and so uses the shared
     * default getter.
     */
    @Parcelize
    object ProfileEvent : Destination {

        override val fragmentClass: KClass<out Fragment>
            get() = ProfileEventFragment::class
    }
}
