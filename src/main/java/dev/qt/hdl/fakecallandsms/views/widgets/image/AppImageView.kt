/*
 * A Glide-backed image view whose scale mode, circle crop, corner radius and placeholder are read
 * from XML attributes once, at construction. loadWithTransforms lets the caller set the model,
 * then adds one scale transform chosen from scaleType. After that it adds either a circle crop or
 * rounded corners and starts loading into this view. A failed load shows the placeholder as the
 * background. setImageURI and setImageUrl both go through loadWithTransforms, while the two
 * placeholder helpers load directly with no transforms or listener.
 */
package dev.qt.hdl.fakecallandsms.views.widgets.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.drawable.Drawable
import android.net.Uri
import android.util.AttributeSet
import androidx.annotation.DrawableRes
import androidx.appcompat.widget.AppCompatImageView
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import dev.qt.hdl.fakecallandsms.R
import app.ui.withStyledAttributes
import com.bumptech.glide.load.DataSource
import com.bumptech.glide.load.engine.GlideException
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation
import com.bumptech.glide.load.resource.bitmap.CenterCrop
import com.bumptech.glide.load.resource.bitmap.CenterInside
import com.bumptech.glide.load.resource.bitmap.CircleCrop
import com.bumptech.glide.load.resource.bitmap.FitCenter
import com.bumptech.glide.load.resource.bitmap.RoundedCorners
import com.bumptech.glide.request.RequestListener
import com.bumptech.glide.request.target.Target

open class AppImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var cornerRadius: Int = 0
    private var circleCrop: Boolean = false
    private var backgroundResId = 0
    private var placeholderResId = 0
    /**
     * FIT_CENTER applies only when the init block assigns nothing; when the attribute is simply
     * unset, the init block falls back to CENTER_INSIDE instead.
     */
    private var scaleType = ScaleType.FIT_CENTER

    init {
        // Styleable indices: 0 placeholder, 1 scale type, 2 circle crop, 3 corner radius
        context.withStyledAttributes(
            attrs,
            R.styleable.AppImageView,
            defStyleAttr
        ) {
            cornerRadius = it.getDimensionPixelSize(3, 0)
            circleCrop = it.getBoolean(2, false)
            // The stored integer is used directly as an index into ScaleType.values(), so the XML
            // enum values must match ScaleType ordinals. A value outside that range throws when
            // the view is constructed.
            scaleType = ScaleType.values()[it.getInt(
                1,
                ScaleType.CENTER_INSIDE.ordinal
            )]
            placeholderResId = it.getResourceId(0, 0)
            // The background resource starts out the same as the placeholder.
            backgroundResId = placeholderResId
        }
    }

    @SuppressLint("CheckResult")
    fun loadWithTransforms(
        transform: (RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>
    ) {
        with(transform(Glide.with(this).asBitmap())) {
            transform(
                *arrayListOf<BitmapTransformation>().apply {
                    add(
                        when (scaleType) {
                            ScaleType.CENTER_INSIDE -> CenterInside()
                            ScaleType.CENTER_CROP -> CenterCrop()
                            else -> FitCenter()
                        }
                    )

                    // A circle crop takes priority over the corner radius. A radius of 0 adds no
                    // rounding, so for example circleCrop false with radius 0 leaves only the
                    // scale transform.
                    if (circleCrop) add(CircleCrop())
                        else if (cornerRadius != 0) add(RoundedCorners(cornerRadius))

                }.toTypedArray()
            )

            listener(object : RequestListener<Bitmap> {
                override fun onLoadFailed(
                    e: GlideException?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    isFirst: Boolean
                ) = true.also { setBackgroundResource(placeholderResId) }

                override fun onResourceReady(
                    resource: Bitmap?,
                    model: Any?,
                    target: Target<Bitmap>?,
                    dataSource: DataSource?,
                    isFirst: Boolean
                )  = false
            }).into(this@AppImageView)
        }
    }

    fun setImageDrawableWithPlaceHolder(
        drawable: Drawable?,
        @DrawableRes placeHolderResId: Int = R.mipmap.ic_launcher
    ) {
        // The placeholder is shown while the drawable loads, and it defaults to the launcher icon.
        Glide.with(this)
            .load(drawable)
            .placeholder(placeHolderResId)
            .into(this)
    }

    fun setImageResourceWithPlaceholder(
        @DrawableRes resId: Int,
        @DrawableRes placeHolderResId: Int
    ) {
        Glide.with(this)
            .load(resId)
            .placeholder(placeHolderResId)
            .into(this)
    }

    override fun setBackgroundResource(resId: Int) {
        // Records the last background resource set, including the one set when a load fails.
        backgroundResId = resId
        super.setBackgroundResource(resId)
    }

    override fun setImageURI(uri: Uri?) {
        // Unlike setImageUrl, this does not check its argument, so a null uri is handed straight
        // to Glide.
        loadWithTransforms { it.load(uri) }
    }

    open fun setImageUrl(url: String) {
        // Blank URLs are ignored, which leaves whatever image is already shown.
        if (url.isBlank()) return
        loadWithTransforms { it.load(url) }
    }

}
