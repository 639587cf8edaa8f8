/*
 * Wires every StateProvider view model to the screen: its errors go to an ErrorHandler with this
 * fragment, and its toggle drives the host BaseActivity's loading dialog. The other accessors
 * assume the fragment is attached to an activity that is both a BaseActivity and HostViews.
 */
package app.call.screen

import android.support.viewmodel.ViewModelRegistrable
import androidx.annotation.LayoutRes
import androidx.fragment.app.Fragment
import androidx.lifecycle.ViewModel
import app.alarm.InAppUpdateHost
import app.alarm.PermissionOwner
import app.args.Dispatcher
import app.error.ErrorHandler
import app.state.StateProvider
import app.topbar.TopBarOwner
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import observe.ObserverHost

/**
 * Base of the app's fragments: they live in a [BaseActivity], show their view models' errors and
 * loading state through it, and share its top bar.
 */
abstract class BaseFragment(@LayoutRes contentLayoutId: Int) :
    Fragment(contentLayoutId),
    ViewModelRegistrable,
    ObserverHost,
    Dispatcher,
    TopBarOwner,
    PermissionOwner,
    InAppUpdateHost {

    private val errorReporter = ErrorHandler()

    override fun initViewModel(viewModel: ViewModel) {
        // View models without StateProvider are accepted but get no error or loading wiring.
        if (viewModel is StateProvider) {
            observeResult(viewModel.errors) { error -> errorReporter.handleFragmentError(this, error) }
            observeResult(viewModel.toggle, requireBaseActivity().loadingDialog::setLoading)
        }
    }

    /**
     * Throws when the fragment is detached (requireActivity) or when its activity is of another
     * type (the cast).
     */
    fun requireBaseActivity(): BaseActivity = requireActivity() as BaseActivity

    fun ownerFragment(): Fragment = this

    fun navigator(): Dispatcher = this

    fun hostViews(): HostViews = requireActivity() as HostViews
}
