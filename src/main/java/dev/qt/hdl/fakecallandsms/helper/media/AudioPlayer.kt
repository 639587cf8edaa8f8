/*
 * Plays one raw-resource sound at a time for a lifecycle owner. Each play method registers a
 * destroy observer and releases whatever player is currently active. It then creates a MediaPlayer
 * from a named raw resource, sets looping, wires the completion listener to the optional callback,
 * stores the player as activePlayer and starts it. releaseActivePlayer is the shared teardown that
 * stops and frees the stored player and clears the field. A separate observer registered at
 * construction calls stopAndRelease on pause and destroy, and that method works on the mediaPlayer
 * field rather than activePlayer.
 */
package dev.qt.hdl.fakecallandsms.helper.media

import android.content.Context
import android.media.MediaPlayer
import android.util.Log
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.getRawResourceId
import app.ui.isNewYearsDay

class AudioPlayer(private val owner: LifecycleOwner, private val context: Context) {
    /**
     * The player started by the latest play call; null before any play and after
     * releaseActivePlayer succeeds.
     */
    private var activePlayer: MediaPlayer? = null
    /**
     * Separate player touched only by stopAndRelease; none of the play methods use it.
     */
    private var mediaPlayer: MediaPlayer = MediaPlayer()

    init {
        // Registered once per instance; both pause and destroy route to stopAndRelease.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onPause(owner: LifecycleOwner) {
                stopAndRelease()
                super.onPause(owner)
            }

            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                stopAndRelease()
                super.onDestroy(owner)
            }
        })
    }

    /**
     * Stops, resets and releases mediaPlayer only while it is playing; otherwise it only logs. Any
     * exception, such as IllegalStateException from isPlaying on an already released player, is
     * printed and swallowed.
     */
    fun stopAndRelease() {
        try {
            if (mediaPlayer.isPlaying) {
                mediaPlayer.stop()
                mediaPlayer.reset()
                mediaPlayer.release()
                Log.i(AudioPlayer::class.simpleName, "Audio has been  paused..")
            } else {
                Log.i(AudioPlayer::class.simpleName, "Audio not played..")
            }
        } catch (e: Exception) {
            e.printStackTrace()
        }
    }

    /**
     * Plays the congratulations sound once.
     */
    fun playCongratulations(onComplete: (() -> Unit)? = null) {
        // A new observer is added on every call, and each releases the active player when the
        // owner is destroyed.
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                releaseActivePlayer()
                super.onDestroy(owner)
            }
        })

        // Releasing first keeps one sound at a time, so this call cuts off any looping music still
        // playing.
        releaseActivePlayer()

        // create returns an already prepared player, so start can follow without a prepare call.
        val player = MediaPlayer.create(context, getRawResourceId(context, "audio_congratulations"))
        player.isLooping = false
        // Not looping, so the listener fires once at the end and runs onComplete; the player stays
        // in activePlayer until the next release.
        player.setOnCompletionListener {
            onCongratulationsComplete(onComplete, it)
        }
        activePlayer = player
        player.start()
    }

    /**
     * The player argument is ignored; only the optional callback runs.
     */
    private fun onCongratulationsComplete(onComplete: (() -> Unit)?, _mediaPlayer: MediaPlayer) {
        onComplete?.invoke()
    }

    /**
     * Plays the holiday music in a loop.
     * Stops it when the owner is stopped or destroyed.
     */
    fun playHolidayMusic(onComplete: (() -> Unit)? = null) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                releaseActivePlayer()
                super.onDestroy(owner)
            }

            // Unlike the other play methods, this observer also releases the music when the owner
            // stops, and it removes itself so it acts only once.
            override fun onStop(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                releaseActivePlayer()
                super.onPause(owner)
            }
        })

        releaseActivePlayer()

        // Select the holiday music
        val musicResource = if (isNewYearsDay()) {
            "music_hpny"
        } else {
            "music_merry_christmas" // Default for Christmas
        }

        val player = MediaPlayer.create(context, getRawResourceId(context, musicResource))
        // With looping on, playback restarts at the end instead of completing, so the listener is
        // not called while looping stays on.
        player.isLooping = true
        player.setOnCompletionListener {
            onHolidayMusicComplete(onComplete, it)
        }
        activePlayer = player
        player.start()
    }

    private fun onHolidayMusicComplete(onComplete: (() -> Unit)?, _mediaPlayer: MediaPlayer) {
        onComplete?.invoke()
    }

    /**
     * Plays the event popup sound once.
     */
    fun playEventPopup(onComplete: (() -> Unit)? = null) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                releaseActivePlayer()
                super.onDestroy(owner)
            }
        })

        releaseActivePlayer()

        val player = MediaPlayer.create(context, getRawResourceId(context, "audio_event_popup"))
        player.isLooping = false
        player.setOnCompletionListener {
            onEventPopupComplete(onComplete, it)
        }
        activePlayer = player
        player.start()
    }

    private fun onEventPopupComplete(onComplete: (() -> Unit)?, _mediaPlayer: MediaPlayer) {
        onComplete?.invoke()
    }

    /**
     * Plays the wheel music in a loop.
     */
    fun playWheelMusic(onComplete: (() -> Unit)? = null) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                releaseActivePlayer()
                super.onDestroy(owner)
            }
        })

        releaseActivePlayer()

        val player = MediaPlayer.create(context, getRawResourceId(context, "music_wheel"))
        // Looping as above, so onComplete is not reached while looping stays on.
        player.isLooping = true
        player.setOnCompletionListener {
            onWheelMusicComplete(onComplete, it)
        }
        activePlayer = player
        player.start()
    }

    private fun onWheelMusicComplete(onComplete: (() -> Unit)?, _mediaPlayer: MediaPlayer) {
        onComplete?.invoke()
    }

    /**
     * Plays the fail sound once.
     */
    fun playFailSound(onComplete: (() -> Unit)? = null) {
        owner.lifecycle.addObserver(object : DefaultLifecycleObserver {
            override fun onDestroy(owner: LifecycleOwner) {
                owner.lifecycle.removeObserver(this)
                releaseActivePlayer()
                super.onDestroy(owner)
            }
        })

        releaseActivePlayer()

        val player = MediaPlayer.create(context, getRawResourceId(context, "audio_fail"))
        player.isLooping = false
        player.setOnCompletionListener {
            onFailComplete(onComplete, it)
        }
        activePlayer = player
        player.start()
    }

    private fun onFailComplete(onComplete: (() -> Unit)?, _mediaPlayer: MediaPlayer) {
        onComplete?.invoke()
    }

    /**
     * Release the currently active MediaPlayer
     */
    fun releaseActivePlayer() {
        try {
            // Looping is cleared and the player is stopped only if it is playing, but release
            // always runs to free its resources. Nulling the field makes a second call do nothing.
            activePlayer?.let {
                it.isLooping = false
                if (it.isPlaying) {
                    it.stop()
                }
                it.release()
                activePlayer = null
            }
        } catch (e: IllegalStateException) {
            e.printStackTrace()
        }
    }
}
