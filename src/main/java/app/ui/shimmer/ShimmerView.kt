/*
 * Lets ShimmerAnimator defer its start until layout and flag shimmering on the view.
 */
package app.ui.shimmer

interface ShimmerView {
    fun setAnimationSetupCallback(callback: ShimmerHelper.SetupCallback?)

    fun setShimmering(isShimmering: Boolean)
}
