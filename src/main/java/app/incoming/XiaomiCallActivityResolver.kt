/*
 * Picks the incoming-call Activity for Xiaomi-family themes from the theme value saved in
 * CallPrefs. resolveIntent reads the theme once, then walks an if/else chain of resource-string
 * comparisons and returns an Intent for the first branch that matches. Several branches group
 * multiple model names onto one shared screen, and some point at screens from the Nokia package.
 * Themes that match nothing get Note5ProActivity.
 */
package app.incoming

import android.content.Context
import android.content.Intent
import android.support.di.Inject

import app.locator.ScopeType
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.incoming.nokia.Nokia61PlusActivity
import dev.qt.hdl.fakecallandsms.views.incoming.nokia.NokiaC21PlusAct
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.Mi5xActivity
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.Mi8Activity
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.MiA1Activity
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.MiA2Activity
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.MiNote10LiteAct
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.Note5ProActivity
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.PocoM3Act
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.PocoX3NFCAct
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.PocophoneF1Activity
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.Redmi14CAct
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.Redmi4aActivity
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.Redmi6aActivity
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.Redmi9Act
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.Redmi9TAct
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.Redmi9TLATAMAct
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.RedmiK20ProAct
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.RedmiNote10ProAct
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.RedmiNote6ProActivity
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.RedmiNote7ProActivity
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.RedmiNote9ProAct
import dev.qt.hdl.fakecallandsms.views.incoming.xiaomi.RedmiY2Activity

@Inject(share = ScopeType.Singleton)
class XiaomiCallActivityResolver(
    val context: Context,
    val callSimLocalSource: CallPrefs
) {

    /**
     * Returns a new Intent on each call with only the target component set; no extras or flags are
     * added here.
     */
    fun resolveIntent(): Intent {
        // Held in a local so every comparison in the chain tests one read of the preference.
        val theme = callSimLocalSource.currentTheme
        // The chain stops at the first match, so order matters only if two resource strings hold
        // equal text; the earliest branch then wins.
        return if (theme.equals(context.getString(R.string.device_xiaomi_mi5x), ignoreCase = true)) {
            Intent(context, Mi5xActivity::class.java)
        } else if (
            theme.equals(context.getString(R.string.device_xiaomi_redmi_note5_pro), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_4), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_4x), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_mi4w), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_note4), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_5a), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_3), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_5), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_3s), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_note_3), ignoreCase = true)
        ) {
            // Ten names map to the Note5Pro screen, which is also the final default, so dropping
            // one of them from this list would leave it on the same Activity.
            Intent(context, Note5ProActivity::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_redmi_4a), ignoreCase = true)) {
            Intent(context, Redmi4aActivity::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_redmi_6a), ignoreCase = true)) {
            Intent(context, Redmi6aActivity::class.java)
        } else if (
            theme.equals(context.getString(R.string.device_xiaomi_redmi_y2), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_note7), ignoreCase = true)
        ) {
            // Y2 and the plain note7 name share one screen; redmi_note7_pro and redmi_note7_os10
            // are separate resources handled by later branches, and the whole-string comparison
            // keeps them apart.
            Intent(context, RedmiY2Activity::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_mi_a2), ignoreCase = true)) {
            Intent(context, MiA2Activity::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_mi_a1), ignoreCase = true)) {
            Intent(context, MiA1Activity::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_mi8), ignoreCase = true)) {
            Intent(context, Mi8Activity::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_redmi_note7_pro), ignoreCase = true)) {
            // Tested after the plain note7 name, but the two cannot collide unless their resource
            // strings are equal.
            Intent(context, RedmiNote7ProActivity::class.java)
        } else if (
            theme.equals(context.getString(R.string.device_xiaomi_pocophone_f1), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_y2_os9), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_note9_pro_max), ignoreCase = true)
        ) {
            // The y2_os9 and note9_pro_max variants share the Pocophone F1 screen, separate from
            // the plain y2 and note9_pro branches.
            Intent(context, PocophoneF1Activity::class.java)
        } else if (
            theme.equals(context.getString(R.string.device_xiaomi_mi_a3), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_note_8t), ignoreCase = true)
        ) {
            // Mi A3 and Redmi Note 8T are routed to a screen from the Nokia package.
            Intent(context, Nokia61PlusActivity::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_redmi_note6_pro), ignoreCase = true)) {
            Intent(context, RedmiNote6ProActivity::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_poco_x3_nfc), ignoreCase = true)) {
            Intent(context, PocoX3NFCAct::class.java)
        } else if (
            theme.equals(context.getString(R.string.device_xiaomi_redmi_k20_pro), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_note7_os10), ignoreCase = true)
        ) {
            // The note7_os10 variant shares the K20 Pro screen.
            Intent(context, RedmiK20ProAct::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_redmi_9), ignoreCase = true)) {
            Intent(context, Redmi9Act::class.java)
        } else if (
            theme.equals(context.getString(R.string.device_xiaomi_mi_note10_lite), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_poco_m4_5g), ignoreCase = true)
        ) {
            // Mi Note 10 Lite and Poco M4 5G share one screen.
            Intent(context, MiNote10LiteAct::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_redmi_note10_pro), ignoreCase = true)) {
            Intent(context, RedmiNote10ProAct::class.java)
        } else if (theme.equals(context.getString(R.string.device_xiaomi_redmi_note9_pro), ignoreCase = true)) {
            Intent(context, RedmiNote9ProAct::class.java)
        } else if (
            theme.equals(context.getString(R.string.device_xiaomi_redmi_9t_global), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_note_9t_5g), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_10a), ignoreCase = true) ||
            theme.equals(context.getString(R.string.device_xiaomi_redmi_13c), ignoreCase = true)
        ) {
            // Four names, among them the global 9T, reuse Redmi9TAct; the LATAM 9T has its own
            // branch near the end.
            Intent(context, Redmi9TAct::class.java)
        } else if (
            theme.equals(context.getString(R.string.device_xiaomi_poco_m3), ignoreCase = true) ||
            theme == context.getString(R.string.device_xiaomi_redmi_note_10s)
        ) {
            // From here on, several names are compared with ==, which is case-sensitive; a theme
            // matching one of them only when case is ignored falls through to later branches and
            // finally to the default.
            Intent(context, PocoM3Act::class.java)
        } else if (theme == context.getString(R.string.device_xiaomi_redmi_note_13)) {
            // The Redmi Note 13 theme is sent to a screen from the Nokia package.
            Intent(context, NokiaC21PlusAct::class.java)
        } else if (theme == context.getString(R.string.device_xiaomi_redmi_14c)) {
            Intent(context, Redmi14CAct::class.java)
        } else if (theme == context.getString(R.string.device_xiaomi_redmi_9t_latam)) {
            Intent(context, Redmi9TLATAMAct::class.java)
        } else {
            // Fallback for any unmatched theme, the same screen as the ten-name group above.
            Intent(context, Note5ProActivity::class.java)
        }
    }
}
