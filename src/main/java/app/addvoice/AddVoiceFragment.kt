/*
 * Shows a list of audio files that can be played on tap, deleted, or added to by recording. Setup
 * in onViewCreated wires the top bar, the permission requesters and the adapter callbacks to the
 * view model, and observers feed its results back into the adapter, toasts and the refresh
 * spinner. The first load starts only after the audio permission request is launched. A single
 * MediaPlayer is shared by playback and stopPlayer, and it is stopped before a new clip plays,
 * before navigating to recording, and when the view is destroyed.
 */
package app.addvoice

import android.media.MediaPlayer
import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import android.widget.Toast
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.args.finishHost
import app.call.screen.BaseFragment
import app.report.ErrorReporter
import app.destinations.Destination
import app.destinations.Router
import app.topbar.AddVoiceTopBar
import app.topbar.TopBarOwner
import app.ui.animateFabOnScroll
import app.ui.setDebouncedClickListener
import app.ui.setupRefresh
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.VoiceRecordsBinding
import java.io.IOException

class AddVoiceFragment : BaseFragment(R.layout.fragment_add_voice), TopBarOwner {
	private val binding by fragmentBinding(VoiceRecordsBinding::bind)
	private var mediaPlayer: MediaPlayer? = null
	/**
	 * Created on first access, not at construction. It is registered with the fragment only when
	 * the fragment implements ViewModelRegistrable.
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
	/**
	 * Assigned in onViewCreated before any observer that uses it is registered.
	 */
	private lateinit var mAdapter: VoiceListAdapter

	override fun onDestroyView() {
		// Releases the player before the view goes away so playback does not outlive the screen.
		stopPlayer()
		super.onDestroyView()
	}
	
	override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
		super.onViewCreated(view, savedInstanceState)
		topBar.state = AddVoiceTopBar(
			onBackClick = { finishHost() },
			onMuteClick = { viewModel.muteAudio() },
			onSaveClick = { viewModel.deleteSelectedAudio() }
		)
		// The same requester serves the initial load and pull-to-refresh, and each grant reloads
		// the list.
		val requestAudioPermission = permissionRequester.requestMediaAudio {
			viewModel.loadMyAudio()
		}
		binding.apply {
			fabCreateRecord.animateFabOnScroll(rcvVoice)
			
			val requestRecordPermission = permissionRequester.requestRecordAudio {
				stopPlayer()
				// Playback is stopped first so audio does not keep running on the recording
				// screen.
				Router.navigate(navigator(), Destination.RecordAudio)
			}
			fabCreateRecord.setDebouncedClickListener { requestRecordPermission.launch() }
			
			container.setupRefresh {
				requestAudioPermission.launch()
			}
	
			mAdapter = VoiceListAdapter(rcvVoice).apply {
				itemClickListener = {
					viewModel.selectedAudio = it
					playRecording(it.path)
				}
				removeListener = {
					viewModel.deleteAudio(it)
				}
			}
			
			observeResult(viewModel.snackbarHelper) {
				// Each emitted value shows or hides the refresh spinner.
				container.isRefreshing = it
			}
			observeLiveData(viewModel.myAudioList) {
				// A full list replaces the adapter contents and is handed back to the view model.
				mAdapter.items = it
				viewModel.saveAudioList(it)
			}
			observeLiveData(viewModel.audioList) {
				// These results are appended to what is shown, not swapped in.
				mAdapter.addItems(it)
			}
			observeLiveData(viewModel.deleteResult) {
				Toast.makeText(requireContext(), it.second, Toast.LENGTH_SHORT).show()
				// The second element is the message, and the first and third identify the row to
				// remove.
				mAdapter.removeItem(it.first to it.third)
			}
			observeLiveData(viewModel.muteMessage) {
				Toast.makeText(requireContext(), it, Toast.LENGTH_SHORT).show()
				finishHost()
			}
			observeLiveData(viewModel.deleteFailure, requireBaseActivity().router::showErrorRes)
			observeLiveData(viewModel.clearSignal) {
				ErrorReporter.show(requireActivity())
				finishHost()
			}
			
			// Starts the first load, which runs only once the permission is granted.
			requestAudioPermission.launch()
		}
	}
	
	private fun playRecording(path: String) {
		try {
			stopPlayer()
			// Each playback gets a new player, and prepare() blocks until the file is ready.
			mediaPlayer = MediaPlayer()
			mediaPlayer?.setDataSource(path)
			mediaPlayer?.prepare()
			mediaPlayer?.start()
		} catch (e: IOException) {
			e.printStackTrace()
			// Releases a player that failed partway so the next call starts clean.
			stopPlayer()
		}
	}
	
	private fun stopPlayer() {
		// Stops while playing, then releases the player instance.
		if (mediaPlayer?.isPlaying == true) {
			mediaPlayer?.stop()
		}
		mediaPlayer?.release()
		// Clearing the reference makes repeated calls no-ops, because every later safe call is
		// skipped.
		mediaPlayer = null
	}
}
