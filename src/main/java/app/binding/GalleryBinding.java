/*
 * Abstract data binding base that stores a carbon ImageView and a RecyclerView as public final
 * fields and registers no observable local fields with ViewDataBinding.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.ImageView;

public abstract class GalleryBinding extends ViewDataBinding {
   @NonNull
   public final ImageView imageView;
   @NonNull
   public final RecyclerView recycler;

   public GalleryBinding(Object _bindingComponent, View _root, ImageView imageView, RecyclerView recycler) {
      super(_bindingComponent, _root, 0);
      this.imageView = imageView;
      this.recycler = recycler;
   }
}
