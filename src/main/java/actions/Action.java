/*
 * Declares a single operation that takes no arguments and returns nothing.
 */
package actions;

public interface Action {
    void execute();
}
