/*
 * Two int slots chosen by a type code: type 1 addresses second, and every other value addresses
 * first.
 */
package ui.compat;

public final class IntPair {
    public int first;
    public int second;

    public final void set(int value, int type) {
        if (type == 1) {
            this.second = value;
        } else {
            this.first = value;
        }
    }

    public final void reset(int type) {
        if (type == 1) {
            this.second = 0;
        } else {
            this.first = 0;
        }
    }
}
