// Stand-in for CachedHashCodeArrayMap (com.bumptech.glide.util): a map kept in two parallel arrays, read by index,
// its keys ordered by hash code (keys with equal hashes in the order they were put).
package g5;

import java.util.AbstractMap;
import java.util.AbstractSet;
import java.util.Arrays;
import java.util.Iterator;
import java.util.NoSuchElementException;
import java.util.Objects;
import java.util.Set;

public class b_2<K, V> extends AbstractMap<K, V> {
    private Object[] keys = new Object[4];
    private Object[] vals = new Object[4];
    /** Number of entries. */
    public int j;

    /** The key at index. */
    @SuppressWarnings("unchecked")
    public K h(int index) {
        return (K) keys[index];
    }

    /** The value at index. */
    @SuppressWarnings("unchecked")
    public V l(int index) {
        return (V) vals[index];
    }

    private int indexOf(Object key) {
        for (int i = 0; i < j; i++) {
            if (Objects.equals(keys[i], key)) {
                return i;
            }
        }
        return -1;
    }

    @Override
    public int size() {
        return j;
    }

    @Override
    public boolean containsKey(Object key) {
        return indexOf(key) >= 0;
    }

    @Override
    public V get(Object key) {
        int index = indexOf(key);
        return index >= 0 ? l(index) : null;
    }

    @Override
    public V put(K key, V value) {
        int index = indexOf(key);
        if (index >= 0) {
            V old = l(index);
            vals[index] = value;
            return old;
        }
        if (j == keys.length) {
            keys = Arrays.copyOf(keys, j * 2);
            vals = Arrays.copyOf(vals, j * 2);
        }
        int at = j;
        while (at > 0 && Objects.hashCode(keys[at - 1]) > Objects.hashCode(key)) {
            at--;
        }
        System.arraycopy(keys, at, keys, at + 1, j - at);
        System.arraycopy(vals, at, vals, at + 1, j - at);
        keys[at] = key;
        vals[at] = value;
        j++;
        return null;
    }

    @Override
    public V remove(Object key) {
        int index = indexOf(key);
        if (index < 0) {
            return null;
        }
        V old = l(index);
        removeAt(index);
        return old;
    }

    private void removeAt(int index) {
        System.arraycopy(keys, index + 1, keys, index, j - index - 1);
        System.arraycopy(vals, index + 1, vals, index, j - index - 1);
        j--;
        keys[j] = null;
        vals[j] = null;
    }

    @Override
    public void clear() {
        Arrays.fill(keys, 0, j, null);
        Arrays.fill(vals, 0, j, null);
        j = 0;
    }

    @Override
    public Set<Entry<K, V>> entrySet() {
        return new AbstractSet<Entry<K, V>>() {
            @Override
            public int size() {
                return j;
            }

            @Override
            public Iterator<Entry<K, V>> iterator() {
                return new Iterator<Entry<K, V>>() {
                    private int next;

                    @Override
                    public boolean hasNext() {
                        return next < j;
                    }

                    @Override
                    public Entry<K, V> next() {
                        if (next >= j) {
                            throw new NoSuchElementException();
                        }
                        Entry<K, V> entry = new SimpleEntry<>(h(next), l(next));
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
