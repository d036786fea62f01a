/*
 * Enum with two constants, None and Uniform.
 */
package carbon.widget

enum class c_2 {
  None,
  Uniform,
}
