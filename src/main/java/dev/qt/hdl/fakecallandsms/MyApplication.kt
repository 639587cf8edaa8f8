/*
 * Loads coreModule into the locator in onCreate, before any activity or fragment is created, so
 * later lazyInject lookups can resolve from it. It also keeps one process-wide visibility flag.
 */
package dev.qt.hdl.fakecallandsms

import android.app.Application
import app.alarm.coreModule
import app.locator.install

/**
 * The app: sets up the locator's modules, and remembers whether a call screen is in front (the
 * call screens report it as they resume and pause).
 */
class MyApplication : Application() {

    override fun onCreate() {
        super.onCreate()
        install { loadModules(coreModule) }
    }

    companion object {
        @Volatile
        private var appVisible = false

        fun isAppVisible(): Boolean = appVisible

        fun onAppResumed() {
            appVisible = true
        }

        fun onAppPaused() {
            appVisible = false
        }
    }
}
