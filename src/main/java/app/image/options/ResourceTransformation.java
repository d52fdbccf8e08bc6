package app.image.options;

import app.image.options.f_2;

import m4.y_2;

/**
 * Transforms a {@link y_2} for a given output width and height.
 *
 * @param <T> The type of resource that will be transformed.
 */
public interface ResourceTransformation<T> extends f_2 {
    /**
     * Returns a resource transformed for outWidth by outHeight.
     */
    y_2 transform(com.bumptech.glide.c_2 context, y_2 resource, int outWidth, int outHeight);
}
