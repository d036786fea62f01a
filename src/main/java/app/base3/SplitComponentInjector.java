package app.base3;

/**
 * HiltSplitFragmentBase casts its component to this type before calling inject().
 */
public interface SplitComponentInjector {
    void inject();
}
