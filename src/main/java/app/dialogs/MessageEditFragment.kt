package app.dialogs

import android.net.Uri
import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.core.widget.addTextChangedListener
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import ads.AdHandle
import app.call.screen.BaseFragment
import app.model.ContactItem
import app.model2.CallRecord
import app.topbar.MainTopBarState
import app.topbar.TopBarOwner
import app.ui.binding.MessageFormBinding
import app.ui.show
import contracts.PickUriContract
import dev.qt.hdl.fakecallandsms.R
import app.livedata.DelayHelper
class MessageEditFragment : BaseFragment(R.layout.fragment_home_message), TopBarOwner {
    /**
     * Holds the latest adState value so onStart can pass it on; it stays null until the first
     * emission.
     */
    private var pickedAttachment: AdHandle? = null
    private val binding by fragmentBinding(MessageFormBinding::bind)

    // View model scoped to this fragment, registered with it when supported
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val model = ViewModelProvider(fragment, SavableViewModelFactory(fragment))
            .get(FakeCallViewModel::class.java)
        // Registration is optional; fragments that don't implement ViewModelRegistrable just use
        // the model directly.
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }
    private val folderPicker by lazy { SelectFolderDialog(requireContext()) }
    private val timeSentPicker by lazy { SelectDateTimeDialog(requireContext(), SelectDateTimeDialog.Type.MESSAGE) }
    private val timeReceivedPicker by lazy { SelectDateTimeDialog(requireContext(), SelectDateTimeDialog.Type.MESSAGE) }
    /**
     * Result launchers have to be registered before the fragment reaches STARTED, so this stays a
     * property initializer rather than living in a click handler.
     */
    private val imagePickerLauncher = registerForActivityResult(PickUriContract()) { onImagePicked(it) }

    private fun onImagePicked(uri: Uri) {
        viewModel.handleUri(requireBaseActivity(), uri)
    }

    /**
     * A null contact clears both fields rather than leaving the previous contact's text.
     */
    private fun showContact(contact: ContactItem?) {
        binding.edtMsgName.setText(contact?.name)
        binding.edtMsgPhone.setText(contact?.phone)
    }

    private fun showMessage(message: CallRecord) {
        binding.folderAndTimeView.apply {
            txtFolder.text = message.folder
            txtDateTimeSent.text = message.dateTimeSent
            txtDateTimeReceived.text = message.dateTimeReceived
            // The received-time row is only shown for messages that have an inbox copy.
            timeReceivedView.show(message.hasInbox)
        }
        binding.edtMsgName.setText(message.name)
        binding.edtMsgPhone.setText(message.phone)
        binding.edtMsgRepeat.setText(message.repeat)
        binding.edtMsgContent.setText(message.contents)
    }

    override fun onStart() {
        super.onStart()
        viewModel.showAds(
            activity = requireBaseActivity(),
            adContainer = binding,
            attachment = pickedAttachment
        )
        DelayHelper.post(requireHost().root, R.color.colorPrimary)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        (topBar.state as MainTopBarState).setTitle(R.string.menu_messages)

        // Debounced so quick repeated taps on the end icon don't launch the picker more than once.
        binding.inputName.setEndIconOnClickListener(clickDebouncer.debouncedClickListener {
            imagePickerLauncher.launch(null)
        })

        // These watchers run on every edit, including the setText calls in showMessage, so loaded
        // values are written straight back to the view model.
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

        // The pickers are lazy, so each one is only built here, once requireContext() is valid.
        binding.folderAndTimeView.apply {
            folderPicker.showAt(
                anchorTarget = layoutItemFolder,
                captionTarget = txtFolder,
                onConfirm = { viewModel.saveSetting(it) }
            )

            timeSentPicker.showAt(
                anchorTarget = layoutItemTimeSent,
                onConfirm = { viewModel.updateSchedule(it) },
                onPrecise = { viewModel.applyTime(timeSentPicker, it) }
            )

            timeReceivedPicker.showAt(
                anchorTarget = layoutItemTimeReceived,
                onConfirm = { viewModel.updateReceivedSchedule(it, false) },
                onPrecise = { viewModel.applyTime(timeReceivedPicker, it) }
            )

            viewModel.messageText.observe { message ->
                folderPicker.selectFolder(message)
            }
        }

        viewModel.adState.observe {
            pickedAttachment = it
        }

        viewModel.infoMessageState.observe { message ->
            showMessage(message)
        }

        // Ties the top-bar message button to the name field, so the button and field must both
        // exist before this call.
        viewModel.sendUssdMessage(
            activity = requireBaseActivity(),
            buttonTarget = (topBar.state as MainTopBarState).messageButton,
            fieldTarget = binding.edtMsgName
        )

        viewModel.phoneList.observe {
            showContact(it)
        }

        viewModel.startTimeText.observe {
            binding.folderAndTimeView.txtDateTimeSent.text = it
        }

        viewModel.endTimeText.observe {
            binding.folderAndTimeView.txtDateTimeReceived.text = it
        }

        // The pair is ordered sent then received, matching the two pickers below.
        viewModel.timeRange.observe {
            binding.folderAndTimeView.apply {
                timeSentPicker.applyCalendar(it.first)
                timeReceivedPicker.applyCalendar(it.second)
            }
        }

        viewModel.enabledState.observe {
            binding.folderAndTimeView.timeReceivedView.show(it)
        }
    }
}
