/*
 * Stateless helpers for device identity, package version, connectivity, and settings or email
 * intents. getDeviceTag puts the upper-cased model name in brackets, followed by an identifier.
 * That identifier comes from a fallback chain: the wlan0 MAC address, then the eth0 address read
 * from sysfs, then the Android ID.
 */
package app.common

import android.annotation.SuppressLint
import android.content.Context
import android.content.Intent
import android.content.pm.PackageManager
import android.net.ConnectivityManager
import android.net.Uri
import android.os.Build
import android.provider.Settings
import androidx.annotation.RequiresApi
import java.io.BufferedReader
import java.io.FileReader
import java.io.IOException
import java.net.NetworkInterface
import java.util.Collections
import java.util.Locale

object DeviceInfo {
    /**
     * Any exception, including a missing wlan0 interface tripping !!, becomes null, and so does a
     * null hardware address; either null falls through to getHardwareId.
     */
    fun getMacAddress(context: Context) = try {
        Collections.list(
            NetworkInterface.getNetworkInterfaces()
        ).find {
            it.name.equals(
                "wlan0", ignoreCase = true
            )
        }!!.hardwareAddress?.let { macBytes ->
            buildString {
                macBytes.forEach { byte ->
                    append(Integer.toHexString(byte.toInt() and 0xFF))
                    append(":")
                }
                // Removes the trailing colon; an empty byte array gives an empty string, which is
                // kept and not replaced by the fallback.
                if (isNotEmpty()) {
                    deleteCharAt(length - 1)
                }
            }
        }
    } catch (ex: Exception) {
        null
    } ?: getHardwareId(context)

    fun getDeviceTag(context: Context) = "[${modelName}]${getMacAddress(context)}"

    /**
     * @return
     * the upper-cased eth0 address, or the Android ID when it can't be read
     */
    private fun getHardwareId(context: Context) = try {
        // Keeps the first 17 characters, the length of a colon-separated six-byte address, which
        // drops the trailing newline.
        readEthernetAddress().uppercase(Locale.getDefault()).substring(0, 17)
    } catch (ex: IOException) {
        ex.printStackTrace()
        getAndroidId(context)
    }

    @SuppressLint("HardwareIds")
    private fun getAndroidId(context: Context): String = Settings.Secure.getString(
        context.contentResolver, Settings.Secure.ANDROID_ID
    )

    val modelName
        get() = Build.MODEL.uppercase(Locale.getDefault())
    @Suppress("DEPRECATION")
    fun getPackageInfo2(context: Context) = try {
        context.packageManager.getPackageInfo(context.packageName, 0)
    } catch (ex: PackageManager.NameNotFoundException) {
        ex.printStackTrace()
        null
    }
    fun getVersionCode(context: Context) = getPackageInfo2(context)?.versionCode ?: 0
    @SuppressLint("MissingPermission")
    fun isNetworkConnected(context: Context): Boolean = (context.getSystemService(Context.CONNECTIVITY_SERVICE) as ConnectivityManager).activeNetworkInfo?.isConnected ?: false
    private fun readEthernetAddress(): String {
        @Suppress("BlockingMethodInNonBlockingContext")
        val reader = BufferedReader(FileReader("/sys/class/net/eth0/address"))
        with(StringBuilder(1000)) {
            val buffer = CharArray(1024)
            while (true) {
                val len = reader.read(buffer)
                if (len == -1) {
                    break
                }
                append(String(buffer, 0, len))
            }
            reader.close()
            return toString()
        }
    }

    /**
     * Usable only on API 33 or later; FLAG_ACTIVITY_NEW_TASK lets a non-activity context start the
     * screen.
     */
    @RequiresApi(Build.VERSION_CODES.TIRAMISU)
    fun openNotificationSettings(context: Context) = context.startActivity(
        Intent(Settings.ACTION_APP_NOTIFICATION_SETTINGS)
            .addFlags(Intent.FLAG_ACTIVITY_NEW_TASK)
            .putExtra(Settings.EXTRA_APP_PACKAGE, context.packageName)
    )

    /**
     * SENDTO with a bare mailto: URI targets email apps; EXTRA_EMAIL must be an array, and a null
     * subject or message is stored as a null extra.
     */
    fun createEmailIntent(email: String, subject: String?, message: String?) =
        Intent(Intent.ACTION_SENDTO).apply {
            data = Uri.parse("mailto:")
            putExtra(Intent.EXTRA_EMAIL, arrayOf(email))
            putExtra(Intent.EXTRA_SUBJECT, subject)
            putExtra(Intent.EXTRA_TEXT, message)
        }
}
