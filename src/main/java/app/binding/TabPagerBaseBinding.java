/*
 * Abstract binding base for a tabbed pager screen that stores an avatar ImageView, a TabLayout, a
 * title TextView and a ViewPager2 in final fields.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.viewpager2.widget.ViewPager2;

import com.google.android.material.tabs.TabLayout;

public abstract class TabPagerBaseBinding extends ViewDataBinding {
  @NonNull
  public final ImageView ivAvatar;

  @NonNull
  public final TabLayout tabs;

  @NonNull
  public final TextView tvTitle;

  @NonNull
  public final ViewPager2 vpContent;

  public TabPagerBaseBinding(Object _bindingComponent, View _root, ImageView ivAvatar,
      TabLayout tabs, TextView tvTitle, ViewPager2 vpContent) {
    // 0 means no observable local fields are tracked by this binding.
    super(_bindingComponent, _root, 0);
    this.ivAvatar = ivAvatar;
    this.tabs = tabs;
    this.tvTitle = tvTitle;
    this.vpContent = vpContent;
  }
}
