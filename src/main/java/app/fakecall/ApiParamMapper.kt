/*
 * Builds the HashMap payloads written to Firestore and turns DocumentSnapshots back into UserDto,
 * voucher and PremiumReceive values. Spin records are read by parseSpinUser and written by
 * spinUserToParams, remainingSpinParams and spinUpdateParams. Bill records are read by
 * parseBillInfo and written by the three bill methods. Apart from the injected TextFormatter the
 * class keeps no state, so its methods can be called in any order and each call returns a new map.
 */
package app.fakecall

import android.os.Build
import android.support.di.Inject
import app.billing.BillForm
import app.format.TextFormatter
import app.locator.ScopeType
import app.ui.booleanOrDefault
import app.ui.stringOrDefault
import com.google.firebase.firestore.DocumentSnapshot
import dto.PremiumReceive
import dto.UserDto
import googlesignin.GoogleUser
import java.util.HashMap
import java.util.Locale
import java.util.TimeZone

@Inject(share = ScopeType.Singleton)
class ApiParamMapper(
    private val textFormatter: TextFormatter
) {

    /**
     * Flags the record as deleted rather than removing it, and stores datetime exactly as given.
     */
    fun createDeleteParams(datetime: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("is_deleted", true)
            put("delete_at", datetime)
        }
    }

    /**
     * Returns null when the document does not exist, while a missing count field becomes 0 instead
     * of failing the whole parse.
     */
    fun parseSpinUser(user: GoogleUser, command: DocumentSnapshot): UserDto? {
        if (!command.exists()) {
            return null
        }

        // getLong yields null for an absent field, so the !! throws NullPointerException, which is
        // caught and mapped to 0; no other exception is caught.
        val remain = try {
            command.getLong("spin_remaining")!!.toLong()
        } catch (e: NullPointerException) {
            0L
        }

        val total = try {
            command.getLong("spin_total")!!.toLong()
        } catch (e: NullPointerException) {
            0L
        }

        val code = command.getString("code").stringOrDefault()

        val createAt = command.getString("create_at").stringOrDefault()

        // The counts are narrowed from Long to Int here, so values outside the Int range wrap
        // around.
        return UserDto(
            code = code,
            createAt = createAt,
            spinTotal = total.toInt(),
            spinRemaining = remain.toInt(),
            user = user
        )
    }

    fun spinUserToParams(user: UserDto): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("code", user.code)
            put("spin_total", user.spinTotal)
            put("spin_remaining", user.spinRemaining)
            put("create_at", user.createAt)
            put("update_at", user.updateAt)
            // Stores the device's default zone ID, such as Europe/Paris, as it is when the map is
            // built.
            TimeZone.getDefault().id.let {
                put("timezone", it)
            }
            put("type", "daughter&christmas")
        }
    }

    /**
     * Writes one less than the count passed in, so 3 stores 2; nothing clamps it, so 0 stores -1.
     */
    fun remainingSpinParams(count: Int, code: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("spin_remaining", count - 1)
            put("code", code)
        }
    }

    /**
     * Grants one new spin: for totalCurrent 4 it writes spin_total 5 and resets spin_remaining to
     * 1, whatever it held before.
     */
    fun spinUpdateParams(totalCurrent: Int, timeUTC: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("spin_remaining", 1)
            put("spin_total", totalCurrent + 1)
            put("update_at", timeUTC)
        }
    }

    /**
     * A missing document gives an empty list, while an existing one gives these four pairs in this
     * fixed order, with 0 for each absent field.
     */
    fun parseVoucherList(command: DocumentSnapshot): List<Pair<String, Int>> {
        val items = arrayListOf<Pair<String, Int>>()
        if (command.exists()) {
            val free = command.getLong("m_voucher_free")?.toInt() ?: 0
            val percent80 = command.getLong("m_voucher_80")?.toInt() ?: 0
            val percent70 = command.getLong("m_voucher_70")?.toInt() ?: 0
            val percent50 = command.getLong("m_voucher_50")?.toInt() ?: 0

            items += "hmad100" to free
            items += "hmad80" to percent80
            items += "hmad70" to percent70
            items += "hmad50" to percent50
        }
        return items
    }

    fun parseBillInfo(command: DocumentSnapshot): PremiumReceive? {
        if (!command.exists()) {
            return null
        }

        val userType = command.getString("user_type") ?: ""
        val billTotal = try {
            command.getLong("bill_total")!!.toLong()
        } catch (ex: NullPointerException) {
            0L
        }

        return PremiumReceive(
            id = command.getString("id").stringOrDefault(),
            billTotal = billTotal,
            devices = command.getString("devices").stringOrDefault(),
            billType = command.getString("bill_type").stringOrDefault(),
            userType = userType,
            hasDeleted = command.getBoolean("is_deleted").booleanOrDefault()
        )
    }


    fun billFormToParams(form: BillForm): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("id", form.id)
            put("devices", form.id)
            put("order_id", form.orderId)
            put("token_purchase", form.tokenPurchase)
            put("bill_total", form.billTotal)
            put("bill_type", form.billType)
            put("create_at", form.createAt)
            put("language_app", form.languageApp)
        }
    }

    /**
     * Same fields as billFormToParams, except that form.createAt is stored under update_at and
     * devices holds textFormatter.mergeDeviceIds applied to the form id and the devices string
     * passed in.
     */
    fun billFormWithDevicesParams(form: BillForm, devices: String): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("id", form.id)
            put("devices", textFormatter.mergeDeviceIds(form.id, devices))
            put("order_id", form.orderId)
            put("token_purchase", form.tokenPurchase)
            put("bill_type", form.billType)
            put("bill_total", form.billTotal)
            put("update_at", form.createAt)
            put("language_app", form.languageApp)
        }
    }

    /**
     * Raises bill_total by one, so a caller passing the last read total of 2 writes back 3.
     */
    fun billUpdateParams(datetime: String, billTotal: Long): HashMap<String, Any> {
        return HashMap<String, Any>().apply {
            put("update_at", datetime)
            // Locale.ROOT makes the uppercasing independent of the device language, so letters
            // such as i map the same way everywhere.
            put("device_model", Build.MODEL.uppercase(Locale.ROOT))
            put("bill_total", billTotal + 1)
        }
    }
}
