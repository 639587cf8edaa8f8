/*
 * The base for top bar contents that take turns in one container. attach clears the previous
 * state's container reference and empties the container. It then records the container and
 * inflater and reads binding, which for lazyBinding subclasses inflates on that first read.
 */
package app.topbar

import android.os.Bundle
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.viewbinding.ViewBinding
import app.ui.binding2.ViewState
import app.ui.binding2.ViewStateRegistration

/**
 * What the top bar shows: a state inflates its own binding into the bar's container when it is
 * attached and binds its views. A state without a binding hides the bar.
 */
abstract class TopBarState : ViewState {
    private var container: ViewGroup? = null
    private var inflater: LayoutInflater? = null

    open val binding: ViewBinding? get() = null

    open fun bind() {}

    protected fun <T : ViewBinding> lazyBinding(inflate: (LayoutInflater, ViewGroup?, Boolean) -> T): Lazy<T> =
        lazy(LazyThreadSafetyMode.NONE) { inflate(checkNotNull(inflater), container, false) }

    fun attach(
        viewGroup: ViewGroup,
        previous: TopBarState,
        inflater: LayoutInflater,
        registration: ViewStateRegistration
    ): TopBarState {
        // Only the reference is dropped; the previous state's inflated binding is left as it was.
        previous.container = null
        viewGroup.removeAllViews()
        container = viewGroup
        this.inflater = inflater
        val view = binding?.root
        // A null binding, as in this base class, sets the container GONE and skips bind.
        viewGroup.visibility = if (view == null) View.GONE else View.VISIBLE
        if (view != null) {
            viewGroup.addView(view)
            bind()
        }
        return this
    }

    override fun saveTo(bundle: Bundle) {}
}
