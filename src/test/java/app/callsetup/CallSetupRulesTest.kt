/*
 * Checks rules the call setup rests on, without any screen. fieldError turns the FieldException
 * from FakeCallData.validate into a value, so each case can check which view and which message it
 * names. The initials and brand-tab cases use TextFormatter and DeviceProvider from the injector.
 */
package app.callsetup

import app.error.FieldException
import app.fakecall.DeviceProvider
import app.format.TextFormatter
import app.locator.getInjector
import app.model.FakeCallData
import dev.qt.hdl.fakecallandsms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertNull
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

/** The rules the call setup rests on: the caller form's checks and the theme tab of a brand key. */
@RunWith(RobolectricTestRunner::class)
class CallSetupRulesTest {

    /**
     * Returns null when validate passes and the FieldException when it fails; any other exception
     * still propagates out of the test.
     */
    private fun fieldError(form: FakeCallData): FieldException? =
        try {
            form.validate(); null
        } catch (e: FieldException) {
            e
        }

    @Test
    fun callerFormRefusesBlankCountryThenZeroDuration() {
        // A country of only a space counts as blank, and the country is checked before the
        // duration, so this form reports the country even though its duration is also zero.
        val blank = fieldError(FakeCallData(phoneAndCountry = " ", hasDuration = true))!!
        assertEquals(R.id.edtCallerCountry, blank.viewId)
        assertEquals(R.string.error_empty_country, blank.messageRes)

        // Once the country is filled, an enabled duration left at its default of zero is refused
        // on the duration field.
        val zero = fieldError(FakeCallData(phoneAndCountry = "Vietnam", hasDuration = true))!!
        assertEquals(R.id.edtCallerDuration, zero.viewId)
        assertEquals(R.string.error_zero_duration, zero.messageRes)

        // With the duration switched off a zero duration is accepted.
        assertNull(fieldError(FakeCallData(phoneAndCountry = "Vietnam")))
    }

    @Test
    fun namelessCallersInitialsComeFromTheNumberWithOneForANonDigit() {
        val formatter = getInjector().get(TextFormatter::class.java)
        // With an empty name both parts of the pair come from the number: the digit 0 gives "0",
        // and "+4-912" gives "4".
        assertEquals("0" to "1", formatter.getInitials("", "0 912 345"))
        assertEquals("4" to "1", formatter.getInitials("", "+4-912"))
    }

    @Test
    fun brandKeySelectsItsTabInTheThemeScreen() {
        val provider = getInjector().get(DeviceProvider::class.java)
        // The first part of the pair is the list of tab titles, each ending in its model count in
        // parentheses; getDeviceModelCode turns a brand key into an index in that list.
        val (titles, _) = provider.getDeviceModelPair("")
        val context = RuntimeEnvironment.getApplication()
        fun tabOf(key: String) = titles[provider.getDeviceModelCode(key)]

        // The key "hmd global" opens the Nokia tab, which lists 5 models.
        assertEquals(context.getString(R.string.title_nokia) + "(5)", tabOf("hmd global"))
        assertEquals(context.getString(R.string.title_realme) + "(8)", tabOf("realme"))
        assertEquals(context.getString(R.string.title_lt_mobile) + "(1)", tabOf("lt_mobile"))
        assertEquals(context.getString(R.string.title_others) + "(2)", tabOf("others"))
        // An unknown key opens the first tab.
        assertEquals(context.getString(R.string.title_holidays) + "(1)", tabOf("zte"))
    }
}
