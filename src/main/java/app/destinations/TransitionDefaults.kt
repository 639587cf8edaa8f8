/*
 * Shared NavOptions that bring screens in with slide_up_show and take them out with
 * slide_out_down, using the same pair for forward navigation and for popping back.
 */
package app.destinations

import dev.qt.hdl.fakecallandsms.R
import navigation.NavOptions

val defaults: NavOptions = NavOptions(
    enterAnimationResId = R.anim.slide_up_show,
    exitAnimationResId = R.anim.slide_out_down,
    popEnterAnimationResId = R.anim.slide_up_show,
    popExitAnimationResId = R.anim.slide_out_down,
)
