/*
 * No-argument callback interface with a single method.
 */
package carbon.widget

interface o1_2 {

  fun a()
}
