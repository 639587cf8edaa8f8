/*
 * Describes a media item through plain getters, where only label may be null, plus one Observable
 * that emits lists of CallRecord.
 */
package app.media

import android.net.Uri
import app.media.model.CallRecord
import app.media.model.MediaOptions
import app.media.model.MediaState
import app.reactive.Observable
import app.owner.MediaOwner

interface MediaInfo {
    fun owner() : MediaOwner
    fun uris() : List<Uri>
    fun size(): Int
    fun label(): String?
    fun path(): String
    fun state(): MediaState
    fun entries() : Observable<List<CallRecord>>
    fun options() : MediaOptions
}
