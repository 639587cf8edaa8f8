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
import app.ui.setHtmlText
import app.ui.binding.EmailDialogBinding
import dev.qt.hdl.fakecallandsms.R

class ThemeHelpFragment : BaseFragment(R.layout.fragment_call_theme_help), TopBarOwner {
    private val binding: EmailDialogBinding by fragmentBinding(EmailDialogBinding::bind)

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
        observeResult(viewModel.player, requireBaseActivity().loadingDialog::setLoading)
        // message holds HTML, so it is rendered with setHtmlText rather than as plain text.
        observeLiveData(viewModel.message, binding.contentText::setHtmlText)
        // Each emitted pair opens the email once. The first value is the description and the
        // second is the body.
        observeLiveData(viewModel.emailEvents, requireBaseActivity().presenter::sendEmailWithContent)
        binding.sendEmailButton.setDebouncedClickListener {
            this.onSendEmailClicked(it)
        }
    }

    private fun onSendEmailClicked(view: View) {
        // The host activity is passed so the view model can check whether ads may show and show one.
        viewModel.requestEmail(requireBaseActivity())
    }
}
