/*
 * Loads images from a Uri into an ImageView through Glide, either fitted to the view or scaled
 * inside it with a low-quality preview first.
 */
package imageloader

import android.net.Uri
import android.widget.ImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.load.DecodeFormat
import com.bumptech.glide.request.RequestOptions
import image.ImageLoader

class GlideImageLoader : ImageLoader {

    override fun loadCentered(target: ImageView, loadUrl: Uri) {
        // Scales the image so it fits wholly within the view, keeping its aspect ratio.
        val options = RequestOptions().fitCenter()
        val context = target.context
        Glide
            .with(context)
            .load(loadUrl)
            .apply(options)
            .into(target)
    }

    override fun loadWithThumbnail(target: ImageView, loadUrl: Uri) {
        // RGB_565 stores two bytes per pixel with no alpha, halving memory against ARGB_8888.
        val options = RequestOptions().apply {
            centerInside()
            format(DecodeFormat.PREFER_RGB_565)
        }
        val context = target.context
        Glide
            .with(context)
            .load(loadUrl)
            .apply(options)
            .override(target.width, target.height)
            .thumbnail(0.1f)
            .into(target)
    }
}
