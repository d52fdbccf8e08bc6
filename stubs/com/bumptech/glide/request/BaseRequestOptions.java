// Stand-in for BaseRequestOptions (com.bumptech.glide.request): a load's options (signature, downsampling, transformation); lockable, and cloned to change a locked set.
package com.bumptech.glide.request;

import com.bumptech.glide.load.Key;
import com.bumptech.glide.load.resource.bitmap.BitmapTransformation;
import com.bumptech.glide.load.resource.bitmap.DownsampleStrategy;

public abstract class BaseRequestOptions implements Cloneable {
    /** Bit in fields: a signature is set. */
    public static final int SIGNATURE = 1024;
    /** Bit in fields: a transformation is set. */
    public static final int TRANSFORMATION = 2048;

    /** Bits of the options that have been set. */
    public int fields;
    /** Whether a transformation may be picked from the view's scale type. */
    public boolean isTransformationAllowed = true;
    /** Whether the transformation only scales (or there is none). */
    public boolean isScaleOnlyOrNoTransform;
    public Key signature;
    public DownsampleStrategy downsampleStrategy;
    public BitmapTransformation transformation;
    private boolean locked;

    public static boolean isSet(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public BaseRequestOptions signature(Key key) {
        checkNotLocked();
        signature = key;
        fields |= SIGNATURE;
        return this;
    }

    public BaseRequestOptions optionalTransform(DownsampleStrategy strategy, BitmapTransformation transformation) {
        checkNotLocked();
        downsampleStrategy = strategy;
        this.transformation = transformation;
        fields |= TRANSFORMATION;
        return this;
    }

    /** Takes over every option set in other. */
    public BaseRequestOptions apply(BaseRequestOptions other) {
        checkNotLocked();
        if (isSet(other.fields, SIGNATURE)) {
            signature = other.signature;
        }
        if (isSet(other.fields, TRANSFORMATION)) {
            downsampleStrategy = other.downsampleStrategy;
            // This stub replaces the transformation; Glide merges the other set's transformations
            // into its own map, keyed by resource class.
            transformation = other.transformation;
            isScaleOnlyOrNoTransform = other.isScaleOnlyOrNoTransform;
        }
        // This stub keeps true only when both sets allow it; Glide takes the other set's value
        // whenever that option is set in it.
        isTransformationAllowed = isTransformationAllowed && other.isTransformationAllowed;
        fields |= other.fields;
        return this;
    }

    /** Locks these options: they can no longer be changed, only cloned. */
    public BaseRequestOptions lock() {
        locked = true;
        return this;
    }

    /** An unlocked copy. */
    @Override
    public BaseRequestOptions clone() {
        try {
            BaseRequestOptions copy = (BaseRequestOptions) super.clone();
            copy.locked = false;
            return copy;
        } catch (CloneNotSupportedException e) {
            throw new RuntimeException(e);
        }
    }

    private void checkNotLocked() {
        if (locked) {
            throw new IllegalStateException("You cannot modify locked options, clone them first");
        }
    }
}
