package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import android.view.View
import dev.qt.hdl.fakecallandsms.databinding.ActivityThemeNokia61PlusBinding

internal object Nokia61PlusBindingFactory : (View) -> ActivityThemeNokia61PlusBinding {
    /**
     * Binds an already inflated view and does not inflate one.
     */
    override fun invoke(view: View): ActivityThemeNokia61PlusBinding {
        return ActivityThemeNokia61PlusBinding.bind(view)
    }

}
