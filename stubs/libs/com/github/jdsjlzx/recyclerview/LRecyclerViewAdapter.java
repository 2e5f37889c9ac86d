// Stand-in for LRecyclerView's LRecyclerViewAdapter (not served by any registry): wraps an adapter with the LRecyclerView's refresh row, header views before its items and footer views after them.
package com.github.jdsjlzx.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

public class LRecyclerViewAdapter extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_REFRESH_HEADER = 10000;
    private static final int TYPE_FIRST_EXTRA = 10002;

    private final RecyclerView.Adapter mInnerAdapter;
    private final List<View> mHeaderViews = new ArrayList<>();
    private final List<View> mFooterViews = new ArrayList<>();
    // Each added view gets its own view type, so a recycled row never shows a removed view.
    private final List<Integer> mHeaderTypes = new ArrayList<>();
    private final List<Integer> mFooterTypes = new ArrayList<>();
    private int mNextType = TYPE_FIRST_EXTRA;
    private View mRefreshHeader;

    public LRecyclerViewAdapter(RecyclerView.Adapter innerAdapter) {
        mInnerAdapter = innerAdapter;
        innerAdapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart + offset(), itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    void setRefreshHeader(View refreshHeader) {
        mRefreshHeader = refreshHeader;
        notifyDataSetChanged();
    }

    public void addHeaderView(View view) {
        mHeaderViews.add(view);
        mHeaderTypes.add(mNextType++);
        notifyDataSetChanged();
    }

    /** Removes the (first) header view. */
    public void removeHeaderView() {
        if (!mHeaderViews.isEmpty()) {
            mHeaderViews.remove(0);
            mHeaderTypes.remove(0);
            notifyDataSetChanged();
        }
    }

    public void addFooterView(View view) {
        mFooterViews.add(view);
        mFooterTypes.add(mNextType++);
        notifyDataSetChanged();
    }

    private int refreshCount() {
        return mRefreshHeader == null ? 0 : 1;
    }

    private int offset() {
        return refreshCount() + mHeaderViews.size();
    }

    @Override
    public int getItemCount() {
        return offset() + mInnerAdapter.getItemCount() + mFooterViews.size();
    }

    @Override
    public int getItemViewType(int position) {
        if (position < refreshCount()) {
            return TYPE_REFRESH_HEADER;
        }
        int index = position - refreshCount();
        if (index < mHeaderViews.size()) {
            return mHeaderTypes.get(index);
        }
        index -= mHeaderViews.size();
        int inner = mInnerAdapter.getItemCount();
        if (index < inner) {
            return mInnerAdapter.getItemViewType(index);
        }
        return mFooterTypes.get(index - inner);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        if (viewType == TYPE_REFRESH_HEADER) {
            return holder(mRefreshHeader);
        }
        int header = mHeaderTypes.indexOf(viewType);
        if (header >= 0) {
            return holder(mHeaderViews.get(header));
        }
        int footer = mFooterTypes.indexOf(viewType);
        if (footer >= 0) {
            return holder(mFooterViews.get(footer));
        }
        return mInnerAdapter.onCreateViewHolder(parent, viewType);
    }

    private static RecyclerView.ViewHolder holder(View view) {
        ViewParent parent = view.getParent();
        if (parent instanceof ViewGroup) {
            ((ViewGroup) parent).removeView(view);
        }
        return new RecyclerView.ViewHolder(view) {
        };
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        int index = position - offset();
        if (index >= 0 && index < mInnerAdapter.getItemCount()) {
            mInnerAdapter.onBindViewHolder(holder, index);
        }
    }
}
