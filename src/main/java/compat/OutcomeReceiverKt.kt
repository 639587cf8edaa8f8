/*
 * Wraps a continuation as an OutcomeReceiver, so a platform callback API can resume a suspended
 * coroutine.
 */
package compat

import android.os.Build
import android.os.OutcomeReceiver
import androidx.annotation.RequiresApi
import kotlin.coroutines.Continuation

@RequiresApi(Build.VERSION_CODES.S)
internal fun <R, E : Throwable> Continuation<R>.asOutcomeReceiver(): OutcomeReceiver<R, E> {
    return ContinuationOutcomeReceiver(this)
}
