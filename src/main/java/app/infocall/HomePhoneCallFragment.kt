/*
 * Shows the current fake-call settings (name, phone, voice, call type, avatar) and sends taps on
 * each settings row to other screens or permission flows. The view model supplies call info, a
 * native ad and a ringtone URI through LiveData observed in onViewCreated. onResume reloads the
 * call info and hands the ad kept from the last adState emission to showAds. Picking a ringtone is
 * a chain: audio permission, then write-settings permission, then loadRingtone, then the picker on
 * the emitted URI, then saveRingtone with the picked result.
 */
package app.infocall

import ads.AvatarLoader
import android.content.Intent
import android.os.Build
import android.os.Bundle
import android.provider.Settings
import android.support.core.view.fragmentBinding
import android.support.viewmodel.ViewModelRegistrable
import android.view.View
import androidx.activity.result.ActivityResultLauncher
import androidx.fragment.app.Fragment
import androidx.lifecycle.SavableViewModelFactory
import androidx.lifecycle.ViewModelProvider
import app.locator.lazyInject
import app.call.screen.BaseFragment
import app.destinations.Destination
import app.destinations.Router
import app.model.CallInfo
import app.ui.getPickedRingtoneUri
import app.ui.ifNotNull
import app.ui.registerIntentWithCallbacks
import app.ui.registerPickerResult
import app.ui.setDebouncedClickListener
import dev.qt.hdl.fakecallandsms.R
import app.ui.binding.SettingsBinding
import com.google.android.gms.ads.nativead.NativeAd
import dev.qt.hdl.fakecallandsms.views.call.timer.CallTimerActivity
import dev.qt.hdl.fakecallandsms.views.theme.CallThemeActivity

class HomePhoneCallFragment : BaseFragment(R.layout.fragment_home_phone_call) {
    private val binding by fragmentBinding(SettingsBinding::bind)

    private val imageLoader: AvatarLoader by lazyInject(AvatarLoader::class.java)

    /**
     * Holds the latest ad from adState. It stays null until the view model emits one, and showAds
     * gets it as it is, null included.
     */
    private var pendingCallback: NativeAd? = null

    // Creates the view model with a savable factory and registers it with the fragment when supported
    private val viewModel: CallInfoViewModel by lazy(LazyThreadSafetyMode.NONE) {
        val fragment: Fragment = this
        val factory = SavableViewModelFactory(fragment)
        val model = ViewModelProvider(fragment, factory).get(CallInfoViewModel::class.java)
        if (fragment is ViewModelRegistrable) {
            fragment.registerViewModel(model)
        }
        model
    }

    /**
     * Success reloads the ringtone. Denial calls requestOverlayPermission again, so a refusal
     * leads back to the same request.
     */
    private val settingsLauncher =
        registerIntentWithCallbacks(onSuccess = { viewModel.loadRingtone() },
            onDenied = { requestOverlayPermission() })

    /**
     * Takes the URI out of the picker's result and hands it to saveRingtone.
     */
    private val activityResultLauncher: ActivityResultLauncher<Intent> =
        registerPickerResult { viewModel.saveRingtone(it.getPickedRingtoneUri()) }

    /**
     * Reached from the audio-permission grant and from a denial in settingsLauncher.
     */
    private fun requestOverlayPermission() {
        // Both the settings-screen result and the immediate grant path end in loadRingtone.
        requireBaseActivity().presenter.requestWriteSettingsPermission(
            setOverlayShowDialog = false,
            rsAllowSettingsLauncher = settingsLauncher,
            onAllowSettingsListener = { viewModel.loadRingtone() }
        )
    }

    /**
     * Text and icon come from callInfo. The avatar is loaded into ivCaller by imageLoader and does
     * not use callInfo.
     */
    private fun showCall(callInfo: CallInfo) {
        binding.infoView.ifNotNull {
            txtInfoName.text = callInfo.name
            txtInfoPhone.text = callInfo.phone
            ivVoice.setImageResource(callInfo.icVoiceRes)
            txtCallType.setText(callInfo.typeCall)
            txtAudio.text = callInfo.voicePath
            imageLoader.loadAvatar(ivCaller)
        }
    }

    /**
     * Runs on every resume, so both the info load and the ad display repeat each time the user
     * comes back from the screens opened here.
     */
    override fun onResume() {
        super.onResume()
        viewModel.run {
            loadInfoCall()
            // Gets whatever adState last emitted, which may still be null at this point.
            showAds(requireBaseActivity(), binding, pendingCallback)
        }
    }

    override fun onViewCreated(view: View, bundle: Bundle?) {
        super.onViewCreated(view, bundle)
        // Only on API 33 (TIRAMISU) and above is a notification-permission requester built. Its
        // grant callback opens the timer screen. On older versions the value is null.
        val requestPermission = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
            permissionRequester.requestNotifications {
                startActivity(Intent(requireContext(), CallTimerActivity::class.java))
            }
        } else null
        binding.run {
            infoView.viewCaller.setDebouncedClickListener { Router.launchActivity(navigator(), Destination.CallerPhone) }
            infoView.viewVoice.setDebouncedClickListener { Router.launchActivity(navigator(), Destination.AddVoice) }
            layoutCallTimer.setDebouncedClickListener {
                // On API 33 and above, the timer screen opens only through the permission
                // callback. The safe call is there because requestPermission is typed nullable,
                // even though it is set on this branch.
                if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                    requestPermission?.launch()
                } else {
                    startActivity(Intent(requireContext(), CallTimerActivity::class.java))
                }
            }
            // Opens the same destination as the viewCaller tap in the info card.
            layoutItemCaller.setDebouncedClickListener {
                Router.launchActivity(navigator(), Destination.CallerPhone)
            }
            // The click goes through the audio permission request before requestOverlayPermission
            // runs.
            val ringtonePermission = permissionRequester.requestMediaAudio { requestOverlayPermission() }
            layoutItemRingTone.setDebouncedClickListener { ringtonePermission.launch() }
            layoutItemGenitive.setDebouncedClickListener {
                Router.launchActivity(navigator(), Destination.Genitive)
            }
            layoutItemVoice.setDebouncedClickListener {
                Router.launchActivity(navigator(), Destination.AddVoice)
            }
            // Opens the theme screen with a direct Intent, not through Router.
            layoutItemTheme.setDebouncedClickListener { startActivity(Intent(requireContext(), CallThemeActivity::class.java)) }
        }
        viewModel.run {
            // Each emitted CallInfo refills the info card.
            observeLiveData(infoCall) { showCall(it) }
            // Stored for the showAds call in onResume.
            observeLiveData(adState) { pendingCallback = it }
            // Each emitted URI is passed to pickRingtone with the launcher whose result
            // saveRingtone stores. A device without a default ringtone gives null, which used to
            // crash here; the picker then starts on the default entry.
            observeLiveData(ringtoneUri) { requireBaseActivity().presenter.pickRingtone(it ?: Settings.System.DEFAULT_RINGTONE_URI, activityResultLauncher) }
        }
    }
}
