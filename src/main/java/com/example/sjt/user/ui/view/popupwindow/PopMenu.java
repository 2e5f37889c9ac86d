/*
 * Builds a drop-down popup that shows a list of labels with icons; its view is inflated once in
 * the constructor. addItems and addItem append to the same list objects that were handed to the
 * adapter at construction, and nothing here refreshes the adapter, so items are normally added
 * before the menu is shown. The caller attaches the item click listener and then shows or
 * dismisses the popup through this class.
 */
package com.example.sjt.user.ui.view.popupwindow;

import android.content.Context;
import android.graphics.drawable.BitmapDrawable;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.AdapterView;
import android.widget.ListView;
import android.widget.PopupWindow;

import com.example.sjt.user.R;
import com.example.sjt.user.adapter.PopMenuAdapter;

import java.util.ArrayList;

public class PopMenu {

    private Context context;
    private ArrayList<String> itemList;
    private ListView listView;
    private PopupWindow popupWindow;
    /**
     * Icon resource ids, matched to itemList by position as addItems appends them.
     */
    ArrayList<Integer> mIcon;

    public PopMenu(Context context) {
        this.context = context;
        itemList = new ArrayList<String>();
        mIcon = new ArrayList<Integer>();
        View view = LayoutInflater.from(context).inflate(R.layout.poplist, null);
        listView = (ListView) view.findViewById(R.id.menu_listview);
        listView.setAdapter(new PopMenuAdapter(context, itemList,mIcon));
        listView.setFocusableInTouchMode(true);
        listView.setFocusable(true);
        popupWindow = new PopupWindow(view, 100, ViewGroup.LayoutParams.WRAP_CONTENT);
        // The width comes from a dimension resource so it scales with screen density, and the
        // height wraps the list.
        popupWindow = new PopupWindow(view,
                context.getResources().getDimensionPixelSize(R.dimen.popmenu_width1), ViewGroup.LayoutParams.WRAP_CONTENT);
        // A background drawable is set because a PopupWindow without one does not react to outside
        // touches or the back key on older platform versions.
        popupWindow.setBackgroundDrawable(new BitmapDrawable());
    }

    public void setOnItemClickListener(AdapterView.OnItemClickListener onItemClickListener) {
        listView.setOnItemClickListener(onItemClickListener);
    }

    /**
     * Appends all labels, then all icon ids, each in array order, so the two arrays must line up
     * by index. A null array throws NullPointerException in the for-each.
     */
    public void addItems(String[] items,int[] icon) {
        for (String s : items)
            itemList.add(s);
        for (int i : icon)
            mIcon.add(i);
    }

    public void addItem(String item) {
        itemList.add(item);
    }

    public PopupWindow getPopupWindow() {
        return popupWindow;
    }

    /**
     * Anchors the popup under the given view, 10 px to the right and popmenu_yoff pixels down.
     * Focus and outside-touch are set after the popup is already showing, so update() is needed to
     * apply them.
     */
    public void showAsDropDown(View parent) {
        popupWindow.showAsDropDown(parent, 10, context.getResources().getDimensionPixelSize(R.dimen.popmenu_yoff));
        // 使其聚焦
        popupWindow.setFocusable(true);
        // 设置允许在外点击消失
        popupWindow.setOutsideTouchable(true);
        // 刷新状态
        popupWindow.update();
    }

    public void dismiss() {
        popupWindow.dismiss();
    }

}
