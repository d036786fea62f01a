/*
 * Passes true for a CHECKED state and false for any other state.
 */
package carbon.widget

import s5.b_2

class c1_2(@JvmField val a: MenuStrip.a) : CheckBox.a {

  override fun a(state: b_2) {
    a.l(state == b_2.CHECKED)
  }
}
