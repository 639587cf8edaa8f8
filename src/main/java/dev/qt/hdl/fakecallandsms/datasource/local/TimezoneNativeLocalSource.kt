package dev.qt.hdl.fakecallandsms.datasource.local

import android.support.di.Inject
import inject.ShareType

@Inject(share = ShareType.Singleton)
class TimezoneNativeLocalSource {
    init {
        System.loadLibrary("native-lib")
    }

    external fun b(): String
}
