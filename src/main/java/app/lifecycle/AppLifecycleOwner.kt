/*
 * Drives one process-wide LifecycleRegistry from the activity tracker. Install moves it to
 * CREATED. After that, the first activity created sends ON_START, the first started sends
 * ON_RESUME, all stopped sends ON_PAUSE and the last destroyed sends ON_STOP.
 */
package app.lifecycle

import android.app.Application
import android.content.Context
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

class AppLifecycleOwner private constructor() : LifecycleOwner {
    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    private fun register(application: Application) {
        registry.handleLifecycleEvent(Lifecycle.Event.ON_CREATE)
        application.registerActivityLifecycleCallbacks(object : ActivityLifecycleTracker() {
            override fun onFirstCreated() {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
            }

            override fun onLastDestroyed() {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_STOP)
            }

            override fun onStarted() {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_RESUME)
            }

            override fun onStopped() {
                registry.handleLifecycleEvent(Lifecycle.Event.ON_PAUSE)
            }

        })
    }

    companion object {
        private val instance = AppLifecycleOwner()

        /**
         * LifecycleRegistry checks for the main thread by default, so call this there. Each
         * further call registers one more tracker on the same registry.
         */
        fun install(context: Context) {
            val app = instance
            app.register(context.applicationContext as Application)
        }
    }
}
