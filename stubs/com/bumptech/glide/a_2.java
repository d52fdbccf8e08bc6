// Stand-in for Glide (com.bumptech.glide): the entry point that hands out request managers.
package com.bumptech.glide;

import android.content.Context;

import g4.j_2;

public class a_2 {
    private static a_2 instance;

    /** Returns a request manager for the given context, sharing one loader instance. */
    public static synchronized j_2 d(Context context) {
        if (instance == null) {
            instance = new a_2();
        }
        return new j_2(instance, context);
    }
}
