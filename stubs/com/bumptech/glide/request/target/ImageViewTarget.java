// Stand-in for ImageViewTarget (com.bumptech.glide.request.target): puts a loaded resource into an ImageView.
package com.bumptech.glide.request.target;

import android.widget.ImageView;

public abstract class ImageViewTarget<Z> {
    public final ImageView view;

    protected ImageViewTarget(ImageView view) {
        this.view = view;
    }

    public abstract void setResource(Z resource);
}
