/*
 * One object serves several callback interfaces, and the wrapped target's type depends on which
 * method is called. The loader methods treat target as a SequenceableLoader array and merge its
 * members' positions. show drives a ScrollerAnimations. M0 and n flip a flag on the object in
 * k01's g under its lock. invoke and onSuccess branch on kind. Callers must pair kind and target
 * correctly, because each method casts without checking.
 */
package app.scroll;

import android.view.View;

import com.google.android.exoplayer2.source.SequenceableLoader;
import com.google.android.exoplayer2.util.ListenerSet;
import com.google.common.util.concurrent.FutureCallback;

import java.util.ArrayList;
import java.util.concurrent.Future;

import s5.k_2;
import s5.q_2;

import v5.p0_2;

import v6.ae0;
import v6.ao;
import v6.bo1;
import v6.fq1;
import v6.iq1;
import v6.jn;
import v6.jn1;
import v6.js0;
import v6.k01;
import v6.mj0;
import v6.nr1;
import v6.rn1;
import v6.so;
import v6.vp1;
import v6.vq0;

/**
 * Shared callback whose behaviour depends on kind and the type of the wrapped target.
 */
public final class CompositeCallback implements FutureCallback<Object>, ListenerSet.Event<Object>, k_2, jn,
        SequenceableLoader {
    /**
     * kind selects the branch in invoke and onSuccess; every method casts target to the type it
     * needs, so a mismatch throws ClassCastException.
     */
    public final int kind;
    public final Object target;

    /**
     * FastScrollerBase builds this with kind 0 and a ScrollerAnimations target.
     */
    public CompositeCallback(int kind, Object target) {
        this.kind = kind;
        this.target = target;
    }

    @Override
    public final void M0() {
        vq0 timer = ((k01) target).g;
        // The lock makes the check and update of m atomic. A second M0 call does nothing until n
        // clears m.
        synchronized (timer) {
            if (!timer.m) {
                Future future = timer.n;
                if (future != null && !future.isCancelled()) {
                    timer.n.cancel(true);
                    // l gets k minus j.b() only while n holds a live future. Otherwise it is -1,
                    // and n treats that as nothing to resume because it only calls S0 when l is
                    // positive.
                    timer.l = timer.k - timer.j.b();
                } else {
                    timer.l = -1L;
                }
                timer.m = true;
            }
        }
    }

    @Override
    public final void invoke(Object o) {
        switch (kind) {
            case 3: {
                // Kind 3 passes a string target to each listener. Every other kind unpacks a vp1
                // pair.
                String value = (String) target;
                ((js0) o).J(value);
                return;
            }
            default: {
                vp1 pair = (vp1) target;
                iq1 listener = (iq1) o;
                Object first = pair.h;
                String second = pair.i;
                listener.f((fq1) first, second);
                return;
            }
        }
    }

    @Override
    public final void onSuccess(Object o) {
        switch (kind) {
            case 1: {
                String s = (String) o;
                // Kind 1 hands the string result to a new p0_2 built from the ae0 target and runs
                // it.
                new p0_2(((ae0) target).getContext(), ((ae0) target).j().h, s).b();
                return;
            }
            default: {
                String s = (String) o;
                mj0 source = (mj0) target;
                bo1 sender = source.o;
                nr1 urlBuilder = source.n;
                rn1 requestInfo = source.l;
                jn1 adInfo = source.m;
                ArrayList urls = urlBuilder.b(requestInfo, adInfo, false, "", s, adInfo.c);
                // The list from n.b is sent through o.b one string at a time, using mode 2 when
                // this check is true and 1 otherwise.
                boolean enabled = q_2.A.g.g(((mj0) target).h);
                int mode = 1;
                if (enabled) {
                    mode = 2;
                }
                for (String url : (ArrayList<String>) urls) {
                    sender.b(url, mode);
                }
                return;
            }
        }
    }

    @Override
    public final void n() {
        vq0 timer = ((k01) target).g;
        synchronized (timer) {
            if (timer.m) {
                // A stored value is resumed only if it is positive and the future was cancelled.
                // Then m is cleared so M0 can run again.
                if (timer.l > 0L && timer.n.isCancelled()) {
                    timer.S0(timer.l);
                }
                timer.m = false;
            }
        }
    }

    public final void show() {
        ScrollerAnimations scroller = (ScrollerAnimations) target;
        // Cancelling first stops a delayed hide from making the view invisible right after it is
        // shown.
        scroller.hideAnimator.cancel();
        // only an invisible view is shown again
        if (scroller.view.getVisibility() == View.INVISIBLE) {
            scroller.view.setVisibility(View.VISIBLE);
            // The pivot is recomputed because the measured size may have changed since
            // construction.
            scroller.updatePivot();
            scroller.showAnimator.start();
        }
    }

    @Override
    public final void reevaluateBuffer(long position) {
        for (SequenceableLoader loader : (SequenceableLoader[]) target) {
            loader.reevaluateBuffer(position);
        }
    }

    @Override
    public final long getBufferedPositionUs() {
        // Long.MIN_VALUE from a loader means end of source and is skipped. For example, loaders at
        // 5000, MIN_VALUE and 3000 give 3000. If the array is empty or every loader returns
        // MIN_VALUE, the result is MIN_VALUE.
        long minPosition = Long.MAX_VALUE;
        for (SequenceableLoader loader : (SequenceableLoader[]) target) {
            long position = loader.getBufferedPositionUs();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        if (minPosition == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPosition;
    }

    /**
     * Same rule as getBufferedPositionUs, applied to each loader's getNextLoadPositionUs.
     */
    @Override
    public final long getNextLoadPositionUs() {
        long minPosition = Long.MAX_VALUE;
        for (SequenceableLoader loader : (SequenceableLoader[]) target) {
            long position = loader.getNextLoadPositionUs();
            if (position != Long.MIN_VALUE) {
                minPosition = Math.min(minPosition, position);
            }
        }
        if (minPosition == Long.MAX_VALUE) {
            return Long.MIN_VALUE;
        }
        return minPosition;
    }

    @Override
    public final boolean continueLoading(long position) {
        boolean madeProgress = false;
        boolean madeProgressThisRound;
        // Each round continues the loaders that are furthest behind, plus any whose next load is
        // at or before position. For example, with loaders at 2000 and 8000 and position 5000,
        // only the first is continued. Rounds repeat while any loader reports progress. The loop
        // stops early once all loaders reach end of source.
        do {
            long nextPosition = getNextLoadPositionUs();
            if (nextPosition == Long.MIN_VALUE) {
                return madeProgress;
            }
            madeProgressThisRound = false;
            for (SequenceableLoader loader : (SequenceableLoader[]) target) {
                long loaderPosition = loader.getNextLoadPositionUs();
                if (loaderPosition == nextPosition
                        || (loaderPosition != Long.MIN_VALUE && loaderPosition <= position)) {
                    madeProgressThisRound |= loader.continueLoading(position);
                }
            }
            madeProgress |= madeProgressThisRound;
        } while (madeProgressThisRound);
        return madeProgress;
    }

    @Override
    public final boolean isLoading() {
        // Returns true as soon as any one loader is loading.
        for (SequenceableLoader loader : (SequenceableLoader[]) target) {
            if (loader.isLoading()) {
                return true;
            }
        }
        return false;
    }

    @Override
    public final void onFailure(Throwable e) {}

    @Override
    public final void v(so so) {
        so.k((ao) target);
    }
}
