/*
 * Passes an argument object between screens by storing it under one fixed bundle key and reading
 * it back from an Intent's extras. bundle() writes it; findArgument and requireArgument read it.
 */
package app.args

import android.content.Intent
import android.os.Bundle
import android.os.Parcelable

interface ParcelableArgs : Parcelable  {

    fun bundle() : Bundle
    = Bundle().apply {
        putParcelable(BUNDLE_ARGUMENT_PARCEL_KEY, this@ParcelableArgs)
    }

    companion object {
        private const val BUNDLE_ARGUMENT_PARCEL_KEY = "BundleArgument"

        fun <T: ParcelableArgs> requireArgument(argument: Intent?) : T = findArgument(argument)
            ?: error("Not found argument")

        /**
         * Returns null when the intent, its extras or the keyed parcel is absent.
         */
        fun <T: ParcelableArgs> findArgument(argument: Intent?): T?
        = argument?.extras?.getParcelable<ParcelableArgs>(BUNDLE_ARGUMENT_PARCEL_KEY) as? T
    }
}
