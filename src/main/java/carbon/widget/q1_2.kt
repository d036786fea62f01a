/*
 * Interface with one no-argument method that returns a Boolean.
 */
package carbon.widget

interface q1_2 {

  fun a(): Boolean
}
