/*
 * Wraps a stored function so that it runs when the one-method callback fires.
 */
package app.iap;

import mk.l_2;

public final class ActivityLaunchListener implements nl.b_2 {
    public final int kind;
    public final l_2 function;

    public ActivityLaunchListener(final l_2 function, final int kind) {
        this.kind = kind;
        this.function = function;
    }

    @Override
    public final void a(final Object result) {
        // Whatever kind holds, the function is invoked with null and the argument passed to a is
        // dropped.
        switch (kind) {
            case 0:
                {
                    final l_2 function = this.function;
                    function.invoke(null);
                    return;
                }
            default:
                {
                    final l_2 function = this.function;
                    function.invoke(null);
                    return;
                }
        }
    }
}
