/*
 * Chooses a device theme string for the running phone from its reported manufacturer and model,
 * and writes both the manufacturer key and the theme into the injected preference holder.
 * ensureDeviceSet is the guarded entry: it calls selectDeviceByModel only while the stored theme
 * is empty. selectDeviceByModel lowercases the manufacturer and picks one branch by exact key. It
 * then tries that branch's model patterns in order: the first hit stores its theme and returns
 * true, and a miss stores that branch's default and returns false. A few matches also read the OS
 * API level to choose between two themes for one model.
 */
package ads

import android.content.Context
import android.os.Build
import android.support.di.Inject
import dev.qt.hdl.fakecallandsms.R
import app.prefs.CallPrefs
import app.locator.ScopeType

/**
 * The class holds no state beyond the two constructor references. Every result is written into
 * callSimLocalSource, so other code must read that holder to learn the chosen manufacturer key and
 * theme, and ensureDeviceSet checks it before doing any work.
 */
@Inject(share = ScopeType.FragmentOrActivity)
class DeviceModelSetup(
    val context: Context,
    val callSimLocalSource: CallPrefs,
)  {
    /**
     * Can be called on every start. Once selectDeviceByModel has run, a theme has been written,
     * because each of its branches assigns currentTheme before returning. The Boolean that
     * selectDeviceByModel returns is dropped here, so callers of this method cannot tell a matched
     * theme from a default one.
     */
    fun ensureDeviceSet() {
        // The stored theme is the only marker that detection has already happened. A theme set by
        // other code suppresses detection just as an earlier detection does, and this method runs
        // detection again only after the theme has been cleared to empty.
        if (callSimLocalSource.currentTheme.isNotEmpty()) {
            return
        }
        // Overwrites both the manufacturer key and the theme. If a manufacturer key had been
        // stored on its own while the theme was empty, the detected key replaces it.
        selectDeviceByModel()
    }

    // Stores the manufacturer and the matching device theme; returns false when a default theme was used.
    fun selectDeviceByModel(): Boolean {
        // MANUFACTURER and MODEL are fixed platform values for the device, so repeated calls take
        // the same branch. Only the checks on Build.VERSION.SDK_INT can give the same model a
        // different theme, after an OS update changes the API level.
        val manufacturer = Build.MANUFACTURER
        val model = Build.MODEL
        // Kotlin's lowercase() uses the invariant locale, so a report such as ACME or Acme becomes
        // acme regardless of the user's language. Every key below must therefore be written in
        // lowercase, or it can never match.
        val manufacturerP = manufacturer.lowercase()
        // Keys are compared by whole-string equality, so extra words, different spacing or a
        // different spelling in the reported manufacturer send the device to the final else
        // branch. Inside each branch the model is not lowercased, unlike the manufacturer.
        when (manufacturerP) {
            "oneplus" -> {

                // Every branch records its manufacturer key before testing the model, so the key
                // is stored even when no model pattern matches and the branch's default theme is
                // used.
                callSimLocalSource.currentDeviceManufacturer = "oneplus"
                // Tests run top to bottom and the first hit returns, so a model containing two
                // listed codes takes the earlier code's theme. contains() is case-sensitive here:
                // a code reported in a different letter case matches none of these tests.
                if (model.contains("GM1901")) {
                    // getString resolves the resource against the context's current configuration.
                    // The stored value is therefore the resource's text at detection time, not its
                    // id.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_7)
                    return true
                }
               else if (model.contains("ONEPLUS A6003")) { //OnePlus6Dual
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_6_dual)
                    return true
                }
                else if (model.contains("ONEPLUS A6000")) { //OnePlus6
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_6)
                    return true
                }
                else if (model.contains("HD1913")) { //OnePlus7tPro
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_7t_pro)
                    return true
                }
                else if (model.contains("HD1901")) { //OnePlus7t

                    // Build.VERSION_CODES.S is API level 31. A device on SDK_INT 31 or higher gets
                    // the os12 variant, and one on 30 or lower gets the plain theme. Both outcomes
                    // count as a model match, so the method returns true either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_7t_os12)
                    } else {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_7t)
                    }
                    return true
                }
                else if (model.contains("ONEPLUS A5000")) { //OnePlus5
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_5)
                    return true
                }
                else if (model.contains("IN2021")) { //OnePlus8Pro
                    // This is an exact test, not a lower bound. SDK_INT 30 picks the _11 variant,
                    // while 29 and 31 both take the plain theme. Turning it into >= would move
                    // every later API level onto the _11 variant.
                    if (Build.VERSION.SDK_INT == 30) {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_8_pro_11)
                    } else {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_8_pro)
                    }
                    return true
                }
                else if (model.contains("IN2011")) { //OnePlus8
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_8)
                    return true
                }
                else if (model.contains("ONEPLUS A6010")) { //OnePlus6T
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_6t)
                    return true
                }
                else if (model.contains("GM1911")) { //OnePlus7Pro
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_7_pro)
                    return true
                }
                else if (model.contains("DE2118")) { //OnePlus Nord N200 5G
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_nord_n200_5g)
                    return true
                }
                else if (model.contains("DN2101")) { //OnePlus Nord 2 5G
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_nord_2_5g)
                    return true
                }
                else {
                    // Unknown models of this manufacturer reuse the theme of the first listed
                    // match. The false return value is the only thing that tells a caller this was
                    // a default.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_one_plus_7)
                    return false
                }
            }
            "google" -> {
                callSimLocalSource.currentDeviceManufacturer = "google"
                // startsWith with ignoreCase set to true accepts any letter case and any text
                // after the prefix, but nothing before it. A model string that carries the name
                // after other text does not match.
                if (model.startsWith("Pixel 8", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_google_pixel_8)
                    return true
                }
               else if (model.startsWith("Pixel 2 XL", true)) {
                    // The longer prefix is tested before the shorter prefix it begins with. In the
                    // opposite order, every model starting with the longer name would be caught by
                    // the shorter test and given its theme.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_google_pixel_2xl)
                    return true
                }
                else if (model.startsWith("Pixel 2", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_google_pixel_2)
                    return true
                }
                else {
                    // The default here equals the shorter-prefix match just above, so the stored
                    // theme alone does not show whether the model was recognised; only the
                    // returned false does.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_google_pixel_2)
                    return false
                }
            }
            "huawei" -> {
                callSimLocalSource.currentDeviceManufacturer = "huawei"
                // The first two patterns carry a leading word and a space before the code, so they
                // match only when the report includes that word in the same case. The later
                // patterns are bare codes and match anywhere in the model string.
                if (model.contains("HUAWEI RIO-L01")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_g7)
                    return true
                }
                else if (model.contains("HUAWEI NMO-L31")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_mate_20pro)
                    return true
                }
                else if (model.contains("EVA-L09")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_p9)
                    return true
                }
                else if (model.contains("JKM-LX1")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_y9)
                    return true
                }
                else if (model.contains("MRD-LX2")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_y6_pro)
                    return true
                }
                else if (model.contains("INE-LX2r")) {
                    // The final lower-case letter of this pattern must appear in lower case in the
                    // report, since contains() compares case exactly.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_nova_i3)
                    return true
                }
                else if (model.contains("CHM-U01")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_honor_4c)
                    return true
                }
                else if (model.contains("TRT-LX2")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_y7)
                    return true
                }
                else if (model.contains("CRO-U00")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_y3)
                    return true
                }
                else if (model.contains("VOG-L29")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_p30_pro)
                    return true
                }
                else if (model.contains("YAL-L21")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_nova_5t)
                    return true
                }
                else if (model.contains("JSN-L21")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_honor_8x)
                    return true
                }
                else {
                    // Default for an unrecognised model of this manufacturer; it is the same
                    // resource the first pattern selects.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_huawei_g7)
                    return false
                }
            }
            "lenovo" -> {
                callSimLocalSource.currentDeviceManufacturer = "lenovo"
                // A match and a miss in this branch store the same theme resource. They differ
                // only in the Boolean returned, which ensureDeviceSet ignores.
                if (model.contains("Lenovo L19041")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lenovo_a6_note)
                    return true
                }
                else {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lenovo_a6_note)
                    return false
                }
            }
            "realme" -> {
                callSimLocalSource.currentDeviceManufacturer = "realme"
                // All eight patterns here are distinct seven-character codes, so none can occur
                // inside another. A model holding one of them never passes a different code's
                // test, and reordering the tests changes nothing for such a model.
                if (model.contains("RMX1992")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_realme_x2)
                    return true
                }
                else if (model.contains("RMX1901")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_realme_x)
                    return true
                }
                else if (model.contains("RMX2001")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_realme_6)
                    return true
                }
                else if (model.contains("RMX2189")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_realme_c12)
                    return true
                }
                else if (model.contains("RMX3085")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_realme_8)
                    return true
                }
                else if (model.contains("RMX3430")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_realme_narzo_50a)
                    return true
                }
                else if (model.contains("RMX3381")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_realme_8s_5g)
                    return true
                }
                else if (model.contains("RMX3261")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_realme_c21y_4g)
                    return true
                }
                else {
                    // Unrecognised models fall back to the theme of the first listed code and
                    // report false.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_realme_x2)
                    return false
                }
            }
            "teksun" -> {
                callSimLocalSource.currentDeviceManufacturer = "teksun"
                // As in the other single-model branches, both outcomes store one theme resource;
                // only the return value records whether the model pattern was found.
                if (model.contains("INOI_2_LITE")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_inoi_2lite)
                    return true
                }
                else {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_inoi_2lite)
                    return false
                }
            }
            "xiaomi" -> {
                callSimLocalSource.currentDeviceManufacturer = "xiaomi"
                // This branch first runs case-sensitive contains tests on name-style patterns,
                // then case-insensitive startsWith tests, mostly on model codes. Every contains
                // test comes first, so a model that satisfies one of them is settled before any
                // startsWith test runs.
                if (model.contains("MI 5X")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_mi5x)
                    return true
                }
                else if (model.contains("Redmi Note 5 pro")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note5_pro)
                    return true
                }
                else if (model.contains("Redmi 5")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_5)
                    return true
                }
                else if (model.contains("Redmi 5A")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_5a)
                    return true
                }
                else if (model.contains("Redmi 4")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_4)
                    return true
                }
                else if (model.contains("Redmi 4X")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_4x)
                    return true
                }
                else if (model.contains("MI 4W")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_mi4w)
                    return true
                }
                else if (model.contains("Redmi Note 4")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note4)
                    return true
                }
                else if (model.contains("Redmi 3")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_3)
                    return true
                }
                else if (model.contains("Redmi 3S")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_3s)
                    return true
                }
                else if (model.contains("Redmi Note 3")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note_3)
                    return true
                }
                else if (model.contains("Redmi 4A")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_4a)
                    return true
                }
                else if (model.contains("Redmi 6A")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_6a)
                    return true
                }
                else if (model.contains("Redmi Y2")) {
                    // VERSION_CODES.P is API level 28. SDK_INT 28 and above choose the _os9 theme,
                    // 27 and below the plain one, and the match returns true either way.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.P) {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_y2_os9)
                    } else {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_y2)
                    }
                    return true
                }
                else if (model.contains("Redmi Note 7")) {
                    // VERSION_CODES.Q is API level 29. For example, SDK_INT 29 gives the _os10
                    // theme and SDK_INT 28 the plain theme.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note7_os10)
                    } else {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note7)
                    }
                    return true
                }
                else if (model.contains("Mi A2")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_mi_a2)
                    return true
                }
                else if (model.contains("Mi A1")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_mi_a1)
                    return true
                }
                else if (model.contains("MI 8") || model.contains("POCOPHONE F1")) {
                    // Either code selects this theme. || stops at the first true test, so the
                    // second contains() runs only when the first one fails.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_mi8)
                    return true
                }
                else if (model.startsWith("Redmi Note 7 Pro", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note7_pro)
                    return true
                }
                else if (model.startsWith("POCOPHONE F1", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_pocophone_f1)
                    return true
                }
                else if (model.startsWith("Redmi Note 9 Pro Max", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note9_pro_max)
                    return true
                }
                else if (model.startsWith("Mi A3", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_mi_a3)
                    return true
                }
                else if (model.startsWith("Redmi Note 8T", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note_8t)
                    return true
                }
                else if (model.startsWith("Redmi Note 6 Pro", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note6_pro)
                    return true
                }
                else if (model.startsWith("M2007J20CG", true)) {
                    // Prefix tests on full model codes let a suffix follow. A report made of this
                    // code plus extra letters or digits still matches, and the ignoreCase flag
                    // lets a lowercase report match too.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_poco_x3_nfc)
                    return true
                }
                else if (model.startsWith("Redmi K20 Pro", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_k20_pro)
                    return true
                }
                else if (model.startsWith("M2006C3MII", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_9)
                    return true
                }
                else if (model.startsWith("Mi Note 10 Lite", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_mi_note10_lite)
                    return true
                }
                else if (model.startsWith("M2101K6G", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note10_pro)
                    return true
                }
                else if (model.startsWith("M2007J17C", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note9_pro)
                    return true
                }
                else if (model.startsWith("M2010J19SG", true)) {
                    // This code and the one tested near the end of the branch differ only in their
                    // last letter and select different themes. Each prefix keeps the full code,
                    // because trimming either to the shared part would let the earlier test catch
                    // both.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_9t_global)
                    return true
                }
                else if (model.startsWith("M2010J19CI", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_poco_m3)
                    return true
                }
                else if (model.startsWith("22041219PI", true)) {
                    // Codes made mostly of digits are still compared as strings. startsWith checks
                    // characters one by one, so no number parsing happens and leading digits must
                    // match exactly.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_poco_m4_5g)
                    return true
                }
                else if (model.startsWith("M2007J22G", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note_9t_5g)
                    return true
                }
                else if (model.startsWith("220233L2G", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_10a)
                    return true
                }
                else if (model.startsWith("M2101K7BI", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note_10s)
                    return true
                }
                else if (model.startsWith("23129RAA4G", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note_13)
                    return true
                }
                else if (model.startsWith("23106RN0DA", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_13c)
                    return true
                }
                else if (model.startsWith("2409BRN2CA", true)) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_14c)
                    return true
                }
                else if (model.startsWith("M2010J19SL", true)) {
                    // New codes whose text begins with an already listed prefix must be placed
                    // before that entry, or the earlier, shorter prefix will claim them.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_9t_latam)
                    return true
                }
                else {
                    // Default for unrecognised models of this manufacturer. It is the same
                    // resource that a name-style pattern earlier in the branch stores, so only the
                    // false return marks it as a default.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_xiaomi_redmi_note5_pro)
                    return false
                }
            }
            "motorola" -> {
                callSimLocalSource.currentDeviceManufacturer = "motorola"
                // For each model, the longer Plus name is tested before its plain name. The plain
                // name is a substring of the longer one, so with contains() the reverse order
                // would give every Plus model the plain theme.
                if (model.contains("Moto Z2 Play")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_motorola_z2_play)
                    return true
                }
                else if (model.contains("Moto G (5) Plus")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_motorola_g5_plus)
                    return true
                }
                else if (model.contains("Moto G (5)")) {
                    // The closing parenthesis keeps this pattern from matching the S models. Their
                    // names have a letter where this pattern has the parenthesis, so they pass on
                    // to the later tests.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_motorola_g5)
                    return true
                }
                else if (model.contains("Moto G (5S) Plus")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_motorola_g5s_plus)
                    return true
                }
                else if (model.contains("Moto G (5S)")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_motorola_g5s)
                    return true
                }
                else if (model.contains("moto x4")) {
                    // These lowercase patterns match only a report in the same lowercase form,
                    // because contains() is called without ignoreCase. A capitalised report falls
                    // through to the default.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_motorola_x4)
                    return true
                }
                else if (model.contains("Moto G Play")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_motorola_g_play)
                    return true
                }
                else if (model.contains("moto g22")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_motorola_moto_g22)
                    return true
                }
                else if (model.contains("moto e40")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_motorola_moto_e40)
                    return true
                }
                else{
                    // Default for this manufacturer; it reuses the first pattern's theme and
                    // returns false.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_motorola_z2_play)
                    return false
                }
            }
            "sky_devices" -> {
                // The key includes an underscore, so equality with the lowercased manufacturer
                // requires the report to use that underscore rather than a space.
                callSimLocalSource.currentDeviceManufacturer = "sky_devices"
                if (model.contains("Elite_B55")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_sky_elite_b55)
                    return true
                }
                else{
                    callSimLocalSource.currentTheme = context.getString(R.string.device_sky_elite_b55)
                    return false
                }
            }
            "tecno mobile limited" -> {
                // The key is three words. After lowercasing, the reported manufacturer must be
                // exactly these words separated by single spaces, or the device takes the final
                // else branch.
                callSimLocalSource.currentDeviceManufacturer = "tecno mobile limited"
                if (model.contains("TECNO CA7")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tecno_ca7)
                    return true
                }
                else if (model.contains("TECNO CC7")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tecno_cc7)
                    return true
                }
                else if (model.contains("TECNO KB7")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tecno_kb7)
                    return true
                }
                else if (model.contains("TECNO CF7")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tecno_cf7)
                    return true
                }
                else if (model.contains("TECNO CD7")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tecno_cd7)
                    return true
                }
                else if (model.contains("TECNO KC8")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tecno_kc8)
                    return true
                }
                else if (model.contains("TECNO KH6")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tecno_spark_9t)
                    return true
                }
                else if (model.contains("TECNO KI5k")) {
                    // contains() is case-sensitive, so the lowercase last letter in this pattern
                    // must appear in lowercase in the report.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tecno_spark_10c)
                    return true
                }
                else{
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tecno_ca7)
                    return false
                }
            }
            "cat" -> {
                callSimLocalSource.currentDeviceManufacturer = "cat"
                // A three-character pattern tested with contains() matches any model that holds
                // those characters anywhere in its name.
                if (model.contains("S42")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_cat_s42)
                    return true
                }
                else{
                    callSimLocalSource.currentTheme = context.getString(R.string.device_cat_s42)
                    return false
                }
            }
            "htc" -> {
                callSimLocalSource.currentDeviceManufacturer = "htc"
                // The patterns here include words and spaces, and contains() needs them in exactly
                // the case and spacing the device reports.
                if (model.contains("HTC One_M8")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_htc_one_m8)
                    return true
                }
                else if (model.contains("HTC One A9")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_htc_one_a9)
                    return true
                }
                else if (model.contains("HTC Desire 10 pro")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_htc_desire_10_pro)
                    return true
                }
                else if (model.contains("HTC Desire 626 dual sim")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_htc_desire_626_dual)
                    return true
                }
                else {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_htc_one_m8)
                    return false
                }
            }
            "lge" -> {
                callSimLocalSource.currentDeviceManufacturer = "lge"
                // Some codes here use a hyphen and some do not. The separator is part of each
                // pattern, so a report using a different separator matches none of them.
                if (model.contains("LM-Q617.FGN")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lge_q7)
                    return true
                }
                else if (model.contains("LG-M150")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lge_phoenix3)
                    return true
                }
                else if (model.contains("LG-K520")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lge_stylus_2)
                    return true
                }
                else if (model.contains("LM-Q925L")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lge_q9)
                    return true
                }
                else if (model.contains("LGMP450")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lge_stylo_3)
                    return true
                }
                else if (model.contains("LGM-G600K")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lge_g6)
                    return true
                }
                else if (model.contains("LM-X420")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lge_k40)
                    return true
                }
                else if (model.contains("LGM-V300L")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lge_v30)
                    return true
                }
                else {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_lge_q7)
                    return false
                }
            }
            "tcl" -> {
                callSimLocalSource.currentDeviceManufacturer = "tcl"
                // A single code decides this branch, and a miss stores the same theme with a false
                // result.
                if (model.contains("5044D")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tcl_alcatel_u5)
                    return true
                }
                else{
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tcl_alcatel_u5)
                    return false
                }
            }
            "10or" -> {
                callSimLocalSource.currentDeviceManufacturer = "10or"
                // Single-letter patterns. Any model holding an upper-case E takes the first theme
                // even if it also holds a G; only a model with a G and no E reaches the second
                // test.
                if (model.contains("E")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_10or_e)
                    return true
                }
                else if (model.contains("G")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_10or_g)
                    return true
                }
                else{
                    // The default matches the second pattern's theme and returns false.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_10or_g)
                    return false
                }
            }
            "asus" -> {
                callSimLocalSource.currentDeviceManufacturer = "asus"
                // The three codes share a prefix and differ after it. Each test uses the full
                // code, so none of them can match a report of another.
                if (model.contains("ASUS_Z010D")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_asus_z010d)
                    return true
                }
                else if (model.contains("ASUS_X00TD")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_asus_x00td)
                    return true
                }
                else if (model.contains("ASUS_X007D")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_asus_x007d)
                    return true
                }
                else{
                    callSimLocalSource.currentTheme = context.getString(R.string.device_asus_z010d)
                    return false
                }
            }
            "oppo" -> {
                callSimLocalSource.currentDeviceManufacturer = "oppo"
                // This branch is chosen only by the manufacturer key, so a code here is matched
                // only on devices reporting this manufacturer, whatever letters the code itself
                // begins with.
                if (model.contains("RMX1805")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_realme2)
                    return true
                }
                else if (model.contains("CPH1823")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_f9_pro)
                    return true
                }
                else if (model.contains("CPH1803")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_a3s)
                    return true
                }
                else if (model.contains("A1601")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_f1s)
                    return true
                }
                else if (model.contains("CPH1819")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_f7)
                    return true
                }
                else if (model.contains("CPH1725")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_f5)
                    return true
                }
                else if (model.contains("CPH1801")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_a71)
                    return true
                }
                else if (model.contains("CPH2135")) { //OPPO A53s
                    // Same API level 31 threshold as the earlier S checks: SDK_INT 31 or higher
                    // stores the _os12 theme, and lower levels store the plain one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_a53s_os12)
                    } else {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_a53s)
                    }
                    return true
                }
                else if (model.contains("CPH2069/OPPO A52")) {
                    // The pattern includes the slash and the text after it, so a report carrying
                    // only the code before the slash does not match this test.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_a52)
                    return true
                }
                else if (model.contains("CPH1937")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_a9)
                    return true
                }
                else if (model.contains("CPH2219")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_a74)
                    return true
                }
                else if (model.contains("CPH2203")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_a94)
                    return true
                }
                else if (model.contains("CPH2223")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_f19s)
                    return true
                }
                else if (model.contains("CPH2343")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_reno_7_z)
                    return true
                }
                else if (model.contains("CPH2375")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_a76)
                    return true
                }
                else if (model.contains("CPH2363")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_reno_7)
                    return true
                }
                else if (model.contains("CPH2473")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_a77s)
                    return true
                }
                else{
                    // Unrecognised models of this manufacturer take the first listed code's theme
                    // and report false.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_oppo_realme2)
                    return false
                }
            }
            "sony" -> {
                callSimLocalSource.currentDeviceManufacturer = "sony"
                // The codes mix letters and digits of different lengths. contains() matches them
                // anywhere, so a longer report that embeds a code still matches.
                if (model.contains("E6833")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_sony_e6833)
                    return true
                }
                else if (model.contains("LT25i")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_sony_xperia_vlt25i)
                    return true
                }
                else if (model.contains("C1605")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_sony_xperia_c1605)
                    return true
                }
                else if (model.contains("D5322")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_sony_xperia_d5322)
                    return true
                }
                else if (model.contains("H4213")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_sony_xperia_xa2)
                    return true
                }
                else if (model.contains("G3416")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_sony_xperia_xa1_plus)
                    return true
                }
                else if (model.contains("F5121")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_sony_xperia_x)
                    return true
                }
                else{
                        // Default for this manufacturer; it reuses the first pattern's theme.
                        callSimLocalSource.currentTheme = context.getString(R.string.device_sony_e6833)
                    return false
                }
            }
            "vivo" -> {
                callSimLocalSource.currentDeviceManufacturer = "vivo"
                // Most patterns are a lowercase word, a space and four digits. contains() is
                // case-sensitive, so the word must be reported in lowercase. Three codes start
                // with a capital letter and have no word before them.
                if (model.contains("vivo 1811")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_y93)
                    return true
                }
                else if (model.contains("vivo 1814")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_y91)
                    return true
                }
                else if (model.contains("vivo 1901")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_v1901a)
                    return true
                }
                else if (model.contains("vivo 1724")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_y71)
                    return true
                }
                else if (model.contains("vivo 1803")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_y81)
                    return true
                }
                else if (model.contains("vivo 1804")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_v11_pro)
                    return true
                }
                else if (model.contains("vivo 1806")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_v11i)
                    return true
                }
                else if (model.contains("vivo 1818")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_v15_pro)
                    return true
                }
                else if (model.contains("vivo 1807")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_y95)
                    return true
                }
                else if (model.contains("vivo 1908")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_y90)
                    return true
                }
                else if (model.contains("vivo 1726")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_y85)
                    return true
                }
                else if (model.contains("V2068")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_y12g)
                    return true
                }
                else if (model.contains("vivo 1904")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_y12)
                    return true
                }
                else if (model.contains("vivo 2004")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_x50)
                    return true
                }
                else if (model.contains("V2111")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_v2111)
                    return true
                }
                else if (model.contains("V2246")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_v27_5g)
                    return true
                }
                else{
                    callSimLocalSource.currentTheme = context.getString(R.string.device_vivo_y93)
                    // Unmatched models get the first pattern's theme and a false result.
                    return false
                }
            }
            "tinno" -> {
                callSimLocalSource.currentDeviceManufacturer = "tinno"
                // Single-code branch: both outcomes store one theme, and only the Boolean shows
                // whether the code was found.
                if (model.contains("U318AA")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tinno_calypso)
                    return true
                }
                else{
                    callSimLocalSource.currentTheme = context.getString(R.string.device_tinno_calypso)
                    return false
                }
            }
            "hmd global" -> {
                callSimLocalSource.currentDeviceManufacturer = "hmd global"
                // The name-style patterns here contain spaces and dots, and contains() needs them
                // exactly as reported.
                if (model.contains("Nokia 6.1 Plus")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_nokia_61_plus)
                    return true
                }
                else if (model.contains("TA-1032")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_nokia_3)
                    return true
                }
                else if (model.contains("Nokia 1")) {
                    // This short pattern also matches any longer name that begins with the same
                    // text followed by more characters, unless a test above has already claimed
                    // the model.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_nokia_1)
                    return true
                }
                else if (model.contains("Nokia 4.2")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_nokia_4_2)
                    return true
                }
                else if (model.contains("Nokia C21")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_nokia_c21_plus)
                    return true
                }
                else{
                    callSimLocalSource.currentTheme = context.getString(R.string.device_nokia_61_plus)
                    // Default for this manufacturer; it is the first pattern's theme, returned
                    // with false.
                    return false
                }
            }
            "samsung" -> {
                callSimLocalSource.currentDeviceManufacturer = "samsung"
                // Codes are mostly tested with contains() on a shared letter prefix plus digits,
                // so a code followed by a regional suffix still matches. Where one code begins
                // with another listed code, the longer one must come first.
                if (model.contains("SM-N986")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_note20_ultra)
                    return true
                }
                else if (model.contains("SM-G970") || model.contains("SM-G975")) {
                    // Two codes share one theme; || tries the second only when the first is
                    // absent.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s10)
                    return true
                }
                else if (model.contains("SM-N970")) {
                    //note10
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // API level 31 or higher selects the _os12 theme for this code; lower
                        // levels select the plain theme.
                        callSimLocalSource.currentTheme = context.getString(R.string.device_ss_note10_os12)
                    } else {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_ss_note10)
                    }
                    return true
                }
                else if (model.contains("SM-N975")) {
                    //note10 Plus
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                        // SDK_INT 31 or higher stores the _plus_os12 theme. Lower levels store the
                        // same plain resource the previous code's branch uses.
                        callSimLocalSource.currentTheme = context.getString(R.string.device_ss_note10_plus_os12)
                    } else {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_ss_note10)
                    }
                    return true
                }
                else if (model.contains("SM-G960") || model.contains("SM-G965")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s9)
                    return true
                }
                else if (model.contains("SM-N960")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_note9)
                    return true
                }
                else if (model.startsWith("SM-G955U1", true)) {
                    // This case-insensitive prefix test for the longer code runs before the
                    // contains() test on its shorter code in the next branch. In that order, a
                    // model beginning with the longer code gets this regional theme, and other
                    // models with the shorter code reach the general one.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s8_usa)
                    return true
                }
                else if (model.contains("SM-G950") || model.contains("SM-G955")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s8)
                    return true
                }
                else if (model.contains("SM-G930")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s7)
                    return true
                }
                else if (model.contains("SM-G935")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s7_edge)
                    return true
                }
                else if (model.contains("SM-G920") || model.contains("SM-G925")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s6)
                    return true
                }
                else if (model.contains("SM-G900") || model.contains("SM-G905") || model.contains("SM-G906")) {
                    // Three codes select the same theme; the chain stops at the first one present.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s5)
                    return true
                }
                else if (model.contains("SM-N950")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_note8)
                    return true
                }
                else if (model.contains("SM-N920")) {
                    // VERSION_CODES.N is API level 24. SDK_INT 24 or higher stores the _os7 theme,
                    // and 23 or lower the plain one.
                    if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.N) {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_ss_note5_os7)
                    } else {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_ss_note5)
                    }
                    return true
                }
                else if (model.contains("SM-N910")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_note4)
                    return true
                }
                else if (model.contains("SM-A605")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a6_plus)
                    return true
                }
                else if (model.contains("SM-J720")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j7_dual)
                    return true
                }
                else if (model.contains("SM-J710")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j7)
                    return true
                }
                else if (model.contains("SM-G610")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j7_prime)
                    return true
                }
                else if (model.contains("SM-A910")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a9_pro)
                    return true
                }
                else if (model.contains("SM-J810Y")) {
                    // This code and the next differ only in their final letter and select
                    // different themes. Each keeps that letter, because dropping it would let this
                    // test catch both.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j810y)
                    return true
                }
                else if (model.contains("SM-J810G")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j810g)
                    return true
                }
                else if (model.contains("SM-J600")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j6)
                    return true
                }
                else if (model.contains("SM-J610")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j6_plus)
                    return true
                }
                else if (model.contains("SM-J400F")) {
                    // As with the pair above, the trailing letter separates this code from the
                    // next one, which stores a different theme.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j400f)
                    return true
                }
                else if (model.contains("SM-J400M")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j400m)
                    return true
                }
                else if (model.contains("SM-A730")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a8_plus)
                    return true
                }
                else if (model.contains("SM-A520")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a5)
                    return true
                }
                else if (model.contains("SM-A505")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a50)
                    return true
                }
                else if (model.contains("SM-A207")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a20s)
                    return true
                }
                else if (model.contains("SM-A205")) {
                    // Exact test on API level 30: SDK_INT 30 picks the _adr11 theme, while 29 and
                    // 31 both take the plain one.
                    if (Build.VERSION.SDK_INT == 30) {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a20_adr11)
                    } else {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a20)
                    }
                    return true
                }
                else if (model.contains("SM-A305")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a30)
                    return true
                }
                else if (model.contains("SM-A217")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a21s)
                    return true
                }
                else if (model.contains("SM-J200")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j2)
                    return true
                }
                else if (model.contains("SM-A105")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a10)
                    return true
                }
                else if (model.contains("SM-A115")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a11)
                    return true
                }
                else if (model.contains("SM-M115")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_m11)
                    return true
                }
                else if (model.contains("galaxy s4 GT-19505")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s4)
                    return true
                }
                else if (model.contains("SM-A025")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a02s)
                    return true
                }
                else if (model.contains("SM-A037")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a03s)
                    return true
                }
                else if (model.contains("SM-A135")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a13)
                    return true
                }
                else if (model.contains("SM-A235")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a23)
                    return true
                }
                else if (model.contains("SM-A125")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a12)
                    return true
                }
                else if (model.contains("SM-F711")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_z_flip3)
                    return true
                }
                else if (model.contains("SM-A705")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a70)
                    return true
                }
                else if (model.contains("SM-A315")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a31)
                    return true
                }
                else if (model.contains("SM-A225")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a22)
                    return true
                }
                else if (model.contains("SM-S918")) {
                    // Exact test on API level 34: SDK_INT 34 stores the _os14 theme, and 33 and 35
                    // both store the plain one.
                    if (Build.VERSION.SDK_INT == 34) {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s23_ultra_5g_os14)
                    } else {
                        callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s23_ultra_5g)
                    }
                    return true
                }
                else if (model.contains("SM-G998")) {//s21Ultra
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s21_ultra_5g)
                    return true
                }
                else if (model.contains("SM-G780")) { //S20FE
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s20_fe)
                    return true
                }
                else if (model.contains("SM-E225")) { //F22
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_f22)
                    return true
                }
                else if (model.contains("SM-A325")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a32)
                    return true
                }
                else if (model.contains("SM-A155")) { //A15
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a15)
                    return true
                }
                else if (model.contains("SM-A146")) { //A14
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a14)
                    return true
                }
                else if (model.contains("SM-A045")) { //A04
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a04)
                    return true
                }
                else if (model.contains("SM-J320")) { //J3
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_j3)
                    return true
                }
                else if (model.contains("SM-A127F")) {
                    // The trailing letter in this code limits the match to reports that carry it
                    // right after the digits.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a12_nacho)
                    return true
                }
                else if (model.contains("SM-A356")) { //A35
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a35_5g)
                    return true
                }
                else if (model.contains("SM-F956")) { //Z Fold6
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_z_fold6)
                    return true
                }
                else if (model.contains("SM-A055")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_a05)
                    return true
                }
                else if (model.contains("SM-M136")) { //M13 5G
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_m13_5g)
                    return true
                }
                else{
                    // Default for unrecognised models of this manufacturer. The final else branch
                    // reuses this same theme resource for unknown manufacturers.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s7)
                    return false
                }
            }
            "infinix" -> {
                callSimLocalSource.currentDeviceManufacturer = "infinix"
                // The first pattern is all capitals with a hyphen, while the rest use mixed case
                // and a space. contains() compares both case and separator exactly.
                if (model.contains("INFINIX-X551")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_x551)
                    return true
                }
                else if (model.contains("Infinix X559")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_x559c)
                    return true
                }
                else if (model.contains("Infinix X603")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_x603)
                    return true
                }
                else if (model.contains("Infinix X606")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_x606c)
                    return true
                }
                else if (model.contains("Infinix X650")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_x650b)
                    return true
                }
                else if (model.contains("Infinix X572")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_x572)
                    return true
                }
                else if (model.contains("Infinix X652B")) {
                    // This code ends in a letter, so a report with the same digits followed by a
                    // different letter does not match. The code tested above differs in its last
                    // digit, so the two never collide.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_x652b)
                    return true
                }
                else if (model.contains("Infinix X670")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_x670)
                    return true
                }
                else if (model.contains("Infinix X669")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_hot_30i)
                    return true
                }
                else if (model.contains("Infinix X690")) {
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_note_7)
                    return true
                }
                else{
                    // Unrecognised models fall back to the first pattern's theme and return false.
                    callSimLocalSource.currentTheme = context.getString(R.string.device_infinix_x551)
                    return false
                }
            }
            else -> {                
                // Any manufacturer key not listed above lands here without a model test, so the
                // model string is ignored. It records the key and default theme of the branch that
                // also ends with this theme resource, not the real manufacturer. The stored data
                // therefore cannot show that the device was unknown; only the false return does.
                callSimLocalSource.currentDeviceManufacturer = "samsung"
                callSimLocalSource.currentTheme = context.getString(R.string.device_ss_s7)
                return false
            }
        }
    }

}
