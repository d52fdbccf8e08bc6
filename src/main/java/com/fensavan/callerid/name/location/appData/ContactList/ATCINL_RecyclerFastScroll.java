/*
 * Keeps the handle and the list in step in both directions. A drag maps a y coordinate to an
 * adapter position, and a list scroll maps the scroll offset back to a handle y. The handle's
 * selected state marks a drag in progress and stops list scroll events from moving the handle
 * meanwhile. Touches do nothing until handle is set and setRecyclerView has been called, and the
 * list must use a LinearLayoutManager. Horizontal orientation with child clipping off lets
 * children draw past their bounds.
 */
package com.fensavan.callerid.name.location.appData.ContactList;

import android.content.Context;
import android.util.AttributeSet;
import android.view.MotionEvent;
import android.view.View;
import android.widget.LinearLayout;
import android.widget.TextView;

import androidx.recyclerview.widget.LinearLayoutManager;
import androidx.recyclerview.widget.RecyclerView;

/**
 * Fast scroller beside a RecyclerView. Dragging the handle scrolls the list to the same
 * proportion and shows the bubble with the section name of the row reached; scrolling the list
 * moves the handle. The owner sets bubble and handle after inflating them into this layout.
 */
public class ATCINL_RecyclerFastScroll extends LinearLayout {
    public TextView bubble;
    public View handle;
    private RecyclerView recyclerView;

    private final RecyclerView.OnScrollListener scrollListener = new RecyclerView.OnScrollListener() {
        @Override
        public void onScrolled(RecyclerView rv, int dx, int dy) {
            // During a drag the finger drives the handle, so list events are ignored to keep it
            // from jumping back.
            if (handle == null || handle.isSelected()) {
                return;
            }
            int offset = rv.computeVerticalScrollOffset();
            // The scrollable range is content height minus visible height. For example, offset 500
            // in a range of 2000 puts the handle at a quarter of this view's height. A list that
            // fits on screen gives range 0, and the handle stays at the top.
            int range = rv.computeVerticalScrollRange() - rv.computeVerticalScrollExtent();
            float proportion = range > 0 ? offset / (float) range : 0f;
            setHandlePosition(getHeight() * proportion);
        }
    };

    /** Gives the text the bubble shows for a row. */
    public interface SectionIndexer {
        String getSectionName(int position);
    }

    public ATCINL_RecyclerFastScroll(Context context) {
        super(context);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    public ATCINL_RecyclerFastScroll(Context context, AttributeSet attrs) {
        super(context, attrs);
        setOrientation(HORIZONTAL);
        setClipChildren(false);
    }

    public void setRecyclerView(RecyclerView recyclerView) {
        this.recyclerView = recyclerView;
        // The listener is added, not replaced; calling this twice on the same list registers it
        // twice.
        recyclerView.addOnScrollListener(scrollListener);
    }

    @Override
    public boolean onTouchEvent(MotionEvent event) {
        if (handle == null || recyclerView == null) {
            return super.onTouchEvent(event);
        }
        switch (event.getAction()) {
            case MotionEvent.ACTION_DOWN:
                // Only a touch in the handle's column starts a drag; the bubble's column passes
                // touches on to the list.
                if (event.getX() < handle.getX() - handle.getPaddingLeft()) {
                    // Returning false on DOWN means this view gets no more events from that
                    // gesture. For example, with the handle at x 300 and left padding 20, a touch
                    // at x 250 is passed on and one at x 290 starts a drag.
                    return false;
                }
                // The selected flag marks the drag: onScrolled ignores list events while it is
                // set, and UP or CANCEL clears it.
                handle.setSelected(true);
                // fall through: the first touch already moves the handle
            case MotionEvent.ACTION_MOVE:
                setHandlePosition(event.getY());
                scrollListTo(event.getY());
                return true;
            case MotionEvent.ACTION_UP:
            case MotionEvent.ACTION_CANCEL:
                // The bubble hides when the finger lifts; the handle stays where the drag left it.
                handle.setSelected(false);
                if (bubble != null) {
                    bubble.setVisibility(INVISIBLE);
                }
                return true;
            default:
                return super.onTouchEvent(event);
        }
    }

    private void scrollListTo(float y) {
        RecyclerView.Adapter adapter = recyclerView.getAdapter();
        // An empty adapter or an unmeasured view returns early, which avoids dividing by a zero
        // height or targeting position -1.
        if (adapter == null || adapter.getItemCount() == 0 || getHeight() == 0) {
            return;
        }
        int count = adapter.getItemCount();
        float proportion = Math.max(0f, Math.min(1f, y / getHeight()));
        // Proportion times count, capped at the last row. With height 600 and 41 rows, y 300 gives
        // row 20, and y 600 gives 41, capped to 40.
        int target = Math.min(count - 1, (int) (proportion * count));
        ((LinearLayoutManager) recyclerView.getLayoutManager()).scrollToPositionWithOffset(target, 0);
        // Text is set only when the adapter implements SectionIndexer; otherwise the bubble keeps
        // its old text and visibility.
        if (bubble != null && adapter instanceof SectionIndexer) {
            bubble.setText(((SectionIndexer) adapter).getSectionName(target));
            bubble.setVisibility(VISIBLE);
        }
    }

    private void setHandlePosition(float y) {
        int handleHeight = handle.getHeight();
        // Centred on the finger and kept inside this view. With height 600, a handle 40 tall and y
        // 590, the handle top would be 570 and is clamped to 560.
        handle.setY(clamp(y - handleHeight / 2f, 0, getHeight() - handleHeight));
        if (bubble != null) {
            int bubbleHeight = bubble.getHeight();
            // The bubble's bottom edge sits at the finger, and the bubble is kept above half the
            // handle's height from the bottom.
            bubble.setY(clamp(y - bubbleHeight, 0, getHeight() - bubbleHeight - handleHeight / 2f));
        }
    }

    private static float clamp(float value, float min, float max) {
        // When max is below min (a view shorter than the child), min wins and the child sits at 0.
        return Math.max(min, Math.min(value, max));
    }
}
