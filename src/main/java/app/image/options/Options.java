/*
 * Holds option values in a CachedHashCodeArrayMap keyed by Option and serves as a cache key. get
 * returns a stored value or falls back to the option's default. updateDiskCacheKey feeds every
 * stored entry, in map order, through that option's own updater. Equality and hash come only from
 * the map, and Option equality uses only its key string.
 */
package app.image.options;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.util.CachedHashCodeArrayMap;

/**
 * A set of option values keyed by {@link Option}.
 */
public final class Options implements Key {
   public final CachedHashCodeArrayMap values = new CachedHashCodeArrayMap<>();

    @Override
    public final void updateDiskCacheKey(MessageDigest messageDigest) {
        // Walks entries by index up to mSize. Options built with Option.of use NO_OP_UPDATER, so
        // their values never change the digest.
        for (int i = 0; i < values.mSize; i++) {
            Option<?> key = (Option<?>) values.keyAt(i);
            Object value = values.valueAt(i);
            updateDiskCacheKey(key, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T get(Option<T> option) {
        // containsKey is checked first, so a null stored on purpose is returned as null instead of
        // the default.
        return values.containsKey(option)
                ? (T) values.getOrDefault(option, null)
                : option.value;
    }

    @Override
    public final String toString() {
        return "Options{" + "values=" + values + '}';
    }

    @Override
    public final boolean equals(Object o) {
        if (o instanceof Options) {
            Options other = (Options) o;
            // Two Options are equal when their maps hold the same entries, so equal settings give
            // equal keys.
            return values.equals(other.values);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return values.hashCode();
    }

    @SuppressWarnings("unchecked")
    private static <T> void updateDiskCacheKey(
            Option<T> option, Object value, MessageDigest md) {
        Option.CacheKeyUpdater<T> updater = option.updater;
        // key bytes are computed once and cached on the option
        if (option.keyBytes == null) {
            // keyBytes is volatile. Two threads may both compute it, but both store the same
            // bytes.
            option.keyBytes = option.key.getBytes(Key.CHARSET);
        }
        // The unchecked cast assumes the stored value matches the option's type. A mismatch shows
        // up as a ClassCastException inside the updater.
        updater.update(option.keyBytes, (T) value, md);
    }
}
