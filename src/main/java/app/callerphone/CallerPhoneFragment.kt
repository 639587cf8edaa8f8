/*
 * Edits the caller shown on a simulated incoming call: name, phone, country text, optional
 * duration, avatar and background image. The fragment fills its fields from the view model's
 * callerInfo and contact LiveData and copies edits into viewModel.stored before save(). Image
 * choices pass through a source dialog, a permission request and a presenter call, then come back
 * through launchers registered as properties. For camera capture the target Uri is kept in a field
 * until the result arrives. The date field and its icon instead finish the activity and open the
 * premium upgrade screen.
 */
package app.callerphone

import ads.AvatarLoader
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.activity.result.contract.ActivityResultContracts
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.call.screen.BaseFragment
import app.destinations.Destination
import app.destinations.Router
import app.model.ContactItem
import app.args.finishHost
import app.locator.lazyInject
import permission.PermissionRequest
import app.topbar.TextButtonTopBar
import app.topbar.TopBarOwner
import app.report.ErrorReporter
import app.premium.NotifyFuncDialogProvider
import app.ui.focusAndMoveCursorToEnd
import app.ui.ifNotNull
import app.ui.registerPickerResult
import app.ui.registerResultCallback
import app.ui.setAvatarURI
import app.ui.setDebouncedClickListener
import app.ui.binding.CallerEditBinding
import app.model.BaseCallInfo
import dev.qt.hdl.fakecallandsms.R
import java.util.Locale

class CallerPhoneFragment : BaseFragment(R.layout.fragment_caller_phone), TopBarOwner,
    NotifyFuncDialogProvider {

    private val binding by fragmentBinding(CallerEditBinding::bind)
    /**
     * The lazy is unsynchronized (NONE), so the view model must be first read on the main thread,
     * as the view callbacks below do.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment)
        val model = ViewModelProvider(fragment, factory).get(CallerPhoneViewModel::class.java)
        // Let the host register the created view model when it supports it
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }

    private val imageLoader: AvatarLoader by lazyInject(AvatarLoader::class.java)

    /**
     * Set by the presenter's takePhoto callback before the camera result arrives, then read by
     * avatarLauncher, which gets no Uri of its own.
     */
    private var avatarUri: Uri? = null
    private var backgroundUri: Uri? = null

    /**
     * PickContact returns the chosen contact's Uri, or null on cancel, which onAvatarPicked passes
     * to the view model unchanged.
     */
    private val galleryLauncher = registerForActivityResult(ActivityResultContracts.PickContact()) {
        onAvatarPicked(it)
    }

    /**
     * The result callback ignores what it receives and applies the Uri saved earlier in avatarUri.
     */
    private val avatarLauncher = registerPickerResult {
        setAvatar(avatarUri)
    }

    private val contactPathLauncher = registerResultCallback { result ->
        // Picked images come back as a Uri list under "intent_path"; the first one is used
        val intent = result.data
        val paths: List<Uri> = if (intent != null) {
            (if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra("intent_path", Uri::class.java)
            } else {
                intent.getParcelableArrayListExtra<Uri>("intent_path")
            }) ?: emptyList()
        } else {
            emptyList()
        }
        // A cancel or a missing extra yields null, which leaves the avatar as it is.
        paths.firstOrNull()?.let(::setAvatar)
    }

    private val backgroundLauncher =
        registerPickerResult {
            setBackground(backgroundUri)
        }

    /**
     * Same extraction as contactPathLauncher, but the first Uri goes to the background instead of
     * the avatar.
     */
    private val backgroundPathLauncher = registerResultCallback { result ->
        val intent = result.data
        val paths: List<Uri> = if (intent != null) {
            (if (Build.VERSION.SDK_INT >= 33) {
                intent.getParcelableArrayListExtra("intent_path", Uri::class.java)
            } else {
                intent.getParcelableArrayListExtra<Uri>("intent_path")
            }) ?: emptyList()
        } else {
            emptyList()
        }
        paths.firstOrNull()?.let(::setBackground)
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        // The back button closes the host without saving; only the right button writes the edits
        // through saveCallerInfo.
        topBar.state = TextButtonTopBar(R.string.action_bar_caller, onBackClick = {
                finishHost()
            }, onBtnRightClick = {
                saveCallerInfo()
            })

        // Each request wraps the presenter action that runs for it; all four are rebuilt on every
        // onViewCreated and captured by the click listeners below.
        val requestAvatar: PermissionRequest =
            permissionRequester.requestMediaImages {
                requireBaseActivity().presenter.pickPhotoFromGallery(contactPathLauncher)
            }
        val captureAvatarFromCamera: PermissionRequest =
            permissionRequester.requestCamera {
                // The lambda stores the capture Uri before avatarLauncher can fire, since that
                // launcher reads avatarUri when the photo comes back.
                requireBaseActivity().presenter.takePhoto(avatarLauncher) {
                    avatarUri = it
                }
            }
        val requestBackground: PermissionRequest =
            permissionRequester.requestMediaImages {
                requireBaseActivity().presenter.pickPhotoFromGallery(backgroundPathLauncher)
            }
        val captureBackgroundFromCamera: PermissionRequest =
            permissionRequester.requestCamera {
                requireBaseActivity().presenter.takePhoto(backgroundLauncher) {
                    backgroundUri = it
                }
            }

        binding.ivCaller.setDebouncedClickListener {
            requestAvatarAccess(captureAvatarFromCamera, requestAvatar)
        }

        binding.btnChange.setDebouncedClickListener {
            requestAvatarAccess(captureAvatarFromCamera, requestAvatar)
        }
        binding.btnChangeBackground.setDebouncedClickListener {
            requestBackgroundAccess(captureBackgroundFromCamera, requestBackground)
        }
        binding.ivBackgroundCover.setDebouncedClickListener {
            // Tapping the cover reuses the change-background button, so both entry points share
            // one dialog and permission path.
            binding.btnChangeBackground.performClick()
        }
        // The end icon of the name field starts the contact flow: the contacts permission, then
        // pickFromGallery, then onAvatarPicked, and the view model's contact LiveData fills the
        // fields in showContactInfo.
        val requestContact = permissionRequester.requestContacts(::pickFromGallery)
        binding.inputCallerName.setEndIconOnClickListener { requestContact.launch() }
        binding.inputCallerCountry.setEndIconOnClickListener {
            binding.edtCallerCountry.apply {
                // The text is the country name of the default locale, shown in that locale's
                // language.
                setText(Locale.getDefault().getDisplayCountry())
                focusAndMoveCursorToEnd()
            }
        }
        binding.inputCallerDatetime.setEndIconOnClickListener {
            notifyFuncDialog.showWithAction { finishAndNavigate() }
        }
        // Only gaining focus opens the dialog; losing focus returns early.
        binding.edtCallerDatetime.setOnFocusChangeListener { v, hasFocus ->
            if (!hasFocus) return@setOnFocusChangeListener
            notifyFuncDialog.showWithAction { finishAndNavigate() }
        }
        // Keeps the duration input enabled only while the box is checked; displays applies the
        // same rule when loading.
        binding.cbDuration.setOnCheckedChangeListener { _, isChecked ->
            binding.inputDuration.isEnabled = isChecked
        }

        // Field updates come from callerInfo, contact fills come from contact, and each onSaved
        // emission shows the result message.
        observeLiveData(viewModel.callerInfo, ::displays)
        observeLiveData(viewModel.contact, ::showContactInfo)
        observeLiveData(viewModel.onSaved) { showSaveSuccessToast() }
    }

    /**
     * The dialog gets three actions in order: camera capture, gallery pick and reset to the
     * default avatar.
     */
    private fun requestAvatarAccess(captureCallback: PermissionRequest, pickCallback: PermissionRequest) {
        requireBaseActivity().router.showPhotoSourceDialog(
            { captureCallback.launch() },
            { pickCallback.launch() },
            this::resetAvatar,
        )
    }

    private fun requestBackgroundAccess(captureCallback: PermissionRequest, pickCallback: PermissionRequest) {
        requireBaseActivity().router.showPhotoSourceDialog(
            { captureCallback.launch() },
            { pickCallback.launch() },
            this::resetBackground,
        )
    }

    private fun saveCallerInfo() {
        viewModel.stored.run {
            name = binding.edtCallerName.text.toString()
            phone = binding.edtCallerPhone.text.toString()
            phoneAndCountry = binding.edtCallerCountry.text.toString()
            hasDuration = binding.cbDuration.isChecked
            // A blank or non-numeric entry saves 0, so "45" becomes 45L and "" becomes 0L.
            duration = binding.edtCallerDuration.text.toString().toLongOrNull() ?: 0L
        }
        // The result comes back through onSaved, which is observed in onViewCreated.
        viewModel.save()
    }

    private fun finishAndNavigate() {
        // finish() only schedules teardown, so the fragment can still start the activity that
        // follows.
        requireActivity().finish()
        Router.launchActivity(this, Destination.PremiumUpgrade)
    }

    /*--photo---------------------------------------------------------------------------------------*/

    private fun setAvatar(uri: Uri?) {
        // A null Uri is passed on unchanged, both to the view and to stored.avatarUri.
        binding.ivCaller.setAvatarURI(uri)
        viewModel.stored.apply {
            hasAvatarDefault = false
            avatarUri = uri
        }
    }

    fun resetAvatar() {
        // Only the default flag changes; the stored avatarUri is left as it was.
        val def = R.drawable.img_caller_default
        binding.ivCaller.setImageResource(def)
        viewModel.stored.hasAvatarDefault = true
    }

    private fun setBackground(uri: Uri?) {
        binding.ivBackgroundCover.setSquareUri(uri)
        viewModel.stored.apply {
            // A picked image switches off the default background, as setAvatar does for the avatar.
            hasBackgroundDefault = false
            backgroundUri = uri
        }
    }

    fun resetBackground() {
        // As with resetAvatar, only the flag changes and stored.backgroundUri is kept.
        binding.ivBackgroundCover.setImageResource(R.drawable.bg_background_cover_def)
        viewModel.stored.hasBackgroundDefault = true
    }

    /*--contact-------------------------------------------------------------------------------------*/

    private fun pickFromGallery() {
        // PickContact takes no input, so the launch argument is null.
        galleryLauncher.launch(null)
    }

    private fun onAvatarPicked(imgUri: Uri?) {
        // The Uri may be null when the picker was cancelled.
        viewModel.createContactUri(requireBaseActivity(), imgUri)
    }

    private fun showSaveSuccessToast() {
        ErrorReporter.show(requireActivity())
    }

    private fun showContactInfo(contact: ContactItem) {
        binding.apply {
            // The contact thumbnail goes to avatarContactUri, a field apart from the picked
            // avatarUri.
            ivCaller.setAvatarURI(contact.thumbnailUri)
            edtCallerName.setText(contact.name)
            edtCallerPhone.setText(contact.phone)
        }
        viewModel.stored.apply {
            hasAvatarDefault = false
            avatarContactUri = contact.thumbnailUri
        }
    }

    private fun displays(info: BaseCallInfo) {
        // The block runs only while the view binding exists, so late LiveData updates after the
        // view is gone are skipped.
        binding.ifNotNull {
            // Both images are loaded by the injected loader and not taken from info.
            imageLoader.loadAvatar(ivCaller)
            imageLoader.loadSecondaryAvatar(ivBackgroundCover)
            edtCallerName.setText(info.name)
            edtCallerPhone.setText(info.phone)
            edtCallerCountry.setText(info.phoneAndCountry)
            cbDuration.isChecked = info.hasDuration
            inputDuration.isEnabled = info.hasDuration
            // The duration is shown as decimal text, so 30 becomes "30".
            edtCallerDuration.setText("${info.duration}")
            edtCallerDatetime.setText(info.datetime)
        }
    }
}
