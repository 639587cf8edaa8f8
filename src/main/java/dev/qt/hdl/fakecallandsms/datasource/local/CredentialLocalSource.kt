/*
 * Singleton that loads native-lib when constructed and exposes one native String function.
 */
package dev.qt.hdl.fakecallandsms.datasource.local

import android.support.di.Inject
import app.locator.ScopeType

@Inject(share = ScopeType.Singleton)
class CredentialLocalSource {
    init {
        System.loadLibrary("native-lib")
    }

    external fun c(): String
}
