/*
 * Binding base holding a single PhotoView, with a static inflate that builds the item_image_viewer
 * layout through the data binding library and casts the result to this type.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

import com.github.chrisbanes.photoview.PhotoView;

public abstract class PhotoBinding extends ViewDataBinding {
  public static final int FLAG_NONE;

  @NonNull
  public final PhotoView photoView;

  static {
    FLAG_NONE = 0;
  }

  public PhotoBinding(Object _bindingComponent, View _root, PhotoView photoView) {
    // The 0 means no observable fields are tracked.
    super(_bindingComponent, _root, 0);
    this.photoView = photoView;
  }

    @NonNull
    public static PhotoBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // The cast fails with ClassCastException if the layout's generated binding is of another
        // type; no DataBindingComponent is supplied.
        return (PhotoBinding) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.videoeditor.screenrecorder.R.layout.item_image_viewer, root, attachToRoot, null);
    }
}
