package app.viewmodel

import androidx.lifecycle.ViewModel
import androidx.lifecycle.viewmodel.CreationExtras

/**
 * Pairs a view model class with the function that creates it from [CreationExtras].
 */
class ViewModelInitializer<T : ViewModel>(
    val clazz: Class<T>,
    val factory: (CreationExtras) -> T,
)
