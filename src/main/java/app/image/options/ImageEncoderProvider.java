package app.image.options;

import com.bumptech.glide.load.EncodeStrategy;
import com.bumptech.glide.load.Encoder;

import com.bumptech.glide.load.engine.Resource;

/**
 * @param <T> The type of the data contained by the {@link Resource}.
 */
public interface ImageEncoderProvider<T> extends Encoder<Resource<T>> {

    // returns the EncodeStrategy to use for the given options
    EncodeStrategy getEncodeStrategy(Options options);
}
