/*
 * Starts the incoming video call screen chosen from the videoCallType stored in VideoCallPrefs.
 * The activity opens in a fresh task, without animation and kept out of recents.
 */
package app.videocall

import android.content.Context
import android.content.Intent
import android.support.di.Inject
import app.locator.ScopeType
import app.prefs.VideoCallPrefs
import dev.qt.hdl.fakecallandsms.views.incoming.video.messenger.VideoCallMessengerActivity
import dev.qt.hdl.fakecallandsms.views.incoming.video.skype.VideoCallSkypeActivity

/**
 * Shared as a singleton, so every caller uses one instance and its injected context.
 */
@Inject(share = ScopeType.Singleton)
class VideoCallLauncher constructor(
    private val context: Context,
    private val callVideoLocalSource : VideoCallPrefs,
) {
    fun startVideoCall() {
        // Only type 1 has its own screen; every other type opens the Messenger one
        val intent : Intent = when (callVideoLocalSource.videoCallType) {
            1 -> Intent(context, VideoCallSkypeActivity::class.java)
            3 -> Intent(context, VideoCallMessengerActivity::class.java)
            4 -> Intent(context, VideoCallMessengerActivity::class.java)
            else -> Intent(context, VideoCallMessengerActivity::class.java)
        }

        // NEW_TASK lets startActivity run from a non-activity context; together with CLEAR_TASK,
        // any existing task for the activity is cleared before the call screen starts, and
        // EXCLUDE_FROM_RECENTS keeps that task out of the recents list.
        intent.addFlags(
            Intent.FLAG_ACTIVITY_SINGLE_TOP
                    or Intent.FLAG_ACTIVITY_NEW_TASK
                    or Intent.FLAG_ACTIVITY_EXCLUDE_FROM_RECENTS
                    or Intent.FLAG_ACTIVITY_RESET_TASK_IF_NEEDED
                    or Intent.FLAG_ACTIVITY_NO_ANIMATION
                    or Intent.FLAG_ACTIVITY_CLEAR_TASK
        )
        context.startActivity(intent)
    }

}
