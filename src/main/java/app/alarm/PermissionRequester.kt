/*
 * Wraps a DefaultPermissionRequester so screens can ask for common permission groups with one call
 * and a callback. The constructor picks a fragment- or activity-based launcher. Each request
 * method then takes the next request code from a counter and passes a permission array chosen for
 * the running Android version, with Android 13 (TIRAMISU) as the dividing line for camera, storage
 * and media groups. The callback goes to requestPermissionsSimple, whose PermissionRequest is
 * returned as is.
 */
package app.alarm

import android.Manifest.permission
import android.os.Build
import androidx.annotation.RequiresApi
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import java.util.concurrent.atomic.AtomicInteger
import permission.ActivityPermissionLauncher
import permission.DefaultPermissionRequester
import permission.FragmentPermissionLauncher
import permission.PermissionRequest
import permission.PermissionRequests

class PermissionRequester {
    /**
     * Codes start at 0 and rise by one per request, so no two requests from the same instance
     * share a code.
     */
    private val requestCodes = AtomicInteger()

    /**
     * Set by whichever constructor runs. Both constructors build the same requester type and
     * differ only in the launcher they attach.
     */
    private var requester: PermissionRequests

    /**
     * The launcher is tied to this fragment, so requests go through the fragment rather than its
     * activity.
     */
    constructor(fragment: Fragment) {
        requester = DefaultPermissionRequester().apply {
            dispatcher = FragmentPermissionLauncher(fragment)
        }
    }

    constructor(activity: FragmentActivity) {
        requester = DefaultPermissionRequester().apply {
            dispatcher = ActivityPermissionLauncher(
                    activity
                )
        }
    }

    companion object {
        /**
         * Read once when the companion is initialised, and the getters below compare against it on
         * every access.
         */
        private val sdkInt = Build.VERSION.SDK_INT

        /**
         * From Android 13 the array holds CAMERA alone. Before that, both external storage
         * permissions are added to it.
         */
        private val cameraAndStoragePermissions: Array<String>
            get() {
                return if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    arrayOf(
                        permission.CAMERA,
                    )
                } else {
                    arrayOf(
                        permission.CAMERA,
                        permission.READ_EXTERNAL_STORAGE,
                        permission.WRITE_EXTERNAL_STORAGE
                    )
                }
            }

        /**
         * Android 13 and above ask for READ_MEDIA_IMAGES, and earlier versions ask for
         * READ_EXTERNAL_STORAGE. mediaAudioPermissions follows the same rule with
         * READ_MEDIA_AUDIO.
         */
        private val mediaImagePermissions: Array<String>
            get() {
                val name: String = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    permission.READ_MEDIA_IMAGES
                } else {
                    permission.READ_EXTERNAL_STORAGE
                }
                return arrayOf(name)
            }

        private val mediaAudioPermissions: Array<String>
            get() {
                val name: String = if (sdkInt >= Build.VERSION_CODES.TIRAMISU) {
                    permission.READ_MEDIA_AUDIO
                } else {
                    permission.READ_EXTERNAL_STORAGE
                }
                return arrayOf(name)
            }

        private val contactsPermissions: Array<String>
            get() = arrayOf(permission.READ_CONTACTS)

        /**
         * Unlike the camera and media groups, this group does not vary with the Android version.
         */
        private val storagePermissions: Array<String>
            get() = arrayOf(
                permission.READ_EXTERNAL_STORAGE,
                permission.WRITE_EXTERNAL_STORAGE
            )
    }

    /**
     * The callback is wrapped in a lambda handed to requestPermissionsSimple, and that requester
     * decides when the lambda runs.
     */
    fun requestCamera(function: () -> Unit): PermissionRequest {
        return requester.requestPermissionsSimple(
            requestCode = requestCodes.getAndIncrement(),
            permissions = arrayOf(permission.CAMERA),
        ) {
            function.invoke()
        }
    }

    /**
     * copyOf gives the requester its own array, separate from the one the getter returned.
     */
    fun requestCameraAndStorage(function: () -> Unit): PermissionRequest {
        return requester.requestPermissionsSimple(
            requestCode = requestCodes.getAndIncrement(),
            permissions = cameraAndStoragePermissions.copyOf(),
        ) {
            function.invoke()
        }
    }

    fun requestContacts(function: () -> Unit): PermissionRequest {
        return requester.requestPermissionsSimple(
            requestCode = requestCodes.getAndIncrement(),
            permissions = contactsPermissions.copyOf(),
        ) {
            function.invoke()
        }
    }

    /**
     * POST_NOTIFICATIONS exists only from Android 13, so callers must check the version first.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun requestNotifications(function: () -> Unit): PermissionRequest {
        return requester.requestPermissionsSimple(requestCodes.getAndIncrement(), arrayOf(permission.POST_NOTIFICATIONS)) {
            function.invoke()
        }
    }

    fun requestMediaAudio(function: () -> Unit): PermissionRequest {
        return requester.requestPermissionsSimple(
            requestCode = requestCodes.getAndIncrement(),
            permissions = mediaAudioPermissions.copyOf(),
        ) {
            function.invoke()
        }
    }

    fun requestMediaImages(function: () -> Unit): PermissionRequest {
        return requester.requestPermissionsSimple(
            requestCode = requestCodes.getAndIncrement(),
            permissions = mediaImagePermissions.copyOf(),
        ) {
            function.invoke()
        }
    }

    /**
     * Each request method follows the same pattern: a fresh code, a permission array and a wrapped
     * callback. Only the array differs.
     */
    fun requestRecordAudio(function: () -> Unit): PermissionRequest {
        return requester.requestPermissionsSimple(
            requestCode = requestCodes.getAndIncrement(),
            permissions = arrayOf(permission.RECORD_AUDIO),
        ) {
            function.invoke()
        }
    }

    /**
     * Asks for both external storage permissions on every Android version, including 13 and above.
     */
    fun requestStorage(function: () -> Unit): PermissionRequest {
        return requester.requestPermissionsSimple(
            requestCode = requestCodes.getAndIncrement(),
            permissions = storagePermissions.copyOf(),
        ) {
            function.invoke()
        }
    }

}
