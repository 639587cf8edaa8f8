/*
 * Extension functions for Android views that toggle visibility and enabled state, run
 * TranslateAnimation slides, swap floating action button icons with an animation chosen by menu
 * item, debounce clicks, read styled attributes and cache inflated layouts per container. Some
 * helpers keep state in view tags: the debounced listener stores its last click time under
 * R.id.tag_view_click, and replaceWithCachedLayout keeps its layout map in the container's plain
 * tag. showFabWithPosition and selectTabDelayed post their work to the main looper, so it runs
 * after the call returns.
 */
package app.ui

import android.content.Context
import android.content.res.TypedArray
import android.os.Handler
import android.os.Looper
import android.util.AttributeSet
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.view.animation.TranslateAnimation
import android.widget.EditText
import android.widget.TextView

import androidx.annotation.DimenRes
import androidx.recyclerview.widget.RecyclerView
import androidx.swiperefreshlayout.widget.SwipeRefreshLayout
import androidx.viewpager2.widget.ViewPager2

import com.google.android.material.floatingactionbutton.ExtendedFloatingActionButton
import com.google.android.material.floatingactionbutton.FloatingActionButton
import com.google.android.material.tabs.TabLayout
import com.google.android.material.tabs.TabLayoutMediator

import androidx.core.text.HtmlCompat

import dev.qt.hdl.fakecallandsms.R

fun FloatingActionButton.tintFabWithColor(colorRes: Int = R.color.white) {
    try {
        // Any exception thrown by the color lookup is printed and swallowed, so an unusable color
        // resource leaves the FAB's previous tint in place.
        context.getColorStateListCompat(colorRes)
            .also {
                supportImageTintList = it
            }
    } catch (e: Exception) {
        e.printStackTrace()
    }
}

fun TabLayout.linkTabsWithPager(
    viewPager2: ViewPager2
) {
    // The mediator creates one tab per pager page, and the empty callback leaves each tab without
    // text or icon.
    TabLayoutMediator(this, viewPager2) { tab, position ->
        // No per-tab configuration
    }.attach()
}

/**
 * Shrinks the FAB while the list scrolls down and extends it again while it scrolls up.
 */
fun ExtendedFloatingActionButton.animateFabOnScroll(
    view: RecyclerView
) {
    var fab = this

    view.addOnScrollListener(object : RecyclerView.OnScrollListener() {
        override fun onScrolled(recyclerView: RecyclerView, dx: Int, dy: Int) {
            super.onScrolled(recyclerView, dx, dy)
            // Positive dy means the list moved toward its end. Checking isExtended first means
            // shrink or extend is called only on a change of direction, not on every scroll event.
            if (dy > 0 && fab.isExtended) {
                fab.shrink()
            } else if (dy < 0 && !fab.isExtended) {
                fab.extend()
            }
        }
    })
}

fun View.makeVisible() {
    visibility = View.VISIBLE
}

fun <T : View> T.updateVisibility(
    visible: Boolean = true,
    block: (T) -> Unit = {}
) {
    // The block runs while the view is still in its old state, so setup is applied before it is
    // shown. When hiding, the block never runs.
    if (visible) {
        block(this)
        visibility = View.VISIBLE
    } else visibility = View.GONE
}

fun List<View>.setVisibilityForAll(
    visibility: Boolean = true,
    block: () -> Unit = {}
) {
    forEach { view ->
        view.visibility = if (visibility) View.VISIBLE else View.GONE
    }
    // Unlike updateVisibility, the block runs once, after every view has been made visible, and
    // takes no view argument.
    if (visibility) block()
}

fun setVisible(
    state: Boolean,
    view: View
) {
    if (state) view.visibility = View.VISIBLE else view.visibility = View.GONE
}

fun <T : View> T.slideVertically(
    show: Boolean = true,
    block: (T) -> Unit = {}
) {
    val slide: TranslateAnimation
    if (show) {
        block(this)
        visibility = View.VISIBLE
        // The show slide starts one view height above the resting spot. For example, a 120 px tall
        // view moves from -120 to 0 over 500 ms.
        slide = TranslateAnimation(
            0f,
            0f,
            -height.toFloat(),
            0f
        );
    } else {
        // Visibility is set to GONE before the slide upward starts.
        visibility = View.GONE
        slide = TranslateAnimation(
            0f,
            0f,
            0f,
            -height.toFloat()
        );
    }
    slide.duration = 500
    slide.isFillEnabled = true
    // fillAfter keeps the end translation applied after the 500 ms animation finishes.
    slide.fillAfter = true
    startAnimation(slide)
}

fun <T : View> T.slideHorizontally(
    show: Boolean = true,
    block: (T) -> Unit = {}
) {
    val slide: TranslateAnimation
    if (show) {
        block(this)
        visibility = View.VISIBLE
        // The offset is a fixed 500 px to the left, whatever the view's width.
        slide = TranslateAnimation(
            -500f,
            0f,
            0f,
            0f
        );
        slide.duration = 500
        slide.fillAfter = true
    } else {
        visibility = View.GONE
        slide = TranslateAnimation(
            0f,
            -500f,
            0f,
            0f
        );
        // The hide slide sets no fillAfter, so its translation is dropped once the animation ends.
        slide.duration = 500
    }
    startAnimation(slide)
}

fun <T : View> T.slideFromBottom(
    show: Boolean = true,
    block: (T) -> Unit = {}
) {
    val slide: TranslateAnimation
    if (show) {
        block(this)
        visibility = View.VISIBLE
        // Both directions use a fixed 500 px offset below the view and keep the end position with
        // fillAfter.
        slide = TranslateAnimation(
            0f,
            0f,
            500f,
            0f
        );
        slide.duration = 500
        slide.fillAfter = true
    } else {
        visibility = View.GONE
        slide = TranslateAnimation(
            0f,
            0f,
            0f,
            500f
        );
        slide.duration = 500
        slide.fillAfter = true
    }
    startAnimation(slide)
}

fun FloatingActionButton.setCallFabState(video: Boolean) {
    hideSoftKeyboard(this)
    setImageResource(if (video) R.drawable.ic_fab_video_call else R.drawable.ic_fab_call)
    this.show()
    this.playShakeY()
}

fun FloatingActionButton.showFabWithPosition(position: Int) {
    this.tintFabWithColor()
    this.hide()

    // The FAB is hidden at once and shown again after 100 ms with an icon and animation chosen by
    // menu item id. Any other id leaves it hidden, and the settings item clears any running
    // animation instead of starting one.
    Handler(Looper.getMainLooper()).postDelayed({
        when (position) {
            R.id.mnCall -> {
                hideSoftKeyboard(this)
                setImageResource(R.drawable.ic_fab_call)
                this.show()
                this.playShakeY()
            }
            R.id.mnMessages -> {
                hideSoftKeyboard(this)
                setImageResource(R.drawable.ic_fab_message)
                this.show()
                this.playRingShrink()
            }
            R.id.mnNotification -> {
                hideSoftKeyboard(this)
                setImageResource(R.drawable.ic_fab_notification)
                this.show()
                this.playShake()
            }
            R.id.mnSettings -> {
                hideSoftKeyboard(this)
                setImageResource(R.drawable.ic_fab_profile)
                this.show()
                this.clearAnimation()
            }
            else -> {
                this.hide()
            }
        }
    }, 100)

}

fun Context.withStyledAttributes(
    attrs: AttributeSet?,
    attrResIds: IntArray,
    defStyleAttr: Int,
    block: (TypedArray) -> Unit
) {
    // With null attrs the block never runs. The TypedArray is recycled right after the block
    // returns, so the block must not keep a reference to it.
    if (attrs != null) {
        this.obtainStyledAttributes(
            attrs,
            attrResIds,
            defStyleAttr,
            0
        ).apply {
            block(this)
            recycle()
        }
    }
}

fun SwipeRefreshLayout.setupRefresh(
    onRefreshListener: () -> Unit
) {
    setColorSchemeResources(R.color.colorAccent)
    setOnRefreshListener {
        onRefreshListener()
    }
}

inline fun EditText.focusAndMoveCursorToEnd() {
    requestFocus()
    setSelection(length()) // move cursor to end of text
}

inline fun TextView.setHtmlText(value: String) {
    // Flag 0 is the legacy HTML parsing mode.
    text = HtmlCompat.fromHtml(value, 0)
}

fun View.setMarginsFromDimen(@DimenRes dimenRes: Int) {
    val marginPx = resources.getDimensionPixelSize(dimenRes)
    // The cast throws if the view's layout params are not MarginLayoutParams. Assigning the params
    // back asks the view to lay out again.
    val params = layoutParams as ViewGroup.MarginLayoutParams
    params.setMargins(marginPx, marginPx, marginPx, marginPx)
    layoutParams = params
}

fun View.setOnClickListenerWithDelay(
    delay: Long = 1000L,
    block: () -> Unit
) {
    setOnClickListener(DebouncedClickListener(block, delay))
}

/* View Gone */
fun View.setGone() {
    visibility = View.GONE
}

fun View.hideFromLayout() {
    visibility = View.GONE
}

/* View Invisible */
fun View.setInvisible() {
    visibility = View.INVISIBLE
}

fun View.setInvisibleIf(hideWhen: Boolean) {
    visibility = if (hideWhen) View.INVISIBLE else View.VISIBLE
}

fun List<View>.setInvisibleIfAll(hideWhen: Boolean = true) {
    for (view in this) {
        view.setInvisibleIf(hideWhen)
    }
}

/* View state */
fun View.setDisabled(hideWhen: Boolean) {
    isEnabled = !hideWhen
}

fun View.setDisabledWithAlpha(hideWhen: Boolean = false, alpha: Float = .5f) {
    // Enabling the view always restores alpha to 1, and disabling it applies the given alpha, 0.5
    // by default.
    isEnabled = !hideWhen
    this.alpha = if (!hideWhen) 1f else alpha
}

/* Click listener that ignores repeated clicks within the interval */
fun View.setDebouncedClickListener(listener: View.OnClickListener?) {
    // The tag holds the time of the last accepted click. With a click accepted at 1000 ms, a click
    // at 1200 ms is ignored (200 is not above 300), while one at 1350 ms passes. The time is
    // stored even when listener is null.
    val intervalMillis = 300 // default interval
    setOnClickListener { view ->
        val lastClickTime = getTag(R.id.tag_view_click) as? Long ?: 0L
        val currentTime = System.currentTimeMillis()
        if (currentTime - lastClickTime > intervalMillis) {
            listener?.onClick(view)
            setTag(R.id.tag_view_click, currentTime)
        }
    }
}

fun TabLayout.selectTabDelayed(index: Int) {
    // After 500 ms the tab at index is selected. An index out of range gives null, so nothing is
    // selected.
    Handler(Looper.getMainLooper()).postDelayed({
        getTabAt(index)?.select()
    }, 500)
}

fun ViewGroup.replaceWithCachedLayout(layoutId: Int, attach: Boolean = false) {
    // Old children are removed first, so a cached view is detached and can be added again later.
    // Layout id 0 leaves the container empty.
    removeAllViews()

    if (layoutId == 0) return

    // Use a single cache tag at this view: a map of layoutId to inflated view
    val cache = tag as? HashMap<Int, View> ?: hashMapOf<Int, View>().also { tag = it }

    // Inflate only if not already cached
    val newView = cache.getOrPut(layoutId) {
        // Inflating without attaching uses this container for layout params, and addView then
        // attaches the view. A tag that is not a HashMap is replaced by a new map.
        LayoutInflater.from(context).inflate(layoutId, this, false)
    }

    addView(newView)
}
