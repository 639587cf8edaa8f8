/*
 * Screen for adding a video-call contact. The user picks an avatar from the camera or gallery,
 * which setAvatarUri shows and stores in the view model's form, and picks a video, which plays
 * briefly and is handed to the view model to copy. The top bar's save button passes the typed name
 * to saveContact. When the view model posts to eventChannel, the fragment fires the shared app
 * event and pops back.
 */
package app.videocall.contact

import app.livedata.DelayHelper
import android.net.Uri
import android.os.Build
import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import android.widget.MediaController
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.call.screen.BaseFragment
import androidx.activity.result.contract.ActivityResultContracts
import app.alarm.PermissionOwner
import app.locator.lazyInject
import model.ViewStateStore
import navigation.findNavigator
import permission.PermissionRequest
import app.topbar.TextButtonTopBar
import app.topbar.TopBarOwner
import app.ui.launchVideoPicker
import app.ui.registerPickerResult
import app.ui.registerResultCallback
import app.ui.setAvatarURI
import app.ui.setDebouncedClickListener
import app.ui.binding.EditContactBinding
import dev.qt.hdl.fakecallandsms.R

class VideoCallAddContactFragment : BaseFragment(R.layout.fragment_video_call_add_contact),
    TopBarOwner, PermissionOwner {
    /**
     * The camera output URI: takePhoto's callback sets it, and photoPickLauncher reads it when the
     * camera result arrives.
     */
    private var selectedVideoUri: Uri? = null
    private val binding by fragmentBinding(EditContactBinding::bind)
    private val appEvent: ViewStateStore by lazyInject(ViewStateStore::class.java)

    /**
     * Created on first use from the main thread only; the model is registered only when this
     * fragment implements ViewModelRegistrable.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = SavableViewModelFactory(this)
        val model = ViewModelProvider(this, factory)[VideoCallAddContactViewModel::class.java]
        if (this is ViewModelRegistrable) this.registerViewModel(model)
        model
    }

    private val photoPickLauncher = registerPickerResult { setAvatarUri(selectedVideoUri) }

    private val videoPickLauncher =
        registerResultCallback { result ->
            val intent = result.data
            // A cancel, or a missing intent or extra, gives an empty list, which leaves the avatar
            // as it is. Only the first URI is ever used.
            val paths: List<Uri> =
                if (intent != null) {
                    // API 33 adds the typed extra getter; older versions fall back to the
                    // deprecated untyped one.
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableArrayListExtra("intent_path", Uri::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableArrayListExtra<Uri>("intent_path")
                    } ?: emptyList()
                } else {
                    emptyList()
                }
            paths.firstOrNull()?.let(::setAvatarUri)
        }

    /**
     * Keeps the shown avatar and the form's avatarURI in step; a null URI clears both, as the
     * dialog's third option does.
     */
    fun setAvatarUri(uri: Uri?) {
        binding.ivContact.setAvatarURI(uri)
        viewModel.contactState.avatarURI = uri
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        topBar.state = TextButtonTopBar(
                title = R.string.action_bar_add_contact,
                txtButtonRight = R.string.btn_save,
                onBackClick = { findNavigator().popBackStack() },
                onBtnRightClick = { viewModel.saveContact(binding.edtContactName.text.toString()) },
            )

        val mediaController =
            MediaController(requireContext()).also {
                it.setAlwaysDrawnWithCacheEnabled(true)
                it.setAnchorView(binding.videoView)
                it.requestFocus()
            }
        binding.videoView.setOnPreparedListener { _ ->
            // Show the controls on the video.
            mediaController.show(0)
        }

        // Plays the picked video and pauses it after 500 ms
        val getContent =
            registerForActivityResult(ActivityResultContracts.GetContent()) {
                // The view model copies the video while the view plays the URI directly.
                viewModel.loadVideoUri(it)
                binding.videoView.apply {
                    setVideoURI(it)
                    setMediaController(mediaController)
                    start()

                    postDelayed({
                        pause()
                    }, 500)
                }
            }

        // Gallery results arrive in videoPickLauncher, which reads the URI list from the
        // intent_path extra; camera results arrive in photoPickLauncher.
        val galleryAccess = permissionRequester.requestMediaImages { requireBaseActivity().presenter.pickPhotoFromGallery(videoPickLauncher) }
        val cameraAccess = permissionRequester.requestCamera {
            requireBaseActivity().presenter.takePhoto(photoPickLauncher) { selectedVideoUri = it }
        }


        // The avatar and the change button open the same source dialog.
        binding.ivContact.setDebouncedClickListener {
            requestGalleryOrCamera(galleryAccess, cameraAccess)
        }
        binding.btnChange.setDebouncedClickListener {
            requestGalleryOrCamera(galleryAccess, cameraAccess)
        }
        binding.btnAddVideo.setDebouncedClickListener {
            getContent.launchVideoPicker()
        }

        // This fires only after a successful save; triggering the shared store's event lets other
        // screens observing it react before this one is popped.
        observeLiveData(viewModel.eventChannel) {
            DelayHelper.trigger(appEvent.event)
            findNavigator().popBackStack()
        }
    }

    private fun requestGalleryOrCamera(
        galleryAccess: PermissionRequest,
        cameraAccess: PermissionRequest
    ) {
        // Argument order matters: the first lambda opens the camera, the second the gallery, the
        // third (the dialog's "default" row) clears the avatar.
        requireBaseActivity().router.showPhotoSourceDialog({
            cameraAccess.launch()
        }, {
            galleryAccess.launch()
        }, {
            setAvatarUri(null)
        })
    }
}
