package dev.qt.hdl.fakecallandsms.views.widgets.image

import android.annotation.SuppressLint
import android.content.Context
import android.graphics.Bitmap
import android.graphics.Color
import android.net.Uri
import android.util.AttributeSet
import com.bumptech.glide.Glide
import com.bumptech.glide.RequestBuilder
import com.google.android.material.imageview.ShapeableImageView
import d6.h_2
import k5.a_2
import m5.q_2
import t5.f_2
import t5.k_2
import t5.r_2

class AppCircleImageView @JvmOverloads constructor(
    context: Context,
    attrs: AttributeSet? = null
) : ShapeableImageView(context, attrs) {

    @SuppressLint("CheckResult")
    fun loadBitmap(
        circle: Boolean = false,
        transform: (RequestBuilder<Bitmap>) -> RequestBuilder<Bitmap>
    ) {
        // transform runs first, so the caller's load(...) sets the model on the builder before A0
        // and P0 are chained onto what it returns.
        with(transform(Glide.with(this).asBitmap())) {
            A0(
                *arrayListOf<f_2>().apply {
                    // r_2 is always added; k_2 is added only when circle is true, so square loads
                    // pass a single entry.
                    add(r_2())
                    if (circle) add(k_2())
                }.toTypedArray()
            )

            P0(object : c6.f_2<Bitmap> {
                // Returns true after painting the background white; a returns false and leaves the
                // view's background alone.
                override fun b(
                    e: q_2?,
                    model: Any?,
                    target: h_2<Bitmap>?,
                    isFirst: Boolean
                ) = true.also { setBackgroundColor(Color.WHITE) }

                override fun a(
                    resource: Bitmap?,
                    model: Any?,
                    target: h_2<Bitmap>?,
                    dataSource: a_2?,
                    isFirst: Boolean
                )  = false
            }).into(this@AppCircleImageView)
        }
    }

    fun setCircleUri(uri: Uri?) {
        // A null URI, or a null or empty URL below, returns early and keeps whatever image is
        // already shown.
        if (uri == null) return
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
