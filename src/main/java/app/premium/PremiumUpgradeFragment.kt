package app.premium

import android.annotation.SuppressLint
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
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
import app.ui.registerIntentResult
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.dialog.loading.LoadingDialog
import dialog.UpdateDialogProvider
import dto.PremiumReceive
import permission.RequestSchedulePermission
import request.BillForm

class PremiumUpgradeFragment : BaseFragment(R.layout.fragment_premium_upgrade), TopBarOwner, AuthDialogHost, PremiumOptionsDialogProvider, UpdateDialogProvider,SendFileDialogProvider {

    private val binding by fragmentBinding(PremiumBinding::bind)
    /**
     * Accessed only from main-thread lifecycle callbacks, so the lazy skips locking. The model is
     * registered with the fragment only when the fragment implements ViewModelRegistrable.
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
     * Uses viewLifecycleOwner, so it must not be touched before onViewCreated.
     */
    private val loadingDialog by lazy { LoadingDialog(requireContext(), viewLifecycleOwner) }
    /**
     * One BillingManager per fragment instance, reused by every product reload in onResume and on
     * successEvent.
     */
    private val billingHelper by lazy { BillingManager(requireBaseActivity()) }
    private lateinit var premiumCongratulationDialog: PremiumCongratsDialog
    private lateinit var rsLauncherLoginGG: ActivityResultLauncher<Intent>
    private var version: String = ""
    private var link: String = ""
  /**
   * Registered at construction, since result launchers must exist before the fragment starts. Both
   * outcomes end by replaying the Go click or re-requesting, so the purchase flow resumes from one
   * entry point.
   */
  private  val permissionLauncher = registerForGrantResult({
      errorReporter.showGeneralError()
      binding.btnGo.performClick()
  }, {
      requestNotificationPermission()
  })
    private fun requestNotificationPermission() {
        permissionOwner.requestPermission(permissionLauncher) {
            binding.btnGo.performClick()
        }
    }


    @SuppressLint("StringFormatInvalid")
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val androidVersion = Build.VERSION.SDK_INT
        var scheduleAlarmPermission: RequestSchedulePermission? = null
        // The alarm permission step applies only below R. On newer versions
        // scheduleAlarmPermission stays null and the receipt is sent without it.
        if (androidVersion < Build.VERSION_CODES.R) {
            scheduleAlarmPermission = alarmPermissionHost.register {
          // Reads the fields, not the dialog arguments, because this callback runs later, after
          // the permission result.
          viewModel.sendEmailReceipt(version, link)
            }
        }
        topBar.state = SimpleTopBarState(
                title = R.string.action_bar_premium,
                onBackClick = {
                    navigateBack()
                }
            )

        rsLauncherLoginGG = registerIntentResult { result ->
            viewModel.handleLoginResult(result)
        }
        premiumCongratulationDialog = PremiumCongratsDialog(requireBaseActivity    ()) { version, link ->
            this.version=version
            this.link=link
            // With no alarm permission registered, the receipt is sent immediately.
            scheduleAlarmPermission?.launch() ?: viewModel.sendEmailReceipt(version, link)
        }
        billOptionsDialog.setOnAcceptListener {
            viewModel.startPurchase(billingHelper,it)
        }
        loadingOverlay.setAuthListener {
            // The auth listener can fire before the login launcher exists. In that case an error
            // is shown and the host is closed instead of crashing on the lateinit.
            if (::rsLauncherLoginGG.isInitialized) {
                viewModel.launchGoogleLogin(this, rsLauncherLoginGG)
            } else {
                dialogHelper.showErrorResWithCallback(R.string.message_upgrade_premium_error) {
                    finishHost()
                }
            }
        }

        // Debounced because permission callbacks also re-enter here through performClick, and a
        // double tap would start the flow twice.
        binding.btnGo.setDebouncedClickListener {
            viewModel.loadUserSettings(emailSender)
        }

        observeLive(viewModel.premiumOptionsLive, billOptionsDialog::displayOptions)
        observeToggle(viewModel.dialogState, loadingDialog::setShown)
        observeToggle(viewModel.loadingIndicator, purchaseDialog::setShown)
        observeToggle(viewModel.networkIndicator, networkDialog::setShown)
        observeLive(viewModel.resultEvents) {
            dialogHelper.showDialog(
                title = getString(R.string.title_notify),
                message = getString(R.string.message_not_support_android_below_lollipop),
                primaryLabel = getString(R.string.label_ok)
            )
        }

        observeLive(viewModel.retryEvent) {
            dialogHelper.showDialog(
                title = null,
                message = getString(R.string.message_connect_network),
                primaryLabel = getString(R.string.label_ok)
            )
        }
        observeLive(viewModel.premiumEvent) {
            loadingOverlay.dismiss()
        }
        observeLive(viewModel.loginPromptEvent) {
            loadingOverlay.showConnectGoogle()
        }
        observeLive(viewModel.appConfigEvent) { config ->
         dialogHost.showPlainUpdate(config){
             requestNotificationPermission()
         }
        }
        observeLive(viewModel.emailEvent) {
            dialogHelper.showDialog(
                title = getString(R.string.title_upgrade_premium_error, it),
                message = getString(R.string.message_upgrade_premium_error),
                primaryLabel = getString(R.string.label_ok)
            )
        }
        observeLive(viewModel.toastEvent) {
            finishHost()
        }

        observeLive(viewModel.installEvent) { product ->
            showBillOptionsDialog(product)
        }
        observeLive(viewModel.premiumInfoEvent) { billForm ->
            showSupportEmailDialog(billForm)
        }
        observeLive(viewModel.purchaseEvent) {
            premiumCongratulationDialog.showDialog(it.first, it.second, it.third)
        }
        observeLive(viewModel.consumedEvent, premiumCongratulationDialog::resultDownload)
        observeLive(viewModel.notificationEvent, dialogHelper::showNotificationDialog)
        // A success event reloads the product list so the options reflect the new state.
        observeLive(viewModel.successEvent) {
            viewModel.loadProducts(billingHelper)
        }
        observeLive(viewModel.errorEvent) {
           errorReporter.error(it)
        }
        observeLive(viewModel.linkEvent) { link ->
            showConfirmDialog(link)
        }
    }

    private fun showBillOptionsDialog(product: PremiumReceive?) {
        billOptionsDialog.setPaymentCycle(product)
        billOptionsDialog.show()
    }

    private fun showConfirmDialog(link: String) {
        dialogHelper.showUpgradeWithAccountDialog(link, {
            viewModel.refreshGoogleUser()
        }) {
            loadingOverlay.showConnectGoogle()
        }
    }


    private fun sendSupportEmail(billForm: BillForm) {
        emailSender.sendEmail(
            email = "support@mail.example",
            subject = emailViewModel.buildFailedSubject(billForm),
            body = emailViewModel.buildBodyWithWarning(billForm)
        )
    }

    private fun showSupportEmailDialog(billForm: BillForm) {
        dialogHelper.showDialog(
            title = getString(R.string.title_insert_firebase_error),
            message = getString(R.string.message_insert_firebase_error),
            primaryLabel = getString(R.string.btn_send_mail),
            primaryAction = {
                sendSupportEmail(billForm)
            })
    }

    override fun onResume() {
        super.onResume()
        // Products are reloaded on every resume, including returns from the billing, login or
        // settings screens.
        viewModel.loadProducts(billingHelper)
    }

}
