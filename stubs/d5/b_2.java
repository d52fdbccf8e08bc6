// Stand-in for BitmapImageViewTarget (com.bumptech.glide.request.target): shows a loaded Bitmap in its ImageView.
package d5;

import android.graphics.Bitmap;
import android.widget.ImageView;

public class b_2 extends e_2<Bitmap> {
    public b_2(ImageView view) {
        super(view);
    }

    @Override
    public void setResource(Bitmap resource) {
        view.setImageBitmap(resource);
    }
}
