/*
 * Immutable step in a search over Aztec encodings: each state holds a backward-linked chain of
 * tokens, the current mode, the length of any open binary-shift run and the running bit total.
 * Each append method returns a new state and leaves this one unchanged, so candidate paths can
 * share a common token prefix. isCheaperThan compares candidates, and endBinaryShift turns an open
 * byte run into a token before the chain is written out.
 */
package app.barcode.aztec;

import com.google.zxing.aztec.encoder.HighLevelEncoder;

public final class AztecState {

    /**
     * Root state with the empty token, mode 0, no open byte run and zero bits.
     */
    public final static AztecState INITIAL_STATE = new AztecState(Token.EMPTY, 0, 0, 0);

    public final Token token;
    public final int mode;
    /**
     * Number of bytes added since the open binary shift began; 0 means no run is open.
     */
    public final int binaryShiftByteCount;
    public final int bitCount;

    public AztecState(Token token, int mode, int binaryBytes, int bitCount) {
        this.token = token;
        this.mode = mode;
        this.binaryShiftByteCount = binaryBytes;
        this.bitCount = bitCount;
    }

    /**
     * index is the position just past the run, so the run starts at index minus the count; for
     * example, index 10 with 3 bytes gives a token covering positions 7 to 9.
     */
    public final AztecState endBinaryShift(int index) {
        if (binaryShiftByteCount == 0) {
            return this;
        }
        Token token = this.token;
        token = new BinaryShiftToken(token, index - binaryShiftByteCount, binaryShiftByteCount);
        return new AztecState(token, mode, 0, bitCount);
    }

    public final boolean isCheaperThan(AztecState other) {
        // LATCH_TABLE entries keep the bit cost in their upper 16 bits and the code in the lower
        // 16, so this adds the cost of latching into the other state's mode.
        int mySize = this.bitCount + (HighLevelEncoder.LATCH_TABLE[mode][other.mode] >> 16);
        // Ten extra bits are charged when the other state has an open byte run that this one
        // either lacks or has made longer. For example, 40 bits plus a 5-bit latch against 45 bits
        // still counts as cheaper.
        if (other.binaryShiftByteCount > 0 &&
            (this.binaryShiftByteCount == 0 || this.binaryShiftByteCount > other.binaryShiftByteCount)) {
            mySize += 10;
        }
        return mySize <= other.bitCount;
    }

    public final AztecState latchAndAppend(int mode, int value) {
        int bitCount = this.bitCount;
        Token token = this.token;
        if (mode != this.mode) {
            int latch = HighLevelEncoder.LATCH_TABLE[this.mode][mode];
            token = new SimpleToken(token, latch & 0xFFFF, latch >> 16);
            bitCount += latch >> 16;
        }
        // Mode 2 writes 4-bit codes and every other mode writes 5.
        int latchModeBitCount = mode == 2 ? 4 : 5;
        token = new SimpleToken(token, value, latchModeBitCount);
        return new AztecState(token, mode, 0, bitCount + latchModeBitCount);
    }

    public final AztecState shiftAndAppend(int mode, int value) {
        Token token = this.token;
        int thisModeBitCount = this.mode == 2 ? 4 : 5;
        int shiftCode = HighLevelEncoder.SHIFT_TABLE[this.mode][mode];
        token = new SimpleToken(token, shiftCode, thisModeBitCount);
        token = new SimpleToken(token, value, 5);
        return new AztecState(token, this.mode, 0, this.bitCount + thisModeBitCount + 5);
    }

    public final AztecState addBinaryShiftChar(int index) {
        Token token = this.token;
        int mode = this.mode;
        int bitCount = this.bitCount;
        // Modes 4 and 2 first latch to mode 0, and the latch bits are added to the total.
        if (this.mode == 4 || this.mode == 2) {
            int latch = HighLevelEncoder.LATCH_TABLE[mode][0];
            token = new SimpleToken(token, latch & 0xFFFF, latch >> 16);
            bitCount += latch >> 16;
            mode = 0;
        }
        // The first byte costs 18 bits (5-bit shift code, 5-bit length, 8-bit byte). Byte 32
        // starts a second header and costs 18 again, byte 63 costs 9 for the longer length, and
        // every other byte costs 8.
        int deltaBitCount = binaryShiftByteCount == 0 || binaryShiftByteCount == 31 ? 18
          : binaryShiftByteCount == 62 ? 9 : 8;
        AztecState result = new AztecState(token, mode, binaryShiftByteCount + 1, bitCount + deltaBitCount);
        // At 2078 bytes the run is closed here, so the next byte opens a fresh one.
        if (result.binaryShiftByteCount == 2078) {
            result = result.endBinaryShift(index + 1);
        }
        return result;
    }

    @Override
    public final String toString() {
        return String.format("%s bits=%d bytes=%d", HighLevelEncoder.MODE_NAMES[mode], bitCount, binaryShiftByteCount);
    }

}
