/*
 * Declares a single no-argument inject operation for implementing types.
 */
package app.base3;

public interface FrameFragmentInjector {
    void inject();
}
