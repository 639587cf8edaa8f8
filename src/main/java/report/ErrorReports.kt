/*
 * Logs one warning under the tag "report" with just the result code, not the returned data.
 */
package report

import android.util.Log
import androidx.activity.result.ActivityResult

/** Logs a flow that came back without success. */
fun reportError(result: ActivityResult) {
    Log.w("report", "Flow ended with result code ${result.resultCode}")
}
