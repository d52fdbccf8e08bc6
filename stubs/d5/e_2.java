// Stand-in for ImageViewTarget (com.bumptech.glide.request.target): puts a loaded resource into an ImageView.
package d5;

import android.widget.ImageView;

public abstract class e_2<Z> {
    public final ImageView view;

    protected e_2(ImageView view) {
        this.view = view;
    }

    public abstract void setResource(Z resource);
}
