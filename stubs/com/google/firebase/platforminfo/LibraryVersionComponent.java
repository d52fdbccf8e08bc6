// Stand-in for LibraryVersionComponent (Firebase platform info): holds the version-extractor interface.
package com.google.firebase.platforminfo;

import android.content.Context;

public class LibraryVersionComponent {

    public interface VersionExtractor {

        String extract(Context context);
    }
}
