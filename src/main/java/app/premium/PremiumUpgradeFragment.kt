/*
 * Runs a premium-upgrade screen by turning view-model events into dialogs, and dialog callbacks
 * back into view-model calls. Tapping Go asks the view model to load user settings. The events
 * that follow open update, auth, options, congratulation and error dialogs, whose listeners start
 * a purchase, a login or a receipt. Code also clicks Go after notification permission handling,
 * which re-enters the same flow. Products reload on every resume and after each success event.
 */
package app.premium

import android.Manifest
import android.annotation.SuppressLint
import android.content.Intent
import android.content.pm.PackageManager
import android.os.Build
import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.core.content.ContextCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.args.finishHost
import app.auth.AuthDialogHost
import app.billing.BillingManager
import app.call.screen.BaseFragment
import app.format.EmailContentBuilder
import app.locator.lazyInject
import app.topbar.SimpleTopBarState
import app.topbar.TopBarOwner
import app.ui.binding.PremiumBinding
import app.ui.registerForGrantResult
import app.ui.registerResultCallback
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.dialog.loading.LoadingDialog
import dialog.UpdateDialogProvider
import dto.PremiumReceive
import permission.PermissionRequest
import app.billing.BillForm

class PremiumUpgradeFragment : BaseFragment(R.layout.fragment_premium_upgrade), TopBarOwner, AuthDialogHost, PremiumOptionsDialogProvider, UpdateDialogProvider,SendFileDialogProvider {

    /**
     * Read from the host activity on every use rather than cached, so the fragment must be
     * attached.
     */
    private val dialogHelper get() = requireBaseActivity().router

    private val binding by fragmentBinding(PremiumBinding::bind)
    /**
     * Built on first access without locking, so only the main thread should touch it. If the
     * fragment implements ViewModelRegistrable, the model is registered with it once, at creation.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment)
        val model = ViewModelProvider(fragment, factory).get(PremiumViewModel::class.java)
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }
    val emailViewModel by lazyInject(EmailContentBuilder::class.java)
    /**
     * Tied to viewLifecycleOwner, so it must first be accessed after the view exists. Both
     * dialogState and networkIndicator drive this one dialog.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext(), viewLifecycleOwner) }
    private val billingHelper by lazy { BillingManager(requireBaseActivity()) }
    private lateinit var premiumCongratulationDialog: PremiumCongratsDialog
    private lateinit var rsLauncherLoginGG: ActivityResultLauncher<Intent>
    /**
     * Keep the congratulation dialog's last version and link. The storage-permission callback
     * takes no arguments and reads them here when the grant returns.
     */
    private var version: String = ""
    private var link: String = ""
  /**
   * One callback shows an error and still clicks Go. The other runs requestNotificationPermission
   * again, which re-checks the grant and clicks Go once it is held.
   */
  private  val permissionLauncher = registerForGrantResult({
      dialogHelper.showErrorRes(R.string.error)
      binding.btnGo.performClick()
  }, {
      requestNotificationPermission()
  })
    private fun requestNotificationPermission() {
        // Notifications need asking for from API 33 (TIRAMISU); already granted, it goes on at once.
        if (Build.VERSION.SDK_INT < Build.VERSION_CODES.TIRAMISU ||
            ContextCompat.checkSelfPermission(requireContext(), Manifest.permission.POST_NOTIFICATIONS) == PackageManager.PERMISSION_GRANTED
        ) {
            binding.btnGo.performClick()
        } else permissionLauncher.launch(Manifest.permission.POST_NOTIFICATIONS)
    }


    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val androidVersion = Build.VERSION.SDK_INT
        var scheduleAlarmPermission: PermissionRequest? = null
        // The storage permission step (the APK is saved to Downloads) applies only below R. On
        // newer versions scheduleAlarmPermission stays null and the download starts without it.
        if (androidVersion < Build.VERSION_CODES.R) {
            scheduleAlarmPermission = permissionRequester.requestStorage {
          viewModel.sendEmailReceipt(version, link)
            }
        }
        topBar.state = SimpleTopBarState(
                title = R.string.action_bar_premium,
                onBackClick = {
                    finishHost()
                }
            )

        // Login results go straight to the view model. The auth listener below checks that this
        // launcher is initialized before using it.
        rsLauncherLoginGG = registerResultCallback { result ->
            viewModel.handleLoginResult(result)
        }
        premiumCongratulationDialog = PremiumCongratsDialog(requireBaseActivity    ()) { version, link ->
            this.version=version
            this.link=link
            // When the storage step exists, the receipt waits for the permission callback. On API
            // 30 and up it is null, so the receipt is sent at once with the dialog's values.
            scheduleAlarmPermission?.launch() ?: viewModel.sendEmailReceipt(version, link)
        }
        premiumOptionsDialog.setOnAcceptListener {
            viewModel.startPurchase(billingHelper,it)
        }
        // Without an initialized login launcher, the user sees an error and the screen closes
        // instead of starting login.
        getAuthDialog().setAuthListener {
            if (::rsLauncherLoginGG.isInitialized) {
                viewModel.launchGoogleLogin(this, rsLauncherLoginGG)
            } else {
                dialogHelper.showErrorResWithCallback(R.string.message_upgrade_premium_error) {
                    finishHost()
                }
            }
        }

        // Debounced, so quick repeat taps do not start overlapping settings loads. Programmatic
        // performClick calls also land here.
        binding.btnGo.setDebouncedClickListener {
            viewModel.loadUserSettings(requireBaseActivity().presenter)
        }

        observeLiveData(viewModel.premiumOptionsLive, premiumOptionsDialog::setItems)
        observeResult(viewModel.dialogState, loadingDialog::setLoading)
        observeResult(viewModel.loadingIndicator, sendFileDialog::setShown)
        observeResult(viewModel.networkIndicator, loadingDialog::setLoading)
        observeLiveData(viewModel.resultEvents) {
            dialogHelper.showDialog(
                title = getString(R.string.title_notify),
                message = getString(R.string.message_not_support_android_below_lollipop),
                positiveText = getString(R.string.label_ok)
            )
        }

        observeLiveData(viewModel.retryEvent) {
            dialogHelper.showDialog(
                title = null,
                message = getString(R.string.message_connect_network),
                positiveText = getString(R.string.label_ok)
            )
        }
        observeLiveData(viewModel.consumedEvent) {
            getAuthDialog().dismiss()
        }
        observeLiveData(viewModel.loginPromptEvent) {
            getAuthDialog().showConnectGoogle()
        }
        // Finishing the update dialog leads into the notification permission check, which ends by
        // clicking Go.
        observeLiveData(viewModel.appConfigEvent) { config ->
         obtainUpdateDialog().showPlainUpdate(config){
             requestNotificationPermission()
         }
        }
        observeLiveData(viewModel.linkEvent) {
            dialogHelper.showDialog(
                title = getString(R.string.title_upgrade_premium_error, it),
                message = getString(R.string.message_upgrade_premium_error),
                positiveText = getString(R.string.label_ok)
            )
        }
        observeLiveData(viewModel.purchaseEvent) {
            finishHost()
        }

        observeLiveData(viewModel.installEvent) { product ->
            showBillOptionsDialog(product)
        }
        // The form is asserted non-null, so a null payload throws instead of opening the dialog.
        observeLiveData(viewModel.premiumEvent) { billForm ->
            showSupportEmailDialog(billForm!!)
        }
        // A null first value counts as false, and a null third value becomes an empty string.
        observeLiveData(viewModel.premiumInfoEvent) {
            premiumCongratulationDialog.showDialog(it.first == true, it.second, it.third.orEmpty())
        }
        observeLiveData(viewModel.downloadState, premiumCongratulationDialog::showResult)
        observeLiveData(viewModel.toastEvent, dialogHelper::showNotificationMessage)
        // Reloads products with the same billing manager that onResume uses.
        observeLiveData(viewModel.successEvent) {
            viewModel.loadProducts(billingHelper)
        }
        observeLiveData(viewModel.errorEvent) {
           dialogHelper.showErrorRes(it)
        }
        observeLiveData(viewModel.emailEvent) { link ->
            showConfirmDialog(link)
        }
    }

    /**
     * The payment cycle is set before show, so the dialog opens with the received product already
     * applied.
     */
    private fun showBillOptionsDialog(product: PremiumReceive?) {
        premiumOptionsDialog.setPaymentCycle(product)
        premiumOptionsDialog.show()
    }

    /**
     * The first callback refreshes the Google user; the second reopens the Google connect prompt.
     */
    private fun showConfirmDialog(link: String) {
        dialogHelper.showUpgradeWithAccountDialog(link, {
            viewModel.refreshGoogleUser()
        }) {
            getAuthDialog().showConnectGoogle()
        }
    }


    /**
     * Subject and body are both built from the same form by the injected builder.
     */
    private fun sendSupportEmail(billForm: BillForm) {
        requireBaseActivity().presenter.sendEmail(
            email = "support@mail.example",
            subject = emailViewModel.buildFailedSubject(billForm),
            message = emailViewModel.buildBodyWithWarning(billForm)
        )
    }

    /**
     * The email is only sent if the user presses the positive button.
     */
    private fun showSupportEmailDialog(billForm: BillForm) {
        dialogHelper.showDialog(
            title = getString(R.string.title_insert_firebase_error),
            message = getString(R.string.message_insert_firebase_error),
            positiveText = getString(R.string.btn_send_mail),
            onPositiveClick = {
                sendSupportEmail(billForm)
            })
    }

    /**
     * Runs on every resume, so product data is reloaded each time the screen returns to the
     * foreground.
     */
    override fun onResume() {
        super.onResume()
        viewModel.loadProducts(billingHelper)
    }

}
