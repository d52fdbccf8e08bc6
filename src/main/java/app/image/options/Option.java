package app.image.options;

import android.text.TextUtils;

import java.security.MessageDigest;

/**
 * An option identified by its key, with a default value and an updater for digests.
 *
 * @param <T> The type of the option's value.
 */
public final class Option<T> {
    /**
     * Updater that leaves the digest untouched, so neither the key nor the value of such an option
     * changes a cache key.
     */
    public static final CacheKeyUpdater<Object> NO_OP_UPDATER =
            new CacheKeyUpdater<Object>() {
                @Override
                public final void update(
                        byte[] keyBytes,
                        Object value,
                        MessageDigest messageDigest) {
                    // Do nothing.
                }
            };

    public final T value;
    public final CacheKeyUpdater<T> updater;
    public final String key;
    /**
     * Encoded key, filled lazily by Options; volatile so other threads see the array once it is
     * set.
     */
    public volatile byte[] keyBytes;

    public Option(String key, T value, CacheKeyUpdater<T> updater) {
        // The key is the option's identity, so a null or empty key is rejected.
        if (TextUtils.isEmpty(key)) {
            throw new IllegalArgumentException("Must not be null or empty");
        }
        this.key = key;
        this.value = value;
        this.updater = updater;
    }

    @Override
    public final String toString() {
        return "Option{" + "key='" + key + '\'' + '}';
    }

    public static Option of(Object value, String key) {
        return new Option<>(key, value, Option.NO_OP_UPDATER);
    }

    /**
     * Only the key counts; options with the same key but other defaults or updaters are equal.
     */
    @Override
    public final boolean equals(Object o) {
        if (o instanceof Option) {
            Option<?> other = (Option<?>) o;
            return key.equals(other.key);
        }
        return false;
    }

    @Override
    public final int hashCode() {
        return key.hashCode();
    }

    /**
     * Feeds an option's key bytes and value into a digest.
     *
     * @param <T> The type of the option's value.
     */
    public interface CacheKeyUpdater<T> {
        void update(
                byte[] keyBytes, T value, MessageDigest messageDigest);
    }
}
