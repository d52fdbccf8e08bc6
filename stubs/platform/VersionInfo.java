// Stand-in for LibraryVersionComponent (Firebase platform info): holds the version-extractor interface.
package platform;

import android.content.Context;

public class VersionInfo {

    public interface Extractor {

        String getAppId(Context context);
    }
}
