// Stand-in for GridLayoutManager (androidx.recyclerview.widget): a vertical grid of spanCount equal columns.
package androidx.recyclerview.widget;

import android.content.Context;

public class GridLayoutManager extends LinearLayoutManager {
    public GridLayoutManager(Context context, int spanCount) {
        super(context, VERTICAL, false);
        mSpanCount = spanCount;
    }
}
