/*
 * Carries a string resource id that ErrorHandler shows through the router.
 */
package app.error

class ResourceException(val resId: Int) : Throwable()
