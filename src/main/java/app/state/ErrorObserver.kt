/*
 * Observable narrowed to Throwable values, used to publish errors.
 */
package app.state

public interface ErrorObserver : Observable<Throwable>
