// Stand-in for RecyclableBufferedInputStream (com.bumptech.glide.load.resource.bitmap): a buffered stream with mark/reset whose buffer comes from, and goes back to, the array pool.
package com.bumptech.glide.load.resource.bitmap;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public class RecyclableBufferedInputStream extends BufferedInputStream {
    private static final int BUFFER_SIZE = 65536;
    private final ArrayPool pool;

    public RecyclableBufferedInputStream(InputStream in, ArrayPool pool) {
        // This stub accepts a null pool and then gives the stream its own 64 KiB buffer; Glide's
        // stream always takes its buffer from the pool.
        super(in, pool != null ? 1 : BUFFER_SIZE);
        this.pool = pool;
        if (pool != null) {
            buf = pool.get(BUFFER_SIZE);
        }
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (pool != null && buffer != null) {
            pool.put(buffer);
        }
    }
}
