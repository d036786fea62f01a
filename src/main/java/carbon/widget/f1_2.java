/*
 * Forwards item clicks from a NavigationView list to that view's listener a0, casting the item to
 * NavigationView.c_2; when a0 is null the click is dropped.
 */
package carbon.widget;

import android.view.View;

public final class f1_2 implements RecyclerView.e_2 {
    public final NavigationView a;

    public f1_2(NavigationView navigationView) {
        this.a = navigationView;
    }

    @Override
    public final void a(View view, Object obj, int i) {
        NavigationView navigationView = this.a;
        NavigationView.c_2 item = (NavigationView.c_2) obj;
        RecyclerView.e_2 listener = navigationView.a0;
        if (listener != null) {
            listener.a(view, item, i);
        }
    }
}
