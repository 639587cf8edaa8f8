/*
 * A base service that acts as its own LifecycleOwner and refuses binding, with a helper that
 * checks whether a given service class is running.
 */
package dev.qt.hdl.fakecallandsms.base

import android.app.ActivityManager
import android.app.Service
import android.content.Context
import android.content.Intent
import android.os.IBinder
import androidx.lifecycle.Lifecycle
import androidx.lifecycle.LifecycleOwner
import androidx.lifecycle.LifecycleRegistry

abstract class BaseService : Service(), LifecycleOwner {
    override fun onBind(intent: Intent?): IBinder? {
        return null
    }

    // One registry for the service's whole life, moved along by onCreate and onDestroy.
    private val registry = LifecycleRegistry(this)

    override val lifecycle: Lifecycle
        get() = registry

    override fun onCreate() {
        super.onCreate()
        // ON_START moves the registry from INITIALIZED through CREATED to STARTED, so observers
        // receive ON_CREATE and then ON_START.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_START)
    }

    override fun onDestroy() {
        // Dispatched before super.onDestroy, so observers are removed while the service is still
        // intact.
        registry.handleLifecycleEvent(Lifecycle.Event.ON_DESTROY)
        super.onDestroy()
    }


    companion object {

        fun isServiceRunning(context: Context, serviceClass: Class<*>): Boolean {
            val manager = context.getSystemService(ACTIVITY_SERVICE) as ActivityManager

            // Services are matched by fully qualified class name; on recent Android versions
            // getRunningServices lists only the caller's own services.
            manager.getRunningServices(Integer.MAX_VALUE).forEach {
                if (serviceClass.name == it.service.className) {
                    return true
                }
            }
            return false
        }
    }


}
