/*
 * Checks which incoming-call activity CallScreenLauncher starts from the brand key and theme saved
 * in CallPrefs. screenFor writes both preferences, calls launchCall, takes the recorded Intent
 * from the application's shadow and returns the started class's simple name. One test walks a
 * table of brand and model rows; the other covers a missing model, a model from another brand and
 * an unknown brand.
 */
package app.incoming

import app.locator.getInjector
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment
import org.robolectric.Shadows.shadowOf

/** "Call now": the saved brand key and model pick the incoming screen, or its brand's fallback. */
@RunWith(RobolectricTestRunner::class)
class CallScreenLauncherTest {
    private val app = RuntimeEnvironment.getApplication()
    private val prefs get() = getInjector().get(CallPrefs::class.java)

    /** The activity that "call now" starts for this brand key and model (a string id, or 0 for none). */
    private fun screenFor(brand: String, model: Int): String {
        prefs.currentDeviceManufacturer = brand
        // The theme is stored as the model's display string, so the launcher matches by text; 0
        // stores an empty theme.
        prefs.currentTheme = if (model == 0) "" else app.getString(model)
        getInjector().get(CallScreenLauncher::class.java).launchCall(isFromNotification = false, autoAnswerFlag = false)
        // launchCall starts the screen from the application context, and nextStartedActivity
        // removes the Intent so each call sees only its own.
        val started = shadowOf(app).nextStartedActivity
        // The default of true makes a missing extra fail as well, so this passes only when the
        // extra is present and false.
        assertTrue(started.getBooleanExtra("is_from_notification", true).not())
        // Keeps only the simple class name, so the expected names need no package.
        return started.component!!.className.substringAfterLast('.')
    }

    @Test
    fun eachBrandOpensTheSavedModelsScreen() {
        // Each row is a brand key, a model string id and the expected activity; some models share
        // screens, such as the teksun model opening SkyEliteB55Activity and the Tecno model
        // opening InfinixHot30iAct.
        val rows = listOf(
            Triple("google", R.string.device_google_pixel_8, "GooglePixel8Act"),
            Triple("samsung", R.string.device_ss_note20_ultra, "SamNote20UltraActivity"),
            Triple("hmd global", R.string.device_nokia_3, "Nokia3Activity"),
            Triple("htc", R.string.device_htc_one_a9, "HTCOneA9Activity"),
            Triple("sony", R.string.device_sony_xperia_vlt25i, "SonyXperiaVLT25iActivity"),
            Triple("oppo", R.string.device_oppo_f7, "OppoF7Activity"),
            Triple("xiaomi", R.string.device_xiaomi_redmi_6a, "Redmi6aActivity"),
            Triple("huawei", R.string.device_huawei_y3, "HuaweiY3Activity"),
            Triple("asus", R.string.device_asus_x00td, "AsusZenfoneMaxProM1Activity"),
            Triple("10or", R.string.device_10or_e, "TenorEActivity"),
            Triple("motorola", R.string.device_motorola_x4, "MotorolaX4PlayActivity"),
            Triple("infinix", R.string.device_infinix_x603, "InfinixX603Activity"),
            Triple("vivo", R.string.device_vivo_y95, "VivoY95Activity"),
            Triple("tecno mobile limited", R.string.device_tecno_spark_9t, "InfinixHot30iAct"),
            Triple("holidays", R.string.device_holiday_christmas, "HolidayChristmasActivity"),
            Triple("lge", R.string.device_lge_v30, "LGEV30Activity"),
            Triple("oneplus", R.string.device_one_plus_6t, "OnePlus6TActivity"),
            Triple("sky_devices", R.string.device_sky_elite_b55, "SkyEliteB55Activity"),
            Triple("tcl", R.string.device_tcl_alcatel_u5, "TCLAlcatelU5Activity"),
            Triple("realme", R.string.device_realme_c12, "RealmeC12Activity"),
            Triple("lenovo", R.string.device_lenovo_a6_note, "LenovoA6NoteActivity"),
            Triple("teksun", R.string.device_inoi_2lite, "SkyEliteB55Activity"),
            Triple("others", R.string.device_other_ios, "OtherIosActivity"),
            Triple("tinno", R.string.device_tinno_calypso, "TinnoCalypsoActivity"),
            Triple("cat", R.string.device_cat_s42, "CatS42Activity"),
            Triple("lt_mobile", R.string.device_lt_mobile_m20, "LTMobileM20Act"),
        )
        // The brand key is the assertion message, so a failure names the row.
        for ((brand, model, screen) in rows) assertEquals(brand, screen, screenFor(brand, model))
    }

    @Test
    fun unknownModelOrBrandFallsBackAsWritten() {
        // With an empty theme each brand falls back to a default screen, here the Pixel 2 XL
        // screen for google.
        assertEquals("GooglePixel2XLActivity", screenFor("google", 0))
        assertEquals("AsusZenfoneMaxActivity", screenFor("asus", 0))
        // A Samsung model saved under huawei is not matched and falls back to huawei's default.
        assertEquals("HuaweiG7PlusActivity", screenFor("huawei", R.string.device_ss_s7))
        assertEquals("Nokia61PlusActivity", screenFor("hmd global", 0))
        // An unknown brand key falls back to SamS7Activity, even when the model belongs to a known
        // brand.
        assertEquals("SamS7Activity", screenFor("zte", R.string.device_nokia_3))
    }
}
