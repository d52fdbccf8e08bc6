// Stand-in for Encoder (com.bumptech.glide.load): writes data to a file.
package app.image.options;

import java.io.File;

public interface d_2<T> {
    /** Writes data to file; false when it could not be written. */
    boolean encode(T data, File file, Options options);
}
