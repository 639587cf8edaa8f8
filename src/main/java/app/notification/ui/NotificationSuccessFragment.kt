/*
 * Screen shown after a notification is set up. It sets a top bar whose action finishes the host,
 * then asks its view model to fill the ad card and to schedule or post the notification. The view
 * model is created lazily on its first use in onViewCreated, through a SavableViewModelFactory and
 * a ViewModelProvider scoped to this fragment.
 */
package app.notification.ui

import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.args.finishHost
import app.call.screen.BaseFragment
import app.topbar.SimpleTopBarState
import app.topbar.TopBarOwner
import app.ui.binding.AdsBinding
import dev.qt.hdl.fakecallandsms.R

class NotificationSuccessFragment :
    BaseFragment(R.layout.fragment_notification_success), TopBarOwner
{
    private val binding by fragmentBinding(FragmentBindingFunction)
    // NONE mode skips locking, and the value is first read in onViewCreated.
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val factory = SavableViewModelFactory(this)
        val viewModel = ViewModelProvider(this, factory).get(NotificationSuccessViewModel::class.java)
        // registers the view model with the fragment when it supports it
        if (this is ViewModelRegistrable) registerViewModel(viewModel)
        viewModel
    }
    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar.state = SimpleTopBarState(
                title = R.string.action_bar_notification_success
            ) {
                finishHost()
            }

        // Both calls run on every view creation, so recreating the view repeats the ad request and
        // the scheduling.
        viewModel.showAds(requireBaseActivity(), binding)
        viewModel.scheduleAlarm(requireContext())
    }

    object FragmentBindingFunction : Function1<View, AdsBinding> {
        override fun invoke(p1: View): AdsBinding {
            return AdsBinding.bind(p1)
        }

    }
}
