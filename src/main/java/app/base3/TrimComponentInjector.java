package app.base3;

/**
 * HiltTrimFragmentBase casts its component to this type before calling inject().
 */
public interface TrimComponentInjector {
    void inject();
}
