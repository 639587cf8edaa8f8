/*
 * Supplies selectable device-model entries. loadDeviceItems pairs each name from a string array
 * with the photo at the same index and wraps it through createDeviceItem; getDeviceModelPair
 * formats the names in device_all and pairs them with the code that getDeviceModelCode gives for a
 * manufacturer string.
 */
package app.fakecall

import android.content.Context
import android.support.di.Inject
import dev.qt.hdl.fakecallandsms.R
import app.format.TextFormatter
import app.locator.ScopeType
import app.model.ImageItem
import app.model.SelectablePhoto
import selection.Selectable
import app.ui.getStringArray2
import app.ui.stringOrDefault

@Inject(share = ScopeType.Singleton)
class DeviceProvider(
    private val cxt: Context,
    private val textFormatter: TextFormatter
) {

    fun loadDeviceItems(
        devicesRes: Int,
        photos: IntArray,
        currentTheme: String
    ): List<SelectablePhoto> {
        val phoneNames = cxt.getStringArray2(devicesRes)
        // photos needs at least as many entries as the string array, or the index lookup throws.
        return phoneNames.mapIndexed { index, path ->
            createDeviceItem(path, photos[index], currentTheme)
        }
    }

    fun createDeviceItem(
        deviceName: String,
        photoRes: Int,
        currentTheme: String
    ): SelectablePhoto {
        return object : SelectablePhoto, Selectable {
            private val item = ImageItem()

            /**
             * isSelector starts true only for the name equal to currentTheme; imageSelect reads it
             * on each access, so changing the flag switches between checked and unchecked icons.
             */
            override var isSelector: Boolean = deviceName == currentTheme
            override val name get() = deviceName.stringOrDefault()
            override val imageSelect get() = if (isSelector) R.drawable.ic_checked else R.drawable.ic_no_checked
            override val photoRes get() = photoRes
        }
    }

    //Get device model code
    fun getDeviceModelCode(currentDeviceModel: String): Int {
        // Matching is exact and case-sensitive; any unlisted string, including a mixed-case one,
        // gives 0.
        return when (currentDeviceModel) {
            "samsung" -> 2
            "hmd global" -> 3
            "htc" -> 4
            "sony" -> 5
            "oppo" -> 6
            "xiaomi" -> 7
            "huawei" -> 8
            "asus" -> 9
            "10or" -> 10
            "motorola" -> 11
            "infinix" -> 12
            "vivo" -> 13
            "tecno mobile limited" -> 14
            "lge" -> 15
            "oneplus" -> 16
            "sky_devices" -> 17
            "tcl" -> 18
            "realme" -> 19
            "lenovo" -> 20
            "teksun" -> 21
            "tinno" -> 22
            "cat" -> 23
            // The tabs end with LT Mobile (24) and Others (25), as in device_all and
            // CallThemeActivity; "others" used to point at 24, the LT Mobile tab.
            "lt_mobile" -> 24
            "others" -> 25
            "google" -> 1
            else -> 0
        }
    }

    //Get formatted device names and the model code
    fun getDeviceModelPair(currentDeviceModel: String): Pair<List<String>, Int> {
        val devices = cxt.getStringArray2(R.array.device_all).map { device ->
            textFormatter.formatDeviceTitle(device)
        }
        // The second value is the code from getDeviceModelCode, 0 for an unknown manufacturer.
        val selectedIndex = getDeviceModelCode(currentDeviceModel)
        return Pair(devices, selectedIndex)
    }
}
