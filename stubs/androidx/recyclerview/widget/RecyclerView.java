// Stand-in for RecyclerView (androidx.recyclerview.widget): a scrolling ViewGroup that shows every adapter row (no recycling), placed by its layout manager.
package androidx.recyclerview.widget;

import android.content.Context;
import android.graphics.Canvas;
import android.graphics.Rect;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.VelocityTracker;
import android.view.View;
import android.view.ViewConfiguration;
import android.view.ViewGroup;
import android.widget.OverScroller;

import java.util.ArrayList;

public class RecyclerView extends ViewGroup {
    public static final int HORIZONTAL = 0;
    public static final int VERTICAL = 1;
    public static final long NO_ID = -1;
    public static final int NO_POSITION = -1;
    public static final int SCROLL_STATE_IDLE = 0;
    public static final int SCROLL_STATE_DRAGGING = 1;
    public static final int SCROLL_STATE_SETTLING = 2;

    final Recycler mRecycler = new Recycler();
    final State mState = new State();
    Adapter mAdapter;
    LayoutManager mLayout;
    private ItemAnimator mItemAnimator;
    private boolean mHasFixedSize;
    private final ArrayList<ItemDecoration> mItemDecorations = new ArrayList<>();
    private final ArrayList<OnScrollListener> mScrollListeners = new ArrayList<>();
    /** Length of the laid-out content along the scroll axis, padding included. */
    int mContentLength;
    private boolean mInLayout;
    private final Rect mTempRect = new Rect();

    private final OverScroller mScroller;
    private final int mTouchSlop;
    private final int mMinFlingVelocity;
    private final int mMaxFlingVelocity;
    private VelocityTracker mVelocityTracker;
    private int mScrollState = SCROLL_STATE_IDLE;
    private float mLastTouch;
    private float mDownTouch;

    public RecyclerView(Context context) {
        this(context, null);
    }

    public RecyclerView(Context context, AttributeSet attrs) {
        this(context, attrs, 0);
    }

    public RecyclerView(Context context, AttributeSet attrs, int defStyleAttr) {
        super(context, attrs, defStyleAttr);
        mScroller = new OverScroller(context);
        ViewConfiguration vc = ViewConfiguration.get(context);
        mTouchSlop = vc.getScaledTouchSlop();
        mMinFlingVelocity = vc.getScaledMinimumFlingVelocity();
        mMaxFlingVelocity = vc.getScaledMaximumFlingVelocity();
        setWillNotDraw(false);
    }

    public void setAdapter(Adapter adapter) {
        if (mAdapter != null) {
            mAdapter.mObservers.remove(this);
        }
        mRecycler.clear();
        mAdapter = adapter;
        if (adapter != null) {
            adapter.mObservers.add(this);
        }
        scrollTo(0, 0);
        requestLayout();
    }

    public Adapter getAdapter() {
        return mAdapter;
    }

    public void setLayoutManager(LayoutManager layout) {
        if (mLayout != null) {
            mLayout.mRecyclerView = null;
        }
        mLayout = layout;
        if (layout != null) {
            layout.mRecyclerView = this;
        }
        scrollTo(0, 0);
        requestLayout();
    }

    public LayoutManager getLayoutManager() {
        return mLayout;
    }

    public void setItemAnimator(ItemAnimator animator) {
        // The animator is only stored and never run; the real list uses it for item inserts,
        // removes, moves and changes.
        mItemAnimator = animator;
    }

    /** With a fixed size, adapter changes lay out the rows again without measuring this view anew. */
    public void setHasFixedSize(boolean hasFixedSize) {
        mHasFixedSize = hasFixedSize;
    }

    public void addItemDecoration(ItemDecoration decor) {
        mItemDecorations.add(decor);
        requestLayout();
        invalidate();
    }

    public void addOnScrollListener(OnScrollListener listener) {
        mScrollListeners.add(listener);
    }

    /** Scrolls so that the row at this position is visible. */
    public void scrollToPosition(int position) {
        if (mLayout != null) {
            // A running fling is not stopped first, unlike the real RecyclerView, whose
            // scrollToPosition calls stopScroll.
            mLayout.scrollToPosition(position);
        }
    }

    /** The adapter has new data: every row is bound again on the next layout. */
    void onDataSetChanged() {
        mRecycler.markAllForBind();
        // With a fixed size, the rows are laid out again here without requestLayout; the real
        // RecyclerView always requests a layout after notifyDataSetChanged and uses the fixed-size
        // shortcut only for item-range changes.
        if (mHasFixedSize && isLaidOut() && !isLayoutRequested()) {
            layoutRows();
            invalidate();
        } else {
            requestLayout();
        }
    }

    @Override
    public void requestLayout() {
        // Binding rows inside a layout pass changes their views; that pass places them anyway.
        if (!mInLayout) {
            super.requestLayout();
        }
    }

    @Override
    protected void onMeasure(int widthSpec, int heightSpec) {
        if (mLayout == null || mAdapter == null) {
            setMeasuredDimension(getDefaultSize(getSuggestedMinimumWidth(), widthSpec),
                    getDefaultSize(getSuggestedMinimumHeight(), heightSpec));
            return;
        }
        boolean vertical = mLayout.canScrollVertically();
        int width = MeasureSpec.getSize(widthSpec);
        int height = MeasureSpec.getSize(heightSpec);
        int crossSpec = vertical ? widthSpec : heightSpec;
        int mainSpec = vertical ? heightSpec : widthSpec;
        int cross = MeasureSpec.getMode(crossSpec) == MeasureSpec.UNSPECIFIED ? 0 : MeasureSpec.getSize(crossSpec);
        int main = MeasureSpec.getSize(mainSpec);
        if (MeasureSpec.getMode(mainSpec) != MeasureSpec.EXACTLY) {
            // Wrap the content along the scroll axis (at most the offered size).
            mState.mItemCount = mAdapter.getItemCount();
            mInLayout = true;
            try {
                int content = mLayout.fill(mRecycler, mState, cross, false);
                main = MeasureSpec.getMode(mainSpec) == MeasureSpec.AT_MOST ? Math.min(content, main) : content;
            } finally {
                mInLayout = false;
            }
        }
        if (vertical) {
            setMeasuredDimension(MeasureSpec.getMode(widthSpec) == MeasureSpec.UNSPECIFIED ? getSuggestedMinimumWidth() : width, main);
        } else {
            setMeasuredDimension(main, MeasureSpec.getMode(heightSpec) == MeasureSpec.UNSPECIFIED ? getSuggestedMinimumHeight() : height);
        }
    }

    @Override
    protected void onLayout(boolean changed, int l, int t, int r, int b) {
        layoutRows();
    }

    private void layoutRows() {
        if (mLayout == null || mAdapter == null) {
            return;
        }
        mState.mItemCount = mAdapter.getItemCount();
        mInLayout = true;
        try {
            mLayout.onLayoutChildren(mRecycler, mState);
        } finally {
            mInLayout = false;
        }
        dispatchOnScrolled(0, 0);
    }

    /** Decoration offsets of a row, summed over the item decorations. */
    Rect getItemDecorInsets(View child) {
        Rect insets = new Rect();
        for (ItemDecoration decor : mItemDecorations) {
            mTempRect.setEmpty();
            decor.getItemOffsets(mTempRect, child, this, mState);
            insets.left += mTempRect.left;
            insets.top += mTempRect.top;
            insets.right += mTempRect.right;
            insets.bottom += mTempRect.bottom;
        }
        return insets;
    }

    @Override
    protected void onDraw(Canvas c) {
        super.onDraw(c);
        for (ItemDecoration decor : mItemDecorations) {
            decor.onDraw(c, this, mState);
        }
    }

    // --- scrolling ---

    private int maxScroll() {
        boolean vertical = mLayout == null || mLayout.canScrollVertically();
        int viewport = vertical ? getHeight() : getWidth();
        return Math.max(0, mContentLength - viewport);
    }

    /** Scrolls to this offset along the layout axis, kept within the content. */
    void scrollToAxis(int offset) {
        int clamped = Math.max(0, Math.min(offset, maxScroll()));
        if (mLayout == null || mLayout.canScrollVertically()) {
            if (clamped != getScrollY() || getScrollX() != 0) {
                // This scrolls with View.scrollTo, so getScrollY reports the offset; the real
                // RecyclerView does not support scrollTo and moves its children instead, which
                // leaves getScrollX and getScrollY at 0.
                scrollTo(0, clamped);
            }
        } else if (clamped != getScrollX() || getScrollY() != 0) {
            scrollTo(clamped, 0);
        }
    }

    int axisScroll() {
        return mLayout == null || mLayout.canScrollVertically() ? getScrollY() : getScrollX();
    }

    private float axisOf(MotionEvent e) {
        return mLayout == null || mLayout.canScrollVertically() ? e.getY() : e.getX();
    }

    @Override
    protected void onScrollChanged(int l, int t, int oldl, int oldt) {
        super.onScrollChanged(l, t, oldl, oldt);
        dispatchOnScrolled(l - oldl, t - oldt);
    }

    private void dispatchOnScrolled(int dx, int dy) {
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrolled(this, dx, dy);
        }
    }

    private void setScrollState(int state) {
        if (state == mScrollState) {
            return;
        }
        mScrollState = state;
        for (OnScrollListener listener : new ArrayList<>(mScrollListeners)) {
            listener.onScrollStateChanged(this, state);
        }
    }

    @Override
    public boolean onInterceptTouchEvent(MotionEvent e) {
        if (mLayout == null || maxScroll() == 0) {
            // When the content fits, touches are never intercepted; the real RecyclerView
            // intercepts a drag past the touch slop whenever its layout manager can scroll on that
            // axis, even with nothing to scroll.
            return false;
        }
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownTouch = mLastTouch = axisOf(e);
                if (!mScroller.isFinished()) {
                    // A touch stops a fling and takes over the scroll.
                    mScroller.abortAnimation();
                    setScrollState(SCROLL_STATE_DRAGGING);
                }
                break;
            case MotionEvent.ACTION_MOVE:
                if (mScrollState != SCROLL_STATE_DRAGGING && Math.abs(axisOf(e) - mDownTouch) > mTouchSlop) {
                    mLastTouch = axisOf(e);
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                break;
        }
        return mScrollState == SCROLL_STATE_DRAGGING;
    }

    private void startDrag() {
        setScrollState(SCROLL_STATE_DRAGGING);
        if (getParent() != null) {
            getParent().requestDisallowInterceptTouchEvent(true);
        }
    }

    @Override
    public boolean onTouchEvent(MotionEvent e) {
        if (mLayout == null) {
            return false;
        }
        if (mVelocityTracker == null) {
            mVelocityTracker = VelocityTracker.obtain();
        }
        mVelocityTracker.addMovement(e);
        switch (e.getActionMasked()) {
            case MotionEvent.ACTION_DOWN:
                mDownTouch = mLastTouch = axisOf(e);
                if (!mScroller.isFinished()) {
                    mScroller.abortAnimation();
                    startDrag();
                }
                break;
            case MotionEvent.ACTION_MOVE: {
                float pos = axisOf(e);
                if (mScrollState != SCROLL_STATE_DRAGGING && Math.abs(pos - mDownTouch) > mTouchSlop) {
                    startDrag();
                }
                if (mScrollState == SCROLL_STATE_DRAGGING) {
                    scrollToAxis(axisScroll() + (int) (mLastTouch - pos));
                }
                mLastTouch = pos;
                break;
            }
            case MotionEvent.ACTION_UP: {
                mVelocityTracker.computeCurrentVelocity(1000, mMaxFlingVelocity);
                float velocity = mLayout.canScrollVertically() ? mVelocityTracker.getYVelocity() : mVelocityTracker.getXVelocity();
                if (mScrollState == SCROLL_STATE_DRAGGING && Math.abs(velocity) > mMinFlingVelocity) {
                    fling((int) -velocity);
                } else {
                    setScrollState(SCROLL_STATE_IDLE);
                }
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
            }
            case MotionEvent.ACTION_CANCEL:
                setScrollState(SCROLL_STATE_IDLE);
                mVelocityTracker.recycle();
                mVelocityTracker = null;
                break;
        }
        return true;
    }

    private void fling(int velocity) {
        setScrollState(SCROLL_STATE_SETTLING);
        if (mLayout.canScrollVertically()) {
            mScroller.fling(0, getScrollY(), 0, velocity, 0, 0, 0, maxScroll());
        } else {
            mScroller.fling(getScrollX(), 0, velocity, 0, 0, maxScroll(), 0, 0);
        }
        postInvalidateOnAnimation();
    }

    @Override
    public void computeScroll() {
        if (mScroller.computeScrollOffset()) {
            scrollToAxis(mLayout == null || mLayout.canScrollVertically() ? mScroller.getCurrY() : mScroller.getCurrX());
            postInvalidateOnAnimation();
        } else if (mScrollState == SCROLL_STATE_SETTLING) {
            setScrollState(SCROLL_STATE_IDLE);
        }
    }

    @Override
    public int computeVerticalScrollRange() {
        return mLayout != null && mLayout.canScrollVertically() ? mContentLength : super.computeVerticalScrollRange();
    }

    @Override
    public int computeVerticalScrollOffset() {
        return super.computeVerticalScrollOffset();
    }

    @Override
    public int computeVerticalScrollExtent() {
        return super.computeVerticalScrollExtent();
    }

    @Override
    public int computeHorizontalScrollRange() {
        return mLayout != null && mLayout.canScrollHorizontally() ? mContentLength : super.computeHorizontalScrollRange();
    }

    // --- row layout params: rows may use layout margins ---

    @Override
    protected LayoutParams generateDefaultLayoutParams() {
        // Rows get plain MarginLayoutParams; the real RecyclerView gives them
        // RecyclerView.LayoutParams, a MarginLayoutParams subclass that also links the view to its
        // ViewHolder.
        return new MarginLayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.WRAP_CONTENT);
    }

    @Override
    public LayoutParams generateLayoutParams(AttributeSet attrs) {
        return new MarginLayoutParams(getContext(), attrs);
    }

    @Override
    protected LayoutParams generateLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams ? new MarginLayoutParams((MarginLayoutParams) p) : new MarginLayoutParams(p);
    }

    @Override
    protected boolean checkLayoutParams(LayoutParams p) {
        return p instanceof MarginLayoutParams;
    }

    /** Adds a row view inside a layout pass without asking for another layout. */
    void addRowView(View view) {
        LayoutParams lp = view.getLayoutParams();
        if (!checkLayoutParams(lp)) {
            lp = lp == null ? generateDefaultLayoutParams() : generateLayoutParams(lp);
        }
        addViewInLayout(view, -1, lp, true);
    }

    void removeRowView(View view) {
        removeViewInLayout(view);
    }

    // --- nested API ---

    /** Supplies and binds the rows. */
    public abstract static class Adapter<VH extends ViewHolder> {
        final ArrayList<RecyclerView> mObservers = new ArrayList<>();

        public abstract VH onCreateViewHolder(ViewGroup parent, int viewType);

        public abstract void onBindViewHolder(VH holder, int position);

        public abstract int getItemCount();

        public long getItemId(int position) {
            return NO_ID;
        }

        /** Every row may have changed: the lists showing this adapter bind them again. */
        public final void notifyDataSetChanged() {
            for (RecyclerView rv : new ArrayList<>(mObservers)) {
                rv.onDataSetChanged();
            }
        }
    }

    /** One row view and the position it is bound to. */
    public abstract static class ViewHolder {
        public final View itemView;
        /**
         * mPosition is package-private; the real ViewHolder exposes positions through
         * getAdapterPosition and getLayoutPosition.
         */
        int mPosition = NO_POSITION;
        boolean mNeedsBind = true;

        public ViewHolder(View itemView) {
            this.itemView = itemView;
        }
    }

    /** Gives the layout manager the bound row view of each position (one view per row, all kept). */
    public final class Recycler {
        final ArrayList<ViewHolder> mHolders = new ArrayList<>();

        /** The row view for this adapter position, created and bound as needed. */
        @SuppressWarnings("unchecked")
        public View getViewForPosition(int position) {
            while (mHolders.size() <= position) {
                // This always asks for view type 0 and never calls getItemViewType, which this
                // Adapter lacks; the real RecyclerView passes each position's view type and reuses
                // views that scroll out of sight.
                ViewHolder holder = mAdapter.onCreateViewHolder(RecyclerView.this, 0);
                mHolders.add(holder);
                addRowView(holder.itemView);
            }
            ViewHolder holder = mHolders.get(position);
            if (holder.mNeedsBind || holder.mPosition != position) {
                holder.mPosition = position;
                holder.mNeedsBind = false;
                mAdapter.onBindViewHolder(holder, position);
            }
            return holder.itemView;
        }

        /** Drops the rows past the item count. */
        void trim(int count) {
            while (mHolders.size() > count) {
                ViewHolder holder = mHolders.remove(mHolders.size() - 1);
                removeRowView(holder.itemView);
            }
        }

        void markAllForBind() {
            for (ViewHolder holder : mHolders) {
                holder.mNeedsBind = true;
            }
        }

        void clear() {
            for (ViewHolder holder : mHolders) {
                removeView(holder.itemView);
            }
            mHolders.clear();
        }
    }

    /** What the current layout pass works on. */
    public static class State {
        int mItemCount;

        public int getItemCount() {
            return mItemCount;
        }
    }

    /** Places the rows. */
    public abstract static class LayoutManager {
        RecyclerView mRecyclerView;

        /** Binds, measures and places every row; called in each layout pass. */
        public abstract void onLayoutChildren(Recycler recycler, State state);

        /**
         * Measures (and, when place is set, positions) the rows for this view size across the
         * scroll axis; returns the content length along the scroll axis, padding included.
         */
        abstract int fill(Recycler recycler, State state, int crossSize, boolean place);

        public abstract void scrollToPosition(int position);

        public boolean canScrollVertically() {
            return false;
        }

        public boolean canScrollHorizontally() {
            return false;
        }
    }

    /** Offsets and draws around the rows. */
    public abstract static class ItemDecoration {
        public void getItemOffsets(Rect outRect, View view, RecyclerView parent, State state) {
            outRect.set(0, 0, 0, 0);
        }

        /**
         * There is no onDrawOver here; the real ItemDecoration can also draw over the rows after
         * they are drawn.
         */
        public void onDraw(Canvas c, RecyclerView parent, State state) {
        }
    }

    /** Animates row changes; a whole-data change (the only one this list gets) is not animated. */
    public abstract static class ItemAnimator {
    }

    /** Told when the list scrolls. */
    public abstract static class OnScrollListener {
        public void onScrollStateChanged(RecyclerView recyclerView, int newState) {
        }

        public void onScrolled(RecyclerView recyclerView, int dx, int dy) {
        }
    }
}
