// Stand-in for FirebaseCommonRegistrar (com.google.firebase): the version extractor that reads the app's id (its package name) from a Context.
package com.google.firebase;

import android.content.Context;

public class FirebaseCommonRegistrar {

    public static String a(Context context) {
        return context.getPackageName();
    }
}
