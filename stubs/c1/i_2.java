// Stand-in for FragmentManager (c1.i_2): attaches fragments to their host, builds their views and finds them by id.
package c1;

import android.app.Activity;
import android.view.View;
import android.view.ViewGroup;

import androidx.fragment.app.l_2;

import java.util.ArrayList;

public class i_2 {
    private final g_2 host;
    private final ArrayList<l_2> fragments = new ArrayList<>();
    private final ArrayList<Integer> ids = new ArrayList<>();

    public i_2(g_2 host) {
        this.host = host;
    }

    /** findFragmentById: the fragment most recently added with this id (from a layout or into a container), or null. */
    public l_2 C(int id) {
        for (int i = fragments.size() - 1; i >= 0; i--) {
            if (ids.get(i) == id) {
                return fragments.get(i);
            }
        }
        return null;
    }

    /**
     * Attaches the fragment to the host under the id, and returns the view its create-view method
     * builds for the container.
     */
    public View add(l_2 fragment, int id, ViewGroup container) {
        int index = fragments.indexOf(fragment);
        if (index >= 0) {
            fragments.remove(index);
            ids.remove(index);
        }
        fragments.add(fragment);
        ids.add(id);
        fragment.A = host;
        return fragment.x(((Activity) host.h).getLayoutInflater(), container, null);
    }
}
