/*
 * launch returns nothing; implementations report the outcome through their own callback.
 */
package permission

/** A permission request ready to be made; [launch] asks for it (or runs at once when granted). */
interface PermissionRequest {
    fun launch()
}
