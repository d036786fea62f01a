/*
 * Holds an icon ImageView and a label TextView, and inflates the item_audio_setting layout through
 * the data binding library, casting the result to this type.
 */
package app.binding;

import android.view.View;
import android.widget.ImageView;
import android.widget.TextView;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.NonNull;
import androidx.annotation.Nullable;
import androidx.databinding.ViewDataBinding;

public abstract class IconLabelBinding extends ViewDataBinding {
  public static final int FLAG_NONE;

  @NonNull
  public final ImageView icon;
  @NonNull
  public final TextView label;

  static {
    FLAG_NONE = 0;
  }

  public IconLabelBinding(Object _bindingComponent, View _root, ImageView icon, TextView label) {
    // The 0 tells ViewDataBinding there are no observable fields to track.
    super(_bindingComponent, _root, 0);
    this.icon = icon;
    this.label = label;
  }

    @NonNull
    public static IconLabelBinding inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Passes no DataBindingComponent; the cast throws ClassCastException if the layout's
        // generated binding is not an IconLabelBinding.
        return (IconLabelBinding) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.videoeditor.screenrecorder.R.layout.item_audio_setting, root, attachToRoot, null);
    }
}
