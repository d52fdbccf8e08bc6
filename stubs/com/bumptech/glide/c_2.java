// Stand-in for GlideContext (com.bumptech.glide): the context a loader works in.
package com.bumptech.glide;

import android.content.Context;
import android.content.ContextWrapper;

public class c_2 extends ContextWrapper {
    public c_2(Context base) {
        super(base);
    }
}
