/*
 * Callback interface that receives a single Boolean state.
 */
package carbon.widget

interface p1_2 {

  fun a(state: Boolean)
}
