package navigation

import android.support.navigation.Navigator
import androidx.fragment.app.Fragment
import androidx.fragment.app.FragmentActivity
import dev.qt.hdl.fakecallandsms.R

/** The navigator that navigatorOf() made for this activity. */
fun FragmentActivity.findNavigator(): Navigator =
    window.decorView.getTag(R.id.tag_navigator) as? Navigator ?: error("Not found navigator")

/** The navigator of the fragment's activity. */
fun Fragment.findNavigator(): Navigator = requireActivity().findNavigator()
