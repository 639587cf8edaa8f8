package app.addvoice

import android.media.MediaPlayer
import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.args.finishHost
import app.call.screen.BaseFragment
import app.destinations.Destination
import app.destinations.Router
import app.topbar.AddVoiceTopBar
import app.topbar.TopBarOwner
import app.ui.animateFabOnScroll
import app.ui.setDebouncedClickListener
import app.ui.setupRefresh
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.databinding.FragmentAddVoiceBinding
import java.io.IOException

/**
 * Plays one recording at a time; the current player is replaced on each item click.
 */
class AddVoiceFragment : BaseFragment(R.layout.fragment_add_voice), TopBarOwner {
	private val binding by fragmentBinding(FragmentAddVoiceBinding::bind)
	private var mediaPlayer: MediaPlayer? = null
	/**
	 * Created on first use from the main thread, and registered with the fragment when it supports
	 * registration.
	 */
	private val viewModel by lazy(LazyThreadSafetyMode.NONE) {
		val fragment = this
		val factory = SavableViewModelFactory(fragment)
		ViewModelProvider(fragment, factory)[AudioViewModel::class.java].also {
			if (fragment is ViewModelRegistrable) {
				fragment.registerViewModel(it)
			}
		}
	}
	private lateinit var mAdapter: VoiceListAdapter

	/**
	 * Stops playback before the view goes away.
	 */
	override fun onDestroyView() {
		stopPlayer()
		super.onDestroyView()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		topBar.state = AddVoiceTopBar(
			onExit = { finishHost() },
			onSave = { viewModel.muteAudio() },
			onDeleteCurrent = { viewModel.deleteSelectedAudio() }
		)
		// Both the initial load and pull-to-refresh go through this permission request before
		// loading audio.
		val requestAudioPermission = permissionHelper().requestPermission {
			viewModel.loadMyAudio()
		}
		binding.apply {
			fabCreateRecord.animateFabOnScroll(rcvVoice)
			
			fabCreateRecord.setDebouncedClickListener(permissionHelper().checkPermission {
				// Playback stops before leaving for the recording screen.
				stopPlayer()
				Router.navigate(navigator(), Destination.CreateVoice)
			})
			
			viewRefresh.setupRefresh {
				requestAudioPermission.launch()
			}
	
			mAdapter = VoiceListAdapter(rcvVoice).apply {
				setItemClickListener {
					viewModel.setSelectedAudio(it)
					playRecording(it.path)
				}
				setRemoveListener {
					viewModel.deleteAudio(it)
				}
			}
			
			observeState(viewModel.snackbarHelper) {
				viewRefresh.isRefreshing = it
			}
			// Replaces the whole list and stores it; audioList below only appends.
			observe(viewModel.myAudioList) {
				mAdapter.setItems(it)
				viewModel.saveAudioList(it)
			}
			observe(viewModel.audioList) {
				mAdapter.addItems(it)
			}
			// The message is the second element; the first and third identify the row to remove.
			observe(viewModel.deleteResult) {
				messenger().info(it.second)
				mAdapter.removeItem(it.first to it.third)
			}
			observe(viewModel.muteMessage) {
				messenger().info(it)
				finishHost()
			}
			observe(viewModel.deleteFailure, messenger()::error)
			observe(viewModel.clearSignal) {
				messenger().showMessage()
				finishHost()
			}
			
			// Runs after every observer is attached.
			requestAudioPermission.launch()
		}
	}
	
	private fun playRecording(path: String) {
		try {
			// Any previous recording stops before a new player is created.
			stopPlayer()
			mediaPlayer = MediaPlayer().apply {
				setDataSource(path)
			}
			mediaPlayer?.prepare()
			mediaPlayer?.start()
		} catch (e: IOException) {
			e.printStackTrace()
		}
	}
	
	private fun stopPlayer() {
		// Only stops while playing; the player instance is kept.
		if (mediaPlayer?.isPlaying == true) {
			mediaPlayer?.stop()
		}
	}
}
