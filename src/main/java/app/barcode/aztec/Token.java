/*
 * Node in a backward-linked chain of encoded pieces; EMPTY has no predecessor and writes zero
 * bits.
 */
package app.barcode.aztec;

import com.google.zxing.common.BitArray;

public abstract class Token {

    public static final SimpleToken EMPTY = new SimpleToken(null, 0, 0);

    public final Token previous;

    public Token(Token previous) {
        this.previous = previous;
    }

    /**
     * Writes only this node; text supplies the bytes for runs that copy input.
     */
    public abstract void appendTo(BitArray bitArray, byte[] text);

}
