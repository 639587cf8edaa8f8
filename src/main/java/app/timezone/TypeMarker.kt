/*
 * Empty marker interface, annotated so its declarations get no generated Java wildcards.
 */
package app.timezone

import kotlin.jvm.JvmSuppressWildcards

@JvmSuppressWildcards
interface TypeMarker
