/*
 * Shows the picked pictures in a RecyclerView grid, each with a delete control, plus one add cell
 * after the last picture while fewer than selectMax pictures are held. getItemCount and isAddItem
 * together decide where that add cell sits, and onBindViewHolder loads pictures with Glide and
 * wires taps to the two listeners. Deleting edits the shared list in place and sends the matching
 * change notices, so a later getFiles call sees only the pictures that remain.
 */
package com.example.baselibrary.adpater;

import android.content.Context;
import android.support.v7.widget.RecyclerView;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.baselibrary.R;
import com.luck.picture.lib.entity.LocalMedia;

import java.io.File;
import java.util.ArrayList;
import java.util.List;

/**
 * 已选图片网格：每张图片带删除按钮，未达到上限时最后一格是“添加图片”
 */
public class GridImageAdapter extends RecyclerView.Adapter<GridImageAdapter.ViewHolder> {
    private final LayoutInflater mInflater;
    private final onAddPicClickListener mOnAddPicClickListener;
    /**
     * Pictures in grid order: positions 0 to size-1 are picture cells, and position size is the
     * add cell when it is shown.
     */
    private List<LocalMedia> list = new ArrayList<>();
    /**
     * Cap on pictures; once the list reaches it, the add cell is hidden.
     */
    private int selectMax = 9;
    private OnItemClickListener mItemClickListener;

    public interface onAddPicClickListener {
        void onAddPicClick();
    }

    public interface OnItemClickListener {
        void onItemClick(int position, View v);
    }

    public GridImageAdapter(Context context, onAddPicClickListener listener) {
        mInflater = LayoutInflater.from(context);
        mOnAddPicClickListener = listener;
    }

    /**
     * The list is kept, not copied: deleting a picture here removes it from the caller's list.
     */
    public void setList(List<LocalMedia> list) {
        this.list = list;
    }

    public void setSelectMax(int selectMax) {
        this.selectMax = selectMax;
    }

    public void setOnItemClickListener(OnItemClickListener listener) {
        mItemClickListener = listener;
    }

    /**
     * Builds one File per picture path in grid order. The add cell contributes nothing, and an
     * empty list gives an empty result.
     */
    public List<File> getFiles() {
        List<File> files = new ArrayList<>();
        for (LocalMedia media : list) {
            files.add(new File(media.getPath()));
        }
        return files;
    }

    @Override
    public int getItemCount() {
        // Example with selectMax 9: 3 pictures give 4 cells, the fourth being the add cell, while
        // 9 pictures give 9 cells and no add cell.
        return list.size() < selectMax ? list.size() + 1 : list.size();
    }

    private boolean isAddItem(int position) {
        return position == list.size();
    }

    @Override
    public ViewHolder onCreateViewHolder(ViewGroup parent, int viewType) {
        return new ViewHolder(mInflater.inflate(R.layout.item_grid_image, parent, false));
    }

    @Override
    public void onBindViewHolder(ViewHolder holder, int position) {
        if (isAddItem(position)) {
            // Cancels any Glide load still bound to a recycled holder, so a late picture cannot
            // land on the add cell.
            Glide.with(holder.itemView).clear(holder.mImage);
            holder.mImage.setImageDrawable(null);
            holder.mAdd.setVisibility(View.VISIBLE);
            holder.mDelete.setVisibility(View.GONE);
            holder.itemView.setOnClickListener(v -> {
                if (mOnAddPicClickListener != null) {
                    mOnAddPicClickListener.onAddPicClick();
                }
            });
            return;
        }
        holder.mAdd.setVisibility(View.GONE);
        holder.mDelete.setVisibility(View.VISIBLE);
        Glide.with(holder.itemView).load(list.get(position).getPath()).into(holder.mImage);
        holder.mDelete.setOnClickListener(v -> {
            // Reads the position at tap time rather than the bound one, because deletions above
            // this cell shift it without a rebind.
            int index = holder.getAdapterPosition();
            if (index != RecyclerView.NO_POSITION && index < list.size()) {
                list.remove(index);
                notifyItemRemoved(index);
                // A grid that was full shows its add cell again
                if (list.size() == selectMax - 1) {
                    notifyItemInserted(list.size());
                }
                // Rebinds from the removed slot through the add cell. Example: with 5 pictures,
                // deleting index 2 leaves 4, and the range starts at 2 with a count of 3, covering
                // positions 2 to 4.
                notifyItemRangeChanged(index, list.size() + 1 - index);
            }
        });
        // Replaces any add-cell listener that a recycled holder may still carry.
        holder.itemView.setOnClickListener(v -> {
            if (mItemClickListener != null) {
                mItemClickListener.onItemClick(holder.getAdapterPosition(), v);
            }
        });
    }

    static class ViewHolder extends RecyclerView.ViewHolder {
        ImageView mImage;
        TextView mAdd;
        TextView mDelete;

        ViewHolder(View view) {
            super(view);
            mImage = view.findViewById(R.id.iv_image);
            mAdd = view.findViewById(R.id.tv_add);
            mDelete = view.findViewById(R.id.tv_delete);
        }
    }
}
