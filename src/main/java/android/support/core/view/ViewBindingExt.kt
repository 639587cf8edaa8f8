/*
 * Helpers that build ViewBinding objects from a bind or inflate function supplied by the caller.
 * The ViewGroup helpers inflate against the group, and can attach the result or replace the
 * group's children with it. The activity and fragment helpers return lazy bindings over a view
 * that already exists. The fragment version caches its binding until the fragment's view lifecycle
 * reaches ON_DESTROY, then drops it so the next read binds the new view.
 */
package android.support.core.view

import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleEventObserver
import androidx.lifecycle.LifecycleOwner
import androidx.viewbinding.ViewBinding

/**
 * Passing false lets the layout take this group's layout params without being added to it, so the
 * caller decides when to add the root.
 */
inline fun <T : ViewBinding> ViewGroup.inflateBinding(function: (LayoutInflater, ViewGroup, Boolean) -> T): T {
    return function(LayoutInflater.from(context), this, false)
}

inline fun <T : ViewBinding> ViewGroup.inflateBindingWithAttach(inflater: (LayoutInflater, ViewGroup, Boolean) -> T, attach: Boolean): T {
    return inflater(LayoutInflater.from(context), this, attach)
}

/**
 * The function receives only the inflater, so binding.root is built without a parent; clearing the
 * old children first leaves the root as the group's only child.
 */
inline fun <T : ViewBinding> ViewGroup.inflateAndReplace(function: (LayoutInflater) -> T): T {
    val binding = function(LayoutInflater.from(context))
    removeAllViews()
    addView(binding.root)
    return binding
}

/**
 * The binding is taken from the first child of the content frame, so it must be read after
 * setContentView has added a view; NONE mode does no locking, so reads belong on one thread.
 */
inline fun <T : ViewBinding> AppCompatActivity.activityBinding(
    crossinline function: (View) -> T
) = lazy(LazyThreadSafetyMode.NONE) {
    val view = findViewById<ViewGroup>(android.R.id.content).getChildAt(0)
    return@lazy function(view)
}

inline fun <T : ViewBinding> Fragment.fragmentBinding(
    crossinline function: (View) -> T
): Lazy<T> = object : Lazy<T>, LifecycleEventObserver {
    // Null before the first read and again after the view is destroyed.
    private var binding: T? = null

    init {
        // Observing with the fragment as owner hooks this observer onto each new view lifecycle,
        // so a recreated view also gets its destroy cleanup.
        viewLifecycleOwnerLiveData.observe(this@fragmentBinding) {
            it?.lifecycle?.addObserver(this)
        }
    }

    override fun onStateChanged(source: LifecycleOwner, event: Lifecycle.Event) {
        // unregister observer
        if (event == Lifecycle.Event.ON_DESTROY) {
            source.lifecycle.removeObserver(this)
            binding = null
        }
    }

    // Binds on the first read and reuses the cached binding until ON_DESTROY clears it.
    override val value: T
        get() = binding ?: run {
            val view = this@fragmentBinding.view ?: error(
                "Fragment view is not created yet!, " +
                        "please ensure binding called at onViewCreated"
            )
            function(view).also {
                binding = it
            }
        }

    override fun isInitialized(): Boolean {
        return binding != null
    }
}
