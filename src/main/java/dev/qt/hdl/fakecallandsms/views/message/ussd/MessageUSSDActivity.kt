/*
 * Screen for building a list of USSD message entries, then sending or previewing them. onCreate
 * wires up the top bar, the overlay permission check, the list adapter and the buttons. It then
 * observes the view model, so list changes, the timer, and the complete, stop and preview events
 * all update the UI. showEditDialog records the selected item before the dialog returns its typed
 * text to the view model through sendMessage. On API 23 and up, overlay permission is requested at
 * start and again after each denial; once it is granted, the repository's publishMessage is
 * called.
 */
package dev.qt.hdl.fakecallandsms.views.message.ussd

import app.alarm.AlarmScheduler
import android.annotation.SuppressLint
import android.os.Build
import android.os.Bundle
import android.widget.Toast
import android.support.core.view.activityBinding
import android.support.viewmodel.ViewModelRegistrable
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.args.finishHost
import app.destinations.Destination
import app.destinations.Router
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import app.ui.binding.PreviewScreenBinding
import dev.qt.hdl.fakecallandsms.helper.overlays.OverlayHelper
import app.locator.lazyInject
import app.model2.QuickReply
import app.sms.MessageRepository
import app.topbar.ImagePairTopBar
import app.topbar.TopBarAdapter
import app.topbar.TopBarAdapterImpl
import app.topbar.TopBarOwner
import app.ui.setDebouncedClickListener
import app.ussd.AddMsgUssdDialog
import app.ussd.MsgUssdAdapter
import app.ussd.MsgUssdViewModel
import app.ussd.UssdPreviewDialog

class MessageUSSDActivity : BaseActivity(R.layout.activity_message_ussd), TopBarOwner,
    OverlayHelper.OverlayPermissionListener {
    /**
     * Binding. These properties will only be created after accessing them.
     */
    private val binding: PreviewScreenBinding by activityBinding(PreviewScreenBinding::bind)

    /**
     * View model. These properties will only be created after accessing them.
     */
    private val ussdViewModel: MsgUssdViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val activity: FragmentActivity = this
        val factory = SavableViewModelFactory(activity)
        // ViewModelProvider keeps one MsgUssdViewModel per activity scope, so this lazy block
        // returns the same instance after a configuration change.
        val model = ViewModelProvider(activity, factory).get(MsgUssdViewModel::class.java)
        // Let the host keep track of the created view model
        if (activity is ViewModelRegistrable) {
            activity.registerViewModel(model)
        }
        model
    }
    private val alertViewModel: AlarmScheduler by lazyInject(AlarmScheduler::class.java)
    private val configManager: MessageRepository by lazyInject(MessageRepository::class.java)

    private val editDialog: AddMsgUssdDialog by lazy {
        AddMsgUssdDialog(this)
    }
    private val previewPresenter: UssdPreviewDialog by lazy {
        UssdPreviewDialog(this)
    }

    // Lateinit properties
    override lateinit var topBar: TopBarAdapter
    private lateinit var overlayHelper: OverlayHelper
    private lateinit var mAdapter: MsgUssdAdapter

    /**
     * Show edit dialog
     */
    @SuppressLint("StringFormatInvalid")
    private fun showEditDialog(item: QuickReply?) {
        // Stores the item on the view model before the dialog opens, so the later sendMessage
        // callback runs with it set; null means a new entry.
        ussdViewModel.selectedItem = item
        // A null list counts as 0. With 3 items, a new entry's default title is hint_contents
        // formatted with "4"; with no items, it is formatted with "1".
        val size = mAdapter.items?.size ?: 0
        editDialog.showWithText(
            item?.title ?: getString(
                R.string.hint_contents,
                "${size + 1}"
            ),
            item?.content ?: "",
            { text ->
                ussdViewModel.sendMessage(text)
            })
    }

    private fun initOverlay() {
        // Below API 23, overlay watching and the permission prompt are both skipped.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
            overlayHelper.startWatching()
            requestOverlayPermission()
        }
    }

    override fun onOverlayPermissionGranted() {
        configManager.publishMessage()
    }

    override fun onOverlayPermissionDenied() {
        // A denial leads straight back to the prompt, and requestOverlayPermission shows it only
        // while the permission is still missing.
        requestOverlayPermission()
    }

    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)

        topBar = TopBarAdapterImpl(this, binding.topBar)
        topBar.state = ImagePairTopBar(
            title = R.string.action_bar_message_ussd,
            onBackClick = { finishHost() },
            onBtnRight1Click = { showEditDialog(null) },
            onBtnRight2Click = { Router.launchActivity(this, Destination.ConfigurationUssd) }
        )

        // This must be assigned before initOverlay; reading the lateinit field earlier would throw
        // UninitializedPropertyAccessException.
        overlayHelper = OverlayHelper(this, this)
        initOverlay()

        // The adapter has to exist before the observers below, because the messageList observer
        // writes mAdapter.items.
        mAdapter = MsgUssdAdapter(binding.rcvContents).apply {
            onItemClickListener = {
                showEditDialog(it)
            }
            onItemActionListener = {
                ussdViewModel.deleteMsgUssd(it)
            }
            onSingleItemDeletedListener = {
                Toast.makeText(this@MessageUSSDActivity, R.string.error_ussd_ussd_content, Toast.LENGTH_SHORT).show()
            }
        }

        // Setting listener
        binding.btnStart.setDebouncedClickListener {
            // Sends the adapter's current items, which may be null, together with this activity as
            // context.
            ussdViewModel.sendContents(this, mAdapter.items)
        }
        binding.btnPreview.setDebouncedClickListener {
            // Only the first entry is previewed; an empty or null list does nothing.
            mAdapter.items?.firstOrNull()?.let { ussdViewModel.sendPreview(it) }
        }
        // Binding data.
        ussdViewModel.run {
            observeLiveData(messageList) {
                mAdapter.items = it
                observeResult(timer, loadingDialog::setLoading)
            }
            // Each completion scrolls the list to its last entry.
            observeLiveData(completeEvent) { mAdapter.scrollToLast() }
            observeResult(timer, loadingDialog::setLoading)
            // A stop event asks AlarmScheduler to schedule the USSD run for this activity.
            observeLiveData(stopEvent) { alertViewModel.scheduleUssd(this@MessageUSSDActivity) }
            // Preview results from sendPreview are shown in the lazily created UssdPreviewDialog.
            observeLiveData(previewEvent, previewPresenter::showPreview)
        }
    }

    @SuppressLint("MissingPermission")
    private fun requestOverlayPermission() {
        // When the permission is already held, no alert is shown and nothing else happens here.
        if (!overlayHelper.hasOverlayPermission()) {
            overlayHelper.showAlertFromResources(
                this,
                R.string.title_over_other_apps,
                R.string.msg_over_other_apps,
                R.string.label_ok
            )
        }
    }
}
