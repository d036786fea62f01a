/*
 * Shows a popup list of menu items next to an anchor view, using a RecyclerView as the popup's
 * content. b(Menu) copies the visible items into c. c() needs the anchor e and the array c set
 * first: it builds the adapter, measures the list, shows the window and moves it to a corner
 * beside the anchor, then reveals the rows one by one through the Handler a_5. dismiss() first
 * plays the list's out animation, and only when that animator ends does a() close the window
 * itself.
 */
package carbon.widget;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.content.Context;
import android.content.res.ColorStateList;
import android.graphics.drawable.ColorDrawable;
import android.graphics.drawable.Drawable;
import android.os.Handler;
import android.view.Display;
import android.view.Gravity;
import android.view.Menu;
import android.view.MenuItem;
import android.view.View;
import android.view.ViewGroup;
import android.view.WindowManager;
import android.widget.PopupWindow;

import androidx.recyclerview.widget.LinearLayoutManager;

import adapter.ListAdapter;
import app.anim.AnimatorHelpers;
import compat.MenuItemTints;
import stream.ItemStream;

import java.io.Serializable;
import java.util.ArrayList;

public final class f0_2 extends PopupWindow {
    public static final int g = 0;

    public View e;
    public ListAdapter<b_2> f;
    public RecyclerView.e_2<b_2> d;
    public final Handler a_5;
    public b_2[] c;
    public final RecyclerView b;
    /**
     * Serializable snapshot of one MenuItem: its icon, tint, enabled flag and title are read once
     * in the constructor, so later changes to the MenuItem do not reach it.
     */
    public static final class b_2 implements Serializable {
        public Drawable background;
        private CharSequence title;
        public Drawable icon;
        public ColorStateList tint;
        private boolean enabled;

        public b_2(MenuItem menuItem) {
            icon = menuItem.getIcon();
            tint = MenuItemTints.getIconTintList(menuItem);
            enabled = menuItem.isEnabled();
            title = menuItem.getTitle();
        }

        public final CharSequence b() {
            return title;
        }

        public final boolean c() {
            return enabled;
        }
    }

    public f0_2(Context context) {
        // The new RecyclerView passed to super is the content view, so reading it back through
        // getContentView gives the same instance for b.
        super(new RecyclerView(context), ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT);
        b = (RecyclerView) getContentView();
        b.setLayoutParams(new ViewGroup.MarginLayoutParams(ViewGroup.LayoutParams.WRAP_CONTENT, ViewGroup.LayoutParams.WRAP_CONTENT));
        b.setLayoutManager(new LinearLayoutManager(context));
        // Only vertical padding is added, a half-padding dimension at the top and bottom; the
        // horizontal padding is zero.
        b.setPadding(0, b.getResources().getDimensionPixelSize(carbon.R.dimen.carbon_paddingHalf), 0, b.getResources().getDimensionPixelSize(carbon.R.dimen.carbon_paddingHalf));
        b.setOutAnimator(AnimatorHelpers.createOutAnimator());

        setBackgroundDrawable(new ColorDrawable(context.getResources().getColor(android.R.color.transparent)));
        setTouchable(true);
        setFocusable(true);
        setOutsideTouchable(true);
        // Window animations are turned off because the staggered row reveal and the list's out
        // animator do the animating. setClippingEnabled(false) lets the window extend past the
        // screen edges.
        setAnimationStyle(0);
        setClippingEnabled(false);

        // The Handler is bound to the looper of the constructing thread; it runs the delayed row
        // reveals posted in c().
        a_5 = new Handler();
    }

    public final void b(Menu menu) {
        ArrayList<b_2> items = new ArrayList<>();
        // Hidden items are skipped, so c can be shorter than menu.size(). An empty menu gives an
        // empty array.
        for (int i = 0; i < menu.size(); i++)
            if (menu.getItem(i).isVisible())
                items.add(new b_2(menu.getItem(i)));
        // Each call replaces the previous array, so b must run again before c() whenever the menu
        // changes.
        this.c = (b_2[]) ItemStream.of(items).toArray(d0_2.d);
    }

    public final void c() {
        int[] location = new int[2];
        e.getLocationOnScreen(location);
        Display display = ((WindowManager) e.getContext().getSystemService(Context.WINDOW_SERVICE)).getDefaultDisplay();
        // the popup opens from the corner that depends on where the anchor sits on screen
        boolean left = location[0] < display.getWidth() + e.getWidth() - location[0];
        boolean top = location[1] < display.getHeight() + e.getHeight() - location[1];
        // The row factory passed to the adapter is chosen by the horizontal side.
        f = new ListAdapter<>(c, left ? u1_2.h : android.support.v4.media.session.a.c);
        b.setAdapter(f);
        f.onItemClickedListener = new c0_2(this);

        // Measuring with UNSPECIFIED specs gives the list's natural size, and the update calls
        // below use that size.
        b.measure(View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED), View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED));
        // The window is first shown at 0,0 and then moved and resized by update().
        showAtLocation(e, Gravity.TOP | Gravity.LEFT, 0, 0);
        // On the right half with the anchor in the top half, the popup's right edge lines up with
        // the anchor's right edge, below the anchor. Example: x 700, anchor width 100 and list
        // width 300 give a left position of 500.
        if (!left & top) {
            update(location[0] - b.getMeasuredWidth() + e.getWidth(), location[1] + e.getHeight(), b.getMeasuredWidth(), b.getMeasuredHeight());
        } else if (!left & !top) {
            // On the right half with the anchor in the lower half, the popup sits above the
            // anchor, at its top edge minus the list height.
            update(location[0] - b.getMeasuredWidth() + e.getWidth(), location[1] - b.getMeasuredHeight(), b.getMeasuredWidth(), b.getMeasuredHeight());
        } else if (left & !top) {
            // On the left half with the anchor in the lower half, the popup starts at the anchor's
            // x and sits above it.
            update(location[0], location[1] - b.getMeasuredHeight(), b.getMeasuredWidth(), b.getMeasuredHeight());
        } else
            update(location[0], location[1] + e.getHeight(), b.getMeasuredWidth(), b.getMeasuredHeight());
        // rows are revealed one after another, starting at the edge nearest the anchor
        for (int i = 0; i < b.getChildCount(); i++) {
            View n = (LinearLayout) b.getChildAt(i);
            n.setVisibility(View.INVISIBLE);
            // Each step is 50 ms. When the anchor is in the top half, row 0 starts first;
            // otherwise the count runs from c.length - 1. Example: with 4 items in the lower half,
            // row 3 gets 0 ms and row 0 gets 150 ms.
            int offset = top ? i * 50 : (c.length - 1 - i) * 50;
            a_5.postDelayed(new e0_2(n, 0), offset);
        }
        // Full alpha and visibility are set on every show.
        b.setAlpha(1);
        b.setVisibility(View.VISIBLE);
    }

    /**
     * Closes the window at once, skipping the animated override below.
     */
    public final void a() {
        super.dismiss();
    }

    @Override
    public final void dismiss() {
        // The window closes only when the animator returned by b.b(4) ends, so if that animation
        // never ends the popup stays open.
        b.b(4).addListener(new AnimatorListenerAdapter() {
            @Override
            public final void onAnimationEnd(Animator animation) {
                f0_2.this.a();
            }
        });
    }
}
