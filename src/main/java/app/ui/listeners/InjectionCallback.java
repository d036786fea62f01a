/*
 * Callback that the injector classes run once, after they obtain the activity's generated
 * component.
 */
package app.ui.listeners;

public interface InjectionCallback {
    void onInjectionReady();
}
