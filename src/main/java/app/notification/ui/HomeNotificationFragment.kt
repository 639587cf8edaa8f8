/*
 * Drives a screen for composing a notification, with a live preview beside the inputs. Values
 * gather in viewModel.form from several places: displayCurrent when a state arrives,
 * displayIconApp when an icon is picked, showPicture and clearPicture for the picture, and
 * saveDraft, which copies the three text inputs just before calling saveNotification.
 * onViewCreated wires every listener and observer and then calls resetNotification. A settings
 * event from the activity-scoped MainViewModel triggers the save, behind a notification permission
 * on API 33 and above. closeEvents opens the success destination.
 */
package app.notification.ui

import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.text.Editable
import android.text.TextWatcher
import android.view.View
import androidx.activity.result.ActivityResult
import androidx.core.app.NotificationManagerCompat
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.call.screen.BaseFragment
import app.alarm.PermissionOwner
import app.home2.MainViewModel
import app.model.NotificationAppInfo
import app.model.NotificationData
import app.ui.binding.FragmentHomeNotificationBinding
import app.ui.binding.NotificationEditorBinding
import dev.qt.hdl.fakecallandsms.R
import app.destinations.Destination
import app.destinations.Router
import permission.PermissionRequest
import app.topbar.MainTopBarState
import app.topbar.TopBarOwner
import app.ui.hideFromLayout
import app.ui.registerPickerResult
import app.ui.registerResultCallback
import app.ui.setDebouncedClickListener
import app.ui.setVisibilityForAll
import app.ui.updateVisibility

class HomeNotificationFragment :
    BaseFragment(R.layout.fragment_home_notification),
    TopBarOwner,
    IconPickerOwner,
    PermissionOwner {

    private val binding by fragmentBinding(FragmentHomeNotificationBinding::bind)

    // Created through the saved-state factory and handed to the fragment if it registers view models
    private val viewModel: NotificationViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment)
        val model = ViewModelProvider(fragment, factory).get(NotificationViewModel::class.java)
        // The check happens at runtime, so the model is registered only when this fragment,
        // through BaseFragment or otherwise, implements ViewModelRegistrable.
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }

    /**
     * The takePhoto callback writes this before the camera returns, and cameraLauncher reads it
     * back because its own callback gets no URI.
     */
    private var pictureUri: Uri? = null

    /**
     * The result itself is ignored; if pictureUri is still null, showPicture clears uriPicture and
     * hides the picture and delete button.
     */
    private val cameraLauncher = registerPickerResult { showPicture(pictureUri) }

    /**
     * A cancel, or a missing result intent or "intent_path" extra, gives an empty list, which leaves
     * the picture as it is; only the first URI is used.
     */
    private val galleryLauncher = registerResultCallback { intent: ActivityResult ->
        val uris: List<Uri?> = intent.data?.let { data ->
            if (Build.VERSION.SDK_INT >= 33) {
                // On API 33 and above, the typed overload is used; older levels fall back to the
                // deprecated untyped one.
                data.getParcelableArrayListExtra("intent_path", Uri::class.java)
            } else {
                @Suppress("DEPRECATION")
                data.getParcelableArrayListExtra<Uri>("intent_path")
            }
        }.orEmpty()
        // A null first element is skipped as well, so the current picture stays.
        uris.firstOrNull()?.let(::showPicture)
    }

    override fun onResume() {
        super.onResume()
        hostViews().backgroundView().setBackgroundResource(R.color.colorPrimary)
        // This runs on every resume, so the dialog reappears each time the screen returns while
        // notifications are disabled; OK opens the notification settings.
        if (Build.VERSION.SDK_INT >= 33 &&
            !NotificationManagerCompat.from(requireContext()).areNotificationsEnabled()
        ) {
            requireBaseActivity().router.showResourceDialog(
                titleRes = R.string.label_notification,
                messageRes = R.string.permission_allow_notifications,
                positiveRes = R.string.label_ok
            ) {
                requireBaseActivity().presenter.openNotificationSettings()
            }
        }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        (topBar.state as MainTopBarState).setTitle(R.string.menu_notification)

        // On API 33 and above, saving waits for the grant callback of this request; below 33 there
        // is no request and the value is null.
        val notificationPermission = if (Build.VERSION.SDK_INT >= 33) {
            permissionRequester.requestNotifications { saveDraft() }
        } else {
            null
        }

        // The MainViewModel is scoped to the activity, so the event comes from outside this
        // fragment; below API 33 the draft is saved at once.
        observeLiveData(ViewModelProvider(requireActivity(), SavableViewModelFactory(requireActivity())).get(MainViewModel::class.java).settingsEvent) {
            if (Build.VERSION.SDK_INT >= 33) {
                notificationPermission?.launch()
            } else {
                saveDraft()
            }
        }

        // Each requester runs its block only after its permission is granted: the gallery result
        // goes to galleryLauncher, and the camera stores its target URI in pictureUri.
        val pickFromGallery = permissionRequester.requestMediaImages {
            requireBaseActivity().presenter.pickPhotoFromGallery(galleryLauncher)
        }
        val takePicture = permissionRequester.requestCamera {
            requireBaseActivity().presenter.takePhoto(cameraLauncher) { pictureUri = it }
        }

        binding.viewContents.run {
            deletePicButton.setDebouncedClickListener {
                clearPicture()
            }

            pictureButton.setDebouncedClickListener {
                showPictureSource(
                    galleryRequester = pickFromGallery,
                    cameraRequester = takePicture
                )
            }
        }

        bindTextWatchers()

        binding.viewIcon.btnChangeIcon.setDebouncedClickListener {
            iconPickerDialog.showWithListener(::displayIconApp)
        }

        viewModel.run {
            // Each emitted state overwrites the inputs, the preview and the non-text form fields
            // through displayCurrent.
            observeLiveData(notificationState) { displayCurrent(it) }

            observeLiveData(icons, iconPickerDialog::submitIcons)

            binding.viewContents.run {
                observeLiveData(toastMessages) { afterRadio.setText(it) }

                observeLiveData(dismissEvents) {
                    // The chosen time is passed on together with afterRadio's current label, so
                    // the view model gets both values.
                    requireBaseActivity().router.showTimeSelectionDialog {
                        applyTimeResult(it, afterRadio.text.toString())
                    }
                }
            }

            observeLiveData(closeEvents) {
                Router.launchActivity(
                    navigator(),
                    Destination.NotificationSuccess
                )
            }

            // Called after all observers are attached, so whatever it posts reaches them.
            resetNotification()
        }
    }

    private fun showPictureSource(
        galleryRequester: PermissionRequest,
        cameraRequester: PermissionRequest
    ) {
        requireBaseActivity().router.showPhotoSourceDialog(
            onCamera = { cameraRequester.launch() },
            onGallery = { galleryRequester.launch() },
            onDefault = {}
        )
    }

    /**
     * Only the three text fields are read here; the package, icon, colour and picture in the form
     * must already have been set by the other handlers.
     */
    private fun saveDraft() {
        with(binding.viewContents) {
            viewModel.form.run {
                appName = appNameInput.text.toString()
                title = titleInput.text.toString()
                contents = contentInput.text.toString()
            }
        }
        viewModel.saveNotification()
    }

    /**
     * Every text change, including the setText calls in displayCurrent and displayIconApp, is
     * mirrored at once into the matching preview view.
     */
    private fun bindTextWatchers() {
        binding.viewContents.run {
            appNameInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) = Unit

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.viewPreview.txtPrevAppName.text = s.toString()
                }
            })

            titleInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) = Unit

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.viewPreview.txtPrevTitle.text = s.toString()
                }
            })

            contentInput.addTextChangedListener(object : TextWatcher {
                override fun afterTextChanged(editable: Editable) = Unit

                override fun beforeTextChanged(s: CharSequence, start: Int, count: Int, after: Int) = Unit

                override fun onTextChanged(s: CharSequence, start: Int, before: Int, count: Int) {
                    binding.viewPreview.txtPrevContents.text = s.toString()
                }
            })
        }
    }

    private fun clearPicture() {
        with(binding.viewContents) {
            pictureView.hideFromLayout()
            deletePicButton.hideFromLayout()
            // Only uriPicture is cleared; photoPath in the form is left as it is.
            viewModel.form.uriPicture = null
        }
    }

    /**
     * Copies the non-text fields into the form directly, while the text goes only into the inputs
     * and reaches the form on the next saveDraft; returns the contents binding.
     */
    private fun displayCurrent(notification: NotificationData): NotificationEditorBinding {
        viewModel.form.run {
            packageNameApp = notification.packageNameApp
            notificationIconRes = notification.notificationIconRes
            colorRes = notification.colorRes
            photoPath = notification.photoPath
        }
        with(binding) {
            with(viewPreview) {
                ivPrevIcon.setImageDrawable(notification.appIconDrawable)
                txtPrevAppName.text = notification.appName
                txtPrevTitle.text = notification.title
                txtPrevContents.text = notification.contents
            }

            viewIcon.ivIconApp.setImageDrawable(notification.appIconDrawable)
            with(viewContents) {
                appNameInput.setText(notification.appName)
                titleInput.setText(notification.title)
                contentInput.setText(notification.contents)

                notification.photoPath?.let {
                    pictureView.setImageUrl(it)
                }

                // The picture and its delete button are shown or hidden together, following
                // isShowPicture.
                listOf(pictureView, deletePicButton).setVisibilityForAll(
                    notification.isShowPicture
                )

                // The listener is attached after check, so on the first call the restored
                // selection is not reported; on later calls the listener from the previous call is
                // still in place.
                choiceGroup.check(notification.idRdbSelected)

                // An empty timeAfter keeps afterRadio's existing text instead of blanking it.
                if (notification.timeAfter.isNotEmpty()) {
                    afterRadio.setText(notification.timeAfter)
                }

                choiceGroup.setOnCheckedChangeListener { _, checkedId ->
                    viewModel.onRadioSelected(checkedId)
                }

                return this
            }
        }
    }

    /**
     * Setting appNameInput also updates the preview name through its watcher; the form's package,
     * icon and colour change here, and the name is saved only through saveDraft.
     */
    private fun displayIconApp(app: NotificationAppInfo) {
        with(binding) {
            viewIcon.ivIconApp.setImageDrawable(app.iconAppDrawable)
            viewPreview.run {
                ivPrevIcon.setImageDrawable(app.iconAppDrawable)
                txtPrevAppName.text = app.name
            }
            viewContents.appNameInput.setText(app.name)
            viewModel.form.run {
                packageNameApp = app.packageNameApp
                notificationIconRes = app.iconNotificationRes
                colorRes = app.colorIconNotificationRes
            }
        }
    }

    /**
     * A null URI hides both views, a non-null one shows them, so the delete button always matches
     * the picture.
     */
    private fun showPicture(uri: Uri?) {
        with(binding.viewContents) {
            viewModel.form.uriPicture = uri
            pictureView.setImageURI(uri)
            pictureView.updateVisibility(uri != null)
            deletePicButton.updateVisibility(uri != null)
        }
    }
}
