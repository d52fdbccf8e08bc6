// Stand-in for ArrayPool (com.bumptech.glide.load.engine.bitmap_recycle): keeps byte arrays for reuse.
package n4;

import java.util.ArrayDeque;
import java.util.Iterator;

public class b_2 {
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    /** A pooled array of at least size bytes, or a new one. */
    public synchronized byte[] a(int size) {
        Iterator<byte[]> it = arrays.iterator();
        while (it.hasNext()) {
            byte[] array = it.next();
            if (array.length >= size) {
                it.remove();
                return array;
            }
        }
        return new byte[size];
    }

    /** Returns an array to the pool. */
    public synchronized void b(byte[] array) {
        arrays.push(array);
    }
}
