/*
 * Glide wrappers whose requests follow the lifecycle of the view's host, so a new load into the
 * same view replaces the earlier request.
 */
package app.ui

import android.net.Uri
import android.widget.ImageView
import androidx.annotation.DrawableRes
import com.bumptech.glide.Glide

/* Image loading */
/** Loads [source] (a path, URL, Uri or drawable id); [placeholder] shows while loading and on failure. */
fun ImageView.loadImage(source: Any?, @DrawableRes placeholder: Int) {
    Glide.with(this).load(source).placeholder(placeholder).error(placeholder).into(this)
}

/** Shows the picture behind [uri]; null clears the view. */
fun ImageView.setAvatarURI(uri: Uri?) {
    // No placeholder or error image, unlike loadImage, so a failed load leaves the view empty.
    Glide.with(this).load(uri).into(this)
}
