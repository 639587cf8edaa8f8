package navigation

import android.os.Parcelable
import androidx.annotation.AnimRes
import androidx.fragment.app.Fragment
import kotlinx.parcelize.Parcelize
import kotlinx.parcelize.WriteWith
import kotlin.reflect.KClass

/**
 * How a destination is entered: its four animations, whether an entry already in the back stack
 * is brought back (restoreState), whether the current entry is reused instead of pushing a copy
 * (singleTop), and which entries are popped first (popUpTo, with popUpInclusive popping that one
 * too).
 */
@Parcelize
data class NavOptions(
    @AnimRes val enterAnimationResId: Int = 0,
    @AnimRes val exitAnimationResId: Int = 0,
    @AnimRes val popEnterAnimationResId: Int = 0,
    @AnimRes val popExitAnimationResId: Int = 0,
    val isRestoreState: Boolean = false,
    val isSingleTop: Boolean = false,
    val popUpTo: @WriteWith<OptionalFragmentClassParceler> KClass<out Fragment>? = null,
    val isPopUpInclusive: Boolean = false,
) : Parcelable
