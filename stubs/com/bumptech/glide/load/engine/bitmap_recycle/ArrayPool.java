// Stand-in for ArrayPool (com.bumptech.glide.load.engine.bitmap_recycle): keeps byte arrays for reuse.
package com.bumptech.glide.load.engine.bitmap_recycle;

import java.util.ArrayDeque;
import java.util.Iterator;

public class ArrayPool {
    private final ArrayDeque<byte[]> arrays = new ArrayDeque<>();

    /** A pooled array of at least size bytes, or a new one. */
    public synchronized byte[] get(int size) {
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
    public synchronized void put(byte[] array) {
        // The pool has no size limit in this stub; Glide's array pool evicts arrays to stay under
        // a maximum size.
        arrays.push(array);
    }
}
