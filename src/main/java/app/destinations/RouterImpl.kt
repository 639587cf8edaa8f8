/*
 * Carries out routing for a Dispatcher that is a fragment activity or a fragment. navigate finds a
 * navigator from the dispatcher and shows the route's fragment class with the route's bundle and
 * navigation options. launchActivity instead starts MainNavigationActivity with that bundle as
 * intent extras. Both methods call route.bundle() themselves, so a route's arguments are built
 * when the navigation happens.
 */
package app.destinations

import android.content.Intent
import androidx.appcompat.app.AppCompatActivity
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import app.args.Dispatcher
import dev.qt.hdl.fakecallandsms.views.main.MainNavigationActivity
import navigation.findNavigator

class RouterImpl : Router {

    override fun navigate(dispatcher: Dispatcher, route: Destination) {
        // A dispatcher that is neither a FragmentActivity nor a Fragment throws
        // IllegalStateException through error(), so callers must pass one of those two.
        val navigator = when (dispatcher) {
            is FragmentActivity -> dispatcher.findNavigator()
            is Fragment -> dispatcher.findNavigator()
            else -> error("Not found navigator")
        }
        navigator.navigate(
            destType = route.fragmentClass,
            args = route.bundle(),
            navOptions = route.navigationOptions
        )
    }

    override fun launchActivity(dispatcher: Dispatcher, route: Destination) {
        val args = route.bundle()
        // Unlike navigate, a dispatcher that matches neither branch is ignored here: for example,
        // a FragmentActivity that is not an AppCompatActivity starts nothing and throws nothing.
        when (dispatcher) {
            is AppCompatActivity -> {
                Intent(dispatcher, MainNavigationActivity::class.java).apply {
                    // A null bundle leaves the intent without extras rather than failing.
                    args?.let { this.putExtras(it) }
                }.also {
                    dispatcher.startActivity(it)
                }
            }

            is Fragment -> {
                // requireContext() throws IllegalStateException if the fragment is not attached,
                // so this branch only works while the fragment is attached to a context.
                Intent(dispatcher.requireContext(), MainNavigationActivity::class.java).apply {
                    args?.let { this.putExtras(it) }
                }.also {
                    dispatcher.startActivity(it)
                }
            }
        }
    }
}
