/*
 * Shows a permission prompt that sends the user to the system overlay settings for this package,
 * and reports the outcome to an optional listener. On construction it registers a result callback
 * and picks an OverlayImpl variant by SDK level. startWatching() must run first:
 * hasOverlayPermission, showAlertDialog and the settings-result path each check the watching flag
 * and throw IllegalArgumentException otherwise. Each of them also throws SecurityException if the
 * manifest does not request SYSTEM_ALERT_WINDOW. When the settings screen returns,
 * notifyPermissionStatus queries the current permission and calls either the granted or the denied
 * listener method.
 */
package dev.qt.hdl.fakecallandsms.helper.overlays

import android.Manifest
import android.annotation.SuppressLint
import android.app.AlertDialog
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresPermission
import androidx.annotation.StringRes
import androidx.lifecycle.DefaultLifecycleObserver
import androidx.lifecycle.LifecycleOwner
import app.ui.getColorCompat
import app.ui.registerResultCallback
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import overlay.OverlayImpl

class OverlayHelper(baseActivity: BaseActivity, private val listener: OverlayPermissionListener?) {

	private val context = baseActivity.applicationContext

	/**
	 * When the overlay settings screen returns, its result is ignored and the permission is
	 * queried again through notifyPermissionStatus.
	 */
	private val overlayPermissionLauncher: ActivityResultLauncher<Intent> =
		baseActivity.registerResultCallback { notifyPermissionStatus() }

	/**
	 * Chooses the API 28, 26 or 23 variant, checking the highest level first; below API 23 the
	 * Default variant is used.
	 */
	private var overlayImpl: OverlayImpl? = when {
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.P -> OverlayImpl.Api28(context)
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.O -> OverlayImpl.Api26(context)
		Build.VERSION.SDK_INT >= Build.VERSION_CODES.M -> OverlayImpl.Api23(context)
		else -> OverlayImpl.Default()
	}

	/**
	 * Set by startWatching and cleared by stopWatching; guarded operations throw while it is
	 * false.
	 */
	private var watching = false

	@RequiresPermission(Manifest.permission.SYSTEM_ALERT_WINDOW)
	fun hasOverlayPermission(): Boolean {
		checkManifestPermission(context)
		requireWatching(
			watching,
			"You must call startWatching() before performing this operation"
		)

		// Returns false when no overlay implementation is held.
		return overlayImpl?.hasPermission() ?: false
	}

	fun requireWatching(shouldWatching: Boolean, message: String?) {
		// A null message becomes an empty string in the thrown IllegalArgumentException.
		require(shouldWatching) { message ?: "" }
	}

	private fun checkManifestPermission(context: Context) {
		var hasPermission = false
		val packageManager = context.packageManager
		try {
			val packageInfo = packageManager.getPackageInfo(context.packageName, PackageManager.GET_PERMISSIONS)
			packageInfo.requestedPermissions.let {
				if (it.isNotEmpty()) {
					// Stays false if the package lookup throws NameNotFoundException, so that case
					// also ends in the SecurityException below.
					hasPermission = listOf(*it).contains(Manifest.permission.SYSTEM_ALERT_WINDOW)
				}
			}
		} catch (ignored: PackageManager.NameNotFoundException) {
		}
		if (!hasPermission) {
			throw SecurityException("You must add \"android.permission.SYSTEM_ALERT_WINDOW\" permission to your Manifest file to use overlays")
		}
	}

	@SuppressLint("MissingPermission")
	private fun notifyPermissionStatus() {
		checkManifestPermission(context)
		requireWatching(
			watching,
			"You must call startWatching() before performing this operation"
		)
		// With no listener nothing is reported, although the two checks above still run and can
		// throw.
		listener?.let {
			if (hasOverlayPermission()) {
				it.onOverlayPermissionGranted()
			} else {
				it.onOverlayPermissionDenied()
			}
		}
	}

	private fun requestOverlayPermission(activity: BaseActivity) {
		// The overlay settings screen only applies from API 23 onward; older releases grant the
		// permission at install time.
		if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M) {
			// Stops watching when the activity is destroyed; a new observer is added on each
			// request.
			activity.lifecycle.addObserver(object : DefaultLifecycleObserver {
				override fun onDestroy(owner: LifecycleOwner) {
					stopWatching()
				}
			})

			val intent = Intent(
				Settings.ACTION_MANAGE_OVERLAY_PERMISSION,
				Uri.parse("package:" + activity.packageName)
			)
			overlayPermissionLauncher.launch(intent)
		} else {
			// No need ask for permission: Already granted
			listener?.onOverlayPermissionGranted()
		}
	}

	@RequiresPermission(Manifest.permission.SYSTEM_ALERT_WINDOW)
	fun showAlertFromResources(
		activity: BaseActivity,
		@StringRes titleId: Int,
		@StringRes messageId: Int,
		@StringRes textButtonId: Int
	) {
		showAlertDialog(
			activity,
			activity.getString(titleId),
			activity.getString(messageId),
			activity.getString(textButtonId),
		)
	}

	@RequiresPermission(Manifest.permission.SYSTEM_ALERT_WINDOW)
	fun showAlertDialog(
		activity: BaseActivity,
		title: String?,
		message: String?,
		textButton: String?
	) {
		checkManifestPermission(context)

		requireWatching(
			watching,
			"You must call startWatching() before performing this operation",
		)

		val alert = AlertDialog.Builder(
			activity,
			R.style.Theme_MaterialComponents_Light_Dialog_Alert
		).create()
		alert.setTitle(title)
		alert.setMessage(message)
		alert.setCancelable(false)
		// Tapping the button opens the settings screen first and then dismisses the dialog;
		// setCancelable(false) leaves this button as the only way out.
		alert.setButton(AlertDialog.BUTTON_POSITIVE, textButton) { i, _ ->
			requestOverlayPermission(activity)
			i.dismiss()
		}
		// The positive button exists only once the dialog is shown, so its colour is set here
		// instead of at build time.
		alert.setOnShowListener {
			alert.getButton(AlertDialog.BUTTON_POSITIVE)
				.setTextColor(activity.getColorCompat(R.color.colorAccent))
		}
		alert.show()
	}

	fun startWatching() {
		// Calling this twice starts the implementation only once; stopWatching guards the same
		// way.
		if (!watching) {
			overlayImpl?.start()
			watching = true
		}
	}

	fun stopWatching() {
		if (watching) {
			overlayImpl?.stop()
			watching = false
		}
	}

	interface OverlayPermissionListener {
		fun onOverlayPermissionGranted()
		fun onOverlayPermissionDenied()
	}
}
