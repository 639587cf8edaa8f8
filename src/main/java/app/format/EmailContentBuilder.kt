/*
 * Builds the plain-text and HTML bodies and subjects for billing and support emails from a
 * BillForm, Build device fields and the installed package version. Each BillForm method returns a
 * placeholder string instead of failing when the form is null or when a NullPointerException is
 * thrown while the string is built. The class holds no state apart from the injected Context,
 * which supplies string resources.
 */
package app.format

import android.content.Context
import android.content.pm.PackageManager
import android.os.Build
import android.support.di.Inject
import app.billing.BillForm
import app.locator.ScopeType
import dev.qt.hdl.fakecallandsms.R

@Inject(share = ScopeType.Singleton)
class EmailContentBuilder(val context: Context) {

    /**
     * A null form yields the literal text "null". Renewal only changes the label before createAt:
     * "Date update" when true, "Date create" when false.
     */
    fun buildBody(form: BillForm?): String {
        return try {
            if (form == null) {
                "null"
            } else {
                "Email: ${form.email}" +
                        "\nID: ${form.id}" +
                        "\nOrder ID: ${form.orderId}" +
                        "\nType: ${form.billType}" +
                        "\nTotal: ${form.billTotal}${if (form.renewal) "\nDate update: ${form.createAt}" else "\nDate create: ${form.createAt}"}" +
                        "\nLanguage: ${form.languageApp}"
            }
        } catch (e: NullPointerException) {
            "Body Email Premium is NullPointerException"
        }
    }

    /**
     * Same body as buildBody, followed by a blank line and then the localized warning text.
     */
    fun buildBodyWithWarning(form: BillForm?): String {
        return try {
            if (form == null) {
                "null"
            } else
                "Email: ${form.email}" +
                        "\nID: ${form.id}" +
                        "\nOrder ID: ${form.orderId}" +
                        "\nType: ${form.billType}" +
                        "\nTotal: ${form.billTotal}${if (form.renewal) "\nDate update: ${form.createAt}" else "\nDate create: ${form.createAt}"}" +
                        "\nLanguage: ${form.languageApp}" +
                        "\n\n" +
                        context.getString(R.string.warning_no_edit_email)

        } catch (e: NullPointerException) {
            "Body Email Premium is NullPointerException"
        }
    }

    /**
     * HTML fragment: the device tag, for example "Maker(Model)", is wrapped in a red font tag
     * between two resource strings.
     */
    fun buildDeviceHtml(): String {
        return "${context.getString(R.string.content_0)}<font color='red'>${getDeviceTag()}</font>${context.getString(R.string.content_1)}"
    }

    fun buildSupportBody(): String {
        val manu = "Manufacturer: " + Build.MANUFACTURER
        val modell = "Model: " + Build.MODEL
        val version = "OS Version: " + Build.VERSION.RELEASE
        // trimIndent strips the shared leading indentation, and the empty line keeps one blank
        // line before the closing message.
        return """
                 ${getAppVersion(context)}
                 $version
                 $manu
                 $modell
                 
                 ${context.getString(R.string.msg_send_email)}
                 """.trimIndent()
    }

    /**
     * With form.renewal true and emailDb "42" the result is the app name followed by ": Renewal
     * bill ID - 42". A null form yields the bare app name.
     */
    fun buildSubject(form: BillForm?): String {
        return try {
            val subJect = if (form == null) ""
            else if (form.renewal) ": Renewal bill ID - ${form.emailDb}"
            else ": Create bill ID - ${form.emailDb}"
            context.getString(R.string.app_name) + subJect
        } catch (e: NullPointerException) {
            "Subject Email Premium is NullPointerException"
        }
    }

    /**
     * Like buildSubject, but both suffixes start with "Failed", so failed bills can be told apart
     * by subject.
     */
    fun buildFailedSubject(form: BillForm?): String {
        return try {
            val subJect = if (form == null) ""
            else if (form.renewal) ": Failed renewal bill ID - ${form.emailDb}"
            else ": Failed create bill ID - ${form.emailDb}"
            context.getString(R.string.app_name) + subJect
        } catch (e: NullPointerException) {
            "Subject Email PremiumFailed is NullPointerException"
        }
    }

    /**
     * Gives "Maker(Model)", whereas getDeviceDescription separates the two values with a space.
     */
    fun getDeviceTag(): String {
        return "${Build.MANUFACTURER}(${Build.MODEL})"
    }

    fun getDeviceDescription(): String {
        return Build.MANUFACTURER + " " + Build.MODEL
    }

    /**
     * Uses the context passed in, not the field. If the package lookup throws
     * NameNotFoundException, the bare prefix "App Version: " is returned.
     */
    fun getAppVersion(context: Context): String {
        var result = "App Version: "
        try {
            result = context.packageManager.getPackageInfo(context.packageName, 0).let {
                "App Version: ${it.versionName}-${it.versionCode}"
            }
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return result
    }
}
