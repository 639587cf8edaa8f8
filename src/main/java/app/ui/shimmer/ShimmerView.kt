package ui.shimmer

interface ShimmerView {
    val isLaidOut: Boolean

    /**
     * startShimmer relies on this callback to start animating when isLaidOut is false.
     */
    fun setAnimationSetupCallback(callback: ShimmerHelper.SetupCallback?)

    fun setShimmering(isShimmering: Boolean)
}
