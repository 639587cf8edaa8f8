/*
 * Common base type for signed-in users, exposing only an email.
 */
package googlesignin

abstract class SignedInUser {
    abstract val email: String
}
