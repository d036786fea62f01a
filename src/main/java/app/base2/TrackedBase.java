/*
 * Abstract BaseComponent subclass that passes its params and callback straight to the superclass
 * and holds one static logger named after the class.
 */
package app.base2;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import app.core.ComponentParams;
import app.core.Logger;

public abstract class TrackedBase extends BaseComponent {

    public static final Logger LOGGER = new Logger(TrackedBase.class.getSimpleName());

    public TrackedBase(@NonNull ComponentParams params, @Nullable BaseComponent.ComponentCallback callback) {
        super(params, callback);
    }
}
