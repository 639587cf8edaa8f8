/*
 * Declares the two routing operations and makes the interface's companion object a ready-made
 * router, so callers can write Router.navigate(...) without holding an instance; every call goes
 * to one private RouterImpl.
 */
package app.destinations

import app.args.Dispatcher

interface Router {

    fun navigate(dispatcher: Dispatcher, route: Destination)

    fun launchActivity(dispatcher: Dispatcher, route: Destination)

    // The companion itself acts as the shared router, forwarding to RouterImpl.
    companion object : Router {
        private val delegate = RouterImpl()

        override fun navigate(dispatcher: Dispatcher, route: Destination) {
            delegate.navigate(dispatcher, route)
        }

        override fun launchActivity(dispatcher: Dispatcher, route: Destination) {
            delegate.launchActivity(dispatcher, route)
        }
    }
}
