/*
 * Item-click callback for an AutoCompleteLayout list: it converts the clicked item's text to a
 * String and passes it to u on the layout's Q field, ignoring the view and position.
 */
package carbon.widget;

import android.view.View;

public final class b_2 implements RecyclerView.e_2 {
    public final AutoCompleteLayout a;

    public b_2(AutoCompleteLayout layout) {
        a = layout;
    }

    @Override
    public final void a(View view, Object o, int i) {
        AutoCompleteLayout layout = a;
        AutoCompleteEditText.a item = (AutoCompleteEditText.a) o;
        layout.Q.u(item.text.toString());
    }
}
