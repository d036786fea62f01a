/*
 * Abstract binding base holding eight views of a layout with tabs, a pager and a list, as final
 * fields assigned straight from constructor arguments. It finds no views itself: TabbedListBinding
 * maps the layout and passes them in, so both classes must keep the same argument order.
 */
package app.binding;

import android.view.View;
import android.widget.FrameLayout;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;
import androidx.viewpager2.widget.ViewPager2;

import carbon.widget.ImageView;

import com.google.android.material.tabs.TabLayout;

public abstract class TabbedPagerBinding extends ViewDataBinding {
  @NonNull
  public final FrameLayout container;
  /**
   * A carbon.widget.ImageView, not android.widget.ImageView, so a subclass must cast its mapped
   * view to the carbon type.
   */
  @NonNull
  public final ImageView iconView;
  @NonNull
  public final View divider;
  @NonNull
  public final TextView titleText;
  @NonNull
  public final RecyclerView itemList;
  @NonNull
  public final TabLayout tabLayout;
  @NonNull
  public final TextView subtitleText;
  @NonNull
  public final ViewPager2 pager;

  public TabbedPagerBinding(Object _bindingComponent, View _root, FrameLayout container, ImageView iconView, View divider, TextView titleText, RecyclerView itemList, TabLayout tabLayout, TextView subtitleText, ViewPager2 pager) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.container = container;
    this.iconView = iconView;
    this.divider = divider;
    this.titleText = titleText;
    this.itemList = itemList;
    this.tabLayout = tabLayout;
    this.subtitleText = subtitleText;
    this.pager = pager;
  }
}
