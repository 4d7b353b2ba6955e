/*
 * Limits which items of a channel list may be dragged or swiped by replacing the movement flags of
 * the default callback, while the listener, the drag and swipe switches and the drag scaling all
 * come from the parent class. In a grid, every item except the last may be dragged in four
 * directions and none may be swiped. In a linear list, the directions follow the orientation, and
 * every position up to the threshold gets no movement at all.
 */
package com.taldatix.quanquan.widget.pager_recyclerview.itemtouch;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import static android.support.v7.widget.helper.ItemTouchHelper.*;

/**
 * The threshold below is read again on every touch, so changing it through the setter affects the
 * next gesture without rebuilding the helper.
 */
public class ChannelItemTouchHelpCallBack extends DefaultItemTouchHelpCallback {

    /**
     * 位置不大于该值的条目不允许拖动
     */
    private int canNotDragRange = 3;

    public ChannelItemTouchHelpCallBack(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        super(onItemTouchCallbackListener);
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The grid branch checks only the last position and ignores the threshold, so low
        // positions in a grid stay draggable.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            // With 12 items, only position 11 gets zero drag flags; the swipe flags are zero for
            // every grid item anyway.
            boolean isFirstbottom = viewHolder.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1;
            final int dragFlags = isFirstbottom ? 0 : UP | DOWN | LEFT | RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int dragFlags = 0, swipeFlags = 0;
            switch (layoutManager.getOrientation()) {
                case LinearLayoutManager.HORIZONTAL:
                    swipeFlags = UP | DOWN;
                    dragFlags = LEFT | RIGHT;
                    break;
                case LinearLayoutManager.VERTICAL:
                    dragFlags = UP | DOWN;
                    break;
            }
            // With the default threshold of 3, positions 0 to 3 (four items) are locked, and
            // position 4 is the first that can move.
            if (viewHolder.getAdapterPosition() <= canNotDragRange) {
                dragFlags = 0;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        // Any other layout manager gets zero flags, so ItemTouchHelper starts no drag or swipe.
        return 0;
    }

    public int getCanNotDragRange() {
        return canNotDragRange;
    }

    /**
     * Setting -1 locks nothing in a linear list, because adapter positions start at 0.
     */
    public void setCanNotDragRange(int canNotDragRange) {
        this.canNotDragRange = canNotDragRange;
    }
}
