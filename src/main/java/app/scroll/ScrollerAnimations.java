/*
 * Loads the hide and show animator sets, aims them at one view, and keeps pivot fractions for
 * scaling around a chosen point. show() in CompositeCallback cancels the hide before starting the
 * show.
 */
package app.scroll;

import android.animation.AnimatorInflater;
import android.animation.AnimatorSet;
import android.view.View;

import com.fensavan.callerid.name.location.R;

/**
 * Class collecting all important resources for scroller animations
 */
public final class ScrollerAnimations {

    public float pivotXFraction;
    public float pivotYFraction;

    public AnimatorSet hideAnimator;
    public AnimatorSet showAnimator;
    public final View view;

    public ScrollerAnimations(View view, float pivotXFraction, float pivotYFraction) {
        this.view = view;
        this.pivotXFraction = pivotXFraction;
        this.pivotYFraction = pivotYFraction;

        hideAnimator = (AnimatorSet) AnimatorInflater
                .loadAnimator(view.getContext(), R.animator.fastscroll__default_hide);
        // The hide starts 1000 ms after it is started, which leaves time for a show() to cancel
        // it.
        hideAnimator.setStartDelay(1000);
        hideAnimator.setTarget(view);

        showAnimator = (AnimatorSet) AnimatorInflater
                .loadAnimator(view.getContext(), R.animator.fastscroll__default_show);
        showAnimator.setTarget(view);

        //Adding default listener to make visibility after fade out works
        hideAnimator.addListener(new HideAnimatorListener(view));

        // Before layout the measured size is zero, so the pivot is 0,0 until show() recomputes it.
        updatePivot();
    }

    public final void updatePivot() {
        // For example, a fraction of 1.0 and a measured width of 48 px put the pivot x at 48.
        view.setPivotX(pivotXFraction * view.getMeasuredWidth());
        view.setPivotY(pivotYFraction * view.getMeasuredHeight());
    }

}
