/*
 * Connects ItemTouchHelper to a plain listener that works with adapter positions, and decides the
 * allowed directions from the layout manager and the item's place in the list. Drag and swipe both
 * start disabled, so no gesture begins until setDragEnable or setSwipeEnable turns one on; even
 * then, getMovementFlags must also grant a direction. When a drag begins the item is enlarged to
 * 110%, and clearView sets it back to normal size when the gesture ends. With no listener set,
 * moves are refused and swipes are ignored.
 */
package com.taldatix.quanquan.widget.pager_recyclerview.itemtouch;

import android.graphics.Canvas;
import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.LinearLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.support.v7.widget.helper.ItemTouchHelper;
import static android.support.v7.widget.helper.ItemTouchHelper.*;

public class DefaultItemTouchHelpCallback extends ItemTouchHelper.Callback {

    private OnItemTouchCallbackListener mOnItemTouchCallbackListener;
    private boolean isCanDrag = false;// 是否可以拖拽
    private boolean isCanSwipe = false;// 是否可以侧滑删除

    public DefaultItemTouchHelpCallback(OnItemTouchCallbackListener mOnItemTouchCallbackListener) {
        this.mOnItemTouchCallbackListener = mOnItemTouchCallbackListener;
    }

    /**
     * The positions come from getAdapterPosition at the moment of the gesture, so they follow the
     * current adapter order, not the order at bind time.
     */
    public interface OnItemTouchCallbackListener {
        /**
         * Notifies when an item is moved from source position to target position
         */
        boolean onMove(int srcPosition, int targetPosition);

        /**
         * Notifies when an item is removed by swiped
         */
        void onSwiped(int position);
    }

    /**
     * 设置拖拽、侧滑的回调监听
     */
    public void setOnItemTouchCallbackListener(OnItemTouchCallbackListener onItemTouchCallbackListener) {
        // Passing null is allowed: onMove then returns false and onSwiped does nothing.
        this.mOnItemTouchCallbackListener = onItemTouchCallbackListener;
    }

    /**
     * 是否可以拖拽
     *
     * @param canDrag 传入可拖拽标志
     */
    public void setDragEnable(boolean canDrag) {
        isCanDrag = canDrag;
    }

    /**
     * 是否可以侧滑
     */
    public void setSwipeEnable(boolean canSwipe) {
        isCanSwipe = canSwipe;
    }


    /**
     * 是否可以拖拽，该方法和{@link #setDragEnable(boolean)} 共同作用，达到 某个条目 是否可以拖拽
     */
    @Override
    public boolean isLongPressDragEnabled() {
        // ItemTouchHelper only starts a drag from a long press when this returns true; the flags
        // from getMovementFlags still limit which directions the drag may take.
        return isCanDrag;
    }

    /**
     * 是否可以侧滑，该方法和{@link #setSwipeEnable(boolean)} 共同作用，达到 某个条目 是否可以侧滑
     */
    @Override
    public boolean isItemViewSwipeEnabled() {
        return isCanSwipe;
    }

    @Override
    public int getMovementFlags(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        // The grid case allows drag in all four directions and never a swipe, and it puts no limit
        // on the last position, unlike the linear case below.
        if (recyclerView.getLayoutManager() instanceof GridLayoutManager) {
            final int dragFlags = UP | DOWN | LEFT | RIGHT;
            final int swipeFlags = 0;
            return makeMovementFlags(dragFlags, swipeFlags);
        } else if (recyclerView.getLayoutManager() instanceof LinearLayoutManager) {
            final LinearLayoutManager layoutManager = (LinearLayoutManager) recyclerView.getLayoutManager();
            int dragFlags = 0, swipeFlags = 0;
            switch (layoutManager.getOrientation()) {
                // A horizontal list swipes across its scroll axis (up or down) and drags along it.
                case LinearLayoutManager.HORIZONTAL:
                    swipeFlags = UP | DOWN;
                    dragFlags = LEFT | RIGHT;
                    break;
                // A vertical list gets no swipe flags, so swiping stays impossible here even after
                // setSwipeEnable(true).
                case LinearLayoutManager.VERTICAL:
                    dragFlags = UP | DOWN;
                    break;
            }
            //最后一个条目不能拖拽
            if (viewHolder.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                dragFlags = 0;
            }
            // For the last item (for example position 9 of 10 items) the swipe flags are cleared
            // as well, so that item cannot move at all.
            if (viewHolder.getAdapterPosition() == recyclerView.getAdapter().getItemCount() - 1) {
                dragFlags = 0;
                swipeFlags = 0;
            }
            return makeMovementFlags(dragFlags, swipeFlags);
        }
        // Layout managers that are not grid or linear get zero flags and cannot be dragged or
        // swiped.
        return 0;
    }

    @Override
    public boolean onMove(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, RecyclerView.ViewHolder target) {
        if (mOnItemTouchCallbackListener != null) {
            // The listener's answer goes back to ItemTouchHelper; true tells it the item now sits
            // at the target position.
            return mOnItemTouchCallbackListener.onMove(viewHolder.getAdapterPosition(), target.getAdapterPosition());
        }
        return false;
    }

    @Override
    public void onSwiped(RecyclerView.ViewHolder viewHolder, int direction) {
        if (mOnItemTouchCallbackListener != null) {
            // Only the position is passed on; the swipe direction is dropped.
            mOnItemTouchCallbackListener.onSwiped(viewHolder.getAdapterPosition());
        }
    }

    @Override
    public void onChildDraw(Canvas c, RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder, float dX, float dY, int actionState, boolean isCurrentlyActive) {
        super.onChildDraw(c, recyclerView, viewHolder, dX, dY, actionState, isCurrentlyActive);
    }

    @Override
    public void onSelectedChanged(RecyclerView.ViewHolder viewHolder, int actionState) {
        super.onSelectedChanged(viewHolder, actionState);
        // The item is enlarged only when a drag starts, not on swipe or idle, and only if
        // canScaleOnLongTouch allows it.
        if (actionState == ItemTouchHelper.ACTION_STATE_DRAG && canScaleOnLongTouch()) {
            viewHolder.itemView.setScaleX(1.1f);
            viewHolder.itemView.setScaleY(1.1f);
        }
    }

    @Override
    public void clearView(RecyclerView recyclerView, RecyclerView.ViewHolder viewHolder) {
        super.clearView(recyclerView, viewHolder);
        // This runs when either a drag or a swipe ends, so the size is reset even if it was never
        // enlarged.
        viewHolder.itemView.setScaleX(1.0f);
        viewHolder.itemView.setScaleY(1.0f);
    }

    /**
     * 拖拽到边界外时的滚动量
     *
     * @param recyclerView             RecyclerView
     * @param viewSize                 the height for a vertical RecyclerView; width for a horizontal RecyclerView
     * @param viewSizeOutOfBounds      超出边界的大小
     * @param totalSize                RecyclerView的总大小
     * @param msSinceStartScroll       从开始滚动起经过的时长
     */
    @Override
    public int interpolateOutOfBoundsScroll(RecyclerView recyclerView, int viewSize,
                                            int viewSizeOutOfBounds, int totalSize, long msSinceStartScroll) {
        // This keeps the library's default speed for auto-scrolling while a dragged item is past
        // the list edge.
        return super.interpolateOutOfBoundsScroll(recyclerView, viewSize, viewSizeOutOfBounds, totalSize, msSinceStartScroll);
    }

    /**
     * @return 拖拽时是否放大条目
     */
    protected boolean canScaleOnLongTouch() {
        // A subclass can return false to keep the dragged item at its normal size.
        return true;
    }
}
