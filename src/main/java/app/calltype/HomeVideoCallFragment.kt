package app.calltype

import ads.AdHandle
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
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.databinding.FragmentHomeVideoCallBinding
import dev.qt.hdl.fakecallandsms.model.ui.IVideoCaller
import ext.setColorRes

class HomeVideoCallFragment : BaseFragment(R.layout.fragment_home_video_call), TopBarOwner {


    /**
     * Lazy without locking, so it must be first read on the main thread. The fragment gets a
     * callback if it implements ViewModelRegistrable.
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

    private val binding: FragmentHomeVideoCallBinding by fragmentBinding(FragmentHomeVideoCallBinding::bind)
    private lateinit var typeAdapter: VideoCallTypeAdapter
    /**
     * Last ad handle from adsResult. It is null until the first result, and it is passed back into
     * showAds.
     */
    private var selectedItem: AdHandle? = null
    override fun Z0() {
        super.Z0()
        appBar().view().setColorRes(R.color.cyan_230)
        viewModel.showAds(baseActivity(), binding, selectedItem)
        viewModel.refreshVideoCallState()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        typeAdapter = VideoCallTypeAdapter(binding.rcvType).also {
            // A click saves the chosen item's id as the call type.
            it.setOnItemClickListener { selected -> viewModel.saveCallType(selected.id) }
        }
        binding.viewContact.setDebouncedClickListener { onContactClick(it) }
        binding.btnChangeContact.setDebouncedClickListener { onChangeContactClick(it) }
        // displays also sets this switch. A change there fires this listener, which writes the
        // same value back.
        binding.swRepeat.setOnCheckedChangeListener(::onRepeatChecked)
        observe(viewModel.adsResult) {
            selectedItem = it
        }
        observe(viewModel.callTypes, typeAdapter::submit)

        observe(viewModel.videoCallState, ::displays)
    }

    /**
     * Both contact views navigate to the same destination.
     */
    private fun onContactClick(view: View) {
        Router
            .instance.navigate(navigator(), Destination.ParcelableDestinationI)
    }

    private fun onChangeContactClick(view: View) {
        Router
            .instance.navigate(navigator(), Destination.ParcelableDestinationI)
    }

    private fun onRepeatChecked(buttonView: CompoundButton, isChecked: Boolean) {
        viewModel.setVideoCallActive(isChecked)
    }

    private fun displays(display: IVideoCaller?) {
        // A null display also enters this branch, where the !! throws.
        if (display?.avatarRes != 0) {
            binding.ivCaller.setImageResource(display?.avatarRes!!)
        } else {
            binding.ivCaller.loadImage(
                display.avatarPath,
                R.drawable.ic_caller_huawei_g7_plus
            )
        }
        binding.txtName.text = display.name
        binding.swRepeat.isChecked = display.isRepeatVideo
    }
}
