/*
 * Lists sort options for the filter popup. The row whose position equals the one given at
 * construction gets red text and a visible check mark.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.graphics.Color;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sjt.user.R;

import java.util.List;

/**
 * 筛选弹窗中的排序列表，选中的一行标红
 */
public class FiltrateListRankAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    /**
     * Index of the chosen option; a negative or too-large value marks nothing.
     */
    private int mPosition;

    public FiltrateListRankAdapter(Context context, List<String> list, int position) {
        mContext = context;
        mList = list;
        mPosition = position;
    }

    @Override
    public int getCount() {
        return mList == null ? 0 : mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filtrate_list, parent, false);
        }
        TextView name = convertView.findViewById(R.id.tv_name);
        ImageView select = convertView.findViewById(R.id.iv_select);
        // Selection is by position, so reordering the list moves the mark to whatever option now
        // sits there.
        boolean selected = position == mPosition;
        name.setText(mList.get(position));
        name.setTextColor(Color.parseColor(selected ? "#dd4e40" : "#333333"));
        // Every row sets both states because rows are recycled. INVISIBLE keeps the mark's space
        // so the names stay in line.
        select.setVisibility(selected ? View.VISIBLE : View.INVISIBLE);
        return convertView;
    }
}
