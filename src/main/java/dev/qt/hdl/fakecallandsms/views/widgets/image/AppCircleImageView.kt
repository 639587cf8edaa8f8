/*
 * Loads bitmaps into a Material shapeable image view through Glide, with an optional circle crop.
 * Each of the four public setters ignores a missing source and then passes a load step to
 * loadBitmap. loadBitmap lets that step set the model on a bitmap request, adds a fit-center
 * transform (and a circle crop when asked), attaches a listener and starts loading into this view.
 * When a load fails, the view's background turns white.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target
import com.google.android.material.imageview.ShapeableImageView

class AppCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeableImageView(context, attrs) {

    @SuppressLint("CheckResult")
    fun loadBitmap(
        circle: Boolean = false,
        transform: (RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>
    ) {
        // The caller's lambda runs first, so it supplies the model, and the builder it returns is
        // the one the rest of this block configures.
        with(transform(Glide.with(this).asBitmap())) {
            transform(
                *arrayListOf<BitmapTransformation>().apply {
                    add(FitCenter())
                    // FitCenter comes before CircleCrop, so the bitmap is first scaled to fit the
                    // view and only then cut to a circle.
                    if (circle) add(CircleCrop())
                }.toTypedArray()
            )

            listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirst: Boolean
                ) = true.also { setBackgroundColor(Color.WHITE) }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirst: Boolean
                )  = false
            }).into(this@AppCircleImageView)
        }
    }

    fun setCircleUri(uri: Uri?) {
        if (uri == null) return
        // The true argument turns the circle crop on; the square setters below keep the default of
        // false.
        loadBitmap(true) { it.load(uri) }
    }

    fun setCircleUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        loadBitmap(true) { it.load(url) }
    }

    fun setSquareUri(uri: Uri?) {
        if (uri == null) return
        loadBitmap { it.load(uri) }
    }

    fun setSquareUrl(url: String?) {
        if (url.isNullOrEmpty()) return
        loadBitmap { it.load(url) }
    }
}
