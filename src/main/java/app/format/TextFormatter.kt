/*
 * Turns raw values such as file paths, offer ids, byte counts, delays, phone numbers, prices and
 * device titles into display text, mostly by looking up string resources through the held Context.
 * The class keeps no state other than that Context, so its methods can be called in any order. The
 * three delay-text methods share buildElapsedText and differ only in the leading message they pass
 * in. Offer ids are matched as literal keys in several when blocks, and each block returns an
 * empty string or a fixed fallback for any id it does not list.
 */
package app.format

import android.annotation.SuppressLint
import android.content.Context
import android.support.di.Inject
import android.telephony.PhoneNumberUtils
import app.locator.ScopeType
import app.common.DeviceInfo
import app.ui.formatUtcIso
import app.ui.getStringArray2
import app.ui.intOrDefault
import app.ui.parseIsoToCalendar
import dev.qt.hdl.fakecallandsms.R
import java.text.DecimalFormat
import java.util.Locale
import java.util.concurrent.TimeUnit
import kotlin.math.log10
import kotlin.math.pow

@Inject(share = ScopeType.Singleton)
 class TextFormatter(private val context: Context){

    /**
     * Takes the text after the last "/"; with no slash, lastIndexOf gives -1, so the whole path is
     * kept. A path ending in "/" yields an empty name, which is replaced by the voiceless label.
     */
    fun getVoiceFileName(currentVoicePath: String): String {
        var voiceName = currentVoicePath.substring(currentVoicePath.lastIndexOf("/") + 1)
        if (voiceName.isEmpty())
            voiceName = context.getString(R.string.label_voiceless)
        return voiceName
    }

    /**
     * Returns the text to show plus a flag that is false only when the matched gift count is 0. A
     * null offer gives ("", true), and "hmad30" always reports no limit without reading
     * giftQuantity.
     */
    fun getGiftRemaining(offerId: String?, giftQuantity: List<Pair<String, Int>>): Pair<String, Boolean> {
        return if (offerId == null) {
            Pair("", true)
        } else
            when (offerId) {
                "hmad30" -> Pair(context.getString(R.string.no_limit), true)
                else -> {
                    // Takes the first pair whose key equals offerId; an offer missing from the
                    // list passes null into intOrDefault.
                    val remainingGift = giftQuantity.find { it.first == offerId }?.second.intOrDefault()
                    if (remainingGift == 0)
                        Pair(context.getString(R.string.event_out_of_voucher), false)
                    else
                        Pair(remainingGift.toString(), true)
                }
            }
    }

    /**
     * Picks the unit from the base-1024 logarithm. For example, 1536 gives 1.058, truncated to 1,
     * and 1536 / 1024 = 1.5, which formats as "1.5 KB". Zero and negative sizes return "0" with no
     * unit.
     */
    fun formatFileSize(size: Long): String {
        if (size <= 0) return "0"
        val units = arrayOf("B", "KB", "MB", "GB", "TB")
        val digitGroups = (log10(size.toDouble()) / log10(1024.0)).toInt()
        val format = "#,##0.#"
        return DecimalFormat(format).format(size / 1024.0.pow(digitGroups.toDouble())) + " " + units[digitGroups]
    }

    @SuppressLint("DefaultLocale")
    fun formatDuration(duration: Long, unitTime: TimeUnit = TimeUnit.MILLISECONDS): String {
        return String.format(
            "%02d:%02d:%02d",
            unitTime.toHours(duration),
            unitTime.toMinutes(duration)- TimeUnit.MINUTES.toSeconds(unitTime.toHours(duration)),
            unitTime.toSeconds(duration)- TimeUnit.MINUTES.toSeconds(unitTime.toMinutes(duration))
        )
    }



    /**
     * Uses the passed context rather than the class field. Seconds below 60, including negatives,
     * are shown as seconds; 3600 and above as whole hours; anything else as whole minutes. For
     * example, 125 gives 125 / 60 = 2 minutes, and 3599 gives 59 minutes. Integer division drops
     * the remainder.
     */
    fun buildElapsedText(context: Context, second: Long, firstMessage: String): String {
        val language = Locale.getDefault().language
        val secondsLabel = context.getString(R.string.msg_after_seconds)
        val minutesLabel = context.getString(R.string.msg_after_minute)
        val hoursLabel = context.getString(R.string.msg_after_hours)

        // Korean puts the message after the amount of time
        return when {
            second < 60 ->
                if (!language.equals("ko", ignoreCase = true)) "$firstMessage$second$secondsLabel"
                else "$second$secondsLabel$firstMessage"
            second >= 60 * 60 ->
                if (!language.equals("ko", ignoreCase = true)) "$firstMessage${second / 3600}$hoursLabel"
                else "${second / 3600}$hoursLabel$firstMessage"
            else -> if (!language.equals("ko", ignoreCase = true)) "$firstMessage${second / 60}$minutesLabel"
                else "${second / 60}$minutesLabel$firstMessage"
        }
    }

    /**
     * Puts the call-after message in front of the elapsed amount, or after it for Korean.
     */
    fun getCallAfterText(context: Context, second: Long): String {
        val callAfter = context.getString(R.string.msg_call_after)
        return buildElapsedText(context, second, callAfter)
    }

    fun getFunnyNotificationText(context: Context, second: Long): String {
        val callAfter = context.getString(R.string.msg_funny_notification_after)
        return buildElapsedText(context, second, callAfter)
    }

    fun getUssdAfterText(context: Context, second: Long): String {
        val ussdAfter = context.getString(R.string.msg_ussd_after)
        return buildElapsedText(context, second, ussdAfter)
    }

    /**
     * Maps each known offer id to its description resource; null or an unknown id gives "".
     */
    fun getPremiumOptionDescription(offerId: String?): String {
        if (offerId == null) return ""
        return when (offerId) {
            "hmad30" -> context.getString(R.string.premium_option_30_des)
            "hmad50" -> context.getString(R.string.premium_option_50_des)
            "hmad70" -> context.getString(R.string.premium_option_70_des)
            "hmad80" -> context.getString(R.string.premium_option_80_des)
            "hmad100" -> context.getString(R.string.premium_option_free_des)
            else -> ""
        }
    }


    /**
     * Any parse failure, such as blank text, letters or overflow, gives -1, which is
     * indistinguishable from the input "-1".
     */
    fun parseIntOrDefault(value: String): Int {
        return try {
            value.toInt()
        } catch (e: Exception) {
            -1
        }
    }

    fun stripSpaces(currentPhoneSms: String) = currentPhoneSms.replace(" ", "")

    /**
     * Blank input, null, and the literal text "null" all give "". Otherwise the number is
     * formatted for the default locale's country, the raw input is used when formatNumber returns
     * null, and the spaces are then removed.
     */
    fun formatPhoneForSms(phone: String?): String {
        return phone.takeIf { it != null && !it.isNullOrBlank() && it != "null" }?.let {
            val currentPhoneFormat = PhoneNumberUtils.formatNumber(it, Locale.getDefault().country) ?: it
            if (currentPhoneFormat != "null") stripSpaces(currentPhoneFormat)
            else ""
        } ?: ""
    }

    /**
     * Null or empty input gives null. Otherwise the text goes through parseIsoToCalendar, and its
     * epoch millis are handed to formatUtcIso.
     */
    fun reformatDateTime(currentDateTime: String?): String? {
        return if (currentDateTime.isNullOrEmpty()) null
        else formatUtcIso(parseIsoToCalendar(currentDateTime).timeInMillis)
    }

    /**
     * Keeps only the part before the first hyphen, so "ab-cd" with time "12" becomes "ab-12", and
     * "ab" becomes "ab-12".
     */
    fun composeLabel(label: String, time: String): String {
        val adjustLabel = when {
            label.contains("-") -> label.split("-")[0]
            else -> label
        }
        return "$adjustLabel-$time"
    }

    fun getEventGiftDescription(code: String): String {
        return when (code) {
            "hmad30" -> context.getString(R.string.event_gift_des_30)
            "hmad50" -> context.getString(R.string.event_gift_des_50)
            "hmad70" -> context.getString(R.string.event_gift_des_70)
            "hmad80" -> context.getString(R.string.event_gift_des_80)
            "hmad100" -> context.getString(R.string.event_gift_des_100)
            else -> ""
        }
    }

    /**
     * Ids other than the two listed return the fixed text "Unknown" rather than a resource.
     */
    fun getPaymentOptionLabel(id: String): String {
        return when (id) {
            "delaroy_monthly_offer" -> context.getString(R.string.option_payment_month)
            "delaroy_yearly" -> context.getString(R.string.option_payment_year)
            else -> "Unknown"
        }
    }

    fun getVoucherCode(code: String): String {
        return when (code) {
            "hmad30" -> "VOUCHER-30"
            "hmad50" -> "VOUCHER-50"
            "hmad70" -> "VOUCHER-70"
            "hmad80" -> "VOUCHER-80"
            "hmad100" -> "VOUCHER-FREE"
            else -> ""
        }
    }


    /**
     * Works in micros with integer math. For example, monthly 10,000,000 and annual 96,000,000
     * give 96,000,000 × 100 / 120,000,000 = 80, so the saving is 100 − 80 = 20 and the label shows
     * "20%".
     */
    fun getSavingsLabel(priceAmountMicrosMonthly: Long, priceAmountMicrosAnnually: Long): String {
        val savings = 100 - (priceAmountMicrosAnnually * 100 / (priceAmountMicrosMonthly * 12)).toInt()
        return context.getString(R.string.label_payment_save_s, "$savings%")
    }

    @SuppressLint("StringFormatInvalid")
    fun getHintContents(index: Int): String {

        // Shows the zero-based index as one-based, so index 0 yields "1".
        return context.getString(R.string.hint_contents, (index + 1).toString())
    }

    /**
     * Compares the title with each localized title string in turn and appends the size of the
     * matching device array, for example "Title(5)". A title that matches none of them takes its
     * count from the device_others array.
     */
    fun formatDeviceTitle(it: String): String {
        val size = when (it) {
            context.getString(R.string.title_holidays) -> context.getStringArray2(R.array.device_holidays).size
            context.getString(R.string.title_google) -> context.getStringArray2(R.array.device_google).size
            context.getString(R.string.title_samsung) -> context.getStringArray2(R.array.device_samsung).size
            context.getString(R.string.title_nokia) -> context.getStringArray2(R.array.device_nokia).size
            context.getString(R.string.title_htc) -> context.getStringArray2(R.array.device_htc).size
            context.getString(R.string.title_sony) -> context.getStringArray2(R.array.device_sony).size
            context.getString(R.string.title_oppo) -> context.getStringArray2(R.array.device_oppo).size
            context.getString(R.string.title_xiaomi) -> context.getStringArray2(R.array.device_xiaomi).size
            context.getString(R.string.title_huawei) -> context.getStringArray2(R.array.device_huawei).size
            context.getString(R.string.title_asus) -> context.getStringArray2(R.array.device_asus).size
            context.getString(R.string.title_10or) -> context.getStringArray2(R.array.device_10or).size
            context.getString(R.string.title_motorola) -> context.getStringArray2(R.array.device_motorola).size
            context.getString(R.string.title_infinix) -> context.getStringArray2(R.array.device_infinix).size
            context.getString(R.string.title_vivo) -> context.getStringArray2(R.array.device_vivo).size
            context.getString(R.string.title_tecno) -> context.getStringArray2(R.array.device_tecno).size
            context.getString(R.string.title_lge) -> context.getStringArray2(R.array.device_lge).size
            context.getString(R.string.title_one_plus) -> context.getStringArray2(R.array.device_one_plus).size
            context.getString(R.string.title_sky_devices) -> context.getStringArray2(R.array.device_sky).size
            context.getString(R.string.title_tcl) -> context.getStringArray2(R.array.device_tcl).size
            context.getString(R.string.title_realme) -> context.getStringArray2(R.array.device_realme).size
            context.getString(R.string.title_lenovo) -> context.getStringArray2(R.array.device_lenovo).size
            context.getString(R.string.title_teksun) -> context.getStringArray2(R.array.device_teksun).size
            context.getString(R.string.title_tinno) -> context.getStringArray2(R.array.device_tinno).size
            context.getString(R.string.title_cat) -> context.getStringArray2(R.array.device_cat).size
            context.getString(R.string.title_lt_mobile) -> context.getStringArray2(R.array.device_lt_mobile).size
            else -> context.getStringArray2(R.array.device_others).size
        }
        return "$it($size)"
    }

    /**
     * Returns two display characters. A non-empty name gives its first two characters, or the name
     * plus "F" when it is one character long. With no name, the phone's leading digits are used:
     * "1" stands in for a missing second digit, and ("0", "1") is returned when neither a name nor
     * a usable phone digit exists.
     */
    fun getInitials(name: String, phone: String): Pair<String, String> {
        val maxLength = 2
        return if (name.isEmpty()) {
            if (phone.isEmpty()) {
                Pair("0", "1")
            } else {
                if (phone.length < maxLength) Pair(phone, "1")
                else {
                    val input1 = phone.substring(0, 1).toIntOrNull()
                    val input2 = phone.substring(1, 2).toIntOrNull()
                    if (input1 != null) Pair(input1.toString(), input2?.toString() ?: "1")
                    else {
                        // First character is not a digit (e.g. a prefix sign), so skip it
                        val tempString = phone.substring(1).trim()
                        val input11 = tempString.substring(0, 1).toIntOrNull()
                        val input22 = tempString.substring(1, 2).toIntOrNull()
                        if (input11 == null) Pair("0", "1")
                        else Pair(input11.toString(), input22?.toString() ?: "1")
                    }
                }
            }
        } else {
            if (name.length < maxLength) Pair(name, "F")
            else Pair(name.substring(0, 1), name.substring(1, 2))
        }
    }


    /**
     * Builds a list joined by "&&". An id that already appears anywhere in the devices text leaves
     * it unchanged, and null or empty devices yield just the id.
     */
    fun mergeDeviceIds(id: String, devices: String?): String {
        return if (devices == null || devices.isEmpty()) id
        else{
            if (devices.contains(id)) devices
            else  "$devices&&$id"
        }
    }

    /**
     * A null or empty code is never an update. Non-numeric text becomes -1 before it is compared
     * with the installed version code.
     */
    fun isUpdateAvailable(versionCode: String?): Boolean {
        return if (versionCode == null || versionCode.isEmpty()) false
        else parseIntOrDefault(versionCode) > DeviceInfo.getVersionCode(context)
    }

    fun getVoiceIconResource(currentVoicePath: String): Int {
        return if (currentVoicePath.isEmpty()) R.drawable.ic_voice_disable else R.drawable.ic_voice_enable
    }

}
