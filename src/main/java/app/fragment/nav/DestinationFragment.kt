/*
 * Bundles a NavEntry with its Fragment, plus an isUpdateCurrent flag that defaults to false.
 */
package app.fragment.nav

import androidx.fragment.app.Fragment

import navigation.NavEntry

internal class DestinationFragment(
       val destination: NavEntry,
       val fragment: Fragment,
       val isUpdateCurrent: Boolean = false
)
