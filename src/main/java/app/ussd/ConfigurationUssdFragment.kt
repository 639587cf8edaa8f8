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
import dev.qt.hdl.fakecallandsms.databinding.FragmentConfigurationUssdBinding
import dev.qt.hdl.fakecallandsms.model.ui.message.IConfigurationUSSD

class ConfigurationUssdFragment : BaseFragment(R.layout.fragment_configuration_ussd), TopBarOwner {

    private val binding by fragmentBinding(FragmentConfigurationUssdBinding::bind)

    /**
     * Created on first access, which happens only from main-thread fragment callbacks.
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

        // Cancel closes the host without persisting; only Save writes the form.
        topBar.state = TextButtonTopBar(R.string.action_bar_configuration_ussd,
                onCancel = {
                    finishHost()
                },
                onSave = {
                    saveConfiguration()
                })

        // Every configState emission rewrites the form, including fields the user already edited.
        observe(viewModel.configState, ::displays)

        // The screen closes only after persistence finishes, not when Save is tapped.
        observe(viewModel.updateEvent, ::onSaved)
    }

    /**
     * The payload carries nothing; the event only signals that saving finished.
     */
    private fun onSaved(unit: Any) {
        ErrorReporter.show(requireActivity())
        finishHost()
    }

    /**
     * The widget state must be copied into viewModel.config before persistConfiguration, which
     * submits that same object. checkedRadioButtonId is -1 when no button in the group is checked.
     */
    private fun saveConfiguration() {
        val config = viewModel.config
        config.positionIdRes = binding.groupPosition.checkedRadioButtonId
        config.timeIdRes = binding.groupAfter.checkedRadioButtonId
        config.hasShowInputBox = binding.showInputCheckbox.isChecked

        config.hasShowButton1 = binding.showButton1Checkbox.isChecked
        config.contentButton1 = binding.button1Edit.text.toString()
        config.hasShowButton2 = binding.showButton2Checkbox.isChecked
        config.contentButton2 = binding.button2Edit.text.toString()

        viewModel.persistConfiguration()

    }

    /**
     * The stored ids are fed back to RadioGroup.check, so they must match radio button ids in this
     * layout.
     */
    private fun displays(config: IConfigurationUSSD) {
        binding.groupPosition.check(config.positionIdRes)
        binding.groupAfter.check(config.timeIdRes)
        binding.showInputCheckbox.isChecked = config.hasShowInputBox

        binding.showButton1Checkbox.isChecked = config.hasShowButton1
        binding.button1Edit.setText(config.contentButton1)
        binding.showButton2Checkbox.isChecked = config.hasShowButton2
        binding.button2Edit.setText(config.contentButton2)
    }
}
