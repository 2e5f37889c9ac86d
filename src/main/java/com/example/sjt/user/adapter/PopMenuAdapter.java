/*
 * Builds drop-down menu rows. Each row shows the text at its position and, when the icon list
 * reaches that far, the drawable resource at the same position.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.example.sjt.user.R;

import java.util.ArrayList;

/**
 * 下拉菜单：图标加文字，图标与文字按位置对应
 */
public class PopMenuAdapter extends BaseAdapter {
    private Context mContext;
    private ArrayList<String> mItems;
    /**
     * Drawable resource ids, paired with mItems by index. This list may be shorter than mItems.
     */
    private ArrayList<Integer> mIcons;

    public PopMenuAdapter(Context context, ArrayList<String> items, ArrayList<Integer> icons) {
        mContext = context;
        mItems = items;
        mIcons = icons;
    }

    @Override
    public int getCount() {
        // Row count follows mItems alone, so any icons beyond it are never shown.
        return mItems.size();
    }

    @Override
    public Object getItem(int position) {
        return mItems.get(position);
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_pop_menu, parent, false);
        }
        ImageView icon = convertView.findViewById(R.id.iv_icon);
        TextView text = convertView.findViewById(R.id.listview_popwind_tv);
        text.setText(mItems.get(position));
        // addItem adds a row without an icon, so a row may have none.
        if (position < mIcons.size()) {
            // Visibility is set on both branches because a recycled row may come from one in the
            // other state. GONE lets the text take the icon's space.
            icon.setVisibility(View.VISIBLE);
            icon.setImageResource(mIcons.get(position));
        } else {
            icon.setVisibility(View.GONE);
        }
        return convertView;
    }
}
