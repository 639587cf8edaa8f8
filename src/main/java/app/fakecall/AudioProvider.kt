/*
 * Builds audio list rows for a voice picker from two sources: the device MediaStore and a
 * recursive walk of a folder for .mp3 and .m4a files. Both paths feed raw fields into
 * createAudioItem, which wraps them in an object that is both FileInfo and Selectable. Durations
 * and metadata dates come from MediaMetadataRetriever through readDuration and readMetadataLong,
 * which return 0 on any failure. An optional Toggle is started before loading and stopped once
 * loading ends.
 */
package app.fakecall

import android.annotation.SuppressLint
import android.content.Context
import android.media.MediaMetadataRetriever
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.support.di.Inject
import dev.qt.hdl.fakecallandsms.R
import app.format.TextFormatter
import java.io.File
import app.locator.ScopeType
import app.media2.FileUtils
import app.model.FileInfo
import app.model.FileRecord
import selection.Selectable
import app.state.Toggle
import app.ui.parseMillis

@Inject(share = ScopeType.Singleton)
class AudioProvider(
    private val ctx: Context,
    private val textFormatter: TextFormatter
) {

    /**
     * The selection flag is set once by comparing paths and may change later; time is formatted
     * from the duration on every read. hasRecord picks the icon: MediaStore rows pass false,
     * folder scans keep the default true.
     */
    fun createAudioItem(
        id: Int, path: String, name: String, size: String,
        duration: Long, dateModified: Long, currentVoicePath: String, hasRecord: Boolean = true
    ): FileInfo = object : FileInfo, Selectable {
        private val holder = FileRecord()

        override var isSelector : Boolean = currentVoicePath == path
        override val id get() = id
        override val path get() = path
        override val name get() = name
        override val size get() = size
        override val time get() = textFormatter.formatDuration(duration)
        override val dateModified get() = dateModified
        override val iconFileRes get() = if (hasRecord) R.drawable.ic_file_record else R.drawable.ic_folder_record
        override val isRecord get() = hasRecord

    }

    @SuppressLint("Recycle")
    fun loadAudioFromMediaStore(
        myAudio: List<FileInfo>,
        currentVoicePath: String,
        loading: Toggle?
    ): List<FileInfo> {
        loading?.start()
        val loadedRecords = mutableListOf<FileInfo>()
        // Rows come newest first by date_modified; a null cursor gives an empty list.
        val cursor = ctx.contentResolver.query(
            MediaStore.Audio.Media.EXTERNAL_CONTENT_URI,
            null, null, null, "date_modified DESC"
        ) ?: return emptyList()

        if (cursor.moveToFirst()) {
            do {
                val idx = cursor.getInt(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media._ID))

                // path
                val voice = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATA))

                // name
                val name = cursor.getString(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DISPLAY_NAME))

                // size
                val size = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.SIZE))
                val sizeFormat =  textFormatter.formatFileSize(size)

                // duration, read from the file when the store has none
                var duration = if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.Q) {
                    cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DURATION))
                } else 0L
                if (duration == 0L) duration = readDuration(voice)

                // dateModified
                val dateModified = cursor.getLong(cursor.getColumnIndexOrThrow(MediaStore.Audio.Media.DATE_MODIFIED))

                val audioItem = createAudioItem(
                    idx, voice, name, sizeFormat, duration, dateModified, currentVoicePath, false
                )

                // Rows whose path already appears in myAudio are dropped, so with myAudio holding
                // /a.mp3 and the store holding /a.mp3 and /b.mp3, only /b.mp3 is returned.
                if (myAudio.none { it.path == audioItem.path }) loadedRecords.add(audioItem)
            } while (cursor.moveToNext())
        }
        cursor.close()
        loading?.stop()
        return loadedRecords
    }

    /**
     * Scan audio folder
     */
     fun scanAudioFolder(
        folder: File,
        path: String,
        loading: Toggle?
    ): List<FileInfo> {
        loading?.start()
        // An exception during this folder's walk gives an empty list; a nested call catches its
        // own errors, so a failing subfolder drops only its own files.
        return try {
            val audios = mutableListOf<FileInfo>()
            (folder.listFiles() ?: run { loading?.stop(); return emptyList() }).forEach { file ->
                when {
                    // Subfolders are scanned with the same toggle, so each nested call also starts
                    // and stops it.
                    file.isDirectory -> audios.addAll(scanAudioFolder(file, path, loading))
                    // The suffix test is case-sensitive, so a file named X.MP3 is skipped.
                    file.name.endsWith(".mp3") || file.name.endsWith(".m4a") -> {
                        // Scanned items all get id 0, a date from embedded metadata rather than
                        // the file time, and path as the voice path used for selection.
                        audios.add(
                            createAudioItem(
                                0,
                                file.absolutePath,
                                file.name,
                                textFormatter.formatFileSize(file.length()),
                                readDuration(file.path),
                                readMetadataLong(file.path),
                                path
                            )
                        )
                    }
                }
            }
            loading?.stop()
            // Recordings are named by their start time, so ordering by name orders them by time.
            // The list stays mutable, because the voice list removes and appends rows in place.
            audios.sortedBy { it.name }.toMutableList()
        } catch (e: Exception) {
            loading?.stop()
            emptyList()
        }
    }

    /**
     * Read metadata long
     */
    fun readMetadataLong(path: String): Long {
        return try {
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(ctx, Uri.parse(path))
            val retry = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DATE)
            val date = retry.parseMillis()
            mmr.release()
            date
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }

    /**
     * Read duration
     */
    fun readDuration(path: String): Long {
        return try {
            val uri = Uri.parse(path) ?: return 0L
            val mmr = MediaMetadataRetriever()
            mmr.setDataSource(ctx, uri)
            // The duration tag is a string of milliseconds; a missing tag gives 0 and a
            // non-numeric one throws, which the catch also turns into 0.
            val duration = mmr.extractMetadata(MediaMetadataRetriever.METADATA_KEY_DURATION)?.toLong() ?: 0L
            mmr.release()
            duration
        } catch (e: Exception) {
            e.printStackTrace()
            0L
        }
    }
}
