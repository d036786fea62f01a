package filepicker

import functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    /**
     * Every error is dropped, with nothing logged or rethrown.
     */
    override fun accept(throwable: Throwable) = Unit
}
