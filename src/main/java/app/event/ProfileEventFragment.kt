/*
 * Shows a user profile with its gifts and lets the user log out or open the premium upgrade
 * screen. The view model's profile LiveData drives displays, which fills in the header and
 * switches between the gift list and an empty label. Logout goes through the view model, and its
 * resultEvent makes onEventChanged finish the host.
 */
package app.event

import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.call.screen.BaseFragment
import app.destinations.Destination
import app.destinations.Router
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.ProfileBinding
import app.user.UserProfile
import app.args.finishHost
import app.topbar.SimpleTopBarState
import app.topbar.TopBarOwner
import app.ui.setDebouncedClickListener
import app.ui.setVisibilityForAll
import app.ui.updateVisibility

class ProfileEventFragment : BaseFragment(R.layout.frag_profile_event), TopBarOwner {

    // Created through the saved-state factory and handed to the fragment when it registers view models.
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment)
        val model = ViewModelProvider(fragment, factory).get(EventViewModel::class.java)
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }
    private val binding by fragmentBinding(ProfileBinding::bind)

    private fun onLogoutClicked(v: View) {
        viewModel.logout()
    }

    private fun onUpgradeClicked(v: View) {
        Router.launchActivity(this, Destination.PremiumUpgrade)
    }

    private fun displays(profile: UserProfile?) {
        // A null emission leaves the views as they were.
        profile ?: return
        binding.ivAvatar.setCircleUrl(profile.avatarURL)
        binding.txtEmail.text = profile.email
        binding.txtUserName.text = profile.name
        // The gift views and lblEmpty take opposite conditions, so only one group is visible at
        // a time.
        listOf<View>(
            binding.lblTips,
            binding.rcvGift,
            binding.btnUpgrade,
            binding.lblPeriod
        ).setVisibilityForAll(profile.gifts.isNotEmpty())
        // For example, a profile with zero gifts shows only lblEmpty, while one gift or more shows
        // the tips, the list, the upgrade button and the period label.
        binding.lblEmpty.updateVisibility(profile.gifts.isEmpty())
        // A new adapter is attached to the list on every emission and given the full gift list.
        GiftAdapter(binding.rcvGift).items = profile.gifts
    }

    private fun onEventChanged(e: Any?) {
        // The event value is ignored; any emission closes the host.
        finishHost()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The top bar's back action also finishes the host.
        topBar.state = SimpleTopBarState(R.string.top_bar_my_profile) { finishHost() }

        binding.btnLogout.setDebouncedClickListener(::onLogoutClicked)
        binding.btnUpgrade.setDebouncedClickListener(::onUpgradeClicked)

        observeLiveData(viewModel.profile, ::displays)
        observeLiveData(viewModel.resultEvent, ::onEventChanged)
    }
}
