/*
 * Static helpers that turn small integer codes into strings or flags, plus a version extractor.
 * isFinished tells ThumbnailRequestCoordinator whether a child request's state code is terminal.
 * getDisplayName and getConstantName name ad formats 1 to 3 and differ only on unknown codes,
 * where the first throws and the second returns text. putAndCreate stores a list in a map and
 * starts a fresh one.
 */
package ads.coordination;

import android.content.Context;

import com.google.firebase.FirebaseCommonRegistrar;
import com.google.firebase.platforminfo.LibraryVersionComponent;

import java.util.ArrayList;
import java.util.HashMap;

public final class AdFormat implements LibraryVersionComponent.VersionExtractor {
    /**
     * Puts the caller's list under the boxed key, replacing any earlier entry, and returns a new
     * list that holds only element. The map keeps the caller's list, not the new one.
     */
    public static ArrayList putAndCreate(int key, HashMap map, ArrayList list, int capacity, String element) {
        map.put(key, list);
        ArrayList created = new ArrayList(capacity);
        created.add(element);
        return created;
    }

    // States 4 and 5 mark a request that has succeeded or failed.
    public static boolean isFinished(int requestCoordinatorState) {
        // States 1 to 3 are not finished. Any value outside 1 to 5 reaches the throw null and
        // raises a NullPointerException.
        if (requestCoordinatorState == 1) return false;
        else if (requestCoordinatorState == 2) return false;
        else if (requestCoordinatorState == 3) return false;
        else if (requestCoordinatorState == 4) return true;
        else if (requestCoordinatorState == 5) return true;
        else throw null;
    }

    /**
     * Throws a NullPointerException for any code other than 1, 2 or 3.
     */
    public static String getDisplayName(int adFormat) {
        if (adFormat == 1) return "htmlDisplay";
        else if (adFormat == 2) return "nativeDisplay";
        else if (adFormat == 3) return "video";
        else throw null;
    }

    /**
     * Unlike getDisplayName, an unknown code returns the four-letter string "null" instead of
     * throwing. For example, 7 gives "null" and 2 gives "NATIVE_DISPLAY".
     */
    public static String getConstantName(int adFormat) {
        if (adFormat == 1) return "HTML_DISPLAY";
        else if (adFormat == 2) return "NATIVE_DISPLAY";
        else if (adFormat == 3) return "VIDEO";
        else return "null";
    }

    @Override
    public String extract(Context context) {
        return FirebaseCommonRegistrar.a(context);
    }
}
