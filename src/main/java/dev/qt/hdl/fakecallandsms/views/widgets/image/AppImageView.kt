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
import k5.a_2
import m5.q_2
import res.StyleableAttributes
import t5.f_2
import t5.i_2
import t5.j_2
import t5.k_2
import t5.r_2
import t5.z_2
import util.withStyledAttributes

open class AppImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null,
    defStyleAttr: Int = 0
) : AppCompatImageView(context, attrs, defStyleAttr) {

    private var cornerRadius: Int = 0
    private var circleCrop: Boolean = false
    private var backgroundResId = 0
    private var placeholderResId = 0
    private var scaleType = ScaleType.FIT_CENTER

    init {
        // Styleable indices: 0 placeholder, 1 scale type, 2 circle crop, 3 corner radius
        context.withStyledAttributes(
            attrs,
            StyleableAttributes.AppImageView,
            defStyleAttr
        ) {
            cornerRadius = it.getDimensionPixelSize(3, 0)
            circleCrop = it.getBoolean(2, false)
            // The stored int indexes ScaleType.values(), so the attribute's enum order must follow
            // ScaleType ordinals; an out-of-range value throws. With no attribute set, it reads
            // CENTER_INSIDE rather than the field's FIT_CENTER.
            scaleType = ScaleType.values()[it.getInt(
                1,
                ScaleType.CENTER_INSIDE.ordinal
            )]
            placeholderResId = it.getResourceId(0, 0)
            // Starts equal to the placeholder; later setBackgroundResource calls overwrite it.
            backgroundResId = placeholderResId
        }
    }

    @SuppressLint("CheckResult")
    fun loadWithTransforms(
        transform: (RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>
    ) {
        with(transform(Glide.with(this).asBitmap())) {
            A0(
                *arrayListOf<f_2>().apply {
                    add(
                        when (scaleType) {
                            ScaleType.CENTER_INSIDE -> j_2()
                            ScaleType.CENTER_CROP -> i_2()
                            else -> r_2()
                        }
                    )

                    // circleCrop wins over cornerRadius when both are set; a radius of 0 adds
                    // nothing.
                    if (circleCrop) add(k_2())
                        else if (cornerRadius != 0) add(z_2(cornerRadius))

                }.toTypedArray()
            )

            P0(object : c6.f_2<Bitmap> {
                // Sets placeholderResId as background through the override below, so
                // backgroundResId is updated too.
                override fun b(
                    e: q_2?,
                    model: Any?,
                    target: d6.h_2<Bitmap>?,
                    isFirst: Boolean
                ) = true.also { setBackgroundResource(placeholderResId) }

                override fun a(
                    resource: Bitmap?,
                    model: Any?,
                    target: d6.h_2<Bitmap>?,
                    dataSource: a_2?,
                    isFirst: Boolean
                )  = false
            }).into(this@AppImageView)
        }
    }

    fun setImageDrawableWithPlaceHolder(
        drawable: Drawable?,
        @DrawableRes placeHolderResId: Int = R.mipmap.ic_launcher
    ) {
        Glide.with(this)
            .load(drawable)
            .e0(placeHolderResId)
            .into(this)
    }

    fun setImageResourceWithPlaceholder(
        @DrawableRes resId: Int,
        @DrawableRes placeHolderResId: Int
    ) {
        Glide.with(this)
            .load(resId)
            .e0(placeHolderResId)
            .into(this)
    }

    /**
     * Records the id before delegating, so backgroundResId always holds the last resource applied.
     */
    override fun setBackgroundResource(resId: Int) {
        backgroundResId = resId
        super.setBackgroundResource(resId)
    }

    override fun setImageURI(uri: Uri?) {
        // Unlike AppCircleImageView, a null URI is not filtered and is passed to load.
        loadWithTransforms { it.load(uri) }
    }

    open fun setImageUrl(url: String) {
        // Whitespace-only strings count as blank and are ignored.
        if (url.isBlank()) return
        loadWithTransforms { it.load(url) }
    }

}
