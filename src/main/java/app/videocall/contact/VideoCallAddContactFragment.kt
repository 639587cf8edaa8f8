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
import app.contract.PickVideoContract
import app.navigation.findNavController
import app.permission.PermissionOwner
import app.permission.PermissionRequest
import app.topbar.TextButtonTopBar
import app.topbar.TopBarOwner
import app.ui.launchVideoPicker
import app.ui.registerPickerResult
import app.ui.registerResultCallback
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.databinding.FragmentVideoCallAddContactBinding

class VideoCallAddContactFragment : BaseFragment(R.layout.fragment_video_call_add_contact),
    TopBarOwner, PermissionOwner {
    private var selectedVideoUri: Uri? = null
    private val binding by fragmentBinding(FragmentVideoCallAddContactBinding::bind)

    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = SavableViewModelFactory(this)
        val model = ViewModelProvider(this, factory)[VideoCallAddContactViewModel::class.java]
        if (this is ViewModelRegistrable) this.registerViewModel(model)
        model
    }

    /**
     * The result is not read; the avatar comes from selectedVideoUri, which the openCamera
     * callback below sets.
     */
    private val photoPickLauncher = registerPickerResult { setAvatarUri(selectedVideoUri) }

    private val videoPickLauncher =
        registerResultCallback { result ->
            val intent = result.data
            // A missing intent or extra gives an empty list, so the avatar is cleared to null.
            // Only the first URI is ever used.
            val paths: List<Uri> =
                if (intent != null) {
                    // The typed getParcelableArrayListExtra exists only from API 33; older
                    // versions need the deprecated untyped form.
                    if (Build.VERSION.SDK_INT >= 33) {
                        intent.getParcelableArrayListExtra("intent_path", Uri::class.java)
                    } else {
                        @Suppress("DEPRECATION")
                        intent.getParcelableArrayListExtra<Uri>("intent_path")
                    } ?: emptyList()
                } else {
                    emptyList()
                }
            setAvatarUri(paths.firstOrNull())
        }

    /**
     * The view and the form are set together, because saveContact persists the form and not the
     * view.
     */
    fun setAvatarUri(uri: Uri?) {
        binding.ivContact.setAvatarURI(uri)
        viewModel.contactState.setAvatarURI(uri)
    }


    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?,
    ) {
        super.onViewCreated(view, savedInstanceState)
        // Save reads the name field when tapped, not when the screen opens.
        topBar.state = TextButtonTopBar(
                titleRes = R.string.action_bar_add_contact,
                rightStringRes = R.string.btn_save,
                onClick = { findNavController().popBack() },
                onRightStringClick = { viewModel.saveContact(binding.edtContactName.text.toString()) },
            ),

        val mediaController =
            MediaController(requireContext()).also {
                it.setAlwaysDrawnWithCacheEnabled(true)
                it.setAnchorView(binding.videoView)
                it.requestFocus()
            }
        // A timeout of 0 keeps the controls up until they are hidden.
        binding.videoView.setOnPreparedListener { _ ->
            // Show the controls on the video.
            mediaController.show(0)
        }

        // Plays the picked video and pauses it after 500 ms
        val getContent =
            registerForActivityResult(PickVideoContract()) {
                // The form stores the path the repository returns, while the view plays the picked
                // URI directly.
                viewModel.loadVideoUri(it)
                binding.videoView.apply {
                    setVideoURI(it)
                    setMediaController(mediaController)
                    start()

                    mainHandler.postDelayed({
                        pause()
                    }, 500)
                }
            }

        // Both requests are built once here and shared by the two click targets below.
        val galleryAccess = permissionRequests.accessGallery { mediaPicker.openGallery(videoPickLauncher) }
        val cameraAccess = permissionRequests.accessCamera {
            mediaPicker.openCamera(photoPickLauncher) { selectedVideoUri = it }
        }


        binding.ivContact.setDebouncedClickListener {
            requestGalleryOrCamera(galleryAccess, cameraAccess)
        }
        binding.btnChange.setDebouncedClickListener {
            requestGalleryOrCamera(galleryAccess, cameraAccess)
        }
        binding.btnAddVideo.setDebouncedClickListener {
            getContent.launchVideoPicker()
        }

        // Posted only after saveVideoCall returns, so listeners are notified and the screen closes
        // only on a completed save.
        observe(viewModel.eventChannel) {
            DelayHelper.trigger(appEvent.videoCallChanged)
            findNavController().popBack()
        }
    }

    private fun requestGalleryOrCamera(
        galleryAccess: PermissionRequest,
        cameraAccess: PermissionRequest
    ) {
        // Argument order matters: the first lambda opens the camera, the second the gallery.
        permissionHandler.chooseSource({
            cameraAccess.launch()
        }, {
            galleryAccess.launch()
        })
    }
}
