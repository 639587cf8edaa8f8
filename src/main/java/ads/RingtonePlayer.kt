/*
 * Resolves and plays the incoming-call ringtone on a caller-supplied MediaPlayer, using the
 * ringtone string and device settings kept in CallPrefs. The stored ringtone string has three
 * meanings: the literal "null" means no ringtone, an empty string means the system default, and
 * anything else is parsed as a URI written by saveRingtone. playRingtone chooses between a bundled
 * raw resource for the holidays device and the stored URI. Both paths run the same MediaPlayer
 * sequence of setDataSource, prepare and start on the ring stream.
 */
package ads

import android.content.Context
import android.media.AudioManager
import android.media.MediaPlayer
import android.media.RingtoneManager
import android.net.Uri
import android.support.di.Inject
import android.widget.Toast
import app.locator.ScopeType
import app.prefs.CallPrefs
import app.toast.ToastHelper
import dev.qt.hdl.fakecallandsms.R
import java.io.IOException

/**
 * Handles ringtone URI resolution, holiday-aware playback, and storage.
 */
@Inject(share = ScopeType.Singleton)
class RingtonePlayer constructor(
    private val context: Context,
    private val callSimLocalSource: CallPrefs
) {

    fun getRingtoneUri(): Uri? {
        val currentRingtone = callSimLocalSource.currentRingtone
        return when {
            currentRingtone == "null" -> null
            // The default is looked up with the application context and is null when the device
            // has no default ringtone set.
            currentRingtone.isEmpty() -> RingtoneManager.getActualDefaultRingtoneUri(
                context.applicationContext,
                RingtoneManager.TYPE_RINGTONE
            )
            else -> Uri.parse(currentRingtone)
        }
    }

    /**
     * Maps the theme name to a raw resource name; both branches return christmas_ringtone, so any
     * theme gets that file.
     */
    fun getHolidayRingtone(
        context: Context,
        device: String
    ): String {
        return when {
            device.equals(context.getString(R.string.device_holiday_christmas), ignoreCase = true) -> "christmas_ringtone"
            else -> "christmas_ringtone"
        }
    }

    /**
     * Expects a player in the idle state, since setDataSource is called without a reset; a null
     * player is ignored.
     */
    fun playRingtone(player: MediaPlayer?) {
        player ?: return
        try {
            val currentDevice = callSimLocalSource.currentDeviceManufacturer
            val currentTheme = callSimLocalSource.currentTheme
            // The holidays check uses the device manufacturer setting, while the theme only picks
            // the raw file name.
            if (currentDevice.equals("holidays", ignoreCase = true)) {
                playRawResource(player, getHolidayRingtone(context, currentTheme))
            } else {
                val currentRingtoneUri = callSimLocalSource.currentRingtone
                // The literal string "null" disables playback without showing an error toast.
                if (currentRingtoneUri != "null") {
                    val ringtoneUri = if (currentRingtoneUri.isEmpty()) getRingtoneUri() else Uri.parse(currentRingtoneUri)

                    // This branch is reached only when the system has no default ringtone.
                    if (ringtoneUri == null) {
                        ToastHelper.makeText(context, "Play ringtone error!", Toast.LENGTH_LONG).show()
                        return

                    }

                    player.setDataSource(context, ringtoneUri)
                    val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager

                    // play sound
                    val maxVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING)
                    // Playback starts only when the ring stream volume is above zero, so a
                    // silenced ringer plays nothing; the volume is written back at its current
                    // level.
                    if (maxVolume != 0) {
                        audioManager.setStreamVolume(AudioManager.STREAM_RING, maxVolume, 0)
                        player.setAudioStreamType(AudioManager.STREAM_RING)
                        // Looping keeps the ringtone going until the caller stops the player.
                        player.isLooping = true
                        player.prepare()
                        player.start()
                    }
                }
            }
        } catch (e: IOException) {
            println("OOPS")
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        } catch (e: IllegalStateException) {
            // IllegalStateException, which MediaPlayer raises when called in the wrong state, is
            // the only failure shown to the user.
            ToastHelper.makeText(context, "Play ringtone error!", Toast.LENGTH_LONG).show()
        }
    }

    fun playRawResource(mediaPlayer: MediaPlayer, nameFile: String, looping: Boolean = true) {
        // nameFile must be a raw resource name without an extension, because it is appended
        // directly to the android.resource URI.
        val ringtoneUri = Uri.parse("android.resource://" + context.packageName + "/raw/" + nameFile)
        // IllegalStateException is not caught here; when this is called from playRingtone, that
        // method's handler shows the error toast.
        try {
            mediaPlayer.setDataSource(context, ringtoneUri)
            val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
            // play sound
            val maxVolume = audioManager.getStreamVolume(AudioManager.STREAM_RING)
            if (maxVolume != 0) {
                audioManager.setStreamVolume(AudioManager.STREAM_RING, maxVolume, 0)
                mediaPlayer.setAudioStreamType(AudioManager.STREAM_RING)
                mediaPlayer.isLooping = looping
                mediaPlayer.prepare()
                mediaPlayer.start()
            }
        } catch (e: IOException) {
            println("OOPS")
        } catch (e: SecurityException) {
            e.printStackTrace()
        } catch (e: NullPointerException) {
            e.printStackTrace()
        }
    }

    /**
     * A null URI leaves the stored choice unchanged; the saved string is later read back by
     * getRingtoneUri and playRingtone.
     */
    fun saveRingtone(uri: Uri?) {
        uri ?: return
        callSimLocalSource.currentRingtone = uri.toString()
    }
}
