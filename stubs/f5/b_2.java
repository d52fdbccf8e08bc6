// Stand-in for ApplicationVersionSignature (com.bumptech.glide.signature): the app-version key of each package.
package f5;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import app.image.options.f_2;

public final class b_2 {
    public static final ConcurrentMap<String, f_2> a = new ConcurrentHashMap<>();
}
