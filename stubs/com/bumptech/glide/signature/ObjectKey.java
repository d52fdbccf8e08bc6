// Stand-in for ObjectKey (com.bumptech.glide.signature): a key made from one object.
package com.bumptech.glide.signature;

import java.security.MessageDigest;

import com.bumptech.glide.load.Key;

public class ObjectKey implements Key {
    private final Object object;

    public ObjectKey(Object object) {
        // This stub does not check for null; Glide's ObjectKey throws when the object is null.
        this.object = object;
    }

    @Override
    public void updateDiskCacheKey(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(CHARSET));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof ObjectKey && object.equals(((ObjectKey) o).object);
    }

    @Override
    public int hashCode() {
        return object.hashCode();
    }

    @Override
    public String toString() {
        return "ObjectKey{object=" + object + '}';
    }
}
