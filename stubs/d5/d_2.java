// Stand-in for DrawableImageViewTarget (com.bumptech.glide.request.target): shows a loaded Drawable in its ImageView.
package d5;

import android.graphics.drawable.Drawable;
import android.widget.ImageView;

public class d_2 extends e_2<Drawable> {
    public d_2(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Drawable resource) {
        view.setImageDrawable(resource);
    }
}
