/*
 * Follows the USSD screen's second right button to the settings screen it starts, picks the bottom
 * position and the 10-second time, and saves. The saved popup configuration is read straight from
 * the injected SMS prefs, and the settings screen must be finishing after Save.
 */
package app.ussd

import android.content.Intent
import android.widget.RadioButton
import app.locator.getInjector
import app.prefs.SmsPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.main.MainNavigationActivity
import dev.qt.hdl.fakecallandsms.views.message.ussd.MessageUSSDActivity
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.Robolectric
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The USSD screen's settings button opens the popup settings, and Save keeps them. */
@RunWith(RobolectricTestRunner::class)
class UssdSettingsTest {
    @Test
    fun savedSettingsAreKeptForThePopup() {
        val context = RuntimeEnvironment.getApplication()
        val ussd = Robolectric.buildActivity(
            MessageUSSDActivity::class.java, Intent(context, MessageUSSDActivity::class.java)
        ).setup().get()
        ussd.findViewById<android.view.View>(R.id.btnRight2).performClick()
        // The settings screen is built from the very Intent the USSD screen started, so it
        // receives the same extras it would in the app.
        val settings = Robolectric.buildActivity(
            MainNavigationActivity::class.java, shadowOf(ussd).nextStartedActivity
        ).setup().get()
        // Drains posted work so the settings page is in place before its radio buttons are looked
        // up.
        ShadowLooper.idleMainLooper()

        settings.findViewById<RadioButton>(R.id.radButtonBottom).isChecked = true
        settings.findViewById<RadioButton>(R.id.radButton10s).isChecked = true
        settings.findViewById<android.view.View>(R.id.btnRight).performClick()
        // Lets the save and finish posted by the click run before the prefs are read.
        ShadowLooper.idleMainLooper()

        val saved = getInjector().get(SmsPrefs::class.java).configurationUSSD!!
        // The prefs keep the chosen radio buttons' resource ids as they are, and the popup works
        // from those ids.
        assertEquals(R.id.radButtonBottom, saved.positionIdRes)
        assertEquals(R.id.radButton10s, saved.timeIdRes)
        assertTrue(settings.isFinishing)
    }
}
