// Stand-in for ParsableByteArray (ExoPlayer): a byte array with a limit.
package com.google.android.exoplayer2.util;

public class ParsableByteArray {
    public byte[] data;
    /** Number of valid bytes in data. */
    public int limit;

    public ParsableByteArray() {
        this(0);
    }

    public ParsableByteArray(int size) {
        this.data = new byte[size];
        this.limit = size;
    }

    /** Makes room for limit bytes, keeping the array when it is large enough. */
    public void reset(int limit) {
        if (data.length < limit) {
            data = new byte[limit];
        }
        this.limit = limit;
    }
}
