/*
 * Abstract binding base holding a LinearLayout named root and a ProgressBar, plus an inflate
 * helper that returns this type for the item_list_more layout.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.ProgressBar;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class ProgressBaseBinding extends ViewDataBinding {
  public static final int mType;

  @NonNull
  public final ProgressBar progressBar;

  @NonNull
  public final LinearLayout root;

  static {
    mType = 0;
  }

  public ProgressBaseBinding(Object _bindingComponent, View _root, LinearLayout root,
      ProgressBar progressBar) {
    super(_bindingComponent, _root, 0);
    this.root = root;
    this.progressBar = progressBar;
  }

    @NonNull
    public static ProgressBaseBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Here root is the ViewGroup parent argument, not the LinearLayout field; with
        // attachToRoot true the inflated view is added to it, and the cast fails if that layout's
        // binding is not a ProgressBaseBinding.
        return (ProgressBaseBinding) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.videoeditor.screenrecorder.R.layout.item_list_more, root, attachToRoot, null);
    }
}
