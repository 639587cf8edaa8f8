/*
 * Shows the user's scheduled calls and routes every add, edit, toggle and delete to a
 * CallScheduleViewModel. onViewCreated builds the ScheduleAdapter and subscribes to the view
 * model's loading flags, schedule list, picker requests and messages. onResume installs the top
 * bar, whose right button asks the view model to check and show schedules for the current adapter
 * items. Because onResume reads mAdapter, it relies on onViewCreated having run first.
 */
package app.calltimer

import android.os.Bundle
import android.view.View
import android.widget.ProgressBar
import android.widget.Toast
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.args.finishHost
import app.call.screen.BaseFragment
import app.calls.model.CallSchedule
import app.topbar.TextButtonTopBar
import app.topbar.TopBarAdapter
import app.topbar.TopBarOwner
import app.toast.ToastHelper
import app.ui.updateVisibility
import app.ui.setVisible
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.ScheduleListBinding

class CallTimerScheduleFragment :
    BaseFragment(R.layout.fragment_call_timer_schedule),
    TopBarOwner,
    AddScheduleDialogHost {

    private val binding by fragmentBinding(ScheduleListBinding::bind)

    // Created on first access and handed to the fragment when it can register view models
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment)
        val model = ViewModelProvider(fragment, factory)[CallScheduleViewModel::class.java]
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }
    override val topBar: TopBarAdapter
        get() = super<TopBarOwner>.topBar
    /**
     * Assigned in onViewCreated; reading it earlier throws UninitializedPropertyAccessException.
     */
    private lateinit var mAdapter: ScheduleAdapter

    private fun setLoading(view: ProgressBar, isLoading: Boolean) {
        view.updateVisibility(isLoading)
    }

    /**
     * Exactly one of the empty placeholder and the list is visible at a time.
     */
    private fun updateEmptyState(isEmpty: Boolean) {
        setVisible(isEmpty, binding.layoutEmpty)
        setVisible(!isEmpty, binding.rcvSchedule)
    }

    private fun alarmCall(pair: Pair<CallSchedule, Boolean>) {
        viewModel.changeScheduleStatus(requireContext(), pair)
    }

    /**
     * With callSchedule left null the dialog opens unbound, as on the scheduleListState path; an
     * item click passes the tapped schedule. The dialog's result goes to alarmCall.
     */
    private fun showSchedulePicker(localSchedules: List<CallSchedule>?, callSchedule: CallSchedule? = null) {
        createDialog().apply {
            bind(callSchedule)
        }.show(localSchedules) {
            alarmCall(it)
        }
    }

    override fun onResume() {
        super.onResume()
        topBar.state = TextButtonTopBar(
            title = R.string.action_bar_call_timer,
            txtButtonRight = R.string.btn_add,
            onBackClick = { finishHost() }
        ) {
            viewModel.checkAndShowSchedules(requireBaseActivity(), mAdapter.items)
        }
        // The cast depends on the TextButtonTopBar assigned just above, so this call must stay
        // after that assignment.
        viewModel.showDeleteDialog(
            requireBaseActivity(),
            (topBar.state as TextButtonTopBar).getRightButton()
        )
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        mAdapter = ScheduleAdapter(binding.rcvSchedule).apply {
            // The lambda reads mAdapter only on click, by which time the assignment has finished.
            setOnItemClick { callSchedule ->
                showSchedulePicker(mAdapter.items, callSchedule)
            }
            setOnDelete {
                viewModel.deleteSchedule(requireContext(), it)
            }
            setOnSwitchChanged {
                viewModel.editSchedule(requireContext(), it)
            }
        }

        // The activity's dialog is fetched once and reused for every progress update.
        val progressDialog = requireBaseActivity().loadingDialog
        observeResult(viewModel.progressDialog) {
            progressDialog.setLoading(it)
        }
        observeResult(viewModel.loadingDialog) {
            setLoading(binding.viewLoading, it)
        }
        observeLiveData(viewModel.scheduleListState) {
            showSchedulePicker(it)
        }
        observeLiveData(viewModel.scheduleList) {
            mAdapter.items = it
            // A null list counts as empty, so the placeholder shows instead of the list.
            updateEmptyState(it.isNullOrEmpty())
        }

        observeLiveData(viewModel.messageState) {
            ToastHelper.makeText(requireContext(), getString(it), Toast.LENGTH_SHORT).show()
        }
    }
}
