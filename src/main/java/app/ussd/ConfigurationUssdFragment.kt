/*
 * Screen for editing the USSD screen configuration. It fills its widgets from the view model's
 * configState. When the top bar's right button is pressed, it copies the widget state into the
 * view model's config and asks the view model to persist it. When updateEvent fires after the
 * save, it calls ErrorReporter.show and closes the host.
 */
package app.ussd

import android.os.Bundle
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import app.args.finishHost
import app.call.screen.BaseFragment
import app.report.ErrorReporter
import app.topbar.TextButtonTopBar
import app.topbar.TopBarOwner
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.ScreenSettingsBinding
import app.model2.ScreenConfig

class ConfigurationUssdFragment : BaseFragment(R.layout.fragment_configuration_ussd), TopBarOwner {

    private val binding by fragmentBinding(ScreenSettingsBinding::bind)

    /**
     * Built on first use through SavableViewModelFactory, so ViewModelProvider returns the same
     * instance for this fragment across later lookups.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment)
        val model = ViewModelProvider(fragment, factory)[ConfigurationUssdViewModel::class.java]
        // Hands the new view model to a fragment that keeps track of its view models
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        topBar.state = TextButtonTopBar(R.string.action_bar_configuration_ussd,
                onBackClick = {
                    finishHost()
                },
                onBtnRightClick = {
                    saveConfiguration()
                })

        // Every config emitted here is written into the widgets, which replaces anything the user
        // has not yet saved.
        observeLiveData(viewModel.configState, ::displays)

        observeLiveData(viewModel.updateEvent, ::onSaved)
    }

    /**
     * The event value is ignored; only its arrival matters.
     */
    private fun onSaved(unit: Any) {
        ErrorReporter.show(requireActivity())
        finishHost()
    }

    private fun saveConfiguration() {
        val config = viewModel.config
        // Stores the checked radio button's view id as it is, and displays later passes it back to
        // check(). When nothing is checked the id is -1, which clears the selection on display.
        config.positionIdRes = binding.radGroupPosition.checkedRadioButtonId
        config.timeIdRes = binding.radGroupAfter.checkedRadioButtonId
        config.hasShowInputBox = binding.cbShowInput.isChecked

        config.hasShowButton1 = binding.cbShowButton1.isChecked
        config.contentButton1 = binding.edtButton1.text.toString()
        config.hasShowButton2 = binding.cbShowButton2.isChecked
        config.contentButton2 = binding.edtButton2.text.toString()

        // The edits are written into the view model's config object first, so the save submits
        // exactly these values.
        viewModel.persistConfiguration()

    }

    /**
     * Mirrors saveConfiguration field by field, in the opposite direction.
     */
    private fun displays(config: ScreenConfig) {
        binding.radGroupPosition.check(config.positionIdRes)
        binding.radGroupAfter.check(config.timeIdRes)
        binding.cbShowInput.isChecked = config.hasShowInputBox

        binding.cbShowButton1.isChecked = config.hasShowButton1
        binding.edtButton1.setText(config.contentButton1)
        binding.cbShowButton2.isChecked = config.hasShowButton2
        binding.edtButton2.setText(config.contentButton2)
    }
}
