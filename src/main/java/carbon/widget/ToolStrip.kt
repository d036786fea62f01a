/*
 * A menu strip that defaults its styling to the carbon_toolStripStyle attribute. Each constructor
 * calls the MenuStrip constructor first and then installs the same two item factories, one typed
 * to MenuStrip.d_2 and one to MenuStrip.a.
 */
package carbon.widget

import android.content.Context
import android.util.AttributeSet
import carbon.R
import ui.adapter.n_2

open class ToolStrip : MenuStrip {

  constructor(context: Context) : super(context, null, R.attr.carbon_toolStripStyle) {
    // These assignments run only after the superclass constructor returns, so nothing that
    // constructor does can see these factories.
    itemFactory = n_2<MenuStrip.d_2> { MenuStrip.f_2(it) }
    checkableItemFactory = n_2<MenuStrip.a> { MenuStrip.c_2(it) }
  }

  constructor(context: Context, attrs: AttributeSet?) : super(
    context,
    attrs,
    R.attr.carbon_toolStripStyle
  ) {
    itemFactory = n_2<MenuStrip.d_2> { MenuStrip.f_2(it) }
    checkableItemFactory = n_2<MenuStrip.a> { MenuStrip.c_2(it) }
  }

  /**
   * This is the only constructor that lets the caller replace the default style attribute.
   */
  constructor(
    context: Context,
    attrs: AttributeSet?,
    defStyleAttr: Int
  ) : super(context, attrs, defStyleAttr) {
    itemFactory = n_2<MenuStrip.d_2> { MenuStrip.f_2(it) }
    checkableItemFactory = n_2<MenuStrip.a> { MenuStrip.c_2(it) }
  }
}
