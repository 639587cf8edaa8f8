/*
 * Reads and writes Firestore records for premium subscriptions, per-user event records and one
 * shared gift voucher config document. Each public method starts one asynchronous Firestore task
 * and reports the outcome through the lambdas passed to it. The optional loadingCallback is told
 * true when work starts and false once the task settles. User documents are keyed as "[user]."
 * followed by the email. Callers usually read a record first and then pass what they got back into
 * the matching save or update method, which decides whether to create or update.
 */
package ads

import android.support.di.Inject
import android.util.Log
import app.fakecall.ApiParamMapper
import app.locator.ScopeType
import app.ui.formatUtcIso
import com.google.firebase.firestore.FieldValue
import com.google.firebase.firestore.FirebaseFirestore
import googlesignin.GoogleUser
import app.billing.BillForm
import dto.PremiumReceive
import dto.UserDto

/**
 * All conversion between domain objects and Firestore field maps goes through the injected
 * ApiParamMapper, so this class never builds field maps itself.
 */
@Inject(share = ScopeType.FragmentOrActivity)
class SubscriptionRepository(
    private val fireStoreFactory: ApiParamMapper
) {
    private val logTag = SubscriptionRepository::class.java.simpleName
    /**
     * Lazy, so the Firestore instance is only obtained on the first call that touches the
     * database.
     */
    private val firestore by lazy { FirebaseFirestore.getInstance() }
    private val premiumCollection = "premium"
    private val eventCollection = "event_2024"
    private val configCollection = "config_event"
    private val giftDocument = "gift_quantity"

    /**
     * Nullable with a private setter, so it changes only through setLoadingCallback, and every
     * invoke is a no-op until a callback is registered.
     */
    var loadingCallback: ((Boolean) -> Unit)? = null
        private set

    /**
     * Returns this so registration can be chained straight into a call, as in setLoadingCallback {
     * ... }.fetchSubscription(email) { ... }.
     */
    fun setLoadingCallback(func: (Boolean) -> Unit):SubscriptionRepository {
        loadingCallback = func
        return this
    }


    fun fetchSubscription(email: String, result: (PremiumReceive?) -> Unit) {
        Log.e(logTag, "histories: $email")
        loadingCallback?.invoke(true)
        // The parsed value may be null and is passed on as is; on failure result is never called
        // and only the loading flag is cleared.
        firestore.collection(premiumCollection).document("[user].$email").get()
            .addOnSuccessListener { snapshot ->
                val value = fireStoreFactory.parseBillInfo(snapshot)
                Log.e(logTag, "histories: $value")
                loadingCallback?.invoke(false)
                result(value)
            }
            .addOnFailureListener {
                loadingCallback?.invoke(false)
            }
    }


    fun clearSubscriptionAt(
        email: String?,
        datetime: String,
        onSuccess: () -> Unit,
        onFailure: () -> Unit
    ) {
        // A Firestore update requires the document to already exist, and this method does not
        // touch the loading callback.
        firestore.collection(premiumCollection).document("[user].$email")
            .update(fireStoreFactory.createDeleteParams(datetime))
            .addOnSuccessListener {
                onSuccess()
            }
            .addOnFailureListener {
                onFailure()
            }
    }
    fun saveForm(form: BillForm, premium: PremiumReceive?, success: (Pair<BillForm, Boolean>) -> Unit) {
        // A null premium means no existing record was read, so set writes the whole document;
        // otherwise the record is renewed with an update.
        if (premium == null) {
            firestore.collection(premiumCollection).document(form.emailDb)
                .set(fireStoreFactory.billFormToParams(form))
                .addOnSuccessListener {
                    Log.e(logTag, "insert: $form")
                    success(form to true)
                }
                .addOnFailureListener {
                    success(form to false)
                }
        } else renewSubscription(form, premium, success)
    }

    private fun renewSubscription(
        form: BillForm,
        premium: PremiumReceive,
        success: (Pair<BillForm, Boolean>) -> Unit
    ) {
        // Mutates the caller's form, so the pair handed to success carries the new values; for
        // example premium.billTotal 3 gives form.billTotal 4. The devices already stored on the
        // record are sent along with the form.
        form.billTotal = premium.billTotal + 1
        form.renewal = true
        firestore.collection(premiumCollection).document(form.emailDb)
            .update(fireStoreFactory.billFormWithDevicesParams(form, premium.devices))
            .addOnSuccessListener {
                Log.e(logTag, "update: $form")
                success(form to true)
            }
            .addOnFailureListener {
                success(form to false)
            }
    }


    //====== get fetch histories

    fun fetchHistories(user: GoogleUser, result: (UserDto?) -> Unit) {
        loadingCallback?.invoke(true)
        val email = user.email
        Log.e(logTag, "histories: $email")
        firestore.collection(eventCollection).document("[user].$email").get()
            .addOnSuccessListener { snapshot ->
                val value = fireStoreFactory.parseSpinUser(user, snapshot)
                Log.e(logTag, "histories: $value")
                // A null parse result leads to a fresh record being created; insertHistory sends
                // its own true and false, and the false below is sent while that insert is still
                // pending.
                if (value != null) result(value)
                else insertHistory(user, result)
                loadingCallback?.invoke(false)
            }
            .addOnFailureListener {
                loadingCallback?.invoke(false)
            }
    }

    private fun insertHistory(user: GoogleUser, result: (UserDto?) -> Unit) {
        loadingCallback?.invoke(true)
        val email = user.email
        // A new record starts with the current time formatted as UTC ISO and both integer fields
        // set to 2, and the same object is returned to the caller on success.
        val value = UserDto("", formatUtcIso(System.currentTimeMillis()), "", 2, 2, user)
        firestore.collection(eventCollection).document("[user].$email")
            .set(fireStoreFactory.spinUserToParams(value))
            .addOnSuccessListener {
                Log.e(logTag, "insert: $email")
                result(value)
                loadingCallback?.invoke(false)
            }
            .addOnFailureListener {
                result(null)
                loadingCallback?.invoke(false)
            }
    }


    /**
     * The whole voucher list comes from a single config document, parsed into name and count
     * pairs.
     */
    fun fetchGiftVouchers(onSuccess: (List<Pair<String, Int>>) -> Unit, onFailure: () -> Unit) {
        loadingCallback?.invoke(true)
        firestore.collection(configCollection).document(giftDocument).get()
            .addOnSuccessListener { snapshot ->
                onSuccess(fireStoreFactory.parseVoucherList(snapshot))
                loadingCallback?.invoke(false)
            }
            .addOnFailureListener {
                onFailure()
                loadingCallback?.invoke(false)
            }

    }

    fun resolveGiftCode(
        code: String?,
        onSuccess: (String?) -> Unit = {},
        onFailure: (String?) -> Unit = {}
    ) {
        loadingCallback?.invoke(true)
        // A null or empty code skips Firestore entirely and reports success with the same code, so
        // callers can treat "no code" as finished.
        if (code.isNullOrEmpty()) {
            onSuccess(code)
            loadingCallback?.invoke(false)
        } else {
            val doc = firestore.collection(configCollection).document(giftDocument)
            // Decrements the remaining quantity of the voucher matching the offer
            firestore.runTransaction { xaction ->
                xaction.update(
                    doc,
                    code.voucherForOffer(),
                    FieldValue.increment(-1L)
                )
            }.addOnSuccessListener {
                Log.e(logTag, "updateGift: $code")
                onSuccess(code)
                loadingCallback?.invoke(false)
            }.addOnFailureListener {
                onFailure(code)
                loadingCallback?.invoke(false)
            }
        }
    }

    fun updateCount(
        email: String?,
        timeUTC: String,
        value: Int,
        onSuccess: (Int) -> Unit,
        onFailure: (Int) -> Unit
    ) {
        loadingCallback?.invoke(true)
        firestore.collection(eventCollection).document("[user].$email")
            .update(fireStoreFactory.spinUpdateParams(value, timeUTC))
            .addOnSuccessListener {
                // Success reports the count after the write, for example 5 becomes 6, while
                // failure hands back the unchanged value.
                onSuccess(value + 1)
                loadingCallback?.invoke(false)
            }
            .addOnFailureListener {
                onFailure(value)
                loadingCallback?.invoke(false)
            }
    }

    fun redeemCode(
        email: String?,
        count: Int,
        code: String,
        onSuccess: (Pair<Int, String>) -> Unit,
        onFailure: (Int) -> Unit
    ) {
        loadingCallback?.invoke(true)
        val docRef = firestore.collection(eventCollection).document("[user].$email")
        docRef.update(fireStoreFactory.remainingSpinParams(count, code))
            .addOnSuccessListener {
                // Success pairs the reduced count with the code, for example count 3 gives 2
                // paired with the code.
                onSuccess((count - 1) to code)
                loadingCallback?.invoke(false)
            }.addOnFailureListener {
                onFailure(count)
                loadingCallback?.invoke(false)
            }
    }

    fun recordTimestamp(email: String?, datetime: String, billTotal: Long, callBack: () -> Unit) {
        loadingCallback?.invoke(true)
        firestore.collection(premiumCollection).document("[user].$email")
            .update(fireStoreFactory.billUpdateParams(datetime, billTotal))
            .addOnSuccessListener {
                // The same callBack runs on success and on failure, so the caller carries on
                // either way without learning the outcome.
                callBack()
                loadingCallback?.invoke(false)
            }
            .addOnFailureListener {
                callBack()
                loadingCallback?.invoke(false)
            }
    }

    /**
     * Maps each known offer code to the voucher field it decrements in the gift document; any
     * other code, including null, falls to the else branch.
     */
    private fun String?.voucherForOffer() : String {
        return when (this) {
            "hmad30" -> "m_voucher_30"
            "hmad50" -> "m_voucher_50"
            "hmad70" -> "m_voucher_70"
            "hmad80" -> "m_voucher_80"
            "hmad100" -> "m_voucher_free"
            else -> ""
        }
    }

}
