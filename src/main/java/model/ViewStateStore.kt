/*
 * Groups five LiveEvent channels in one class marked for Singleton sharing by @Inject, so
 * components that receive it by injection share these events.
 */
package model

import android.support.di.Inject
import app.locator.ScopeType
import app.livedata.LiveEvent
@Inject(share = ScopeType.Singleton)
class ViewStateStore {

    val payload = LiveEvent<Any>()

    val enabled = LiveEvent<Boolean>()

    val event = LiveEvent<Any>()

    val timestamp = LiveEvent<Long>()

    val count = LiveEvent<Int>()
}
