/*
 * Builds NavigationView item holders: each call makes a new NavigationView.b_2 from the navigation
 * view's field c0.
 */
package carbon.widget;

import android.view.ViewGroup;

import adapter.ViewHolderFactory;
import holder.ItemHolder;

public final class g1_2 implements ViewHolderFactory{
    public final NavigationView c;

    public g1_2(NavigationView navigationView) {
        this.c = navigationView;
    }

    @Override
    public final ItemHolder createViewHolder(ViewGroup viewGroup) {
        NavigationView navigationView = this.c;
        return new NavigationView.b_2(navigationView.c0);
    }
}
