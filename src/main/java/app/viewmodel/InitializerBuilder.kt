/*
 * Collects class-and-lambda pairs in the order they are added, and hands them all to an
 * InitializerFactory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.ViewModelFactoryDsl
import kotlin.reflect.KClass

@ViewModelFactoryDsl
class InitializerBuilder {
     val initializers = arrayListOf<ViewModelInitializer<*>>()


    /**
     * Duplicates for one class are kept, and the factory lets the last added one win.
     */
    fun <T : ViewModel> addInitializer(clazz: KClass<T>, initializer: CreationExtras.() -> T ){
        initializers.add(ViewModelInitializer(clazz.java, initializer))

    }

    fun build(): ViewModelProvider.Factory{
        // The factory receives the list as it is at this call, so later additions don't reach it.
        return InitializerFactory(*initializers.toTypedArray())
    }

}
