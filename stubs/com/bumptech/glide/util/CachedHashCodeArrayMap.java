// Stand-in for CachedHashCodeArrayMap (com.bumptech.glide.util): a map kept in two parallel arrays, read by index,
// its keys ordered by hash code (keys with equal hashes in the order they were put).
package com.bumptech.glide.util;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

/**
 * Glide's class extends the androidx ArrayMap and caches its own hashCode; in this stub
 * AbstractMap's hashCode is computed again on every call.
 */
public class CachedHashCodeArrayMap<K, V> extends AbstractMap<K, V> {
    private Object[] keys = new Object[4];
    private Object[] vals = new Object[4];
    /** Number of entries. */
    public int mSize;

    /** The key at index. */
    @SuppressWarnings("unchecked")
    public K keyAt(int index) {
        return (K) keys[index];
    }

    /** The value at index. */
    @SuppressWarnings("unchecked")
    public V valueAt(int index) {
        return (V) vals[index];
    }

    /**
     * This stub finds a key by a linear scan with equals; the SimpleArrayMap under Glide's class
     * first binary-searches the sorted hash codes.
     */
    private int indexOf(Object key) {
        for (int i = 0; i < mSize; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return mSize;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public V get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? valueAt(index) : null;
    }

    @Override
    public V put(K key, V value) {
        int index = indexOf(key);
        if (index >= 0) {
            V old = valueAt(index);
            vals[index] = value;
            return old;
        }
        if (mSize == keys.length) {
            keys = Arrays.copyOf(keys, mSize * 2);
            vals = Arrays.copyOf(vals, mSize * 2);
        }
        int at = mSize;
        while (at > 0 && Objects.hashCode(keys[at - 1]) > Objects.hashCode(key)) {
            at--;
        }
        System.arraycopy(keys, at, keys, at + 1, mSize - at);
        System.arraycopy(vals, at, vals, at + 1, mSize - at);
        keys[at] = key;
        vals[at] = value;
        mSize++;
        return null;
    }

    @Override
    public V remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        V old = valueAt(index);
        removeAt(index);
        return old;
    }

    private void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, mSize - index - 1);
        System.arraycopy(vals, index + 1, vals, index, mSize - index - 1);
        mSize--;
        keys[mSize] = null;
        vals[mSize] = null;
    }

    @Override
    public void clear() {
        Arrays.fill(keys, 0, mSize, null);
        Arrays.fill(vals, 0, mSize, null);
        mSize = 0;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public int size() {
                return mSize;
            }

            @Override
            public Iterator<Entry<K, V>> iterator() {
                return new Iterator<Entry<K, V>>() {
                    private int next;

                    @Override
                    public boolean hasNext() {
                        return next < mSize;
                    }

                    @Override
                    public Entry<K, V> next() {
                        if (next >= mSize) {
                            throw new NoSuchElementException();
                        }
                        Entry<K, V> entry = new SimpleEntry<>(keyAt(next), valueAt(next));
                        next++;
                        return entry;
                    }

                    @Override
                    public void remove() {
                        if (next == 0) {
                            throw new IllegalStateException();
                        }
                        next--;
                        removeAt(next);
                    }
                };
            }
        };
    }
}
