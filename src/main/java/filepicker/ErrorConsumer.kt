/*
 * Swallows any error passed to it, so failed Rx work ends silently.
 */
package filepicker

import io.reactivex.rxjava3.functions.Consumer

object ErrorConsumer : Consumer<Throwable> {
    override fun accept(throwable: Throwable) = Unit
}
