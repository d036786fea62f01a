/*
 * Binding base holding one TextView, with a static inflate that builds the item_header layout
 * through the data binding library; RelativeLabelBinding is one subclass that fills textView.
 */
package app.binding;

import android.view.LayoutInflater;
import android.view.ViewGroup;
import androidx.annotation.Nullable;
import android.view.View;
import android.widget.TextView;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;

public abstract class SingleTextBinding3 extends ViewDataBinding {
  public static final int FLAG_NONE;

  @NonNull
  public final TextView textView;

  static {
    FLAG_NONE = 0;
  }

  public SingleTextBinding3(Object _bindingComponent, View _root, TextView textView) {
    super(_bindingComponent, _root, 0);
    this.textView = textView;
  }

    @NonNull
    public static SingleTextBinding3 inflate(@NonNull LayoutInflater inflater,
            @Nullable ViewGroup root, boolean attachToRoot) {
        // Casts the inflated binding to this type, so a layout whose generated binding is another
        // class throws ClassCastException; no DataBindingComponent is passed.
        return (SingleTextBinding3) ViewDataBinding.inflateInternal(inflater,
                com.weltatra.videoeditor.screenrecorder.R.layout.item_header, root, attachToRoot, null);
    }
}
