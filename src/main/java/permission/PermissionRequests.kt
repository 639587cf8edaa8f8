/*
 * Declares the permission request entry point and a shorthand that spreads an array into the
 * vararg call. The shorthand's callback runs only when granted is true, so it never hears of a
 * denial.
 */
package permission

interface PermissionRequests {
    fun requestPermissions(
        requestCode: Int,
        vararg permissions: String,
        options: RationaleOptions?,
        onPermission: (granted: Boolean) -> Unit
    ): PermissionRequest

    fun requestPermissionsSimple(
        requestCode: Int,
        permissions: Array<String>,
        options: RationaleOptions? = null,
        onPermission: () -> Unit
    ) = requestPermissions(
        requestCode,
        *permissions,
        options = options
    ) {
        if (it) onPermission()
    }
}
