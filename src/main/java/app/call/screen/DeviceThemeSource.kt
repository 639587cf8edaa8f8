/*
 * Shows one brand's call themes in a list and saves the user's choice through
 * ThemeDeviceViewModel. A subclass supplies only the model array, the matching background pictures
 * and the brand key. The list is loaded when the view is created and again whenever the view
 * model's refresh event fires. On each resume the view model is told which brand this page is.
 */
package app.call.screen

import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.view.View
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.device.theme.ThemeAdapter
import app.ui.binding.ListBinding
import dev.qt.hdl.fakecallandsms.R

/**
 * One brand's page of call themes: the models named in [arrayResId], each shown with the picture
 * at the same index of [backgroundIds]. Choosing a model saves it with the brand key [deviceName].
 */
abstract class DeviceThemeSource : BaseFragment(R.layout.fragment_device_theme) {
    abstract val arrayResId: Int
    abstract val deviceName: String
    abstract val backgroundIds: IntArray

    private val binding by fragmentBinding(ListBinding::bind)

    /**
     * Built on first use and registered only then; NONE skips locking, which fits its use from
     * main-thread callbacks.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, SavableViewModelFactory(this))[ThemeDeviceViewModel::class.java]
            .also { registerViewModel(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        val adapter = ThemeAdapter(binding.recyclerView)
        adapter.setItemSelectedListener { viewModel.saveDevice(deviceName, it.name) }
        observeLiveData(viewModel.themeList) {
            adapter.items = it
            adapter.scrollToSelected()
        }
        // Another page may have saved its brand meanwhile; this page then reloads its ticks.
        observeLiveData(viewModel.refreshEvent) { loadThemes() }
        loadThemes()
    }

    override fun onResume() {
        super.onResume()
        viewModel.onManufacturerChanged(deviceName)
    }

    private fun loadThemes() {
        viewModel.loadThemes(arrayResId, backgroundIds)
    }
}
