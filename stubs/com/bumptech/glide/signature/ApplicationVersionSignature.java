// Stand-in for ApplicationVersionSignature (com.bumptech.glide.signature): the app-version key of each package.
package com.bumptech.glide.signature;

import java.util.concurrent.ConcurrentHashMap;
import java.util.concurrent.ConcurrentMap;

import com.bumptech.glide.load.Key;

public final class ApplicationVersionSignature {
    /**
     * Nothing in this stub fills this map; Glide's obtain(Context) adds each package's key the
     * first time it is used.
     */
    public static final ConcurrentMap<String, Key> PACKAGE_NAME_TO_KEY = new ConcurrentHashMap<>();
}
