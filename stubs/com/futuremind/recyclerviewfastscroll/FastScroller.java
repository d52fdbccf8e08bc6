// Stand-in for FastScroller (com.futuremind.recyclerviewfastscroll): the LinearLayout holding a fast scroller's views.
package com.futuremind.recyclerviewfastscroll;

import android.content.Context;
import android.util.AttributeSet;
import android.widget.LinearLayout;

public class FastScroller extends LinearLayout {
    public FastScroller(Context context, AttributeSet attrs) {
        // Only calls the LinearLayout constructor, while the library's constructor also inflates
        // the scroller's bubble and handle views.
        super(context, attrs);
    }
}
