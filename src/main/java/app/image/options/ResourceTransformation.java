package app.image.options;

import com.bumptech.glide.GlideContext;
import com.bumptech.glide.load.Key;

import com.bumptech.glide.load.engine.Resource;

/**
 * Transforms a {@link Resource} for a given output width and height.
 *
 * @param <T> The type of resource that will be transformed.
 */
public interface ResourceTransformation<T> extends Key {
    /**
     * Returns a resource transformed for outWidth by outHeight.
     */
    Resource transform(GlideContext context, Resource resource, int outWidth, int outHeight);
}
