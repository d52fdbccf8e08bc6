// Stand-in for ImageHeaderParser (com.bumptech.glide.load): reads the type and orientation from an image header.
package com.bumptech.glide.load;

import java.io.IOException;
import java.io.InputStream;
import java.nio.ByteBuffer;

import com.bumptech.glide.load.engine.bitmap_recycle.ArrayPool;

public interface ImageHeaderParser {
    /** Image types a parser can tell; UNKNOWN when it cannot. */
    enum ImageType {
        /**
         * This stub has fewer types than Glide's enum, which also tells PNG and WEBP with alpha
         * apart from those without.
         */
        GIF,
        JPEG,
        PNG,
        WEBP,
        UNKNOWN
    }

    ImageType getType(InputStream is) throws IOException;

    ImageType getType(ByteBuffer buffer) throws IOException;

    /** Returns the EXIF orientation, or -1 when the parser does not know it. */
    int getOrientation(InputStream is, ArrayPool byteArrayPool) throws IOException;
}
