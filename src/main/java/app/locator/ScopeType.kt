/*
 * Lifetimes that an injected instance can be shared across.
 */
package app.locator

enum class ScopeType {

    None,
    Activity,
    FragmentOrActivity,
    Fragment,
    Singleton
}
