// Stand-in for the gallery-picker library's image engine interface (the library is not served):
// how the picker loads pictures into its views.
package image

import android.net.Uri
import android.widget.ImageView

interface ImageLoader {
    fun loadCentered(target: ImageView, loadUrl: Uri)

    fun loadWithThumbnail(target: ImageView, loadUrl: Uri)
}
