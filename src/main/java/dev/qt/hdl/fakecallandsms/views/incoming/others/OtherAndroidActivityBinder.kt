package dev.qt.hdl.fakecallandsms.views.incoming.others

import android.view.View
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeOtherAndroidBinding

object OtherAndroidActivityBinder : (View) -> ActivityThemeOtherAndroidBinding {
    /**
     * Passed to activityBinding. It binds the view this activity has already inflated.
     */
    override fun invoke(view: View): ActivityThemeOtherAndroidBinding =
        ActivityThemeOtherAndroidBinding.bind(view)
}
