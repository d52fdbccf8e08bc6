/*
 * Base for the fast scroller. It reaches the context through fastScroller and caches one animation
 * callback.
 */
package app.scroll;

import android.content.Context;

import com.futuremind.recyclerviewfastscroll.FastScroller;

public abstract class FastScrollerBase {
    public FastScroller fastScroller;
    public final Context getContext() {
        return fastScroller.getContext();
    }
    public CompositeCallback animations;
    public final CompositeCallback findAnimations() {
        return null;
    }

    public final CompositeCallback getAnimations(){
        // The callback is created lazily on first use. The cast means this works only on
        // FastScrollerWithViews. Fractions of 1.0 put the thumb's pivot at its bottom-right
        // corner.
        if(animations == null) {
            animations = new CompositeCallback(0,
                    new ScrollerAnimations(((FastScrollerWithViews) this).thumbView, 1.0F, 1.0F));
        }
        return animations;
    }

}
