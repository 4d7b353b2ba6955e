// Stand-in for baseAdapter-recyclerview (com.zhy.adapter.recyclerview): wraps an adapter with header and footer views.
package com.zhy.adapter.recyclerview.wrapper;

import android.support.v7.widget.GridLayoutManager;
import android.support.v7.widget.RecyclerView;
import android.util.SparseArray;
import android.view.View;
import android.view.ViewGroup;

/**
 * Headers come first, then the inner adapter's rows, then footers. Each header and footer view
 * gets a view type of its own, counted up from a base the inner adapter never uses, so a removed
 * view's type is never handed to another view. In a grid, headers and footers span the full
 * width. T is the item type of the wrapped adapter.
 */
public class HeaderAndFooterWrapper<T> extends RecyclerView.Adapter<RecyclerView.ViewHolder> {
    private static final int BASE_ITEM_TYPE_FIXED = 100000;

    private final SparseArray<View> mHeaderViews = new SparseArray<>();
    private final SparseArray<View> mFootViews = new SparseArray<>();
    private final RecyclerView.Adapter mInnerAdapter;
    private int mNextFixedType = BASE_ITEM_TYPE_FIXED;

    public HeaderAndFooterWrapper(RecyclerView.Adapter adapter) {
        mInnerAdapter = adapter;
        mInnerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + getHeadersCount(), itemCount);
            }
        });
    }

    @Override
    public int getItemViewType(int position) {
        if (position < getHeadersCount()) {
            return mHeaderViews.keyAt(position);
        }
        int inner = position - getHeadersCount();
        if (inner >= getRealItemCount()) {
            return mFootViews.keyAt(inner - getRealItemCount());
        }
        return mInnerAdapter.getItemViewType(inner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        View fixed = mHeaderViews.get(viewType, mFootViews.get(viewType));
        if (fixed != null) {
            return new FixedViewHolder(detach(fixed));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (holder instanceof FixedViewHolder) {
            return;
        }
        mInnerAdapter.onBindViewHolder(holder, position - getHeadersCount());
    }

    @Override
    public int getItemCount() {
        return getHeadersCount() + getFootersCount() + getRealItemCount();
    }

    @Override
    public void onAttachedToRecyclerView(RecyclerView recyclerView) {
        mInnerAdapter.onAttachedToRecyclerView(recyclerView);
        RecyclerView.LayoutManager layoutManager = recyclerView.getLayoutManager();
        // Only a grid gives headers and footers the full width here; the library's wrapper also
        // sets them full span in a staggered grid when their holder is attached.
        if (layoutManager instanceof GridLayoutManager) {
            final GridLayoutManager grid = (GridLayoutManager) layoutManager;
            final GridLayoutManager.SpanSizeLookup inner = grid.getSpanSizeLookup();
            grid.setSpanSizeLookup(new GridLayoutManager.SpanSizeLookup() {
                @Override
                public int getSpanSize(int position) {
                    return isFixedPosition(position) ? grid.getSpanCount()
                            : inner.getSpanSize(position - getHeadersCount());
                }
            });
        }
    }

    /**
     * Adding a header notifies a full change here; the library's addHeaderView only stores the
     * view, so its callers notify.
     */
    public void addHeaderView(View view) {
        mHeaderViews.put(mNextFixedType++, view);
        notifyDataSetChanged();
    }

    public void addFootView(View view) {
        mFootViews.put(mNextFixedType++, view);
        notifyDataSetChanged();
    }

    public void removeFootView(View view) {
        int index = mFootViews.indexOfValue(view);
        if (index >= 0) {
            mFootViews.removeAt(index);
            notifyDataSetChanged();
        }
    }

    public int getHeadersCount() {
        return mHeaderViews.size();
    }

    public int getFootersCount() {
        return mFootViews.size();
    }

    private int getRealItemCount() {
        return mInnerAdapter.getItemCount();
    }

    private boolean isFixedPosition(int position) {
        return position < getHeadersCount() || position >= getHeadersCount() + getRealItemCount();
    }

    /**
     * A header or footer view is reused by the holder made for it, so it leaves any earlier parent.
     */
    private static View detach(View view) {
        if (view.getParent() instanceof ViewGroup) {
            ((ViewGroup) view.getParent()).removeView(view);
        }
        return view;
    }

    private static class FixedViewHolder extends RecyclerView.ViewHolder {
        FixedViewHolder(View itemView) {
            super(itemView);
        }
    }
}
