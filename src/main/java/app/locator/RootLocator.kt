/*
 * A resolver context without an owner, delegating factory lookup to delegate.
 */
package app.locator

class RootLocator(val delegate: Locator) : ResolverContext(delegate), Locator by delegate
