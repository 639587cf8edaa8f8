/*
 * Lets an activity or fragment run one-time setup for a view model and bind it on every
 * registration. registerViewModel finds a container view: the activity's content view at once, or
 * the fragment's view once its view lifecycle is created. It keeps a ViewModelRegister in a tag on
 * that view. The first time a view model class is seen there, initViewModel then bindViewModel
 * run; later only bindViewModel does. Because the register lives on the view, a new view instance
 * starts with an empty one.
 */
package android.support.viewmodel

import android.view.View
import androidx.annotation.CallSuper
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModel
import dev.qt.hdl.fakecallandsms.R
import java.util.HashMap

interface ViewModelRegistrable {

    class ViewModelRegister {
        /**
         * Used as a set of class names; the value stored is always true, only key presence is
         * checked.
         */
        private val registeredNames = HashMap<String, Boolean>()

        fun isRegistered(name: String) = registeredNames.containsKey(name)

        fun markRegistered(name: String) {
            registeredNames[name] = true
        }

        companion object {
            fun ofActivity(activity: FragmentActivity, callback: (container: View) -> Unit) {
                // The callback runs at once, with whatever view android.R.id.content resolves to
                // at call time.
                val fragment = activity.findViewById<View>(android.R.id.content)
                callback(fragment)
            }

            fun ofFragment(fragment: Fragment, callback: (container: View) -> Unit) {
                // Hands the fragment's view to the callback once its view lifecycle is created
                val observer = Observer<LifecycleOwner?> { viewOwner ->
                    viewOwner?.lifecycle?.addObserver(object : DefaultLifecycleObserver {
                        // Removing itself first makes the callback run once per view lifecycle
                        // owner.
                        override fun onCreate(owner: LifecycleOwner) {
                            owner.lifecycle.removeObserver(this)
                            callback(fragment.requireView())
                        }

                        // Detaches the observer when the view lifecycle ends.
                        override fun onDestroy(owner: LifecycleOwner) {
                            owner.lifecycle.removeObserver(this)
                        }
                    })
                }
                // The observer fires for each new view lifecycle owner; a null owner, emitted when
                // the view is destroyed, is skipped by the safe call.
                fragment.viewLifecycleOwnerLiveData.observe(fragment, observer)
            }
        }
    }

    fun initViewModel(viewModel: ViewModel) {
    }

    fun bindViewModel(viewModel: ViewModel) {
    }

    @CallSuper
    fun registerViewModel(viewModel: ViewModel) {
        val tagId = R.id.tag_registry_view_model
        // The register kept on the container view tracks which view model classes were already initialized
        val callback: (container: View) -> Unit = { container ->
            val existRegister = container.getTag(tagId) as? ViewModelRegister
            val activityRegister = existRegister ?: ViewModelRegister().also {
                container.setTag(tagId, it)
            }
            if (!activityRegister.isRegistered(viewModel::class.java.name)) {
                initViewModel(viewModel)
                bindViewModel(viewModel)
                activityRegister.markRegistered(viewModel::class.java.name)
            } else {
                bindViewModel(viewModel)
            }
        }
        // Any other implementer, such as a plain class, gets an IllegalStateException.
        when (this) {
            is FragmentActivity -> ViewModelRegister.ofActivity(this, callback)
            is Fragment -> ViewModelRegister.ofFragment(this, callback)
            else -> throw IllegalStateException("${this::class.java.name} should be Activity or Fragment")
        }
    }
}
