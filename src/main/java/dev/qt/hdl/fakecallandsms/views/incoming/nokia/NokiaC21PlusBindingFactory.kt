package dev.qt.hdl.fakecallandsms.views.incoming.nokia

import android.view.View
import dev.qt.hdl.fakecallandsms.databinding.ActThemeNokiaC21PlusBinding

internal object NokiaC21PlusBindingFactory : (View) -> ActThemeNokiaC21PlusBinding {
    /**
     * Binds an already inflated view and does not inflate one.
     */
    override fun invoke(view: View): ActThemeNokiaC21PlusBinding {
        return ActThemeNokiaC21PlusBinding.bind(view)
    }
}
