/*
 * Starts a looping vibration when the user's vibrate setting is on and ties its end to a lifecycle
 * owner. The vibrator is fetched through VibratorManager on API 31 and later, or directly on older
 * releases. One waveform repeats until the owner pauses or is destroyed. The observer then removes
 * itself and cancels the vibration.
 */
package dev.qt.hdl.fakecallandsms.utils

import android.annotation.SuppressLint
import android.content.Context
import android.os.Build
import android.os.VibrationEffect
import android.os.Vibrator
import android.os.VibratorManager
import android.support.di.Inject
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.locator.ScopeType
import app.prefs.AppSettings

@Inject(share = ScopeType.Singleton)
class VibratorUtils(
    private val context: Context,
    private val settingLocalSource: AppSettings,
) {

    /**
     * Holds the vibrator from the latest call so the observer, or a caller, can cancel it; it
     * stays null until the setting is on and a call happens.
     */
    var vibrator: Vibrator? = null
        private set

    @SuppressLint("MissingPermission")
    fun vibrateWhenEnabled(owner: LifecycleOwner) {
        if (settingLocalSource.vibrate) {
            vibrator = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S) {
                val vibratorManager = context.getSystemService(Context.VIBRATOR_MANAGER_SERVICE) as VibratorManager
                vibratorManager.defaultVibrator
            } else {
                @Suppress("DEPRECATION") context.getSystemService(Context.VIBRATOR_SERVICE) as Vibrator
            }
            // In order the values are 200 ms off, 1000 on, 1000 off and 1000 on, so one cycle
            // lasts 3200 ms; a repeat index of 0 loops from the first entry until cancel.
            val pattern = longArrayOf(200, 1000, 1000, 1000)
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O) {
                vibrator?.vibrate(VibrationEffect.createWaveform(pattern, 0))
            } else {
                @Suppress("DEPRECATION")
                vibrator?.vibrate(pattern, 0)
            }
            owner.lifecycle.addObserver(object : DefaultLifecycleObserver {

                // Removing the observer on the first pause stops it from firing again for a
                // vibration that has already been cancelled.
                override fun onPause(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    vibrator?.cancel()
                }

                override fun onDestroy(owner: LifecycleOwner) {
                    owner.lifecycle.removeObserver(this)
                    vibrator?.cancel()
                }
            })
        }
    }
}
