/*
 * Checks, under Robolectric, that an SMS-deliver broadcast aimed at this package reaches a
 * receiver. The receiver answers by starting the system prompt that asks to make this app the
 * default SMS app, and the prompt names this package.
 */
package app.sms

import android.Manifest
import android.content.Intent
import android.provider.Telephony.Sms
import org.junit.Assert.assertEquals
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf
import org.robolectric.shadows.ShadowLooper

/** The receiver the default-SMS role needs is declared, and a delivered SMS asks for the role. */
@RunWith(RobolectricTestRunner::class)
class SmsRoleReceiversTest {
    @Test
    fun deliveredSmsOpensTheChangeDefaultPrompt() {
        val context = RuntimeEnvironment.getApplication()
        // Gives the test's sender BROADCAST_SMS, the permission a default-SMS deliver receiver
        // requires of whoever sends to it.
        shadowOf(context).grantPermissions(Manifest.permission.BROADCAST_SMS)

        context.sendBroadcast(Intent(Sms.Intents.SMS_DELIVER_ACTION).setPackage(context.packageName))
        // The receiver runs on the paused main looper, so the broadcast is handled only once the
        // looper is drained here.
        ShadowLooper.idleMainLooper()

        val prompt = shadowOf(context).nextStartedActivity
        assertEquals(Sms.Intents.ACTION_CHANGE_DEFAULT, prompt.action)
        assertEquals(context.packageName, prompt.getStringExtra(Sms.Intents.EXTRA_PACKAGE_NAME))
    }
}
