/*
 * Boolean observable whose start and stop set true and false.
 */
package app.state

public interface Toggle : Observable<Boolean> {
    public fun start() {
        setValue(true)
    }

    public fun stop() {
        setValue(false)
    }
}
