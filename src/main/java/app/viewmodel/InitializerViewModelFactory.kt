/*
 * Builds a view model by finding the initializer whose clazz equals the requested class and
 * passing the given CreationExtras to its factory.
 */
package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.ViewModelProvider
import androidx.lifecycle.viewmodel.CreationExtras

class InitializerViewModelFactory(
    vararg initializers: ViewModelInitializer<*>,
) : ViewModelProvider.Factory {

    val initializers = initializers

    override fun <T : ViewModel> create(modelClass: Class<T>, extras: CreationExtras): T {
        var viewModel: ViewModel? = null

        // There is no break, so the last matching initializer wins.
        for (initializer in initializers) {
            if (initializer.clazz == modelClass) {
                @Suppress("UNCHECKED_CAST")
                viewModel = initializer.factory(extras) as? T
            }
        }

        // Throws IllegalArgumentException when no initializer matched.
        requireNotNull(viewModel) { "No initializer set for given class ${modelClass.name}" }
        @Suppress("UNCHECKED_CAST")
        return viewModel as T
    }

    /**
     * Always throws, so only the overload that takes extras can create a view model.
     */
    override fun <T : ViewModel> create(modelClass: Class<T>): T =
        throw UnsupportedOperationException(
            "Factory.create(String) is unsupported.  This Factory requires " +
                "`CreationExtras` to be passed into `create` method."
        )
}
