/*
 * Contract for exposing a shared boolean toggle and an error observer.
 */
package app.state

public interface StateProvider {
    public val toggle: Toggle
    public val errors: ErrorObserver
}
