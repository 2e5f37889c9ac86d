/*
 * Feeds a popup list with one text row per string. The row whose position equals the selected
 * index is drawn in the accent colour and every other row in the dark text colour. The list is
 * held as given and the selection is fixed at construction, so showing another selection needs a
 * new adapter.
 */
package com.example.baselibrary.adpater;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.baselibrary.R;

import java.util.List;

/**
 * 下拉弹窗里的文字列表，选中的一行以主题色显示
 */
public class ListSelectPopupWindowAdapter extends BaseAdapter {
    private final Context mContext;
    private final List<String> mList;
    private final int mSelected;

    /**
     * @param selected position of the row shown as selected
     */
    public ListSelectPopupWindowAdapter(Context context, List<String> list, int selected) {
        mContext = context;
        mList = list;
        mSelected = selected;
    }

    @Override
    public int getCount() {
        return mList.size();
    }

    @Override
    public Object getItem(int position) {
        return mList.get(position);
    }

    @Override
    public long getItemId(int position) {
        // Ids are just positions, so they do not follow an item if the list changes.
        return position;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        // Reuses a recycled row when one is passed in; text and colour are always set again below,
        // so nothing from the row's last use remains.
        if (convertView == null) {
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_list_select_popup, parent, false);
        }
        TextView tvName = convertView.findViewById(R.id.tv_name);
        tvName.setText(mList.get(position));
        tvName.setTextColor(mContext.getResources().getColor(position == mSelected
                ? R.color.baselibrary_accent : R.color.baselibrary_text_dark));
        return convertView;
    }
}
