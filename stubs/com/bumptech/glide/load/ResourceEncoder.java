// Stand-in for ResourceEncoder (com.bumptech.glide.load): writes a resource to a file.
package com.bumptech.glide.load;

import java.io.File;

import app.image.options.Options;

public interface ResourceEncoder<T> {
    EncodeStrategy getEncodeStrategy(Options options);

    /** Writes data to file; false when it could not be written. */
    boolean encode(T data, File file, Options options);
}
