package app.base3

import rj.a

object ErrorIgnorer : a<Throwable> {

    /**
     * Swallows the error so the subscription cannot crash. The adapter then stays unset.
     */
    override fun accept(it: Throwable) {
    }
}
