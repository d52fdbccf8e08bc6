// Stand-in for LinearLayoutManager (androidx.recyclerview.widget): places the rows one after another (or spanCount to a line) along its orientation.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Rect;
import android.view.View;
import android.view.ViewGroup;

import java.util.ArrayList;

public class LinearLayoutManager extends RecyclerView.LayoutManager {
    public static final int HORIZONTAL = RecyclerView.HORIZONTAL;
    public static final int VERTICAL = RecyclerView.VERTICAL;
    private static final int INVALID_OFFSET = Integer.MIN_VALUE;

    final int mOrientation;
    final boolean mReverseLayout;
    /** Rows per line: 1 here, the span count in GridLayoutManager. */
    int mSpanCount = 1;
    private int mPendingPosition = RecyclerView.NO_POSITION;
    private int mPendingOffset = INVALID_OFFSET;
    private boolean mLaidOut;

    public LinearLayoutManager(Context context) {
        this(context, VERTICAL, false);
    }

    public LinearLayoutManager(Context context, int orientation, boolean reverseLayout) {
        mOrientation = orientation;
        mReverseLayout = reverseLayout;
    }

    @Override
    public boolean canScrollVertically() {
        return mOrientation == VERTICAL;
    }

    @Override
    public boolean canScrollHorizontally() {
        return mOrientation == HORIZONTAL;
    }

    @Override
    public void onLayoutChildren(RecyclerView.Recycler recycler, RecyclerView.State state) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        // Every item is bound, measured and placed in one pass, so onBindViewHolder runs for rows
        // far off screen; the real manager lays out only the rows that fill the viewport, plus a
        // small extra.
        rv.mContentLength = fill(recycler, state, vertical ? rv.getWidth() : rv.getHeight(), true);
        int target = rv.axisScroll();
        if (mPendingPosition != RecyclerView.NO_POSITION) {
            target = scrollTarget(mPendingPosition, mPendingOffset, target);
            mPendingPosition = RecyclerView.NO_POSITION;
        } else if (!mLaidOut && mReverseLayout) {
            // A reversed list starts at its end, where the first item is.
            target = Integer.MAX_VALUE;
        }
        if (state.getItemCount() > 0) {
            mLaidOut = true;
        }
        rv.scrollToAxis(target);
    }

    @Override
    int fill(RecyclerView.Recycler recycler, RecyclerView.State state, int crossSize, boolean place) {
        RecyclerView rv = mRecyclerView;
        boolean vertical = mOrientation == VERTICAL;
        int count = state.getItemCount();
        recycler.trim(count);
        int crossStart = vertical ? rv.getPaddingLeft() : rv.getPaddingTop();
        int crossAvail = Math.max(0, crossSize - crossStart - (vertical ? rv.getPaddingRight() : rv.getPaddingBottom()));
        int span = Math.max(1, mSpanCount);
        // Integer division leaves the remainder unused at the end (1000 px over 3 spans gives
        // 333-px cells and 1 px spare); the real GridLayoutManager spreads the remainder over the
        // spans.
        int cell = crossAvail / span;
        int cellSpec = View.MeasureSpec.makeMeasureSpec(cell, View.MeasureSpec.EXACTLY);
        int freeSpec = View.MeasureSpec.makeMeasureSpec(0, View.MeasureSpec.UNSPECIFIED);
        int offset = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        for (int first = 0; first < count; first += span) {
            int line = 0;
            for (int s = 0; s < span && first + s < count; s++) {
                int index = first + s;
                View child = recycler.getViewForPosition(mReverseLayout ? count - 1 - index : index);
                Rect insets = rv.getItemDecorInsets(child);
                ViewGroup.MarginLayoutParams lp = (ViewGroup.MarginLayoutParams) child.getLayoutParams();
                int hUsed = insets.left + insets.right + lp.leftMargin + lp.rightMargin;
                int vUsed = insets.top + insets.bottom + lp.topMargin + lp.bottomMargin;
                if (vertical) {
                    child.measure(ViewGroup.getChildMeasureSpec(cellSpec, hUsed, lp.width),
                            ViewGroup.getChildMeasureSpec(freeSpec, vUsed, lp.height));
                } else {
                    child.measure(ViewGroup.getChildMeasureSpec(freeSpec, hUsed, lp.width),
                            ViewGroup.getChildMeasureSpec(cellSpec, vUsed, lp.height));
                }
                int w = child.getMeasuredWidth();
                int h = child.getMeasuredHeight();
                if (place) {
                    int left = (vertical ? crossStart + s * cell : offset) + insets.left + lp.leftMargin;
                    int top = (vertical ? offset : crossStart + s * cell) + insets.top + lp.topMargin;
                    child.layout(left, top, left + w, top + h);
                }
                line = Math.max(line, vertical ? h + vUsed : w + hUsed);
            }
            offset += line;
        }
        return offset + (vertical ? rv.getPaddingBottom() : rv.getPaddingRight());
    }

    /** Scrolls so that the row at this position is fully visible. */
    @Override
    public void scrollToPosition(int position) {
        scrollTo(position, INVALID_OFFSET);
    }

    /** Scrolls so that the row at this position starts offset pixels from the list's start. */
    public void scrollToPositionWithOffset(int position, int offset) {
        scrollTo(position, offset);
    }

    private void scrollTo(int position, int offset) {
        RecyclerView rv = mRecyclerView;
        mPendingPosition = position;
        mPendingOffset = offset;
        if (rv == null) {
            return;
        }
        if (rv.isLaidOut() && !rv.isLayoutRequested()) {
            // The rows are in place: scroll straight away.
            mPendingPosition = RecyclerView.NO_POSITION;
            rv.scrollToAxis(scrollTarget(position, offset, rv.axisScroll()));
        } else {
            rv.requestLayout();
        }
    }

    /** The scroll offset that brings the row at position into view, from the current one. */
    private int scrollTarget(int position, int offset, int current) {
        RecyclerView rv = mRecyclerView;
        ArrayList<RecyclerView.ViewHolder> holders = rv.mRecycler.mHolders;
        if (holders.isEmpty()) {
            return current;
        }
        // A position out of range clamps to the first or last row (50 with 10 rows targets row 9);
        // the real manager ignores a pending position outside the item count.
        View v = holders.get(Math.max(0, Math.min(position, holders.size() - 1))).itemView;
        boolean vertical = mOrientation == VERTICAL;
        int padStart = vertical ? rv.getPaddingTop() : rv.getPaddingLeft();
        int viewport = vertical ? rv.getHeight() - padStart - rv.getPaddingBottom() : rv.getWidth() - padStart - rv.getPaddingRight();
        int start = (vertical ? v.getTop() : v.getLeft()) - padStart;
        int end = (vertical ? v.getBottom() : v.getRight()) - padStart;
        if (offset != INVALID_OFFSET) {
            // The offset always runs from the start edge to the row's start; with reverseLayout
            // the real manager measures it from the end edge to the row's end.
            return start - offset;
        }
        if (start < current) {
            return start;
        }
        if (end > current + viewport) {
            return end - viewport;
        }
        return current;
    }

    /** The adapter position of the first row at least partly on screen, or NO_POSITION. */
    public int findFirstVisibleItemPosition() {
        return findVisible(true);
    }

    /** The adapter position of the last row at least partly on screen, or NO_POSITION. */
    public int findLastVisibleItemPosition() {
        return findVisible(false);
    }

    private int findVisible(boolean first) {
        RecyclerView rv = mRecyclerView;
        if (rv == null || rv.mAdapter == null) {
            return RecyclerView.NO_POSITION;
        }
        boolean vertical = mOrientation == VERTICAL;
        int from = vertical ? rv.getScrollY() + rv.getPaddingTop() : rv.getScrollX() + rv.getPaddingLeft();
        int to = vertical ? rv.getScrollY() + rv.getHeight() - rv.getPaddingBottom() : rv.getScrollX() + rv.getWidth() - rv.getPaddingRight();
        ArrayList<RecyclerView.ViewHolder> holders = rv.mRecycler.mHolders;
        int count = Math.min(holders.size(), rv.mAdapter.getItemCount());
        for (int k = 0; k < count; k++) {
            int position = first ? k : count - 1 - k;
            View v = holders.get(position).itemView;
            int start = vertical ? v.getTop() : v.getLeft();
            int end = vertical ? v.getBottom() : v.getRight();
            if (end > from && start < to) {
                return position;
            }
        }
        return RecyclerView.NO_POSITION;
    }
}
