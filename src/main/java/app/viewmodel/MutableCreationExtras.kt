package app.viewmodel

/**
 * [CreationExtras] that starts with a copy of the given extras.
 *
 * @param initialExtras initial extras to start
 */
class MutableCreationExtras(initialExtras: CreationExtras = CreationExtras.Empty) :
    CreationExtras() {
    init {
        // Entries are copied once, so later changes to initialExtras are not seen here.
        extras.putAll(initialExtras.extras)
    }
}
