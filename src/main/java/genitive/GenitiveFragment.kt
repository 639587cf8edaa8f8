/*
 * Shows a swipeable pager of photo entries, keeps the view model's selection and the title in step
 * with the page in view, and saves that entry from the save button. Items flow from
 * viewModel.items into a new ImagePagerAdapter. The adapter's page callback writes selectedItem
 * and the title text. The button calls saveSelected, and the events stream it fires ends in
 * ErrorReporter.show and finishHost.
 */
package genitive

import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.OnboardingBinding
import app.args.finishHost
import app.report.ErrorReporter
import app.call.screen.BaseFragment
import app.topbar.SimpleTopBarState
import app.topbar.TopBarOwner
import app.ui.linkTabsWithPager
import app.ui.setDebouncedClickListener

class GenitiveFragment : BaseFragment(R.layout.fragment_genitive),
    TopBarOwner {
    private val binding by fragmentBinding(OnboardingBinding::bind)

    // Builds the view model through the savable factory and registers it with the host when supported
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment)
        val model = ViewModelProvider(fragment, factory).get(GenitiveViewModel::class.java)
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }

    override fun onViewCreated(
        view: View,
        savedInstanceState: Bundle?
    ) {
        super.onViewCreated(view, savedInstanceState)
        topBar.state = SimpleTopBarState(
                title = R.string.action_bar_genitive,
                onBackClick = { finishHost() })
        // Each emission builds a fresh adapter that attaches itself to vpImage in its own init, so
        // the selection callback set here is what later feeds saveSelected.
        observeLiveData(viewModel.items) { entries ->
            ImagePagerAdapter(binding.vpImage).apply {
                submitList(entries)
                onPageChanged = {
                    viewModel.selectedItem = it
                    binding.txtTitle.setText(it.title)
                }
            }
            // Runs after the adapter is created, so the dots link to a pager that already has its
            // adapter and pages.
            binding.tabDots.linkTabsWithPager(
                binding.vpImage
            )
        }
        binding.btnSave.setDebouncedClickListener {
            viewModel.saveSelected()
        }
        observeLiveData(viewModel.events) {
            ErrorReporter.show(requireActivity())
            finishHost()
        }
    }
}
