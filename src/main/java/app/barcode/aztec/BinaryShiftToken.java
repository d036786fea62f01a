/*
 * Writes a run of raw input bytes as a binary-shift block: the 5-bit code 31, a length field, then
 * each byte in 8 bits.
 */
package app.barcode.aztec;

import com.google.zxing.common.BitArray;

public final class BinaryShiftToken extends Token {

    public final short startIndex;
    public final short byteCount;

    public BinaryShiftToken(Token previous, int startIndex, int byteCount) {
        super(previous);
        this.startIndex = (short) startIndex;
        this.byteCount = (short) byteCount;
    }

    @Override
    public final void appendTo(BitArray bitArray, byte[] text) {
        for (int i = 0; i < byteCount; i++) {
            // Runs of up to 62 bytes get two headers; for example, 40 bytes give length 31 before
            // byte 0 and length 9 before byte 31. Longer runs get one header whose 16-bit field
            // holds the count minus 31.
            if (i == 0 || (i == 31 && byteCount <= 62)) {
                bitArray.appendBits(31, 5);
                if (byteCount > 62) {
                    bitArray.appendBits(byteCount - 31, 16);
                } else if (i == 0) {
                    // 1 <= byteCount <= 62
                    bitArray.appendBits(Math.min(byteCount, 31), 5);
                } else {
                    // 32 <= byteCount <= 62
                    bitArray.appendBits(byteCount - 31, 5);
                }
            }
            bitArray.appendBits(text[startIndex + i], 8);
        }
    }

    @Override
    public String toString() {
        // Shows the inclusive range; for example, start 7 with 3 bytes gives <7::9>.
        return "<" + startIndex + "::" + (startIndex + byteCount - 1) + '>';
    }

}
