/*
 * Concrete scroller holding the thumb and track views. getAnimations animates thumbView.
 */
package app.scroll;

import android.view.View;

public final class FastScrollerWithViews extends FastScrollerBase {

    public View thumbView;
    public View trackView;

}
