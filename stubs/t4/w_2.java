// Stand-in for RecyclableBufferedInputStream (com.bumptech.glide.load.resource.bitmap): a buffered stream with mark/reset whose buffer comes from, and goes back to, the array pool.
package t4;

import java.io.BufferedInputStream;
import java.io.IOException;
import java.io.InputStream;

import n4.b_2;

public class w_2 extends BufferedInputStream {
    private static final int BUFFER_SIZE = 65536;
    private final b_2 pool;

    public w_2(InputStream in, b_2 pool) {
        super(in, pool != null ? 1 : BUFFER_SIZE);
        this.pool = pool;
        if (pool != null) {
            buf = pool.a(BUFFER_SIZE);
        }
    }

    @Override
    public void close() throws IOException {
        byte[] buffer = buf;
        super.close();
        if (pool != null && buffer != null) {
            pool.b(buffer);
        }
    }
}
