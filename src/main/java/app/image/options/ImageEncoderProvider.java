package app.image.options;

import app.image.options.c_2;
import app.image.options.d_2;

import m4.y_2;

/**
 * @param <T> The type of the data contained by the {@link y_2}.
 */
public interface ImageEncoderProvider<T> extends d_2<y_2<T>> {

    // returns the c_2 to use for the given options
    c_2 getEncoder(Options options);
}
