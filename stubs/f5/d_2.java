// Stand-in for ObjectKey (com.bumptech.glide.signature): a key made from one object.
package f5;

import java.security.MessageDigest;

import app.image.options.f_2;

public class d_2 implements f_2 {
    private final Object object;

    public d_2(Object object) {
        this.object = object;
    }

    @Override
    public void b(MessageDigest messageDigest) {
        messageDigest.update(object.toString().getBytes(a));
    }

    @Override
    public boolean equals(Object o) {
        return o instanceof d_2 && object.equals(((d_2) o).object);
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
