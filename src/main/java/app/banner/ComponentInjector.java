/*
 * Single-method contract that the activity's generated component is cast to for injection.
 */
package app.banner;

public interface ComponentInjector {
    void inject();
}
