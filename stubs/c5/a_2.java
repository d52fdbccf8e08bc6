// Stand-in for BaseRequestOptions (com.bumptech.glide.request): a load's options (signature, downsampling, transformation); lockable, and cloned to change a locked set.
package c5;

import app.image.options.f_2;

import t4.e_2;
import t4.l_2;

public abstract class a_2 implements Cloneable {
    /** Bit in h: a signature is set. */
    public static final int SIGNATURE = 1024;
    /** Bit in h: a transformation is set. */
    public static final int TRANSFORMATION = 2048;

    /** Bits of the options that have been set. */
    public int h;
    /** Whether a transformation may be picked from the view's scale type. */
    public boolean u = true;
    /** Whether the transformation only scales (or there is none). */
    public boolean F;
    public f_2 signature;
    public l_2 downsampleStrategy;
    public e_2 transformation;
    private boolean locked;

    public static boolean e(int fields, int flag) {
        return (fields & flag) != 0;
    }

    public a_2 l(f_2 key) {
        checkNotLocked();
        signature = key;
        h |= SIGNATURE;
        return this;
    }

    public a_2 f(l_2 strategy, e_2 transformation) {
        checkNotLocked();
        downsampleStrategy = strategy;
        this.transformation = transformation;
        h |= TRANSFORMATION;
        return this;
    }

    /** Takes over every option set in other. */
    public a_2 r(a_2 other) {
        checkNotLocked();
        if (e(other.h, SIGNATURE)) {
            signature = other.signature;
        }
        if (e(other.h, TRANSFORMATION)) {
            downsampleStrategy = other.downsampleStrategy;
            transformation = other.transformation;
            F = other.F;
        }
        u = u && other.u;
        h |= other.h;
        return this;
    }

    /** Locks these options: they can no longer be changed, only cloned. */
    public a_2 h() {
        locked = true;
        return this;
    }

    /** An unlocked copy. */
    @Override
    public a_2 clone() {
        try {
            a_2 copy = (a_2) super.clone();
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
