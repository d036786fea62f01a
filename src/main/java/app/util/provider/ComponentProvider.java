/*
 * Generic supplier: each implementation returns a value of T from a no-argument get.
 */
package app.util.provider;

public interface ComponentProvider<T> {
    T get();
}
