/*
 * Shows the current video caller, a row of call-type icons and a repeat switch, and keeps all of
 * their state in CallTypeViewModel. onViewCreated wires the adapter and click handlers, then
 * starts observing the ads result, the call type list and the video call state. onResume tints the
 * top bar, requests ads with the last ad received and refreshes the call state. Both contact views
 * open the same video call contact screen.
 */
package app.calltype

import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import android.widget.CompoundButton
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.savedstate.SavedStateRegistryOwner
import app.call.screen.BaseFragment
import app.destinations.Destination
import app.destinations.Router
import app.topbar.TopBarOwner
import app.ui.getColorCompat
import app.ui.loadImage
import app.ui.setDebouncedClickListener
import app.ui.binding.CallerSettingsBinding
import app.model.VideoContact
import com.google.android.gms.ads.nativead.NativeAd
import dev.qt.hdl.fakecallandsms.R

class HomeVideoCallFragment : BaseFragment(R.layout.fragment_home_video_call), TopBarOwner {


    /**
     * Builds the view model through a savable factory and registers it with the fragment when the
     * fragment supports registration; the lazy is unsynchronized, so its first read should come
     * from one thread.
     */
    private val viewModel: CallTypeViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment as SavedStateRegistryOwner)
        val model = ViewModelProvider(fragment, factory).get(CallTypeViewModel::class.java)
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }

    private val binding: CallerSettingsBinding by fragmentBinding(CallerSettingsBinding::bind)
    private lateinit var typeAdapter: VideoCallTypeAdapter
    /**
     * Holds the last ad delivered by adsResult, which is handed back to showAds on every resume.
     */
    private var selectedItem: NativeAd? = null
    override fun onResume() {
        super.onResume()
        topBar.state.binding?.root?.setBackgroundColor(requireContext().getColorCompat(R.color.cyan_230))
        viewModel.showAds(requireBaseActivity(), binding, selectedItem)
        viewModel.refreshVideoCallState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The adapter has to exist before callTypes is observed, because that observer writes
        // typeAdapter.items and an unset lateinit would throw.
        typeAdapter = VideoCallTypeAdapter(binding.rcvType).also {
            it.setOnItemClickListener { selected -> viewModel.saveCallType(selected.id) }
        }
        binding.viewContact.setDebouncedClickListener { onContactClick(it) }
        binding.btnChangeContact.setDebouncedClickListener { onChangeContactClick(it) }
        binding.swRepeat.setOnCheckedChangeListener(::onRepeatChecked)
        observeLiveData(viewModel.adsResult) {
            selectedItem = it
        }
        observeLiveData(viewModel.callTypes) { typeAdapter.items = it }

        observeLiveData(viewModel.videoCallState, ::displays)
    }

    private fun onContactClick(view: View) {
        Router.launchActivity(navigator(), Destination.VideoCallContact)
    }

    private fun onChangeContactClick(view: View) {
        Router.launchActivity(navigator(), Destination.VideoCallContact)
    }

    private fun onRepeatChecked(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.setVideoCallActive(isChecked)
    }

    /**
     * A nonzero avatarRes is shown as a drawable resource; an avatarRes of 0 loads avatarPath
     * instead, with the built-in caller drawable as fallback.
     */
    private fun displays(display: VideoContact?) {
        if (display?.avatarRes != 0) {
            binding.ivCaller.setImageResource(display?.avatarRes!!)
        } else {
            binding.ivCaller.loadImage(
                display.avatarPath,
                R.drawable.ic_caller_huawei_g7_plus
            )
        }
        binding.txtName.text = display.name
        // The switch listener is already attached, so a changed value here fires onRepeatChecked
        // and writes the same flag back through setVideoCallActive.
        binding.swRepeat.isChecked = display.isRepeatVideo
    }
}
