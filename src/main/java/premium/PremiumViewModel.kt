package premium

import app.coroutine.CoroutineLauncher
import android.content.Intent
import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultLauncher
import androidx.lifecycle.ViewModel
import app.alarm.SystemIntentHelper
import app.billing.BillingManager
import app.format.EmailContentBuilder
import app.model.AppConfig
import model.PremiumOption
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
import livedata.map
import livedata.send
import googlesignin.CredentialSignIn
import login.GoogleUser
import kotlinx.coroutines.Dispatchers
import kotlinx.coroutines.delay
import kotlinx.coroutines.withContext
import mail.EmailSender
import invoice.BillForm

class PremiumViewModel(
    val googleLogin: CredentialSignIn,
    val firebaseConfigRepo: RemoteConfigManager,
    val timeUTCRepo: TimeSyncRepository,
    val firestoreRepo: SubscriptionRepository,
    val testerRepo: UserGateway,
    val idDeviceRepo: AppVersionInfo,
    val emailFormatter: EmailContentBuilder,
    val downloaderRepo: DownloaderRepo,
    val premiumOptionRepo: PremiumOptionRepo,
    val eventRepository: EventViewModel
) :
    ViewModel(), StateProvider {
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
    val downloadState = downloaderRepo.downloadSuccess
    val toastEvent = LiveEvent<Int>()
    val successEvent = LiveEvent<Any?>()
    val errorEvent = LiveEvent<Int>()

    var vouchers = emptyList<Pair<String, Int>>()
    val emailEvent = LiveEvent<String>()

    override val toggle: Toggle
        get() = stateHolder.toggle

    override val errors: ErrorObserver
        get() = stateHolder
            .errors

    fun checkLoginStatus() {
        CoroutineLauncher.launch(this, null, errors) {
            if (!eventRepository.hasEventCode()) {
                loginPromptEvent.send()
                return@launch
            }
            emailEvent.send(eventRepository.user!!.email)
        }
    }

    fun loadUserSettings(appSettings: SystemIntentHelper) {
        CoroutineLauncher.launch(this, null, errors) {
            if (appSettings.isNotificationAllowed()) {
                networkIndicator.start()
                firebaseConfigRepo.fetchConfig {
                    appConfig = it
                    if (it != null && it.isUpdateApp()) {
                        appConfigEvent.send(it)
                    } else {
                        checkLoginStatus()
                    }
                    networkIndicator.stop()
                }
            } else {
                retryEvent.send()
            }
        }
    }

    fun checkPremiumEligibility(receive: PremiumReceive? = null) {
        CoroutineLauncher.launch(this, dialogState, errors) {
            if (appConfig?.hasCouponCode == false) {
                installEvent.send(receive)
            } else {
                launchLoginFlow()
            }
        }
    }

    fun sendEmailReceipt(appVersion: String, link: String) {
        CoroutineLauncher.launch(this, null, errors) {
            delay(200)
            downloaderRepo.startDownload(appVersion, link)
        }
    }

    fun fetchVouchers(onLoaded: (List<Pair<String, Int>>) -> Unit) {
        firestoreRepo.setLoadingCallback { dialogState.setActive(it) }.getVouchers({
            onLoaded.invoke(it)
        }, {
            errorEvent.send(R.string.event_error)
        })
    }

    fun launchLoginFlow() {
        CoroutineLauncher.launch(this, null, errors) {
            firestoreRepo.setLoadingCallback { dialogState.setActive(it) }
                .fetchHistories(googleUser!!) { dto ->
                    awaitingPurchase = true

                    if (dto == null) {
                        eventRepository.clearEvent()
                        successEvent.send()
                        return@fetchHistories
                    }

                    fetchVouchers { vouchers = it
                        eventRepository.saveEvent(dto)
                        successEvent.send()
                    }
                }
        }
    }

    fun loadPremiumStatus() {
        CoroutineLauncher.launch(this, null, errors) {
            firestoreRepo
                .setLoadingCallback { toggle.setActive(it) }
                .fetchSubscription(userEmail) { r ->
                    when {
                        r == null -> checkPremiumEligibility()
                        r.hasDeleted() -> toastEvent.send(R.string.msg_account_has_deleted)
                        r.isTester() && userEmail.contains("qatester") -> firestoreRepo.recordTimestamp(
                            userEmail,
                            createdAt,
                            r.billTotal
                        ) {
                            testerRepo.setTester(true)
                            testerRepo.setEmail(userEmail)

                            purchaseEvent.send()
                        }

                        else -> checkPremiumEligibility(r)
                    }
                }
        }
    }

    private var offerGranted = false
    var awaitingPurchase = false
    fun startPurchase(billingClient: BillingManager, rsSelected: Pair<PremiumReceive, PremiumOption>) {
        CoroutineLauncher.launch(this, toggle, errors) {
            offerGranted = false
            val i = rsSelected.second
            fetchVouchers { vouchers ->
                val selectedOffer = vouchers?.find { it.first == i.offerId }
                if (selectedOffer != null && selectedOffer.second <= 0) {
                    errorEvent.send(R.string.event_error)
                    return@fetchVouchers
                }
                billingClient
                    .setErrorCallback { errors.report(it) }
                    .setPurchaseCallback {
                        if (!offerGranted) {
                            firestoreRepo.resolveGiftCode(i.offerId)
                            offerGranted = true // ✅ prevent duplicate calls
                        }
                        verifyPurchase(it, rsSelected)
                    }
                    .purchase(i.id, i.offerId)
            }

        }
    }


    fun loadProducts(billingClient: BillingManager) {
        CoroutineLauncher.launch(this, toggle, errors) {
            billingClient
                .setErrorCallback { errors.report(it) }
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
                        .setResultCallback { toggle.setActive(it) }
                        .loadAllTimes()

                if (createdAt.isEmpty()) {
                    linkEvent.send("101")
                    return@withContext
                }

                loadPremiumStatus()
            }
        }
    }

    fun verifyPurchase(
        purchase: Purchase,
        rsSelected: Pair<PremiumReceive, PremiumOption>
    ) {
        CoroutineLauncher.launch(this, null, errors) {
            loadingIndicator.start()
            // Save to database of Firebase
            val bill = BillForm()
            val i = rsSelected.second
            bill.id = idDeviceRepo.appVersion
            bill.tokenPurchase = purchase.purchaseToken
            bill.orderId = purchase.orderId ?: ""
            bill.email = userEmail
            bill.billType = i?.id.stringOrDefault()
            bill.createAt = createdAt
            firestoreRepo
                .saveForm(bill, rsSelected.first) {

                    if (it.second) {
                        sendReceiptEmail(bill)
                        premiumInfoEvent.send(
                            Triple(
                                bill.renewal,
                                appConfig?.versionPre!!,
                                appConfig?.linkInstallPre!!
                            )
                        )
                    } else premiumEvent.send(bill)
                    loadingIndicator.stop()
                }
        }
    }

    var appConfig: AppConfig? = null


    var googleUser: GoogleUser? = null
    var userEmail = ""
    var createdAt = ""
    val premiumOptionsLive = premiumOptionRepo.premiumOptions.map {
        if (awaitingPurchase) {
            installEvent.send(null)
            awaitingPurchase = false
        }
        it
    }


    fun launchGoogleLogin(fragment: PremiumFragment, rsLauncherLogin: ActivityResultLauncher<Intent>) {
        CoroutineLauncher.launch(this, null, errors) {
            googleLogin
                .setOnLoadingChanged { toggle.setActive(it) }
                .setOnError { errors.report(it) }
                .setOnSuccess {
                    clearSession()
                    googleUser = it as GoogleUser
                    userEmail = it.email
                    consumedEvent.send()
                    loadUserProfile()
                }
                .begin(fragment.h2(), rsLauncherLogin)
        }
    }

    fun handleLoginResult(it: ActivityResult) {
        CoroutineLauncher.launch(this, toggle, errors) {
            googleLogin.handleActivityResult(it)
        }
    }

    fun clearSession() {
        googleUser = null
        userEmail = ""
        createdAt = ""
    }

    fun sendReceiptEmail(bill: BillForm) {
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

    fun refreshGoogleUser() {
        CoroutineLauncher.launch(this, toggle, errors) {
            val it = eventRepository.user
            clearSession()
            googleUser = it as GoogleUser
            userEmail = it.email
            loadUserProfile()
        }
    }
}
