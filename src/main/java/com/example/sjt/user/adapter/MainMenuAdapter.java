/*
 * Grid adapter for the home navigation menu. Each entry's name goes in a TextView, and its icon is
 * loaded by Glide from the entry's icon value.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.ImageView;
import android.widget.TextView;

import com.bumptech.glide.Glide;
import com.example.sjt.user.R;
import com.example.sjt.user.sports.bean.NavigationBean;

import java.util.List;

/**
 * 首页导航菜单：图标加名称
 */
public class MainMenuAdapter extends BaseAdapter {
    private Context mContext;
    private List<NavigationBean.DataBean> mList;

    public MainMenuAdapter(Context context, List<NavigationBean.DataBean> list) {
        mContext = context;
        mList = list;
    }

    @Override
    public int getCount() {
        // A null list shows an empty grid rather than failing.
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
        // Inflating against parent with attachToRoot false keeps the layout's size params without
        // adding the cell twice. Later calls reuse the recycled cell.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_main_menu_grid, parent, false);
        }
        ImageView icon = convertView.findViewById(R.id.iv_icon);
        TextView name = convertView.findViewById(R.id.tv_name);
        name.setText(mList.get(position).getName());
        // Glide replaces any pending load on a reused ImageView, so an old icon is not left in a
        // recycled cell.
        Glide.with(mContext).load(mList.get(position).getIcon()).into(icon);
        return convertView;
    }
}
