// Stand-in for CommonPullToRefresh's RecyclerAdapterWithHF (not served by any registry): wraps an adapter and adds footer rows after its items (the frame's load-more footer).
package com.chanven.lib.cptr.recyclerview;

import android.support.v7.widget.RecyclerView;
import android.view.View;
import android.view.ViewGroup;
import android.view.ViewParent;

import java.util.ArrayList;
import java.util.List;

/**
 * Only footer rows are supported in this stub, unlike the library's RecyclerAdapterWithHF, which
 * also takes header views and an item click listener.
 */
public class RecyclerAdapterWithHF extends RecyclerView.Adapter<RecyclerView.ViewHolder> {

    private static final int TYPE_FOOTER_BASE = Integer.MIN_VALUE / 2;

    private final RecyclerView.Adapter mAdapter;
    private final List<View> mFooters = new ArrayList<>();

    public RecyclerAdapterWithHF(RecyclerView.Adapter adapter) {
        mAdapter = adapter;
        adapter.registerAdapterDataObserver(new RecyclerView.AdapterDataObserver() {
            @Override
            public void onChanged() {
                notifyDataSetChanged();
            }

            @Override
            public void onItemRangeChanged(int positionStart, int itemCount) {
                notifyItemRangeChanged(positionStart, itemCount);
            }

            @Override
            public void onItemRangeInserted(int positionStart, int itemCount) {
                notifyItemRangeInserted(positionStart, itemCount);
            }

            @Override
            public void onItemRangeRemoved(int positionStart, int itemCount) {
                notifyItemRangeRemoved(positionStart, itemCount);
            }

            @Override
            public void onItemRangeMoved(int fromPosition, int toPosition, int itemCount) {
                notifyDataSetChanged();
            }
        });
    }

    public void addFooter(View view) {
        if (mFooters.contains(view)) {
            return;
        }
        mFooters.add(view);
        notifyItemInserted(mAdapter.getItemCount() + mFooters.size() - 1);
    }

    public void removeFooter(View view) {
        int index = mFooters.indexOf(view);
        if (index < 0) {
            return;
        }
        mFooters.remove(index);
        notifyItemRemoved(mAdapter.getItemCount() + index);
    }

    @Override
    public int getItemCount() {
        return mAdapter.getItemCount() + mFooters.size();
    }

    @Override
    public int getItemViewType(int position) {
        int count = mAdapter.getItemCount();
        return position < count ? mAdapter.getItemViewType(position) : TYPE_FOOTER_BASE + (position - count);
    }

    @Override
    public RecyclerView.ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        int index = viewType - TYPE_FOOTER_BASE;
        if (index >= 0 && index < mFooters.size()) {
            View footer = mFooters.get(index);
            ViewParent old = footer.getParent();
            if (old instanceof ViewGroup) {
                ((ViewGroup) old).removeView(footer);
            }
            return new RecyclerView.ViewHolder(footer) {
            };
        }
        return mAdapter.onCreateViewHolder(parent, viewType);
    }

    @SuppressWarnings("unchecked")
    @Override
    public void onBindViewHolder(RecyclerView.ViewHolder holder, int position) {
        if (position < mAdapter.getItemCount()) {
            mAdapter.onBindViewHolder(holder, position);
        }
    }
}
