/*
 * Single-method contract that Hilt components are cast to, so that callers can request injection.
 */
package app.setting;

public interface Injectable {
    void inject();
}
