package app.image.options;

import java.io.IOException;

import com.bumptech.glide.load.engine.Resource;

/**
 * Decodes data of type T into a {@link Resource} of type Z.
 *
 * @param <T> The type of the data that will be decoded.
 * @param <Z> The type of the decoded value.
 */
public interface ResourceDecoder<T, Z> {

    /**
     * Returns whether this decoder can decode the given source with the given options.
     */
    boolean handles(T source, Options options) throws IOException;

    /**
     * Decodes the given source for the given width and height.
     */
    Resource<Z> decode(
            T source, int width, int height, Options options)
            throws IOException;
}
