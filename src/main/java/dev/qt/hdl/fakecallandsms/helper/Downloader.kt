/*
 * Gets the update APK for a version onto the device and hands it to the activity's installer. If
 * the file already exists, it is installed at once. Otherwise a DownloadManager request is queued,
 * and a broadcast receiver waits for that download's completion. When it completes, the receiver
 * installs the file or shows an error dialog, then unregisters itself. The callback from
 * setFunction reports true when work starts and false once the install or the error has been
 * handed off.
 */
package dev.qt.hdl.fakecallandsms.helper

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import androidx.activity.result.ActivityResultLauncher
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import update.UpdateFiles

class Downloader(private val mBaseActivity: BaseActivity) {
    /**
     * Null means no progress reporting.
     */
    private var function: ((isStartDownload: Boolean) -> Unit)? = null

    /**
     * Returns this so the callback can be chained before startDownload.
     */
    fun setFunction(function: (isStartDownload: Boolean) -> Unit): Downloader {
        this.function = function
        return this
    }

    fun startDownload(
        downloadLaunch: ActivityResultLauncher<Intent>,
        versionName: String,
        url: String?
    ) {
        function?.invoke(true)

        val destinationUri = UpdateFiles.getDestinationUri(versionName)

        if (UpdateFiles.isDownloaded(versionName)) {
            // An empty MIME type is passed because there is no DownloadManager entry to ask for
            // one.
            mBaseActivity.getApkInstaller().install(downloadLaunch, versionName, "")
            function?.invoke(false)
        } else {
            val request = DownloadManager.Request(Uri.parse(url))
            request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
            request.setDescription("Premium v" + versionName)
            request.setTitle(mBaseActivity.getString(R.string.app_name))
            request.setDestinationUri(destinationUri)
            request.allowScanningByMediaScanner()

            val manager = mBaseActivity.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
            // This id is the only link between the queued request and the completion broadcasts
            // below.
            val enqueue = manager.enqueue(request)

            // Installs the downloaded file, or reports the failure, once the download has finished
            val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
                override fun onReceive(context: Context, intent: Intent) {
                    // ACTION_DOWNLOAD_COMPLETE arrives for every download, so broadcasts for other
                    // ids are ignored.
                    if (intent.getLongExtra(DownloadManager.EXTRA_DOWNLOAD_ID, -1L) != enqueue) return
                    // An unfinished download leaves the receiver registered, so it can act on a
                    // later broadcast.
                    if (!isDownloadFinished(manager, enqueue)) return
                    val mimeType = manager.getMimeTypeForDownloadedFile(enqueue)
                    if (UpdateFiles.isDownloaded(versionName) && mimeType != null) {
                        mBaseActivity.getApkInstaller().install(downloadLaunch, versionName, mimeType)
                    } else {
                        mBaseActivity.getDialogHelper().showErrorDialog("103", R.string.msg_update_download_file_fail) {
                            mBaseActivity.finishActivity()
                        }
                    }
                    function?.invoke(false)
                    // Unregistering here makes the receiver one-shot after the first finished
                    // match.
                    mBaseActivity.unregisterReceiver(this)
                }
            }

            // Android 13 and later require an explicit export flag. It must be exported so that
            // DownloadManager's broadcast, which comes from another process, is delivered.
            if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
                mBaseActivity.registerReceiver(
                    onComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                    Context.RECEIVER_EXPORTED
                )
            } else {
                mBaseActivity.registerReceiver(
                    onComplete,
                    IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
                )
            }
        }
    }

    /**
     * The status is null when the query returns no cursor or no row, and null counts as finished.
     * For example, STATUS_FAILED or null returns true, so the caller moves on to its
     * install-or-error check.
     */
    private fun isDownloadFinished(manager: DownloadManager, id: Long): Boolean {
        val status = manager.query(DownloadManager.Query().setFilterById(id))?.use { cursor ->
            if (cursor.moveToFirst()) {
                cursor.getInt(cursor.getColumnIndexOrThrow(DownloadManager.COLUMN_STATUS))
            } else {
                null
            }
        }
        return status != DownloadManager.STATUS_PENDING &&
            status != DownloadManager.STATUS_RUNNING &&
            status != DownloadManager.STATUS_PAUSED
    }
}
