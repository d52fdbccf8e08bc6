// Stand-in for RequestBuilder (com.bumptech.glide): loads a drawable resource id into an ImageView target.
package g4;

import android.content.Context;
import android.graphics.Bitmap;
import android.graphics.BitmapFactory;
import android.widget.ImageView;

import d5.e_2;

public class i_2<T> extends c5.a_2 {
    public final Context H;
    public final Class<T> J;
    private Integer model;

    public i_2(com.bumptech.glide.a_2 glide, j_2 requestManager, Class<T> transcodeClass, Context context) {
        this.J = transcodeClass;
        this.H = context;
    }

    /** Sets the resource id to load. */
    public i_2<T> v(Integer resourceId) {
        model = resourceId;
        return this;
    }

    @Override
    public i_2<T> r(c5.a_2 options) {
        return (i_2<T>) super.r(options);
    }

    @Override
    public i_2<T> clone() {
        return (i_2<T>) super.clone();
    }

    /**
     * Loads the resource and puts it into the target's view; a Bitmap is first transformed to the
     * view's size when options hold a transformation and the view has been laid out.
     */
    @SuppressWarnings("unchecked")
    public Object u(e_2 target, c5.a_2 options) {
        Object resource;
        if (Bitmap.class.equals(J)) {
            Bitmap bitmap = BitmapFactory.decodeResource(H.getResources(), model);
            ImageView view = target.view;
            if (bitmap != null && options.transformation != null && view.getWidth() > 0 && view.getHeight() > 0) {
                bitmap = options.transformation.transform(bitmap, view.getWidth(), view.getHeight());
            }
            resource = bitmap;
        } else {
            resource = H.getDrawable(model);
        }
        target.setResource(resource);
        return target;
    }
}
