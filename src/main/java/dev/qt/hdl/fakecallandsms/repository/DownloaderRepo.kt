/*
 * Downloads a file through the system DownloadManager unless it is already on disk, and posts the
 * result to downloadSuccess. When the file already exists, true is posted at once. Otherwise a
 * request is queued and a receiver waits for the download-complete broadcast. The receiver then
 * posts whether the file is present and has a MIME type, and unregisters itself.
 */
package dev.qt.hdl.fakecallandsms.repository

import android.app.DownloadManager
import android.content.BroadcastReceiver
import android.content.Context
import android.content.Intent
import android.content.IntentFilter
import android.net.Uri
import android.os.Build
import android.os.Environment
import android.support.di.Inject
import androidx.lifecycle.MutableLiveData
import app.locator.ScopeType
import app.media2.FileUtils
import dev.qt.hdl.fakecallandsms.R
import app.livedata.DelayHelper
@Inject(share = ScopeType.Fragment)
class DownloaderRepo(private val context: Context) {

	/**
	 * Receives true or false once per invoke call, always through DelayHelper.post.
	 */
	val downloadSuccess = MutableLiveData<Boolean>()

	operator fun invoke(nameFile: String, linkFile: String) {
		val uri = FileUtils.getDownloadFileUri(nameFile)
		if (FileUtils.isVersionDownloaded(nameFile)) {
			DelayHelper.post(downloadSuccess, true)
		} else {
			val request = DownloadManager.Request(Uri.parse(linkFile))
			request.setNotificationVisibility(DownloadManager.Request.VISIBILITY_VISIBLE_NOTIFY_COMPLETED)
			request.setDestinationInExternalPublicDir(Environment.DIRECTORY_DOWNLOADS, nameFile)
			request.setDescription("Premium v$nameFile")
			request.setTitle(context.getString(R.string.app_name))
			// The DownloadManager request holds a single destination, so this URI replaces the
			// public Downloads path set two lines above.
			request.setDestinationUri(uri)
			request.allowScanningByMediaScanner()
			request.setAllowedOverMetered(true)
			request.setAllowedOverRoaming(true)
			val manager =
				context.getSystemService(Context.DOWNLOAD_SERVICE) as DownloadManager
			val downloadId = manager.enqueue(request)

			val onComplete: BroadcastReceiver = object : BroadcastReceiver() {
				override fun onReceive(
					context: Context,
					intent: Intent
				) {
					// A null MIME type means the manager has no finished file for this downloadId,
					// which is posted as failure.
					val type = manager.getMimeTypeForDownloadedFile(downloadId)
					DelayHelper.post(downloadSuccess, FileUtils.isVersionDownloaded(nameFile) && type != null)
					// Unregisters after the first completion broadcast, so each invoke reports
					// only once.
					context.unregisterReceiver(this)
				}
			}
			// The overload that takes an export flag exists from API 33; RECEIVER_EXPORTED lets
			// the system download service's broadcast reach this receiver.
			if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.TIRAMISU) {
				context.registerReceiver(
					onComplete,
					IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE),
					Context.RECEIVER_EXPORTED
				)
			} else {
				context.registerReceiver(
					onComplete,
					IntentFilter(DownloadManager.ACTION_DOWNLOAD_COMPLETE)
				)
			}
		}
	}
}
