/*
 * Declares a single action with no arguments and no result, run through run.
 */
package app.callback

interface Callback {
    fun run()
}
