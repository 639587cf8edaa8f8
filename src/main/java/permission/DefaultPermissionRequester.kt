/*
 * Builds a new DefaultPermissionRequest on each call and hands it the current dispatcher, which
 * has to be assigned first. Reading dispatcher while it is unset throws IllegalStateException from
 * checkNotNull. The granted flag goes straight to the caller's callback.
 */
package permission

class DefaultPermissionRequester : PermissionRequests {
    private var backingDispatcher: PermissionHandler? = null
    var dispatcher: PermissionHandler
        get() = checkNotNull(backingDispatcher) { "Dispatcher should not be null" }
        set(value) {
            backingDispatcher = value
        }

    override fun requestPermissions(
        requestCode: Int,
        vararg permissions: String,
        options: RationaleOptions?,
        onPermission: (granted: Boolean) -> Unit
    ): PermissionRequest = DefaultPermissionRequest(
        *permissions,
        requestCode = requestCode,
        options = options,
        dispatcher = dispatcher
    ) { granted ->
        onPermission(granted)
    }
}
