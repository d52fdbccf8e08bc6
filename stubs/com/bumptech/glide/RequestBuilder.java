// Stand-in for RequestBuilder (com.bumptech.glide): loads a drawable resource id into an ImageView target.
package com.bumptech.glide;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import com.bumptech.glide.request.BaseRequestOptions;
import com.bumptech.glide.request.target.ImageViewTarget;

public class RequestBuilder<T> extends BaseRequestOptions {
    public final Context context;
    public final Class<T> transcodeClass;
    private Integer model;

    public RequestBuilder(Glide glide, RequestManager requestManager, Class<T> transcodeClass, Context context) {
        // The glide and requestManager arguments are ignored in this stub.
        this.transcodeClass = transcodeClass;
        this.context = context;
    }

    /** Sets the resource id to load. */
    public RequestBuilder<T> load(Integer resourceId) {
        model = resourceId;
        return this;
    }

    @Override
    public RequestBuilder<T> apply(BaseRequestOptions options) {
        return (RequestBuilder<T>) super.apply(options);
    }

    @Override
    public RequestBuilder<T> clone() {
        return (RequestBuilder<T>) super.clone();
    }

    /**
     * Loads the resource and puts it into the target's view; a Bitmap is first transformed to the
     * view's size when options hold a transformation and the view has been laid out.
     */
    @SuppressWarnings("unchecked")
    public Object into(ImageViewTarget target, BaseRequestOptions options) {
        // This stub decodes at once on the calling thread and uses no cache, unlike Glide, which
        // loads in the background.
        Object resource;
        if (Bitmap.class.equals(transcodeClass)) {
            Bitmap bitmap = BitmapFactory.decodeResource(context.getResources(), model);
            ImageView view = target.view;
            // If the view has not been laid out yet, this stub skips the transformation; Glide
            // waits for the view's size first.
            if (bitmap != null && options.transformation != null && view.getWidth() > 0 && view.getHeight() > 0) {
                bitmap = options.transformation.transform(bitmap, view.getWidth(), view.getHeight());
            }
            resource = bitmap;
        } else {
            resource = context.getDrawable(model);
        }
        target.setResource(resource);
        return target;
    }
}
