/*
 * Turns the stored call preferences into a running incoming-call screen. launchCall gets an Intent
 * from getDeviceIntent, which switches on the saved manufacturer key and hands off to one injected
 * per-brand resolver; that resolver picks a concrete activity from the saved theme. The launcher
 * then adds a shared flag set and two extras and starts the Intent. playRingtone and
 * resetAudioMode are a pair: the first puts audio into in-communication mode, and the second must
 * run afterwards to restore normal mode.
 */
package app.incoming

import android.app.Activity
import android.content.Context
import android.content.Intent
import android.media.AudioManager
import android.media.MediaPlayer
import android.net.Uri
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.AppSettings
import app.prefs.CallPrefs
import dev.qt.hdl.fakecallandsms.views.incoming.ltmobile.LTMobileM20Act
import dev.qt.hdl.fakecallandsms.views.incoming.samsung.SamS7Activity
import java.io.IOException

/**
 * Shared as a singleton, so every caller uses the same resolvers and preference sources; no shown
 * method keeps per-call state in fields.
 */
@Inject(share = ScopeType.Singleton)
class CallScreenLauncher(
    val context: Context,
    val callSimLocalSource: CallPrefs,
    val settingLocalSource: AppSettings,
    val googleRepo: GoogleIntentFactory,
    val samsungRepo: SamsungIntentResolver,
    val nokiaRepo: NokiaIntentProvider,
    val htcRepo: HtcIntentFactory,
    val sonyRepo: SonyIntentResolver,
    val oppoRepo: OppoIntentResolver,
    val xiaomiRepo: XiaomiCallActivityResolver,
    val huaweiRepo: HuaweiIntentFactory,
    val asusRepo: AsusIntentFactory,
    val tenorRepo: TenorCallActivityResolver,
    val motorolaRepo: MotorolaIntentProvider,
    val othersRepo: OtherIntentResolver,
    val infinixRepo: InfinixIntentProvider,
    val vivoRepo: VivoCallActivityResolver,
    val tecnoRepo: TecnoCallActivityResolver,
    val holidaysRepo: HolidayIntentFactory,
    val lgeRepo: LgeIntentProvider,
    val onePlusRepo: OnePlusIntentProvider,
    val skyRepo: SkyIntentResolver,
    val tclRepo: TclIntentResolver,
    val realmeRepo: RealmeIntentResolver,
    val lenovoRepo: LenovoIntentProvider,
    val inoiRepo: InoiIntentProvider,
    val tinnoRepo: TinnoCallActivityResolver,
    val catRepo: CatIntentFactory,
) {

    /** The standard flag stack applied to every call activity. */
    fun applyCallFlags(intent: Intent) {
        // CLEAR_TASK only takes effect together with NEW_TASK; together they finish the activities
        // already in the target task, so a repeat launch replaces the previous call screen instead
        // of stacking on it.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP or
                    Intent.FLAG_ACTIVITY_NEW_TASK or
                    Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS or
                    Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED or
                    Intent.FLAG_ACTIVITY_NO_ANIMATION or
                    Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
    }

    /**
     * Keys are matched exactly and case-sensitively, so "Samsung" would not match "samsung". Any
     * unlisted manufacturer, including an empty value, opens SamS7Activity. The context parameter
     * is used only for that fallback and LT Mobile's one screen; the resolvers use their own
     * injected context.
     */
    fun getDeviceIntent(context: Context): Intent {
        // Read on every call, so a manufacturer saved in CallPrefs applies from the next launch.
        // Keys need not match resolver names: "hmd global" goes to the Nokia resolver and "teksun"
        // to the Inoi one.
        val deviceManufacturer = callSimLocalSource.currentDeviceManufacturer

        // Determine the appropriate intent based on the device manufacturer
        val intent = when (deviceManufacturer) {
            "google" -> googleRepo.resolveIntent()
            "samsung" -> samsungRepo.resolveIntent()
            "hmd global" -> nokiaRepo.getNokiaIntent()
            "htc" -> htcRepo.resolveIntent()
            "sony" -> sonyRepo.resolveIntent()
            "oppo" -> oppoRepo.resolveIntent()
            "xiaomi" -> xiaomiRepo.resolveIntent()
            "huawei" -> huaweiRepo.resolveIntent()
            "asus" -> asusRepo.resolveIntent()
            "10or" -> tenorRepo.resolveIntent()
            "motorola" -> motorolaRepo.getMotorolaIntent()
            "infinix" -> infinixRepo.getInfinixIntent()
            "vivo" -> vivoRepo.resolveIntent()
            "tecno mobile limited" -> tecnoRepo.resolveIntent()
            "holidays" -> holidaysRepo.resolveIntent()
            "lge" -> lgeRepo.getLgeIntent()
            "oneplus" -> onePlusRepo.getOnePlusIntent()
            "sky_devices" -> skyRepo.resolveIntent()
            "tcl" -> tclRepo.resolveIntent()
            "realme" -> realmeRepo.resolveIntent()
            "lenovo" -> lenovoRepo.getLenovoIntent()
            "teksun" -> inoiRepo.getInoiIntent()
            "others" -> othersRepo.resolveIntent()
            "tinno" -> tinnoRepo.resolveIntent()
            "cat" -> catRepo.resolveIntent()
            "lt_mobile" -> Intent(context, LTMobileM20Act::class.java)
            else -> Intent(context, SamS7Activity::class.java) // Default fallback case
        }

        return intent
    }

    /**
     * Reports only the ads-before-call flag from AppSettings.
     */
    fun isSettingEnabled(): Boolean {
        return settingLocalSource.isShowAdsBeforeCall
    }

    fun playRingtone(context: Context, mediaPlayer: MediaPlayer?) {
        // A null player makes the whole method a no-op, including the audio-mode change.
        mediaPlayer ?: return
        // The path is checked against the literal text "null" as well as empty, so either counts
        // as unset and nothing plays.
        val strVoice = callSimLocalSource.currentVoicePath

        // Only play when a voice path has been stored
        if (strVoice != "null" && strVoice.isNotEmpty()) {
            val ringtoneUri = Uri.parse(strVoice)

            try {
                // MediaPlayer accepts setDataSource only on a new or reset player; a player
                // already in use throws IllegalStateException, which is caught below.
                mediaPlayer.setDataSource(context, ringtoneUri)

                // Route playback through the voice call stream and adjust volume
                val audioManager = context.getSystemService(Context.AUDIO_SERVICE) as AudioManager
                // The mode is switched before the volume check, so it stays changed even when
                // playback is then skipped.
                audioManager.mode = AudioManager.MODE_IN_COMMUNICATION

                val audioStreamId = AudioManager.STREAM_VOICE_CALL
                val currentRtVolume = audioManager.getStreamVolume(audioStreamId)

                // At volume 0 the player is never prepared or started; at any other level the
                // stream is set to that same level with no UI flags.
                if (currentRtVolume != 0) {
                    audioManager.setStreamVolume(
                        audioStreamId,
                        currentRtVolume,
                        0
                    )
                    audioManager.isSpeakerphoneOn = false
                    mediaPlayer.isLooping = true
                    mediaPlayer.setAudioStreamType(audioStreamId)
                    mediaPlayer.prepare()
                    mediaPlayer.start()
                }
            } catch (e: IOException) {
                println("OOPS")
            } catch (e: IllegalStateException) {
                e.printStackTrace()
            }
        }
    }

    /**
     * Undoes playRingtone's MODE_IN_COMMUNICATION and gives the activity's volume keys back to the
     * default stream.
     */
    fun resetAudioMode(activity: Activity) {
        val am = activity.getSystemService(Context.AUDIO_SERVICE) as AudioManager
        am.mode = AudioManager.MODE_NORMAL // reset back to normal audio mode
        activity.volumeControlStream = AudioManager.USE_DEFAULT_STREAM_TYPE
    }

    // Starts the incoming-call screen matching the selected device.
    fun launchCall(isFromNotification: Boolean, autoAnswerFlag: Boolean) {
        // The injected context need not be an Activity, and starting from a non-Activity context
        // requires the NEW_TASK flag that applyCallFlags adds.
        val callIntent = getDeviceIntent(context)
        applyCallFlags(callIntent)
        // Both extras are always sent under fixed keys, even when false, so anything reading them
        // must use these exact names.
        callIntent.putExtra("is_from_notification", isFromNotification)
        callIntent.putExtra("auto_answer", autoAnswerFlag)
        context.startActivity(callIntent)
    }
}
