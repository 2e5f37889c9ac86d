/*
 * Shows each string as one row of text, optionally in a colour passed to the second constructor.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.sjt.user.R;

import java.util.List;

/**
 * 账单详情中的抵扣/返利明细，每行一个圆点加一段文字
 */
public class MessageIconInfoAdapter extends BaseAdapter {
    private Context mContext;
    private List<String> mList;
    /**
     * Boxed so that null can mean no colour was given. The second constructor's int is a colour
     * value passed straight to setTextColor.
     */
    private Integer mColor;

    public MessageIconInfoAdapter(Context context, List<String> list) {
        mContext = context;
        mList = list;
    }

    public MessageIconInfoAdapter(Context context, List<String> list, int color) {
        this(context, list);
        mColor = color;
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
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_message_icon_info, parent, false);
        }
        TextView info = convertView.findViewById(R.id.tv_info);
        info.setText(mList.get(position));
        // Without a colour the layout's text colour stays. Because mColor is the same for every
        // row, recycled rows never need resetting.
        if (mColor != null) {
            info.setTextColor(mColor);
        }
        return convertView;
    }
}
