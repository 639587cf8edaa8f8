/*
 * Reads this activity's ParcelableArgs from its intent; without def a missing argument throws,
 * otherwise def supplies one.
 */
package app.args

import android.app.Activity

fun <T: ParcelableArgs> Activity.argumentOf(
    def: (() -> T)? = null
) : T
= if (def == null) ParcelableArgs.requireArgument(intent)
else ParcelableArgs.findArgument(intent) ?: def()
