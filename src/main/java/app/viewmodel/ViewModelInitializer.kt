/*
 * Pairs a ViewModel class with a lambda that builds it using CreationExtras as its receiver.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel

class ViewModelInitializer<T : ViewModel>( val clazz: Class<T>, val initializer: CreationExtras.() -> T) {

}
