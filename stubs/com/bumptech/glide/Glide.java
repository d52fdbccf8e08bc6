// Stand-in for Glide (com.bumptech.glide): the entry point that hands out request managers.
package com.bumptech.glide;

import android.content.Context;

public class Glide {
    private static Glide instance;

    /** Returns a request manager for the given context, sharing one loader instance. */
    public static synchronized RequestManager with(Context context) {
        if (instance == null) {
            instance = new Glide();
        }
        // In this stub every call builds a new request manager, unlike Glide, which reuses one for
        // each context or lifecycle.
        return new RequestManager(instance, context);
    }
}
