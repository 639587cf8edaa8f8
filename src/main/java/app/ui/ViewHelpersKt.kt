package app.ui

import android.content.Context
import android.content.res.ColorStateList
import android.view.View
import android.view.animation.Animation
import android.view.animation.AnimationUtils
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.core.content.ContextCompat

import dev.qt.hdl.fakecallandsms.R

/* Resources */
fun getColor(context: Context, @ColorRes colorRes: Int): Int = ContextCompat.getColor(context, colorRes)

fun Context.getColorStateListCompat(@ColorRes colorRes: Int): ColorStateList =
    ContextCompat.getColorStateList(this, colorRes)!!

fun getDimenFloat(context: Context, @DimenRes dimenRes: Int): Float = context.resources.getDimension(dimenRes)

/* Visibility and state of several views */
fun List<View>.setVisibleAll(visible: Boolean = true) {
    for (view in this) {
        view.visibility = if (visible) View.VISIBLE else View.GONE
    }
}

fun List<View>.setDisabledAll(hideWhen: Boolean = true) {
    for (view in this) {
        view.setDisabled(hideWhen)
    }
}

/* Keyboard */
fun hideSoftKeyboard(view: View) {
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/* View animations */
/**
 * Pulses between 1x and 1.1x around the centre, 500 ms each way; with repeat it goes on until
 * cancelled.
 */
fun View.playScale(repeat: Boolean = false) {
    val scale = ScaleAnimation(
        1f, 1.1f, 1f, 1.1f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    scale.duration = 500
    scale.repeatMode = Animation.REVERSE
    scale.repeatCount = if (repeat) Animation.INFINITE else 1
    startAnimation(scale)
}

fun View.playShake() {
    startAnimation(AnimationUtils.loadAnimation(context, R.anim.shake))
}

fun View.playShakeY() {
    val shake = TranslateAnimation(0f, 0f, 0f, -resources.displayMetrics.density * 6)
    shake.duration = 100
    shake.repeatMode = Animation.REVERSE
    shake.repeatCount = 5
    startAnimation(shake)
}

fun View.playRingShrink() {
    val shrink = ScaleAnimation(
        1f, 0.85f, 1f, 0.85f,
        Animation.RELATIVE_TO_SELF, 0.5f,
        Animation.RELATIVE_TO_SELF, 0.5f
    )
    shrink.duration = 150
    shrink.repeatMode = Animation.REVERSE
    shrink.repeatCount = 3
    startAnimation(shrink)
}

/**
 * Stops both kinds of animation on the view: the property animator and any view animation.
 */
fun View.cancelAnimations() {
    animate().cancel()
    clearAnimation()
}
