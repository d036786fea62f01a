package app.viewmodel

import androidx.lifecycle.g0_2

/**
 * Pairs a view model class with the function that creates it from [CreationExtras].
 */
class ViewModelInitializer<T : g0_2>(
    val clazz: Class<T>,
    val factory: (CreationExtras) -> T,
)
