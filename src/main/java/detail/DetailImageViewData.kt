/*
 * Holds the colors and status-bar light flag that style the image detail screen.
 */
package detail

data class DetailImageViewData(
    val colorStatusBar: Int,
    val isStatusBarLight: Boolean,
    val colorActionBar: Int,
    val colorActionBarTitle: Int,
    val colorSelectCircleStroke: Int
)
