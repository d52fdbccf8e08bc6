// Stand-in for Encoder (com.bumptech.glide.load): writes data to a file.
package com.bumptech.glide.load;

import java.io.File;

import app.image.options.Options;

public interface Encoder<T> {
    /** Writes data to file; false when it could not be written. */
    boolean encode(T data, File file, Options options);
}
