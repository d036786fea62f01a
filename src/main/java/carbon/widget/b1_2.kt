/*
 * Adapts a checkbox state to a Boolean, true only when CHECKED.
 */
package carbon.widget

import s5.b_2

class b1_2(@JvmField val a: MenuStrip.a) : CheckBox.a {

  override fun a(state: b_2) {
    a.l(state == b_2.CHECKED)
  }
}
