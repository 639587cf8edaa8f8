/*
 * Drives a message-editing form. Each edit field pushes its text into the view model as it
 * changes, and LiveData observers push view-model state back into the views: the loaded record,
 * the contact, the sent and received times, the folder, and whether the received row shows. Three
 * lazily built pickers are attached to the folder and time rows in onViewCreated, and their
 * callbacks pass choices to the view model. The contact launcher's result also goes to the view
 * model. onStart passes showAds whatever adState value the observer stored most recently.
 */
package app.dialogs

import android.net.Uri
import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.call.screen.BaseFragment
import app.model.ContactItem
import app.model2.CallRecord
import app.topbar.MainTopBarState
import app.topbar.TopBarOwner
import app.ui.binding.MessageFormBinding
import app.ui.DebouncedClickListener
import app.ui.updateVisibility
import com.google.android.gms.ads.nativead.NativeAd
import dev.qt.hdl.fakecallandsms.R
class MessageEditFragment : BaseFragment(R.layout.fragment_home_message), TopBarOwner {
    /**
     * Holds the most recent value emitted by adState. It is null until the first emission and is
     * passed to showAds on every onStart.
     */
    private var pickedAttachment: NativeAd? = null
    private val binding by fragmentBinding(MessageFormBinding::bind)

    // View model scoped to this fragment, registered with it when supported
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val model = ViewModelProvider(fragment, SavableViewModelFactory(fragment))
            .get(FakeCallViewModel::class.java)
        // Registration runs once, inside the lazy initializer, on first access. NONE skips
        // locking, so viewModel must only be touched from one thread.
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }
    private val folderPicker by lazy { SelectFolderDialog(requireContext()) }
    private val timeSentPicker by lazy { SelectDateTimeDialog(requireContext(), SelectDateTimeDialog.PickerMode.MESSAGE) }
    /**
     * This is a separate instance from timeSentPicker, so the sent and received rows each keep
     * their own date, set from timeRange.
     */
    private val timeReceivedPicker by lazy { SelectDateTimeDialog(requireContext(), SelectDateTimeDialog.PickerMode.MESSAGE) }
    /**
     * This is a field initializer because AndroidX requires result launchers to be registered
     * before the fragment starts. A cancelled pick yields a null Uri, which is forwarded as is.
     */
    private val imagePickerLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) { onImagePicked(it) }

    private fun onImagePicked(uri: Uri?) {
        viewModel.handleUri(requireBaseActivity(), uri)
    }

    /**
     * A null contact clears both fields, because setText(null) shows empty text.
     */
    private fun showContact(contact: ContactItem?) {
        binding.edtMsgName.setText(contact?.name)
        binding.edtMsgPhone.setText(contact?.phone)
    }

    /**
     * These setText calls also fire the onTextChanged listeners added in onViewCreated. Showing a
     * record therefore writes each value back through the view model.
     */
    private fun showMessage(message: CallRecord) {
        binding.folderAndTimeLayout.apply {
            txtFolder.setText(message.folder)
            txtDateTimeSent.text = message.dateTimeSent
            txtDateTimeReceived.text = message.dateTimeReceived
            // The received-time row is shown only when hasInbox is true.
            timeReceivedView.updateVisibility(message.hasInbox)
        }
        binding.edtMsgName.setText(message.name)
        binding.edtMsgPhone.setText(message.phone)
        binding.edtMsgRepeat.setText(message.repeat)
        binding.edtMsgContent.setText(message.contents)
    }

    override fun onStart() {
        super.onStart()
        viewModel.showAds(
            requireBaseActivity(),
            binding,
            pickedAttachment
        )
        // Recolors the host's background view each time the screen starts.
        hostViews().backgroundView().setBackgroundResource(R.color.colorPrimary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (topBar.state as MainTopBarState).setTitle(R.string.menu_messages)

        // The 300 ms debounce keeps rapid taps from launching the picker twice. PickContact takes
        // no input, hence null.
        binding.inputName.setEndIconOnClickListener(DebouncedClickListener({
            imagePickerLauncher.launch(null)
        }, 300))

        // Only onTextChanged does work; the other two callbacks are no-ops. Every change is
        // forwarded, including programmatic setText from showMessage or showContact.
        binding.edtMsgName.addTextChangedListener(
            afterTextChanged = { },
            beforeTextChanged = { _, _, _, _ -> },
            onTextChanged = { text, _, _, _ ->
                viewModel.sendName(text.toString())
            },
        )

        binding.edtMsgPhone.addTextChangedListener(
            afterTextChanged = { },
            beforeTextChanged = { _, _, _, _ -> },
            onTextChanged = { text, _, _, _ ->
                viewModel.callPhone(text.toString())
            },
        )

        binding.edtMsgRepeat.addTextChangedListener(
            afterTextChanged = { },
            beforeTextChanged = { _, _, _, _ -> },
            onTextChanged = { text, _, _, _ ->
                viewModel.setRepeat(text.toString())
            },
        )

        binding.edtMsgContent.addTextChangedListener(
            afterTextChanged = { },
            beforeTextChanged = { _, _, _, _ -> },
            onTextChanged = { text, _, _, _ ->
                viewModel.sendMessage(text.toString())
            },
        )

        binding.folderAndTimeLayout.apply {
            folderPicker.showAt(
                layoutItemFolder,
                txtFolder,
                { viewModel.saveSetting(it) }
            )

            // The sent row calls updateSchedule with its default flag, while the received row
            // below passes false. Both rows route picked times through applyTime with their own
            // picker.
            timeSentPicker.showAt(
                layoutItemTimeSent,
                { viewModel.updateSchedule(it) },
                { viewModel.applyTime(timeSentPicker, it) }
            )

            timeReceivedPicker.showAt(
                layoutItemTimeReceived,
                { viewModel.updateSchedule(it, false) },
                { viewModel.applyTime(timeReceivedPicker, it) }
            )

            // Each messageText emission is handed to folderPicker so the folder row reflects it.
            observeLiveData(viewModel.messageText) { message ->
                folderPicker.selectFolder(message)
            }
        }

        observeLiveData(viewModel.adState) {
            pickedAttachment = it
        }

        observeLiveData(viewModel.infoMessageState) { message ->
            showMessage(message)
        }

        viewModel.sendUssdMessage(
            requireBaseActivity(),
            (topBar.state as MainTopBarState).messageButton,
            binding.edtMsgName
        )

        observeLiveData(viewModel.phoneList) {
            showContact(it)
        }

        observeLiveData(viewModel.startTimeText) {
            binding.folderAndTimeLayout.txtDateTimeSent.text = it
        }

        observeLiveData(viewModel.endTimeText) {
            binding.folderAndTimeLayout.txtDateTimeReceived.text = it
        }

        // Keeps the pickers in step with stored times: first goes to the sent picker, second to
        // the received picker.
        observeLiveData(viewModel.timeRange) {
            binding.folderAndTimeLayout.apply {
                timeSentPicker.setDate(it.first)
                timeReceivedPicker.setDate(it.second)
            }
        }

        // The same visibility rule as showMessage, driven separately by enabledState.
        observeLiveData(viewModel.enabledState) {
            binding.folderAndTimeLayout.timeReceivedView.updateVisibility(it)
        }
    }
}
