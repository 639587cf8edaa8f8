/*
 * Carries a view id and a string resource so ErrorHandler can mark that field.
 */
package app.error

class FieldException(val viewId: Int, val messageRes: Int) : Throwable()
