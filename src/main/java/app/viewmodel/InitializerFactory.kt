/*
 * Serves ViewModels by scanning its initializers for those whose class equals the requested class,
 * then returning the built instance or throwing.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras as LifecycleCreationExtras

class InitializerFactory(vararg initializers: ViewModelInitializer<*>) : ViewModelProvider.Factory{
    private val initializers : Array<out ViewModelInitializer<*>> = initializers

    /**
     * Each matching lambda gets a new MutableCreationExtras built from CreationExtras.Empty as its
     * receiver.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>, extras: LifecycleCreationExtras): T {
        var viewModel: T? = null
        // Every matching initializer is run; the last match wins.
        for (initializer in initializers) {
            // Uses exact Class equality, so an initializer for a superclass does not serve a
            // request for a subclass.
            if (initializer.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.initializer.invoke(MutableCreationExtras()) as? T
            }
        }
        return viewModel
            ?: throw IllegalArgumentException("No initializer set for given class ${modelClass.name}")
    }
}
