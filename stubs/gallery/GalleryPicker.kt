// Stand-in for the gallery-picker library (not served): opens the system's image picker for the
// given launcher, which hands back the chosen image's Uri as the result data.
package gallery

import android.app.Activity
import android.content.Intent
import android.provider.MediaStore
import androidx.activity.result.ActivityResultLauncher
import image.ImageLoader

class GalleryPicker private constructor() {
    private var maxSelectable = 1

    fun addImageEngine(loader: ImageLoader) = this

    fun maxSelectable(count: Int) = apply { maxSelectable = count }

    fun accentColors(actionBar: Int, statusBar: Int, lightStatusBar: Boolean) = this

    fun contentColor(color: Int) = this

    fun forResult(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(
            Intent(Intent.ACTION_PICK, MediaStore.Images.Media.EXTERNAL_CONTENT_URI)
                .putExtra(Intent.EXTRA_ALLOW_MULTIPLE, maxSelectable > 1)
        )
    }

    companion object {
        fun from(activity: Activity) = GalleryPicker()
    }
}
