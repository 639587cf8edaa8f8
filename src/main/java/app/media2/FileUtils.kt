/*
 * Locates the app's folders under Music, Pictures and Downloads and handles the files in them.
 * Recordings go to a folder in Music with time-stamped names, and camera shots get a MediaStore
 * entry. Content URIs are copied into the app's private files so callers get a plain path.
 */
package app.media2

import android.content.ContentValues
import android.content.Context
import android.net.Uri
import android.os.Environment
import android.provider.MediaStore
import android.provider.OpenableColumns
import java.io.File
import java.text.SimpleDateFormat
import java.util.Date
import java.util.Locale

/** Where the app keeps its recordings and downloads, and small file chores around them. */
object FileUtils {
    private const val APP_FOLDER = "FakeCallAndSms"

    /** The folder of the voices recorded for calls. */
    val musicFolder: File
        get() = File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_MUSIC), APP_FOLDER)

    /**
     * Creates the folder if needed on each read and ends with a separator, so a file name can be
     * appended directly.
     */
    val audioFolderPath: String
        get() = musicFolder.apply { mkdirs() }.absolutePath + File.separator

    /**
     * Names have second precision, so two names made in the same second are equal.
     */
    fun createAudioFileName(): String =
        "voice_" + SimpleDateFormat("yyyyMMdd_HHmmss", Locale.US).format(Date()) + ".m4a"

    /**
     * False for null, for a missing file or when the delete fails.
     */
    fun deleteFile(path: String?): Boolean = path != null && File(path).delete()

    /** A new MediaStore image entry for the camera to write into. */
    fun createMediaImageUri(context: Context): Uri? {
        val values = ContentValues().apply {
            put(MediaStore.Images.Media.DISPLAY_NAME, "IMG_" + System.currentTimeMillis() + ".jpg")
            put(MediaStore.Images.Media.MIME_TYPE, "image/jpeg")
            put(MediaStore.Images.Media.RELATIVE_PATH, Environment.DIRECTORY_PICTURES + File.separator + APP_FOLDER)
        }
        return context.contentResolver.insert(MediaStore.Images.Media.EXTERNAL_CONTENT_URI, values)
    }

    /** Copies the content behind [uri] into the app's files and returns the copy's path. */
    fun getFilePath(context: Context, uri: Uri): String? {
        // A file URI already names a path, so nothing is copied.
        if (uri.scheme == "file") return uri.path
        val name = context.contentResolver.query(uri, arrayOf(OpenableColumns.DISPLAY_NAME), null, null, null)
            ?.use { if (it.moveToFirst()) it.getString(0) else null } ?: uri.lastPathSegment ?: return null
        // Only the last path part of the name is kept, so the copy lands directly in filesDir, and
        // an earlier copy with the same name is overwritten.
        val target = File(context.filesDir, name.substringAfterLast('/'))
        val input = context.contentResolver.openInputStream(uri) ?: return null
        input.use { source -> target.outputStream().use { source.copyTo(it) } }
        return target.absolutePath
    }

    private fun downloadFile(nameFile: String): File =
        File(Environment.getExternalStoragePublicDirectory(Environment.DIRECTORY_DOWNLOADS), nameFile)

    fun getDownloadFileRelativePath(nameFile: String): String =
        Environment.DIRECTORY_DOWNLOADS + File.separator + nameFile

    fun getDownloadFileUri(nameFile: String): Uri = Uri.fromFile(downloadFile(nameFile))

    fun isVersionDownloaded(nameFile: String): Boolean = downloadFile(nameFile).exists()
}
