/*
 * Discards every Throwable, so a failed Single ends with no visible effect.
 */
package app.base3

import io.reactivex.rxjava3.functions.Consumer

object ErrorIgnorer : Consumer<Throwable> {

    override fun accept(it: Throwable) {
    }
}
