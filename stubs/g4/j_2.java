// Stand-in for RequestManager (com.bumptech.glide): the loader and the context requests are built with.
package g4;

import android.content.Context;

public class j_2 {
    public final com.bumptech.glide.a_2 h;
    public final Context i;

    public j_2(com.bumptech.glide.a_2 glide, Context context) {
        this.h = glide;
        this.i = context;
    }
}
