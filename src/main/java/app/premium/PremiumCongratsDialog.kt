/*
 * Shows a congratulation dialog after a premium purchase, with a copyable link and a download
 * button. showDialog shows it, sets the version, link and title, and shows the install
 * instructions. A download click passes the version and link text to onDownloadListener and turns
 * on the loading state, which disables the download button. showResult is then called with the
 * outcome: it makes the dialog cancelable, clears loading, opens a success or failure dialog
 * through the activity's router, and switches between the instructions view and the
 * failed-download view.
 */
package app.premium

import app.call.screen.BaseBindingDialog
import app.media2.FileUtils
import app.ui.binding.DialogPremiumCongratulationsBinding
import app.ui.buildInstructionsHtml
import app.ui.copyToClipboard
import app.ui.hideFromLayout
import app.ui.makeVisible
import app.ui.setDebouncedClickListener
import app.ui.setDisabled
import app.ui.setHtmlText
import app.ui.updateVisibility
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity

class PremiumCongratsDialog(
    act: BaseActivity,
    onDownloadListener: ((String, String) -> Unit)?
) : BaseBindingDialog(act) {

    private val binding = viewBinding(DialogPremiumCongratulationsBinding::inflate)
    private var appVersion = ""
    private val premiumService by lazy { act.router }

    init {
        setCancelable(false)
        setCanceledOnTouchOutside(false)
        binding.btnDownload.setDebouncedClickListener {
            // The link is read back from the text view, so it is the link given to showDialog, or
            // the layout's existing text when that link was empty.
            onDownloadListener?.invoke(appVersion, binding.txtLink.text.toString())
            setLoading(true)
        }
        binding.btnCopy.setOnClickListener {
            binding.txtLink.text.toString().copyToClipboard(act, R.string.msg_link_copied)
        }
    }

    private fun setLoading(isLoading: Boolean) {
        binding.viewLoading.updateVisibility(isLoading)
        binding.btnDownload.setDisabled(isLoading)
    }

    private fun updateDownloadViews(isDownloadFailed: Boolean) {
        // On success the instructions are built from the download file's relative path for the
        // current appVersion.
        if (!isDownloadFailed) {
            binding.viewDownloadFailed.hideFromLayout()
            binding.btnDownload.makeVisible()
            binding.txtContent.setHtmlText(
                FileUtils.getDownloadFileRelativePath(appVersion).buildInstructionsHtml()
            )
        } else {
            binding.viewDownloadFailed.makeVisible()
            binding.btnDownload.hideFromLayout()
            binding.txtContent.setText(R.string.msg_content_install_premium)
        }
    }

    fun showResult(result: Boolean) {
        // The dialog becomes cancelable only here, once a download result has arrived.
        setCancelable(true)
        setCanceledOnTouchOutside(true)
        setLoading(false)
        if (!result) {
            premiumService.showResourceDialog(
                titleRes = R.string.title_dowload_failed,
                messageRes = R.string.msg_dowload_failed,
                positiveRes = R.string.label_ok
            )
            updateDownloadViews(isDownloadFailed = true)
        } else {
            premiumService.showResourceDialog(
                titleRes = R.string.title_dowload_success,
                messageRes = R.string.msg_download_success,
                positiveRes = R.string.btn_see
            )
            updateDownloadViews(isDownloadFailed = false)
        }
    }

    fun showDialog(
        isRenewal: Boolean,
        appVersion: String,
        linkPremium: String
    ) {
        super.show()
        this.appVersion = appVersion
        if (linkPremium.isNotEmpty()) {
            binding.txtLink.text = linkPremium
        }
        updateDownloadViews(isDownloadFailed = false)
        if (isRenewal) {
            binding.txtTitle.setText(R.string.title_premium_congratulation_renewal)
        }
    }
}
