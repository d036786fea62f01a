/*
 * Callback interface with one method that takes no arguments.
 */
package carbon.widget

interface d2_2 {

  fun a()
}
