/*
 * Gives the store key for a video caller: its id as text.
 */
package app.calls.data

import app.calls.model.VideoCallerEntity

object VideoCallIdMapper: (VideoCallerEntity) -> String {
    override fun invoke(item: VideoCallerEntity): String {
        return item.id.toString()
    }
}
