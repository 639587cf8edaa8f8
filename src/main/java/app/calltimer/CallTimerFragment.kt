/*
 * Screen that schedules a delayed fake call, either from five preset delays or from a date-time
 * picker panel. Every path hands a delay in seconds to the view model's showAdThen. The view model
 * later emits a value on durationEvents, which the fragment passes to the alarm scheduler together
 * with a callback that finishes the activity. Navigation results drive the activity's loading
 * dialog while that work runs.
 */
package app.calltimer

import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.alarm.AlarmScheduler
import app.args.finishHost
import app.call.screen.BaseFragment
import app.dialogs.SelectDateTimeDialog
import app.locator.lazyInject
import app.topbar.SimpleTopBarState
import app.topbar.TopBarOwner
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.TimerOptionsBinding

class CallTimerFragment : BaseFragment(R.layout.fragment_call_timer), TopBarOwner {
    /**
     * Created on first use without locking, so it must only be touched from the main thread.
     */
    private val viewModel: ScheduleViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment)
        val model = ViewModelProvider(fragment, factory).get(ScheduleViewModel::class.java)
        // Let the host know about the view model it now owns
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }

    private val controller: AlarmScheduler by lazyInject(AlarmScheduler::class.java)

    private val binding by fragmentBinding(CallTimerBindingFunction.BIND_FN)

    /**
     * Lazy because requireContext only works once the fragment is attached; it is first touched in
     * onViewCreated.
     */
    private val panel by lazy {
        SelectDateTimeDialog(
            requireContext(),
            SelectDateTimeDialog.PickerMode.CALL_TIMER
        )
    }

    /**
     * Set on every resume, so the title and the back action, which finishes the host, are restored
     * after returning to this screen.
     */
    override fun onResume() {
        super.onResume()
        topBar.state = SimpleTopBarState(
                title = R.string.action_bar_call_timer,
                onBackClick = { finishHost() }
            )
    }

    object CallTimerBindingFunction {
        val BIND_FN: (View) -> TimerOptionsBinding =
            TimerOptionsBinding::bind
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        // The picker gives an absolute time in milliseconds; subtracting now and dividing by 1000
        // gives whole seconds ahead, so a pick 90,500 ms away yields 90 and a past time yields a
        // negative value.
        panel.showAt(binding.layoutItemOthers, { pickedMillis ->
            viewModel.showAdThen(
                requireBaseActivity(),
                (pickedMillis - System.currentTimeMillis()) / 1000
            )
        }, { timePicker ->
            viewModel.showTimePicker(panel, timePicker)
        })

        binding.layoutItem10s.setDebouncedClickListener { onTimer10s(it) }
        binding.layoutItem30s.setDebouncedClickListener { onTimer30s(it) }
        binding.layoutItem1m.setDebouncedClickListener { onTimer1m(it) }
        binding.layoutItem5m.setDebouncedClickListener { onTimer5m(it) }
        binding.layoutItem15m.setDebouncedClickListener { onTimer15m(it) }
        val dialog = requireBaseActivity().loadingDialog
        observeResult(viewModel.navEvents, dialog::setLoading)

        // Passes the application context rather than the fragment's own context, and the callback
        // closes the hosting activity.
        observeLiveData(viewModel.durationEvents) { durationEvent ->
            controller.scheduleDelayedCall(
                context = requireContext().applicationContext,
                timeMillis = durationEvent
            ) {
                requireBaseActivity().finish()
            }
        }
    }

    /**
     * Preset delays are in seconds, the same unit as the picker path: 10, 30, 60 (1 min), 300 (5
     * min), 900 (15 min).
     */
    private fun onTimer10s(view: View) {
        viewModel.showAdThen(requireBaseActivity(), 10L)
    }

    private fun onTimer30s(view: View) {
        viewModel.showAdThen(requireBaseActivity(), 30L)
    }

    private fun onTimer1m(view: View) {
        viewModel.showAdThen(requireBaseActivity(), 60L)
    }

    private fun onTimer5m(view: View) {
        viewModel.showAdThen(requireBaseActivity(), 300L)
    }

    private fun onTimer15m(view: View) {
        viewModel.showAdThen(requireBaseActivity(), 900L)
    }
}
