/*
 * Item-click callback that forwards the click to the d listener of its f0_2, if one is set, and
 * then calls dismiss on it. The dismiss happens even when no listener is registered.
 */
package carbon.widget;

import android.view.View;

public final class c0_2 implements RecyclerView.e_2 {
    public final f0_2 a;

    @Override
    public final void a(View view, Object o, int i) {
        f0_2 popup = this.a;
        f0_2.b_2 item = (f0_2.b_2) o;
        RecyclerView.e_2<f0_2.b_2> listener = popup.d;
        if (listener != null) {
            listener.a(view, item, i);
        }
        popup.dismiss();
    }

    public c0_2(f0_2 popup) {
        this.a = popup;
    }
}
