/*
 * Holds a fixed value that is written as its low bitCount bits, and shows the same bits in binary.
 */
package app.barcode.aztec;

import com.google.zxing.common.BitArray;

public final class SimpleToken extends Token {

    public final short value;
    public final short bitCount;

    public SimpleToken(Token previous, int value, int bitCount) {
        super(previous);
        this.value = (short) value;
        this.bitCount = (short) bitCount;
    }

    @Override
    public final void appendTo(BitArray bitArray, byte[] text) {
        bitArray.appendBits(value, bitCount);
    }

    @Override
    public String toString() {
        int value = this.value & ((1 << bitCount) - 1);
        // A leading 1 keeps leading zeros through toBinaryString and is then cut off: value 5 in 5
        // bits gives 100101, shown as <00101>.
        value |= 1 << bitCount;
        return '<' + Integer.toBinaryString(value | (1 << bitCount)).substring(1) + '>';
    }

}
