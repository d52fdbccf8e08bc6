package app.image.options;

import java.security.MessageDigest;

import app.image.options.f_2;

/**
 * A set of option values keyed by {@link Option}.
 */
public final class Options implements f_2 {
   public final g5.b_2 values = new g5.b_2<>();

    @Override
    public final void b(MessageDigest messageDigest) {
        // Each stored option adds its key bytes and value to the digest through its own updater.
        for (int i = 0; i < values.j; i++) {
            Option<?> key = (Option<?>) values.h(i);
            Object value = values.l(i);
            updateDiskCacheKey(key, value, messageDigest);
        }
    }

    @SuppressWarnings("unchecked")
    public final <T> T get(Option<T> option) {
        // containsKey is checked first so an option stored with a null value yields null rather
        // than the option's default value.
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
            // The same key and charset always give the same bytes, so two threads encoding at once
            // only repeat work.
            option.keyBytes = option.key.getBytes(f_2.a);
        }
        updater.update(option.keyBytes, (T) value, md);
    }
}
