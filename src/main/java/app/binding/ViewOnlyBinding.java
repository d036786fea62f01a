/*
 * Base binding with no view fields and no observed values, extended by AlertMediaBinding.
 */
package app.binding;

import android.view.View;

import androidx.databinding.ViewDataBinding;

public abstract class ViewOnlyBinding extends ViewDataBinding {

    public ViewOnlyBinding(Object componentBinding, View viewRoot) {
        super(componentBinding, viewRoot, 0);
    }
}
