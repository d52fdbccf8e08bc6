// Stand-in for ParsableBitArray (ExoPlayer): reads a byte array bit by bit, most significant bit first.
package com.google.android.exoplayer2.util;

public class ParsableBitArray {
    private final byte[] data;
    private int byteOffset;
    private int bitOffset;

    public ParsableBitArray(byte[] data) {
        this.data = data;
    }

    /** Reads one bit. */
    public boolean readBit() {
        boolean bit = (data[byteOffset] & (0x80 >> bitOffset)) != 0;
        skipBits(1);
        return bit;
    }

    /** Reads numBits (up to 32) bits as an unsigned big-endian value. */
    public int readBits(int numBits) {
        int value = 0;
        for (int i = 0; i < numBits; i++) {
            value = (value << 1) | (readBit() ? 1 : 0);
        }
        return value;
    }

    /** Skips numBits bits. */
    public void skipBits(int numBits) {
        // Never checks the new offset against the data's length, unlike ExoPlayer, which asserts
        // it.
        int position = byteOffset * 8 + bitOffset + numBits;
        byteOffset = position / 8;
        bitOffset = position % 8;
    }
}
