/*
 * Drives the premium-upgrade screen. It signs the user in with Google, checks the remote config
 * and the account's subscription record, and loads products and vouchers. It then runs a purchase
 * and saves the resulting bill. Every public method launches its work through CoroutineLauncher,
 * and results reach the UI only through the LiveFlag and LiveEvent fields. Session state
 * (googleUser, userEmail, createdAt, appConfig, vouchers, awaitingPurchase) is mutable and shared,
 * so the order of calls matters: login sets the user, loadUserProfile fills createdAt,
 * loadPremiumStatus picks the next step, and startPurchase ends in verifyPurchase.
 */
package app.premium

import app.coroutine.CoroutineLauncher
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import app.alarm.SystemIntentHelper
import app.billing.BillingManager
import app.format.EmailContentBuilder
import app.model.AppConfig
import app.model.ProductDetails2
import app.state.ErrorObserver
import app.state.StateHolder
import app.state.StateProvider
import app.state.Toggle
import app.ui.stringOrDefault
import ads.EventViewModel
import ads.RemoteConfigManager
import ads.SubscriptionRepository
import ads.TimeSyncRepository
import ads.UserGateway
import com.android.billingclient.api.Purchase
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.repository.DownloaderRepo
import dto.PremiumReceive
import app.livedata.LiveEvent
import app.livedata.LiveFlag
import app.livedata.DelayHelper
import googlesignin.CredentialSignIn
import googlesignin.GoogleUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mail.EmailSender
import app.billing.BillForm

class PremiumViewModel(
    val googleLogin: CredentialSignIn,
    val firebaseConfigRepo: RemoteConfigManager,
    val timeUTCRepo: TimeSyncRepository,
    val firestoreRepo: SubscriptionRepository,
    val testerRepo: UserGateway,
    val idDeviceRepo: AppVersionInfo,
    val emailFormatter: EmailContentBuilder,
    val downloaderRepo: DownloaderRepo,
    val premiumOptionRepo: PremiumViewModel2,
    val eventRepository: EventViewModel
) :
    ViewModel(), StateProvider {
    /**
     * One StateHolder backs both the toggle and errors overrides, so every launched coroutine
     * reports loading and failures to the same place.
     */
    private val stateHolder = StateHolder()
    val loadingIndicator = LiveFlag()
    val dialogState = LiveFlag()
    val networkIndicator = LiveFlag()
    val resultEvents = LiveEvent<Any?>()
    val retryEvent = LiveEvent<Any?>()
    val loginPromptEvent = LiveEvent<Any?>()
    val consumedEvent = LiveEvent<Any?>()
    val appConfigEvent = LiveEvent<AppConfig?>()
    val linkEvent = LiveEvent<String?>()
    val installEvent = LiveEvent<PremiumReceive?>()
    val purchaseEvent = LiveEvent<Any?>()
    val premiumEvent = LiveEvent<BillForm?>()
    val premiumInfoEvent = LiveEvent<Triple<Boolean?, String, String?>>()
    /**
     * Taken straight from downloaderRepo, so the outcome of sendEmailReceipt reaches the UI here
     * and not through an event of this class.
     */
    val downloadState = downloaderRepo.downloadSuccess
    val toastEvent = LiveEvent<Int>()
    val successEvent = LiveEvent<Any?>()
    val errorEvent = LiveEvent<Int>()

    /**
     * Pairs of offer id and remaining count; empty until launchLoginFlow fills it, and read by
     * loadProducts.
     */
    var vouchers = emptyList<Pair<String, Int>>()
    val emailEvent = LiveEvent<String>()

    override val toggle: Toggle
        get() = stateHolder.toggle

    override val errors: ErrorObserver
        get() = stateHolder
            .errors

    /**
     * Posts the stored user's email when an event code exists, otherwise asks the UI for a login;
     * relies on getUser() being non-null whenever hasEventCode() is true.
     */
    fun checkLoginStatus() {
        CoroutineLauncher.launch(this, null, errors) {
            if (!eventRepository.hasEventCode()) {
                DelayHelper.trigger(loginPromptEvent)
                return@launch
            }
            DelayHelper.post(emailEvent, eventRepository.getUser()!!.email)
        }
    }

    /**
     * Offline, it only fires retryEvent and leaves appConfig as it was.
     */
    fun loadUserSettings(appSettings: SystemIntentHelper) {
        CoroutineLauncher.launch(this, null, errors) {
            if (appSettings.isNetworkConnected()) {
                networkIndicator.start()
                firebaseConfigRepo.fetchConfig {
                    // Stored before branching, even when null, so later steps (eligibility,
                    // products, verifyPurchase) read this config.
                    appConfig = this
                    // A config that requires an update stops the flow here; otherwise the login
                    // check follows, and networkIndicator stops in both branches.
                    if (this != null && this.isUpdateApp) {
                        DelayHelper.post(appConfigEvent, this)
                    } else {
                        checkLoginStatus()
                    }
                    networkIndicator.stop()
                }
            } else {
                DelayHelper.trigger(retryEvent)
            }
        }
    }

    fun checkPremiumEligibility(receive: PremiumReceive? = null) {
        CoroutineLauncher.launch(this, dialogState, errors) {
            // A null appConfig is not false, so it leads to launchLoginFlow; only an explicit
            // hasCouponCode == false hands the receive straight to installEvent.
            if (appConfig?.hasCouponCode == false) {
                DelayHelper.post(installEvent, receive)
            } else {
                launchLoginFlow()
            }
        }
    }

    fun sendEmailReceipt(appVersion: String, link: String) {
        CoroutineLauncher.launch(this, null, errors) {
            delay(200)
            downloaderRepo(appVersion, link)
        }
    }

    /**
     * Not launched in a coroutine; the loading callback drives dialogState, and failures post
     * event_error instead of going through errors.
     */
    fun fetchVouchers(onLoaded: (List<Pair<String, Int>>) -> Unit) {
        firestoreRepo.setLoadingCallback { dialogState.setValue(it) }.fetchGiftVouchers({
            onLoaded.invoke(it)
        }, {
            DelayHelper.post(errorEvent, R.string.event_error)
        })
    }

    fun launchLoginFlow() {
        CoroutineLauncher.launch(this, null, errors) {
            firestoreRepo.setLoadingCallback { dialogState.setValue(it) }
                .fetchHistories(googleUser!!) { dto ->
                    awaitingPurchase = true

                    // No history: any saved event is dropped and success is reported without
                    // loading vouchers.
                    if (dto == null) {
                        eventRepository.clearEvent()
                        DelayHelper.trigger(successEvent)
                        return@fetchHistories
                    }

                    // With history, vouchers are cached before the dto is saved, so successEvent
                    // fires only after both.
                    fetchVouchers { vouchers = it
                        eventRepository.saveEvent(dto)
                        DelayHelper.trigger(successEvent)
                    }
                }
        }
    }

    fun loadPremiumStatus() {
        CoroutineLauncher.launch(this, null, errors) {
            firestoreRepo
                .setLoadingCallback { toggle.setValue(it) }
                .fetchSubscription(userEmail) { r ->
                    when {
                        r == null -> checkPremiumEligibility()
                        r.hasDeleted() -> DelayHelper.post(toastEvent, R.string.msg_account_has_deleted)
                        // Uses createdAt from loadUserProfile and the record's billTotal;
                        // purchaseEvent fires only after the timestamp callback.
                        r.isTester() && userEmail.contains("qatester") -> firestoreRepo.recordTimestamp(
                            userEmail,
                            createdAt,
                            r.billTotal
                        ) {
                            testerRepo.setTester(true)
                            testerRepo.setEmail(userEmail)

                            DelayHelper.trigger(purchaseEvent)
                        }

                        else -> checkPremiumEligibility(r)
                    }
                }
        }
    }

    /**
     * Reset at the start of each startPurchase, so a purchase resolves its gift code at most once
     * even if the purchase callback fires several times.
     */
    private var offerGranted = false
    var awaitingPurchase = false
    fun startPurchase(billingClient: BillingManager, rsSelected: Pair<PremiumReceive?, ProductDetails2>) {
        CoroutineLauncher.launch(this, toggle, errors) {
            offerGranted = false
            val i = rsSelected.second
            // Vouchers are fetched again just before buying, so the count checked is current and
            // not the cached list.
            fetchVouchers { vouchers ->
                val selectedOffer = vouchers?.find { it.first == i.offerId }
                // A count of zero or less blocks the purchase, but an offer id missing from the
                // list lets it proceed. For example, ("x", 0) with offerId "x" gives an error,
                // while offerId "y" goes on to purchase.
                if (selectedOffer != null && selectedOffer.second <= 0) {
                    DelayHelper.post(errorEvent, R.string.event_error)
                    return@fetchVouchers
                }
                billingClient
                    .setErrorCallback { errors.setValue(it) }
                    .setPurchaseCallback {
                        if (!offerGranted) {
                            firestoreRepo.resolveGiftCode(i.offerId)
                            offerGranted = true // ✅ prevent duplicate calls
                        }
                        // Runs on every callback, even after the gift code was already resolved.
                        verifyPurchase(it, rsSelected)
                    }
                    .purchase(i.id, i.offerId)
            }

        }
    }


    /**
     * Products are combined with the current coupon flag and the cached vouchers, so they reflect
     * these only when both are already loaded; the results come out through premiumOptionsLive.
     */
    fun loadProducts(billingClient: BillingManager) {
        CoroutineLauncher.launch(this, toggle, errors) {
            billingClient
                .setErrorCallback { errors.setValue(it) }
                .setProductDetailsCallback {
                    premiumOptionRepo
                        .loadProducts(
                            it,
                            appConfig?.hasCouponCode,
                            vouchers
                        )
                }

                .queryItems(listOf("delaroy_monthly_offer", "delaroy_yearly"))
        }
    }

    fun loadUserProfile() {
        CoroutineLauncher.launch(this, null, errors) {
            withContext(Dispatchers.IO) {
                createdAt =
                    timeUTCRepo
                        .setResultCallback { toggle.setValue(it) }
                        .loadAllTimes().stringOrDefault()

                // An empty time string stops the flow and posts "101" to linkEvent instead of
                // checking the subscription.
                if (createdAt.isEmpty()) {
                    DelayHelper.post(linkEvent, "101")
                    return@withContext
                }

                loadPremiumStatus()
            }
        }
    }

    fun verifyPurchase(
        purchase: Purchase,
        rsSelected: Pair<PremiumReceive?, ProductDetails2>
    ) {
        // The bill is built from the app version, the purchase token, the order id (empty when
        // null), the email, the product id and createdAt, then saved together with the selected
        // receive.
        CoroutineLauncher.launch(this, null, errors) {
            loadingIndicator.start()
            // Save to database of Firebase
            val bill = BillForm()
            val i = rsSelected.second
            bill.id = idDeviceRepo.getAppVersion()
            bill.tokenPurchase = purchase.purchaseToken
            bill.orderId = purchase.orderId ?: ""
            bill.email = userEmail
            bill.billType = i?.id.stringOrDefault()
            bill.createAt = createdAt
            firestoreRepo
                .saveForm(bill, rsSelected.first) {

                    // On a true flag it sends the receipt and posts the renewal with the version
                    // and link from appConfig, which must both be set; otherwise the bill goes to
                    // premiumEvent.
                    if (it.second) {
                        sendReceiptEmail(bill)
                        DelayHelper.post(
                            premiumInfoEvent,
                            Triple(
                                bill.renewal,
                                appConfig?.versionPre!!,
                                appConfig?.linkInstallPre!!
                            )
                        )
                    } else DelayHelper.post(premiumEvent, bill)
                    // Stops in both branches, so the indicator started above never stays on after
                    // the save returns.
                    loadingIndicator.stop()
                }
        }
    }

    var appConfig: AppConfig? = null


    var googleUser: GoogleUser? = null
    var userEmail = ""
    var createdAt = ""
    /**
     * Passes the options through unchanged; the first emission after launchLoginFlow also posts a
     * null installEvent and clears the flag, so later emissions don't post it again.
     */
    val premiumOptionsLive = DelayHelper.map(premiumOptionRepo.premiumOptions) {
        if (awaitingPurchase) {
            DelayHelper.post(installEvent, null)
            awaitingPurchase = false
        }
        it
    }


    fun launchGoogleLogin(fragment: PremiumUpgradeFragment, rsLauncherLogin: ActivityResultLauncher<Intent>) {
        CoroutineLauncher.launch(this, null, errors) {
            googleLogin
                .setOnLoadingChanged { toggle.setValue(it) }
                .setOnError { errors.setValue(it) }
                .setOnSuccess {
                    // The old session is cleared before the new user is stored; loadUserProfile
                    // then chains on to loadPremiumStatus.
                    clearSession()
                    googleUser = it as GoogleUser
                    userEmail = it.email
                    DelayHelper.trigger(consumedEvent)
                    loadUserProfile()
                }
                .begin(fragment.requireBaseActivity(), rsLauncherLogin)
        }
    }

    /**
     * Hands the activity result to googleLogin, which then runs the callbacks set in
     * launchGoogleLogin.
     */
    fun handleLoginResult(it: ActivityResult) {
        CoroutineLauncher.launch(this, toggle, errors) {
            googleLogin.handleActivityResult(it)
        }
    }

    /**
     * Resets only identity and time; appConfig, vouchers and awaitingPurchase keep their values.
     */
    fun clearSession() {
        googleUser = null
        userEmail = ""
        createdAt = ""
    }

    fun sendReceiptEmail(bill: BillForm) {
        // Launched with no error observer, so send failures never reach errors; the credentials
        // come from appConfig when non-empty and otherwise from fixed literals.
        CoroutineLauncher.launch(this, null, null) {
            val e = appConfig
            val emailAccount = e?.emailPre
                ?.takeIf { it.isNotEmpty() }
                ?.toString()
                ?: "app.sender@mail.example"

            val password = e?.passwordPre
                ?.takeIf { it.isNotEmpty() }
                ?.toString()
                ?: "YOUR_EMAIL_PASSWORD"

            EmailSender(emailAccount, password)
                .send(
                    emailFormatter.buildSubject(bill),
                    emailFormatter.buildBody(bill),
                    "developer@mail.example", "developer@mail.example"
                )
        }
    }

    /**
     * Same steps as the login success path, but uses the user stored in eventRepository and fires
     * no consumedEvent; the cast needs that user to be a GoogleUser.
     */
    fun refreshGoogleUser() {
        CoroutineLauncher.launch(this, toggle, errors) {
            val it = eventRepository.getUser()
            clearSession()
            googleUser = it as GoogleUser
            userEmail = it.email
            loadUserProfile()
        }
    }
}
