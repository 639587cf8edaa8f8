package app.device.theme

import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import app.args.finishHost
import app.call.screen.BaseFragment
import app.topbar.SimpleTopBarState
import app.topbar.TopBarOwner
import app.ui.setDebouncedClickListener
import app.ui.setHtml
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.databinding.FragmentCallThemeHelpBinding

class ThemeHelpFragment : BaseFragment(R.layout.fragment_call_theme_help), TopBarOwner {
    private val binding: FragmentCallThemeHelpBinding by fragmentBinding(FragmentCallThemeHelpBinding::bind)

    // Built through the saved-state factory and handed to the fragment when it tracks its view models.
    private val viewModel: ThemeHelpViewModel by lazy(LazyThreadSafetyMode.NONE) {
        // The lazy block uses no lock, so the view model must first be read from one thread only.
        val factory = SavableViewModelFactory(this as SavedStateRegistryOwner)
        val model = ViewModelProvider(this, factory).get(ThemeHelpViewModel::class.java)
        // The model is registered only when this fragment implements ViewModelRegistrable.
        if (this is ViewModelRegistrable) {
            registerViewModel(model)
        }
        model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar.state = SimpleTopBarState(
                title = R.string.action_bar_theme_help,
                onBackClick = { this.finishHost() }
            )
        // The loading dialog follows player, which stays on while a full-screen ad is shown.
        observeLoading(viewModel.player, loadingDialog()::setLoading)
        // message holds HTML, so it is rendered with setHtml rather than as plain text.
        observe(viewModel.message, binding.tvContent1::setHtml)
        // Each emitted pair opens the email once. The first value is the description and the
        // second is the body.
        observe(viewModel.emailEvents, systemIntentHelper()::sendEmailThemeHelp)
        binding.btnSendEmail.setDebouncedClickListener {
            this.onSendEmailClicked(it)
        }
    }

    private fun onSendEmailClicked(view: View) {
        // The host activity is passed so the view model can check premium status and show an ad.
        viewModel.requestEmail(requireBaseActivity())
    }
}
