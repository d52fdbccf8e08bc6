/*
 * Listener on the hide animation that makes the view invisible when the hide finishes normally.
 */
package app.scroll;

import android.animation.Animator;
import android.animation.AnimatorListenerAdapter;
import android.view.View;

public final class HideAnimatorListener extends AnimatorListenerAdapter{
    public final View view;
    /**
     * Set on cancel, read and reset on end. A cancel is followed by an end call, so the flag
     * clears again.
     */
    public boolean cancelled;

    public HideAnimatorListener(View view) {
        this.view = view;
    }

    @Override
    public final void onAnimationCancel(Animator animation) {
        super.onAnimationCancel(animation);
        cancelled = true;
    }

    @Override
    public final void onAnimationEnd(Animator animation) {
        super.onAnimationEnd(animation);
        // a cancelled hide leaves the view as it is
        if (!cancelled) {
            view.setVisibility(View.INVISIBLE);
        }
        // Resetting the flag lets the next uncancelled hide take effect.
        cancelled = false;
    }

}
