// Stand-in for the gallery-picker library (not served): opens its own screen (GalleryActivity),
// which lets the system's image picker choose and hands back the chosen images as a Uri list
// under "intent_path", as the callers read it.
package gallery

import android.app.Activity
import android.content.Intent
import androidx.activity.result.ActivityResultLauncher
import image.ImageLoader

class GalleryPicker private constructor(private val activity: Activity) {
    private var maxSelectable = 1

    fun addImageEngine(loader: ImageLoader) = this

    fun maxSelectable(count: Int) = apply { maxSelectable = count }

    fun accentColors(actionBar: Int, statusBar: Int, lightStatusBar: Boolean) = this

    fun contentColor(color: Int) = this

    fun forResult(launcher: ActivityResultLauncher<Intent>) {
        launcher.launch(
            Intent(activity, GalleryActivity::class.java)
                .putExtra(GalleryActivity.EXTRA_MAX, maxSelectable)
        )
    }

    companion object {
        fun from(activity: Activity) = GalleryPicker(activity)
    }
}
