package dev.qt.hdl.fakecallandsms.views.incoming.others

import android.view.View
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeOtherIosBinding

object OtherIosActivityBinder : (View) -> ActivityThemeOtherIosBinding {
    /**
     * Passed to activityBinding. It binds the view this activity has already inflated.
     */
    override fun invoke(view: View): ActivityThemeOtherIosBinding =
        ActivityThemeOtherIosBinding.bind(view)
}
