/*
 * Top-level helpers used across the UI: resource lookups, null defaults and JSON, ISO and media
 * date parsing and formatting, permission and overlay checks, visibility and attention animations
 * on views, and Activity Result launchers that route results to callbacks. The only shared state
 * is the UTC zone, the ISO regex and the animation duration. Each date helper builds a new
 * SimpleDateFormat per call, so none of them shares a formatter across threads.
 */
package app.ui

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.content.res.ColorStateList
import android.graphics.PixelFormat
import android.graphics.drawable.Drawable
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.os.PowerManager
import android.provider.Settings
import android.view.View
import android.view.ViewGroup
import android.view.WindowManager
import android.view.animation.Animation
import android.view.animation.BounceInterpolator
import android.view.animation.LinearInterpolator
import android.view.animation.RotateAnimation
import android.view.animation.ScaleAnimation
import android.view.animation.TranslateAnimation
import android.view.inputmethod.InputMethodManager

import androidx.activity.result.ActivityResult
import androidx.activity.result.ActivityResultCaller
import androidx.activity.result.ActivityResultLauncher
import androidx.activity.result.IntentSenderRequest
import androidx.activity.result.contract.ActivityResultContracts
import androidx.annotation.ArrayRes
import androidx.annotation.ColorRes
import androidx.annotation.DimenRes
import androidx.annotation.DrawableRes
import androidx.core.content.ContextCompat

import com.google.gson.Gson

import java.text.SimpleDateFormat
import java.util.Calendar
import java.util.Date
import java.util.Locale
import java.util.TimeZone

/* Resources */
fun Context.getColorCompat(@ColorRes colorRes: Int): Int = ContextCompat.getColor(this, colorRes)

/**
 * Returns ContextCompat's nullable result unchanged.
 */
fun Context.getColorStateListCompat(@ColorRes colorRes: Int): ColorStateList? =
    ContextCompat.getColorStateList(this, colorRes)

fun Context.getDrawableCompat(@DrawableRes drawableRes: Int): Drawable? =
    ContextCompat.getDrawable(this, drawableRes)

/**
 * getDimension returns the value already converted to pixels for the current display, as a float.
 */
fun Context.getDimenFloat(@DimenRes dimenRes: Int): Float = resources.getDimension(dimenRes)

fun Context.getStringArray2(@ArrayRes arrayRes: Int): Array<String> = resources.getStringArray(arrayRes)

/* Values with defaults */
fun String?.stringOrDefault(): String = this ?: ""

/**
 * Like stringOrDefault, null collapses to the type's zero value, so callers cannot tell a stored 0
 * or false from a missing one.
 */
fun Int?.intOrDefault(): Int = this ?: 0

fun Boolean?.booleanOrDefault(): Boolean = this ?: false

/**
 * Creates a new Gson per call; a null receiver encodes as the JSON text null.
 */
fun Any?.toJson(): String = Gson().toJson(this)

/** Runs block on the receiver unless it is null. */
fun <T : Any> T?.ifNotNull(block: T.() -> Unit) {
    // block receives the smart-cast non-null receiver.
    if (this != null) block(this)
}

/** Runs body on the receiver. */
fun <T> T.block(body: T.() -> Unit) = body()

/* Dates */
private val UTC: TimeZone = TimeZone.getTimeZone("UTC")

/**
 * Group 1 is the year, 2 the month, 3 the day, 4 the hour and 5 the minute. Group 6 holds the
 * optional seconds, 7 the optional fraction digits, and 8 the optional Z or a plus or minus offset
 * with or without a colon. Absent optional groups appear as empty strings in groupValues.
 */
private val ISO_DATE_TIME =
    Regex("""(\d{4})-(\d{2})-(\d{2})T(\d{2}):(\d{2})(?::(\d{2})(?:\.(\d+))?)?(Z|[+-]\d{2}:?\d{2})?""")

/** Formats epoch millis as UTC ISO-8601, e.g. 2024-01-01T12:00:00Z. */
fun formatUtcIso(timeMillis: Long): String =
    SimpleDateFormat("yyyy-MM-dd'T'HH:mm:ss'Z'", Locale.US).apply { timeZone = UTC }.format(Date(timeMillis))

/** Parses ISO-8601 date-times such as 2024-01-01T12:00Z or 2024-01-01T12:00:00.123+07:00 (no offset = UTC). */
fun parseIsoToCalendar(value: String): Calendar {
    // matchEntire requires the whole trimmed string to match, so trailing text or a missing T
    // throws IllegalArgumentException.
    val parts = ISO_DATE_TIME.matchEntire(value.trim())?.groupValues
        ?: throw IllegalArgumentException("Not an ISO-8601 date-time: $value")
    // An offset such as +07:00 or +0700 becomes the zone GMT+07:00 or GMT+0700;
    // TimeZone.getTimeZone returns GMT for an id it cannot parse.
    val zone = parts[8].let { if (it.isEmpty() || it == "Z") UTC else TimeZone.getTimeZone("GMT$it") }
    return Calendar.getInstance(zone).apply {
        // The month is shifted into Calendar's 0-based range and missing seconds become 0. The
        // fraction is padded and cut to three digits: .5 gives 500, .123456 gives 123 and no
        // fraction gives 0.
        clear()
        set(parts[1].toInt(), parts[2].toInt() - 1, parts[3].toInt(), parts[4].toInt(), parts[5].toInt(),
            parts[6].ifEmpty { "0" }.toInt())
        set(Calendar.MILLISECOND, (parts[7] + "000").take(3).toInt())
    }
}

/** Parses a MediaMetadataRetriever date (yyyyMMdd'T'HHmmss, UTC) into epoch millis; null gives 0. */
fun String?.parseMillis(): Long {
    if (this == null) return 0L
    // DateFormat.parse throws ParseException when the start of the text does not fit the pattern,
    // and it ignores text after the match.
    return SimpleDateFormat("yyyyMMdd'T'HHmmss", Locale.US).apply { timeZone = UTC }.parse(this)?.time ?: 0L
}

/** The UTC day (yyyy-MM-dd) of an ISO-8601 date-time; null gives today. */
fun String?.reformatDate(): String {
    // null takes the current instant; otherwise parsing can throw. Formatting in UTC can change
    // the day: 2024-01-01T02:00+07:00 is 19:00 UTC on the previous day, so it gives 2023-12-31.
    val calendar = if (this == null) Calendar.getInstance(UTC) else parseIsoToCalendar(this)
    return SimpleDateFormat("yyyy-MM-dd", Locale.US).apply { timeZone = UTC }.format(calendar.time)
}

/**
 * Uses a calendar in the default time zone, so the answer follows the device's local date, unlike
 * the UTC helpers above.
 */
fun isNewYearsDay(): Boolean {
    val today = Calendar.getInstance()
    return today.get(Calendar.MONTH) == Calendar.JANUARY && today.get(Calendar.DAY_OF_MONTH) == 1
}

/** The current time formatted with the receiver as the SimpleDateFormat pattern. */
fun String.formatCurrentTime(): String = SimpleDateFormat(this, Locale.getDefault()).format(Date())

/* System */
fun Context.isBatteryOptimizationIgnored(): Boolean {
    // Before API 23 there is no battery optimization to be exempt from.
    if (Build.VERSION.SDK_INT < Build.VERSION_CODES.M) return true
    val powerManager = getSystemService(Context.POWER_SERVICE) as PowerManager
    // isIgnoringBatteryOptimizations needs API 23, which the early return guarantees.
    return powerManager.isIgnoringBatteryOptimizations(packageName)
}

/**
 * Before API 23 it reports true without asking; from 23 on, Settings.canDrawOverlays decides.
 */
fun canDrawOverlaysCompat(context: Context): Boolean =
    Build.VERSION.SDK_INT < Build.VERSION_CODES.M || Settings.canDrawOverlays(context)

/** Full-screen, translucent window parameters for a view added over other apps. */
fun createOverlayLayoutParams(): WindowManager.LayoutParams {
    // From API 26 overlay windows must use TYPE_APPLICATION_OVERLAY; TYPE_PHONE is deprecated and
    // kept only for older versions.
    @Suppress("DEPRECATION")
    val type = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
        WindowManager.LayoutParams.TYPE_APPLICATION_OVERLAY
    } else {
        WindowManager.LayoutParams.TYPE_PHONE
    }
    // MATCH_PARENT both ways with a translucent pixel format lets covered content show through
    // transparent parts; FLAG_LAYOUT_IN_SCREEN places the window against the whole screen.
    return WindowManager.LayoutParams(
        ViewGroup.LayoutParams.MATCH_PARENT,
        ViewGroup.LayoutParams.MATCH_PARENT,
        type,
        WindowManager.LayoutParams.FLAG_LAYOUT_IN_SCREEN,
        PixelFormat.TRANSLUCENT
    )
}

fun hideSoftKeyboard(view: View) {
    // The as? cast turns a missing or unexpected service into a no-op instead of an exception.
    val manager = view.context.getSystemService(Context.INPUT_METHOD_SERVICE) as? InputMethodManager
    manager?.hideSoftInputFromWindow(view.windowToken, 0)
}

/* Visibility */
private const val VISIBILITY_ANIM_MILLIS = 300L

fun List<View>.setDisabledAll() = forEach { it.setDisabled(true) }

/** Fades in to VISIBLE, or fades out and then sets GONE. */
fun View.fadeVisibility(visible: Boolean) {
    // Cancelling first drops a running fade-out together with its end action, which runs only when
    // an animation ends normally. Without it, a hide followed quickly by a show would still end
    // GONE.
    animate().cancel()
    if (visible) {
        // Only a hidden view restarts from alpha 0; a visible one that is partly faded continues
        // from its current alpha instead of flashing.
        if (visibility != View.VISIBLE) alpha = 0f
        visibility = View.VISIBLE
        animate().alpha(1f).setDuration(VISIBILITY_ANIM_MILLIS)
    } else {
        // Restoring alpha to 1 after GONE means a later plain visibility change shows the view
        // fully opaque.
        animate().alpha(0f).setDuration(VISIBILITY_ANIM_MILLIS)
            .withEndAction { visibility = View.GONE; alpha = 1f }
    }
}

/** Grows in to VISIBLE, or shrinks out and then sets GONE. */
fun View.scaleVisibility(visible: Boolean) {
    animate().cancel()
    if (visible) {
        // Same pattern as fadeVisibility with scale: a hidden view grows from 0, a visible one
        // from its current scale, and the hide's end action resets scale to 1 after GONE.
        if (visibility != View.VISIBLE) { scaleX = 0f; scaleY = 0f }
        visibility = View.VISIBLE
        animate().scaleX(1f).scaleY(1f).setDuration(VISIBILITY_ANIM_MILLIS)
    } else {
        animate().scaleX(0f).scaleY(0f).setDuration(VISIBILITY_ANIM_MILLIS)
            .withEndAction { visibility = View.GONE; scaleX = 1f; scaleY = 1f }
    }
}

/* Animations */
/** Ripple: grows to 1.4x while fading out over durationMillis. */
fun View.startScaleAnimation(durationMillis: Long) {
    // Resetting scale and alpha first restarts the ripple from full size and opacity even mid-run.
    // The end action restores scale but leaves alpha at 0, so the view stays invisible until
    // something sets alpha again.
    animate().cancel()
    scaleX = 1f
    scaleY = 1f
    alpha = 1f
    animate().scaleX(1.4f).scaleY(1.4f).alpha(0f).setDuration(durationMillis)
        .withEndAction { scaleX = 1f; scaleY = 1f }
}

/** One beat: grows to 1.15x and back, 500 ms each way. */
fun View.startPulseAnimation() {
    // Cancelling also drops the shrink-back end action of an earlier beat, so a repeated call
    // restarts from 1x; one call gives a single beat of 1000 ms.
    animate().cancel()
    scaleX = 1f
    scaleY = 1f
    animate().scaleX(1.15f).scaleY(1.15f).setDuration(500)
        .withEndAction { animate().scaleX(1f).scaleY(1f).setDuration(500) }
}

/** Scales between 1x and 1.1x around the centre, once or until cancelled. */
fun View.playScale(repeat: Boolean) {
    // The pivot is half of the view's own width and height. REVERSE with repeatCount 1 plays out
    // and back once, 1000 ms in all. INFINITE keeps going until clearAnimation or
    // cancelAnimations.
    startAnimation(ScaleAnimation(1f, 1.1f, 1f, 1.1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 500
        repeatMode = Animation.REVERSE
        repeatCount = if (repeat) Animation.INFINITE else 1
    })
}

/** Bounces in from 0.8x on its first frame. */
fun View.playBounce() {
    // Like the other startAnimation helpers, this changes only the drawing; layout and touch area
    // stay where they are. BounceInterpolator makes the 600 ms rise settle in bounces.
    startAnimation(ScaleAnimation(0.8f, 1f, 0.8f, 1f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 600
        interpolator = BounceInterpolator()
    })
}

/** Turns around the centre, one turn a second, until cancelled. */
fun View.startRotation() {
    // LinearInterpolator keeps the speed constant, so each 1000 ms turn runs into the next without
    // easing.
    startAnimation(RotateAnimation(0f, 360f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 1000
        repeatCount = Animation.INFINITE
        interpolator = LinearInterpolator()
    })
}

fun View.playShake() {
    // Six density-independent pixels converted to pixels: at density 3 the view swings 18 px to
    // each side.
    val offset = resources.displayMetrics.density * 6
    // REVERSE with repeatCount 5 gives six 100 ms passes, 600 ms in all, ending at the starting
    // side. With fillAfter unset, the view then draws at its laid-out place again.
    startAnimation(TranslateAnimation(-offset, offset, 0f, 0f).apply {
        duration = 100
        repeatMode = Animation.REVERSE
        repeatCount = 5
    })
}

fun View.playShakeY() {
    // The vertical variant moves between rest and offset pixels upward in six 100 ms passes, so it
    // starts and ends at rest.
    val offset = resources.displayMetrics.density * 6
    startAnimation(TranslateAnimation(0f, 0f, 0f, -offset).apply {
        duration = 100
        repeatMode = Animation.REVERSE
        repeatCount = 5
    })
}

fun View.playRingShrink() {
    // Shrinks to 0.85x around the centre and back: four 150 ms passes, 600 ms in all, ending at
    // full size.
    startAnimation(ScaleAnimation(1f, 0.85f, 1f, 0.85f, Animation.RELATIVE_TO_SELF, 0.5f, Animation.RELATIVE_TO_SELF, 0.5f).apply {
        duration = 150
        repeatMode = Animation.REVERSE
        repeatCount = 3
    })
}

/** Stops both the property animator and any view animation. */
fun View.cancelAnimations() {
    // Both calls are needed. animate() drives property animators, while the startAnimation helpers
    // above use view Animations, which only clearAnimation stops.
    animate().cancel()
    clearAnimation()
}

fun View.runAfterDelay(block: () -> Unit) {
    // The delay is fixed at 1000 ms, and nothing here removes the posted callback.
    postDelayed({ block() }, 1000L)
}

/* Activity results */
/** Launcher whose callback gets the data intent of a RESULT_OK result; other results are dropped. */
fun ActivityResultCaller.registerPickerResult(onPicked: (Intent?) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onPicked(result.data)
    }

/**
 * Passes every result, cancels included, straight to callback. Like the other register helpers, it
 * must run before the caller reaches STARTED, for example in a field initializer or onCreate.
 */
fun ActivityResultCaller.registerResultCallback(callback: (ActivityResult) -> Unit): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { callback(it) }

/** onSuccess on RESULT_OK, onDenied on any other result. */
fun ActivityResultCaller.registerIntentWithCallbacks(
    onSuccess: () -> Unit,
    onDenied: () -> Unit
): ActivityResultLauncher<Intent> =
    registerForActivityResult(ActivityResultContracts.StartActivityForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onSuccess() else onDenied()
    }

/** Single-permission launcher. */
fun ActivityResultCaller.registerForGrantResult(
    onDenied: () -> Unit,
    onGranted: () -> Unit
): ActivityResultLauncher<String> =
    registerForActivityResult(ActivityResultContracts.RequestPermission()) { granted ->
        if (granted) onGranted() else onDenied()
    }

/** Launches a get-content launcher for any video. */
fun ActivityResultLauncher<String>.launchVideoPicker() = launch("video/*")

/**
 * The typed getParcelableExtra overload needs API 33, so the deprecated one is used; a null intent
 * or missing extra gives null.
 */
@Suppress("DEPRECATION")
fun Intent?.getPickedRingtoneUri(): Uri? = this?.getParcelableExtra(RingtoneManager.EXTRA_RINGTONE_PICKED_URI)

/** The id of the raw resource called [name], or 0 when there is none. */
fun getRawResourceId(context: Context, name: String): Int =
    context.resources.getIdentifier(name, "raw", context.packageName)

/**
 * A launcher for a flow started from an IntentSender (such as an in-app update): [onFail] runs
 * when it does not end with RESULT_OK, [onOk] when it does.
 */
fun ActivityResultCaller.registerForGrantResultForActivity(
    onFail: (ActivityResult) -> Unit,
    onOk: (ActivityResult) -> Unit
): ActivityResultLauncher<IntentSenderRequest> =
    registerForActivityResult(ActivityResultContracts.StartIntentSenderForResult()) { result ->
        if (result.resultCode == Activity.RESULT_OK) onOk(result) else onFail(result)
    }
