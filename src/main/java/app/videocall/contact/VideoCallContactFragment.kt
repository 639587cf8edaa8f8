/*
 * Shows the video contacts in a list with pull-to-refresh and a radio mark on the selected one.
 * Data flows from VideoCallContactViewModel's contacts LiveData into ContactAdapter. A tap updates
 * the marks on the items and then tells the view model, which records the choice. The list reloads
 * on a pull and whenever appEvent.event fires.
 */
package app.videocall.contact

import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.core.view.inflateBinding
import android.view.View
import android.view.ViewGroup
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import androidx.recyclerview.widget.RecyclerView
import app.adapter.BindingListAdapter
import app.args.finishHost
import app.call.screen.BaseFragment
import app.destinations.Destination
import app.destinations.Router
import app.locator.lazyInject
import app.model.VideoContact
import app.topbar.SimpleTopBarState
import app.ui.binding.ContactItemBinding
import app.ui.binding.ContactListBinding
import app.ui.loadImage
import app.ui.setDebouncedClickListener
import app.ui.setupRefresh
import dev.qt.hdl.fakecallandsms.R
import model.ViewStateStore
import selection.Selectable

/**
 * The video contacts (Destination.VideoCallContact): tapping one makes it the current contact,
 * the button adds a new one.
 */
class VideoCallContactFragment : BaseFragment(R.layout.fragment_video_call_contact) {

    private val binding by fragmentBinding(ContactListBinding::bind)
    private val appEvent: ViewStateStore by lazyInject(ViewStateStore::class.java)

    /**
     * Built without locking on first read, which happens on the main thread inside onViewCreated;
     * registerViewModel runs once, at that point.
     */
    private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
        ViewModelProvider(this, SavableViewModelFactory(this))[VideoCallContactViewModel::class.java]
            .also { registerViewModel(it) }
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        topBar.state = SimpleTopBarState(R.string.action_bar_contact) { finishHost() }

        // A new adapter is built each time the view is created, so the list contents come back
        // from the view model rather than living in the adapter.
        val contactAdapter = ContactAdapter(binding.rcvContact) { viewModel.select(it) }
        binding.viewRefresh.setupRefresh { viewModel.refresh() }
        binding.fabCreateContact.setDebouncedClickListener {
            Router.navigate(navigator(), Destination.VideoCallAddContact)
        }

        observeLiveData(viewModel.contacts) {
            // Any new list ends the refresh spinner, including a list that arrives without a pull.
            binding.viewRefresh.isRefreshing = false
            contactAdapter.items = it
        }
        // Sent by the add-contact screen after a save.
        observeLiveData(appEvent.event) { viewModel.refresh() }
    }

    private class ContactAdapter(
        view: RecyclerView,
        private val onSelected: (VideoContact) -> Unit,
    ) : BindingListAdapter<VideoContact, ContactItemBinding>(view) {

        override fun createBinding(parent: ViewGroup): ContactItemBinding =
            parent.inflateBinding(ContactItemBinding::inflate)

        override fun bind(item: VideoContact, binding: ContactItemBinding, adapterPosition: Int) {
            binding.txtName.text = item.name
            // A non-zero avatarRes is a drawable resource shown directly. Zero means the avatar is
            // loaded from avatarPath instead.
            if (item.avatarRes != 0) {
                binding.ivCaller.setImageResource(item.avatarRes)
            } else {
                binding.ivCaller.loadImage(item.avatarPath, R.drawable.ic_caller_huawei_g7_plus)
            }
            // Every item must implement Selectable, or this cast throws ClassCastException.
            binding.radSelect.isChecked = (item as Selectable).isSelector
            binding.root.setDebouncedClickListener {
                // One contact is selected at a time.
                items?.forEach { (it as Selectable).isSelector = it === item }
                // The flags change on the item objects themselves, and the comparison is by
                // identity, so only this exact instance is marked. Every row has to be rebound to
                // move the radio mark.
                notifyDataSetChanged()
                onSelected(item)
            }
        }
    }
}
