/*
 * Wraps the system screens and intents an activity needs: exact-alarm, write-settings, battery and
 * default-SMS prompts, camera and gallery picks, the ringtone picker, email and sharing. Flows
 * that return a result launch through an ActivityResultLauncher supplied by the caller, so the
 * caller's registered callback gets the outcome; the permission checks instead run a callback at
 * once when nothing needs granting. The write-settings and battery prompts show a dialog first and
 * launch only from its positive button, and the alarm prompt launches from a lambda given to the
 * router. Every method uses the BaseActivity passed in at construction for context, package name
 * and startActivity.
 */
package app.alarm

import android.annotation.SuppressLint
import android.app.AlarmManager
import android.app.role.RoleManager
import android.content.ContentValues
import android.content.Context
import android.content.Intent
import android.content.pm.PackageInfo
import android.content.pm.PackageManager
import android.media.RingtoneManager
import android.net.Uri
import android.os.Build
import android.provider.MediaStore
import android.provider.Settings
import android.provider.Telephony.Sms
import androidx.activity.result.ActivityResultLauncher
import androidx.annotation.RequiresApi
import app.common.DeviceInfo
import app.media2.FileUtils
import app.ui.getColorCompat
import androidx.core.app.NotificationManagerCompat
import dev.qt.hdl.fakecallandsms.R
import dev.qt.hdl.fakecallandsms.base.BaseActivity
import dialog.DialogHelper
import gallery.GalleryPicker
import imageloader.GlideImageLoader

class SystemIntentHelper(private val baseActivity: BaseActivity) {
    @RequiresApi(api = Build.VERSION_CODES.TIRAMISU)
    fun openNotificationSettings() {
        // Does nothing when notifications are already on, and it never reports back whether the
        // user turned them on.
        val notificationManager = NotificationManagerCompat.from(baseActivity)
        if (!notificationManager.areNotificationsEnabled()) {
            DeviceInfo.openNotificationSettings(baseActivity)
        }
    }

    fun requestExactAlarmPermission(
        rsAllowAlarmLauncher: ActivityResultLauncher<Intent>,
        onAllowAlarmListener: () -> Unit
    ) {
        val alarmManager = baseActivity.getSystemService(Context.ALARM_SERVICE) as AlarmManager
        // On S and later without exact-alarm access, the router gets a lambda that opens the
        // exact-alarm settings screen, and the result goes to rsAllowAlarmLauncher.
        // onAllowAlarmListener runs only below S or when access is already granted.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.S && !alarmManager.canScheduleExactAlarms()) {
            baseActivity.router.requestScheduleAlarmPermission {
                val intent = Intent()
                intent.action = Settings.ACTION_REQUEST_SCHEDULE_EXACT_ALARM
                rsAllowAlarmLauncher.launch(intent)
            }
        } else {
            onAllowAlarmListener()
        }
    }

    /**
     * Request write settings permission
     *
     * @param setOverlayShowDialog : allow show overlay dialog or not
     * @param rsAllowSettingsLauncher : intent launcher for allowing writing settings permission
     * @param onAllowSettingsListener : listener for allowing writing settings
     */
    fun requestWriteSettingsPermission(
        setOverlayShowDialog: Boolean = true,
        rsAllowSettingsLauncher: ActivityResultLauncher<Intent>,
        onAllowSettingsListener: () -> Unit = {}
    ) {
        // Below M, or once canWrite is true, the listener runs at once. Otherwise the settings
        // screen opens only from the dialog's positive button, scoped to this app by the package
        // URI, and the listener is not called.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.M && !Settings.System.canWrite(baseActivity)) {
            baseActivity.router.showResourceDialog(
                titleRes = R.string.title_modifying_system_settings,
                messageRes = R.string.msg_modifying_system_settings,
                positiveRes = R.string.label_ok,
                onPositiveClick = {
                    val intent = Intent(Settings.ACTION_MANAGE_WRITE_SETTINGS)
                    intent.data = Uri.parse("package:" + baseActivity.packageName)
                    rsAllowSettingsLauncher.launch(intent)
                }
            )
        } else {
            onAllowSettingsListener()
        }
    }

    /**
     * Builds a four-line report: the bracketed versionName-versionCode, then the OS release,
     * manufacturer and model, each on its own line.
     */
    fun getDeviceInfo(): String {
        val manufacturer = "Manufacturer: " + Build.MANUFACTURER
        val model = "Model: " + Build.MODEL
        val osVersion = "OS Version: " + Build.VERSION.RELEASE //Version 8. and so on
        var version: String? = ""
        // If the package lookup throws NameNotFoundException, version stays empty and the first
        // line reads "[]".
        try {
            val pInfo: PackageInfo =
                baseActivity.packageManager.getPackageInfo(baseActivity.packageName, 0)
            version = pInfo.versionName + "-" + pInfo.versionCode
        } catch (e: PackageManager.NameNotFoundException) {
            e.printStackTrace()
        }

        val builder = StringBuilder()
        // trimIndent strips the surrounding blank lines and indentation, leaving "[version]" with
        // no trailing newline, so each later field needs its own leading "\n".
        builder.append(
            """
    [$version]
    """.trimIndent()
        )


        builder.append("\n")
            .append(osVersion)
            .append("\n")
            .append(manufacturer)
            .append("\n")
            .append(model)
        return builder.toString()
    }

    fun isNetworkConnected(): Boolean {
        return DeviceInfo.isNetworkConnected(baseActivity)
    }

    fun takePhoto(
        rsCaptureLauncher: ActivityResultLauncher<Intent>,
        onResultListener: (Uri?) -> Unit
    ) {
        // Android Q takes its URI from FileUtils; other versions insert a new row into external
        // images with a fixed title and description. ContentResolver.insert may return null.
        val photoURI =
            if (Build.VERSION.SDK_INT == Build.VERSION_CODES.Q) FileUtils.createMediaImageUri(
                baseActivity
            ) else baseActivity.contentResolver.insert(
                MediaStore.Images.Media.EXTERNAL_CONTENT_URI, ContentValues().apply {
                    put(MediaStore.Images.Media.TITLE, "New Picture")
                    put(MediaStore.Images.Media.DESCRIPTION, "From your Camera")
                }
            )
        val intent = android.content.Intent(MediaStore.ACTION_IMAGE_CAPTURE)
        intent.putExtra(
            MediaStore.EXTRA_OUTPUT,
            photoURI
        )
        // The caller gets the output URI before the camera starts, so it knows where the photo
        // will be written; it can be null if no row was created.
        onResultListener(photoURI)
        rsCaptureLauncher.launch(intent)
    }

    fun pickPhotoFromGallery(
        photoGalleryResults: ActivityResultLauncher<Intent>
    ) {
        // Opens a single-image picker that loads thumbnails with Glide and uses the accent color
        // for both accent slots; the selection comes back through photoGalleryResults.
        GalleryPicker.from(baseActivity)
            .addImageEngine(
                GlideImageLoader()
            )
            .maxSelectable(1)
            .accentColors(
                baseActivity.getColorCompat(R.color.colorAccent),
                baseActivity.getColorCompat(R.color.colorAccent),
                false
            )
            .contentColor(baseActivity.getColorCompat(R.color.white))
            .forResult(photoGalleryResults)
    }

    /**
     * @param alertDialog : dialog helper
     * @param rsIgnoreBatteryLauncher : intent launcher for ignoring battery optimize
     * Ignore battery optimization
     */
    @SuppressLint("NewApi")
    fun requestIgnoreBatteryOptimization(
        alertDialog: DialogHelper,
        rsIgnoreBatteryLauncher: ActivityResultLauncher<Intent>
    ) {
        // The dialog shows on every call, and OK opens the system battery-optimization list with
        // the outcome going to rsIgnoreBatteryLauncher.
        alertDialog.showResourceDialog(
            titleRes = R.string.label_notification,
            messageRes = R.string.msg_switch_off_battery_optimize,
            positiveRes = R.string.label_ok,
            onPositiveClick = {
                val intent = Intent(Settings.ACTION_IGNORE_BATTERY_OPTIMIZATION_SETTINGS)
                rsIgnoreBatteryLauncher.launch(intent)
            }
        )

    }

    fun setDefaultSmsApp(
        myPackageName: String
    ) {
        // Returns at once on O_MR1 and newer, so only older versions reach the check below.
        if (Build.VERSION.SDK_INT >= Build.VERSION_CODES.O_MR1) {
            return
        }
        val defaultSmsPackage = Sms.getDefaultSmsPackage(baseActivity)
        // The change-default request starts with plain startActivity, so no result comes back to
        // the caller; it is sent only when another package is the default.
        if (defaultSmsPackage != myPackageName) {
            val intent =
                Intent(Sms.Intents.ACTION_CHANGE_DEFAULT)
            intent.putExtra(Sms.Intents.EXTRA_PACKAGE_NAME, myPackageName)
            baseActivity.startActivity(intent)
        }
    }


    fun pickRingtone(uriDef: Uri, rsRingtoneLauncher: ActivityResultLauncher<Intent>) {
        val intent = Intent(RingtoneManager.ACTION_RINGTONE_PICKER)
        // Silent and default entries are listed, and uriDef serves as both the preselected and the
        // default choice; the picked ringtone arrives through rsRingtoneLauncher.
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_SILENT, true);
        intent.putExtra(RingtoneManager.EXTRA_RINGTONE_SHOW_DEFAULT, true);
        intent.putExtra(
            RingtoneManager.EXTRA_RINGTONE_EXISTING_URI,
            uriDef
        )
        intent.putExtra(
            RingtoneManager.EXTRA_RINGTONE_DEFAULT_URI,
            uriDef
        )
        rsRingtoneLauncher.launch(intent)
    }

    //Open an email app with the given recipient, subject and text
    fun sendEmail(email: String, subject: String, message: String) {
        val intent = Intent(Intent.ACTION_SENDTO)
        intent.data = Uri.parse("mailto:") // only email apps should handle this
        // EXTRA_EMAIL takes a String array, so the single address is wrapped in one.
        intent.putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
        intent.putExtra(Intent.EXTRA_SUBJECT, subject)
        intent.putExtra(Intent.EXTRA_TEXT, message)
        // startActivity throws ActivityNotFoundException when no app handles the intent.
        baseActivity.startActivity(intent)
    }

    //Send email to developer
    fun sendFeedbackEmail() {
        // The subject is the bracketed app name followed by the full multi-line getDeviceInfo
        // text, and the body is empty.
        sendEmail(
            "developer@mail.example",
            "[" + baseActivity.getString(R.string.app_name) + "]" + getDeviceInfo(),
            ""
        )
    }

    //Send email use custom intent
    fun sendEmailWithContent(
        it: Pair<String, String>
    ) {
        // The pair's first and second values are passed to createEmailIntent, in that order, after
        // the fixed address.
        baseActivity.startActivity(
            DeviceInfo.createEmailIntent(
                "developer@mail.example", it.first, it.second
            )
        )
    }

    fun requestDefaultSmsApp(
        rsMessageDefLauncher: ActivityResultLauncher<Intent>,
        onResultListener: (Boolean) -> Unit,
        onFailed: () -> Unit,
    ) {
        val myPackageName = baseActivity.packageName
        // isDefault is true when there is no default SMS package or it differs from this package.
        // In that case the role is requested; otherwise the result is reported as true.
        val isDefault = (Sms.getDefaultSmsPackage(baseActivity) == null
                || Sms.getDefaultSmsPackage(baseActivity) != myPackageName)
        if (isDefault) {
            // Below Q the legacy change-default intent is used; from Q on, RoleManager is used.
            // onFailed runs if the role service is missing or the SMS role is unavailable, and
            // onResultListener(true) runs if the role is already held.
            if (Build.VERSION.SDK_INT < Build.VERSION_CODES.Q) {
                val intent = Intent(Sms.Intents.ACTION_CHANGE_DEFAULT)
                intent.putExtra(Sms.Intents.EXTRA_PACKAGE_NAME, myPackageName)
                rsMessageDefLauncher.launch(intent)
            } else {
                val roleManager = baseActivity.getSystemService(RoleManager::class.java)
                if (roleManager != null) {
                    val roleSmsAvailable = roleManager.isRoleAvailable(RoleManager.ROLE_SMS)
                    if (!roleSmsAvailable) {
                        onFailed()
                    } else {
                        val isRoleHeld = roleManager.isRoleHeld(RoleManager.ROLE_SMS)
                        if (!isRoleHeld) {
                            val roleRequestIntent = roleManager.createRequestRoleIntent(
                                RoleManager.ROLE_SMS
                            )
                            // The outcome of the role dialog goes to rsMessageDefLauncher's
                            // callback, and onResultListener is not called on this path.
                            rsMessageDefLauncher.launch(roleRequestIntent)
                        } else {
                            onResultListener(true)
                        }
                    }
                } else {
                    onFailed()
                }
            }
        } else {
            onResultListener(true)
        }
    }

    /**
     * Share link to play store
     */
    fun shareApp() {
        // Shares plain text containing this package's store page link through a chooser titled
        // with share_apps, so the user picks the target app each time.
        val intent = Intent(Intent.ACTION_SEND)
        intent.type = "text/plain"
        intent.putExtra(
            Intent.EXTRA_TEXT,
            "https://play.google.com/store/apps/details?id=" + baseActivity.packageName
        )
        baseActivity.startActivity(
            Intent.createChooser(
                intent,
                baseActivity.getString(R.string.share_apps)
            )
        )
    }
}
