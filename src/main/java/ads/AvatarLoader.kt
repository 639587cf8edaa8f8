/*
 * Loads caller avatar and background images into image views, choosing between bundled drawables,
 * stored file paths and Glide loads according to the preferences held in CallPrefs. Both
 * loadAvatar and loadSecondaryAvatar read a preference string that is either a number, resolved
 * through getDefaultAvatarRes, or a path or URL. Blurred variants first decode a bitmap, through
 * BitmapFactory or through loadBitmapFromPath and scaleBitmap, and then pass it to BlurHelper. The
 * remaining helpers turn drawables and app icons into bitmaps, crop bitmaps to circles and pick a
 * dominant color with Palette.
 */
package ads

import android.content.Context
import android.content.pm.PackageManager
import android.graphics.Bitmap
import android.graphics.BitmapFactory
import android.graphics.Canvas
import android.graphics.Paint
import android.graphics.PorterDuff
import android.graphics.PorterDuffXfermode
import android.graphics.Rect
import android.graphics.drawable.BitmapDrawable
import android.graphics.drawable.Drawable
import android.net.Uri
import android.support.di.Inject
import android.widget.ImageView
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat
import androidx.core.graphics.drawable.toBitmap
import androidx.palette.graphics.Palette
import com.bumptech.glide.Glide
import com.bumptech.glide.request.RequestOptions
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.views.widgets.image.AppCircleImageView
import dev.qt.hdl.fakecallandsms.views.widgets.image.CircleImageView
import app.locator.ScopeType
import app.media2.BlurHelper
import app.media2.FileUtils
import app.prefs.CallPrefs
import java.io.File

/**
 * Handles all avatar and background image loading and transformation.
 */
@Inject(share = ScopeType.Singleton)
class AvatarLoader constructor(
    private val context: Context,
    private val blurBuilder: BlurHelper,
    private val callSimLocalSource: CallPrefs
) {
    /**
     * A non-zero customAvatarResId overrides the stored preference; 0 means no custom image and
     * defers to loadAvatar.
     */
    fun setAvatar(avatarView: ImageView, blurAvatar: Boolean, @DrawableRes customAvatarResId: Int) {
        if (customAvatarResId != 0) {
            if (blurAvatar) {
                // Blurring needs a Bitmap, so the resource is decoded here instead of letting the
                // view load it.
                val blurredBitmap = BitmapFactory.decodeResource(context.resources, customAvatarResId)
                avatarView.setImageBitmap(blurBuilder.blurBitmap(context, blurredBitmap))
            } else {
                avatarView.setImageResource(customAvatarResId)
            }
        } else {
            loadAvatar(avatarView, blurAvatar)
        }
    }

    /**
     * Falls back to img_caller_default when avatarDefault is set or when a blurred file avatar
     * cannot be decoded; a null view makes the call a no-op.
     */
    fun loadAvatar(imageView: ImageView?, blurAvatar: Boolean = false) {
        imageView ?: return

        if (!callSimLocalSource.avatarDefault) {
            // A purely numeric value such as "3" selects a bundled image; anything else, such as a
            // file path, yields null and is handled below.
            val avatarNumber = callSimLocalSource.avatarCurrent.toIntOrNull()

            if (avatarNumber != null) {
                val avatarRes = getDefaultAvatarRes(avatarNumber)
                if (blurAvatar) {
                    val bitmap = BitmapFactory.decodeResource(context.resources, avatarRes)
                    imageView.setImageBitmap(blurBuilder.blurBitmap(context, bitmap))
                } else {
                    imageView.setImageResource(avatarRes)
                }
                return
            }

            if (!blurAvatar) {
                val avatarCurrentRes = callSimLocalSource.avatarCurrent
                // CircleImageView gets a circle-crop transform from Glide; other views get the
                // image as loaded.
                when (imageView) {
                    is CircleImageView -> Glide.with(context).load(avatarCurrentRes)
                        .apply(RequestOptions.circleCropTransform()).into(imageView)
                    else -> Glide.with(context).load(avatarCurrentRes).into(imageView)
                }
                return
            }

            // The blur path decodes from disk and caps the longer side at 500 px before blurring;
            // if the path is empty or the file is missing, control falls through to the default
            // image.
            val bitmap = loadBitmapFromPath(
                callSimLocalSource.avatarCurrent,
                500
            )
            if (bitmap != null) {
                imageView.setImageBitmap(blurBuilder.blurBitmap(context, bitmap))
                return
            }
        }

        imageView.setImageResource(R.drawable.img_caller_default)
    }

    fun loadSecondaryAvatar(imageView: ImageView?, blurAvatar: Boolean = false) {
        imageView ?: return

        // Unlike loadAvatar, a default background leaves the view untouched rather than setting a
        // fallback image.
        if (callSimLocalSource.backgroundDefault) return

        val backgroundNumber = callSimLocalSource.backgroundCurrent.toIntOrNull()

        if (backgroundNumber != null) {
            // Numeric background values share the same bundled image table as avatars.
            val backgroundRes = getDefaultAvatarRes(backgroundNumber)
            if (blurAvatar) {
                val bitmap = BitmapFactory.decodeResource(context.resources, backgroundRes)
                imageView.setImageBitmap(blurBuilder.blurBitmap(context, bitmap))
            } else {
                imageView.setImageResource(backgroundRes)
            }
        } else {
            if (blurAvatar) {
                val bitmap = loadBitmapFromPath(
                    callSimLocalSource.backgroundCurrent,
                    500
                )
                if (bitmap == null) {
                    // Unreadable background files fall back to bg_background_cover_def only on the
                    // blur path.
                    imageView.setImageResource(R.drawable.bg_background_cover_def)
                } else {
                    imageView.setImageBitmap(blurBuilder.blurBitmap(context, bitmap))
                }
            } else {
                val mCurrentBackground = callSimLocalSource.backgroundCurrent
                // AppCircleImageView loads the value through its own setSquareUrl instead of
                // Glide.
                when (imageView) {
                    is AppCircleImageView -> imageView.setSquareUrl(mCurrentBackground)
                    else -> Glide.with(context).load(mCurrentBackground).into(imageView)
                }
            }
        }
    }
    fun loadAppIcon(packageNameApp: String): Bitmap? {
        val pm: PackageManager = context.packageManager
        // Scans the installed application list for an exact package name match; when none is
        // found, this app's own launcher icon is used instead.
        val installedApplications = pm.getInstalledApplications(PackageManager.GET_META_DATA)
        val ai = installedApplications.firstOrNull { it.packageName == packageNameApp }
        val icon = if (ai == null) ContextCompat.getDrawable(context, R.mipmap.ic_launcher) else pm.getApplicationIcon(ai.packageName)
        return icon.drawableToBitmap()
    }

    fun loadBitmapFromPath(path: String?, maxSize: Int = 200): Bitmap? {
        if (path.isNullOrEmpty()) return null
        val file = File(path)
        if (!file.exists()) return null
        // Subsampling during decode keeps large photos from being loaded at full resolution before
        // scaleBitmap resizes them.
        val options = BitmapFactory.Options().apply { inSampleSize = 10 }
        // decodeFile returns null when the file cannot be decoded, and scaleBitmap passes that
        // null through.
        val bitmap = BitmapFactory.decodeFile(file.absolutePath, options)
        return scaleBitmap(bitmap, maxSize)
    }

    fun blurBitmap(bitmap: Bitmap): Bitmap {
        return blurBuilder.blurBitmap(context, bitmap)
    }

    fun cropToCircle(bitmap: Bitmap?): Bitmap? {
        bitmap ?: return null
        // The output is a transparent ARGB_8888 bitmap the same size as the input.
        val output = Bitmap.createBitmap(bitmap.width, bitmap.height, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(output)
        val paint = Paint()
        val rect = Rect(0, 0, bitmap.width, bitmap.height)

        paint.isAntiAlias = true
        canvas.drawARGB(0, 0, 0, 0)
        paint.color = -0xbdbdbe
        // The circle is centred in the bitmap with a radius of half the width, so a 200x100 bitmap
        // gets a circle centred at (100, 50) with radius 100, clipped top and bottom by the
        // canvas.
        canvas.drawCircle(
            (bitmap.width / 2).toFloat(),
            (bitmap.height / 2).toFloat(),
            (bitmap.width / 2).toFloat(),
            paint
        )

        // SRC_IN keeps each source pixel only where the circle was already drawn, so everything
        // outside the circle stays transparent.
        paint.xfermode = PorterDuffXfermode(PorterDuff.Mode.SRC_IN)
        canvas.drawBitmap(bitmap, rect, rect, paint)

        return output
    }
    /**
     * Declared as a member extension, so it can be called only inside AvatarLoader or with an
     * AvatarLoader in scope.
     */
    fun Drawable?.drawableToBitmap(): Bitmap? {
        if (this == null) return null
        // A BitmapDrawable returns the bitmap it already holds; other drawables are rendered onto
        // a new bitmap at their intrinsic size.
        if (this is BitmapDrawable) return bitmap
        val bitmap = Bitmap.createBitmap(intrinsicWidth, intrinsicHeight, Bitmap.Config.ARGB_8888)
        val canvas = Canvas(bitmap)
        setBounds(0, 0, canvas.width, canvas.height)
        draw(canvas)
        return bitmap
    }
    /**
     * Returns null when the default avatar is selected; otherwise it decodes the bundled image for
     * numeric values or the file at the stored path, scaled to the default 200 px.
     */
    fun getCallerBitmap(context: Context): Bitmap? {
        return if (callSimLocalSource.avatarDefault) null
        else {
            val avatarNb = callSimLocalSource.avatarCurrent.toIntOrNull()
            if (avatarNb != null) {
                // Resources come from the context argument, not the injected one.
                BitmapFactory.decodeResource(context.resources, getDefaultAvatarRes(avatarNb))
            } else loadBitmapFromPath(callSimLocalSource.avatarCurrent)
        }
    }
    /**
     * Returns Palette's dominant swatch color, falling back to colorAccent when the drawable is
     * null or Palette finds no swatch.
     */
    fun getDominantColor(drawable: Drawable?): Int {
        val defaultColor = ContextCompat.getColor(context, R.color.colorAccent)
        drawable ?: return defaultColor
        try {
            val bitmap = drawable.toBitmap() ?: return defaultColor
            val palette = Palette.from(bitmap).generate()
            return palette.getDominantColor(defaultColor)
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }
        return defaultColor
    }
    /**
     * An unresolvable URI gives an empty string, which loadBitmapFromPath treats the same as null.
     */
    fun getAvatarPath(avatarUri: Uri): String = FileUtils.getFilePath(context, avatarUri) ?: ""
    /**
     * Values 1 to 9 map to specific bundled images; null, 0 and any other number, for example 12,
     * fall through to img_girlfriend.
     */
    fun getDefaultAvatarRes(id: Int?): Int {
        return when (id) {
            1 -> R.drawable.img_boyfriend
            2 -> R.drawable.img_pizza
            3 -> R.drawable.img_fire_dept
            4 -> R.drawable.img_patriarch
            5 -> R.drawable.img_father
            6 -> R.drawable.img_mather
            7 -> R.drawable.img_fbi
            8 -> R.drawable.img_police
            9 -> R.drawable.img_nasa
            else -> R.drawable.img_girlfriend
        }
    }
    /**
     * Scales so the longer side equals maxSize while keeping the aspect ratio; images smaller than
     * maxSize are enlarged as well.
     */
    fun scaleBitmap(image: Bitmap?, maxSize: Int): Bitmap? {
        var image = image
        image ?: return null
        var bitmap = image
        val width = bitmap.width
        val height = bitmap.height
        val ratio = width.toFloat() / height.toFloat()
        var finalWidth = maxSize
        var finalHeight = maxSize
        // With maxSize 500, a 1000x500 image has ratio 2.0 and becomes 500x250, a 300x600 image
        // has ratio 0.5 and becomes 250x500, and a square image takes the else branch and becomes
        // 500x500.
        if (ratio > 1) {
            finalWidth = maxSize
            finalHeight = (maxSize / ratio).toInt()
        } else {
            finalHeight = maxSize
            finalWidth = (maxSize * ratio).toInt()
        }
        bitmap = Bitmap.createScaledBitmap(bitmap, finalWidth, finalHeight, true)
        image = bitmap
        return image
    }
}
