/*
 * Abstract holder for a single-choice dialog's confirm button, choice list and title; a subclass
 * constructor supplies the views.
 */
package app.binding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.databinding.ViewDataBinding;
import androidx.recyclerview.widget.RecyclerView;

import carbon.widget.TextView;

/**
 * Base of ListItemTextBinding (alert_single_choice): a title, the list of choices and the confirm
 * button.
 */
public abstract class ListTextsBinding extends ViewDataBinding {
  @NonNull
  public final TextView carbonEdit;

  @NonNull
  public final RecyclerView listView;

  /**
   * This is a plain Android TextView, not the carbon one used for carbonEdit.
   */
  @NonNull
  public final android.widget.TextView title;

  public ListTextsBinding(Object bindingComponent, View root, TextView carbonEdit,
      RecyclerView listView, android.widget.TextView title) {
    // 0: no observable local fields are watched.
    super(bindingComponent, root, 0);
    this.carbonEdit = carbonEdit;
    this.listView = listView;
    this.title = title;
  }
}
