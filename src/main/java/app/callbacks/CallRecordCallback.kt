package app.callbacks

import app.calllog.CallRecord

/**
 * Callback for returning call record of Call Log.
 */
fun interface CallRecordCallback {

    /**
     * The only abstract method, so a Kotlin lambda can be passed where this type is expected.
     */
    fun onResult(position: Int, data: CallRecord)
}
