/*
 * The window's decor view serves as per-activity storage under R.id.tag_navigator, the same tag
 * that findNavigator reads. Only the first call's container counts: later calls return the stored
 * navigator whatever container they pass.
 */
package navigator

import android.support.navigation.Navigator
import androidx.annotation.IdRes
import androidx.fragment.app.FragmentActivity
import app.fragment.nav.FragmentNavigator
import dev.qt.hdl.fakecallandsms.R

/**
 * The activity's navigator over [container], made on the first call and kept on the window's
 * decor view, so it dies with the activity. Call it in every onCreate: after recreation the new
 * navigator restores the back stack.
 */
fun FragmentActivity.navigatorOf(@IdRes container: Int = R.id.navHostFragment): Navigator =
    window.decorView.getTag(R.id.tag_navigator) as? Navigator
        ?: FragmentNavigator(supportFragmentManager, container).also {
            window.decorView.setTag(R.id.tag_navigator, it)
        }
