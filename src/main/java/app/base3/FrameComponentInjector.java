/*
 * Injection hook; HiltFrameFragmentBase casts its Hilt component to this and calls it.
 */
package app.base3;

public interface FrameComponentInjector {
    void inject();
}
