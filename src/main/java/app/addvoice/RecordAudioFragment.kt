/*
 * Records microphone audio to a new file in the app's audio folder and shows progress while it
 * runs. A tap on the start button builds a MediaRecorder, starts it, and launches two timers. One
 * timer polls the recorder's peak amplitude every 75 ms for the wave view. The other counts
 * seconds and hands them to RecordViewModel, whose formatted text comes back through
 * statusLiveData into the duration label. The stop button or the view's destruction cancels both
 * timers and stops and releases the recorder, and the view model also loads a native ad that is
 * kept here so it can be destroyed with the view.
 */
package app.addvoice

import android.media.MediaRecorder
import android.os.Build
import android.os.Bundle
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import android.widget.Toast
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.call.screen.BaseFragment
import app.media2.FileUtils
import app.topbar.SimpleTopBarState
import app.topbar.TopBarOwner
import app.ui.hideFromLayout
import app.ui.setDebouncedClickListener
import app.ui.setVisibilityForAll
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.RecordPanelBinding
import com.google.android.gms.ads.nativead.NativeAd
import java.util.Timer
import java.util.TimerTask
import navigation.findNavigator

class RecordAudioFragment : BaseFragment(R.layout.fragment_record_audio), TopBarOwner {
    private val binding by fragmentBinding(RecordPanelBinding::bind)

    // Created through the savable factory; registered with the fragment when it supports it.
    private val viewModel: RecordViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val owner: Fragment = this
        val factory = SavableViewModelFactory(owner)
        val created = ViewModelProvider(owner, factory).get(RecordViewModel::class.java)
        if (owner is ViewModelRegistrable) {
            owner.registerViewModel(created)
        }
        created
    }
    /**
     * Filled from adLiveData once an ad loads, and destroyed in onDestroyView.
     */
    private var ad: NativeAd? = null

    private var recorder: MediaRecorder? = null
    /**
     * Audio folder path plus a generated file name, rebuilt on each record tap before
     * prepareRecorder reads it.
     */
    private var outputPath: String? = null
    private var elapsedSeconds = 0
    /**
     * Set only after start succeeds; stopRecording checks it, so a recorder that never started or
     * was already released is not stopped again.
     */
    private var isRecording = false

    /**
     * A cancelled Timer cannot schedule new tasks, so the start methods replace these instances
     * before scheduling.
     */
    private var amplitudeTimer = Timer()
    private var durationTimer = Timer()

    // Feeds the current recording amplitude to the wave view.
    private fun createAmplitudeTask(): TimerTask = object : TimerTask() {
        override fun run() {
            try {
                // Runs on the timer thread; maxAmplitude reports the peak since its previous call,
                // and 0 is used when there is no recorder.
                val amp = recorder?.maxAmplitude ?: 0
                binding.viewAudioWave.update(amp)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    // Counts the recorded seconds and refreshes the duration label.
    private fun createDurationTask(): TimerTask = object : TimerTask() {
        override fun run() {
            try {
                // The first run comes one second after start, so the counter goes 1, 2, 3 and so
                // on, one step per second.
                elapsedSeconds++
                viewModel.startCountdown(elapsedSeconds)
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    override fun onDestroyView() {
        // The timers are cancelled before the recorder stops, so no task polls a released
        // recorder.
        amplitudeTimer.cancel()
        durationTimer.cancel()
        stopRecording()
        ad?.destroy()
        super.onDestroyView()
    }

    private fun prepareRecorder() {
        // The context-taking constructor exists from Android 12 (S); older releases use the
        // no-argument one.
        recorder = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
            MediaRecorder(requireContext())
        } else {
            MediaRecorder()
        }
        with(recorder!!) {
            // MediaRecorder needs this order: source, then output format, then encoder and its
            // settings, then the output file. This gives 128000 bit/s AAC at 44100 Hz in an MPEG-4
            // container, and prepare and start follow in onRecordClick.
            reset()
            setAudioSource(MediaRecorder.AudioSource.MIC)
            setOutputFormat(MediaRecorder.OutputFormat.MPEG_4)
            setAudioEncoder(MediaRecorder.AudioEncoder.AAC)
            setAudioEncodingBitRate(128000)
            setAudioSamplingRate(44100)
            setOutputFile(outputPath)
        }
    }

    private fun startAmplitudeTimer() {
        // The old timer is cancelled and replaced, so a second call does not leave two amplitude
        // tasks running.
        amplitudeTimer.cancel()
        amplitudeTimer = Timer()
        amplitudeTimer.scheduleAtFixedRate(createAmplitudeTask(), 0L, 75L)
    }

    private fun startDurationTimer() {
        durationTimer = Timer()
        // The first tick comes after one second, then one every second.
        durationTimer.scheduleAtFixedRate(createDurationTask(), 1000L, 1000L)
    }

    fun onRecordClick(view: View) {
        try {
            // Hides the start button and shows the wave, stop button and duration label before
            // recording begins.
            view.hideFromLayout()
            listOf(binding.viewAudioWave, binding.btnStop, binding.txtDuration).setVisibilityForAll(
                visibility = true
            )
            binding.txtTapRecord.setText(R.string.btn_tap_stop_record)
            outputPath = FileUtils.run {
                audioFolderPath + createAudioFileName()
            }
            prepareRecorder()
            recorder?.prepare()
            recorder?.start()
            startDurationTimer()
            startAmplitudeTimer()
            isRecording = true
        } catch (_: Exception) {
            // Any failure in building the path, preparing or starting ends here. isRecording stays
            // false, so a later stopRecording does nothing.
            Toast.makeText(requireContext(), R.string.error, Toast.LENGTH_SHORT).show()
        }
    }

    fun stopRecording() {
        // The guard makes repeated calls harmless, since onStopClick and onDestroyView both call
        // this.
        if (!isRecording) return
        recorder?.let {
            try {
                // stop throws a RuntimeException when no valid audio was captured, for example
                // when stopped right after start; the recorder is still released afterwards.
                it.stop()
            } catch (e: RuntimeException) {
                e.printStackTrace()
            }
            it.release()
            isRecording = false
        }
    }

    private fun onStopClick(view: View) {
        amplitudeTimer.cancel()
        durationTimer.cancel()
        stopRecording()
        findNavigator().popBackStack()
    }


    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)
        with(topBar) {
            val topBarState =
                SimpleTopBarState(R.string.action_bar_record, onBackClick = { findNavigator().popBackStack() })
            state = topBarState
        }
        // Passes the current ad field, which adLiveData updates once an ad arrives.
        viewModel.loadAds(requireBaseActivity(), binding, ad)
        binding.btnStart.setDebouncedClickListener(::onRecordClick)
        binding.btnStop.setDebouncedClickListener(::onStopClick)
        with(viewModel) {
            observeLiveData(adLiveData) { ad = it }
            // Receives the formatted elapsed time built from the duration timer's ticks.
            observeLiveData(statusLiveData) { binding.txtDuration.text = it }
        }
    }
}
