/*
 * Grid adapter for one group's conditions, used by FilterAdapter, that keeps the selection as the
 * selected flag on each ConditionListBean. The beans are the caller's own objects, so choices made
 * here are seen by whoever holds the list. getCount limits the grid to four items until
 * setExpand(true) is applied.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.model.SearchConditionList;

import java.util.List;

/**
 * 筛选条件适配器
 */

public class FilterSonAdpater extends BaseAdapter {
    Context context;
    List<SearchConditionList.DataBean.ConditionListBean> list;
    boolean isMultiple;
    boolean mExpand;

    public FilterSonAdpater(Context context, List<SearchConditionList.DataBean.ConditionListBean> list, boolean isMultiple, boolean expand) {
        this.list = list;
        this.context = context;
        this.isMultiple = isMultiple;
        mExpand = expand;
    }

    @Override
    public int getCount() {
        // More than four items while collapsed gives 4. For example, 7 items show 4 when collapsed
        // and 7 when expanded, and 3 items show 3 either way.
        return list.size() > 4 ? (mExpand ? list.size() : 4) : list.size();
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return 0;
    }

    @Override
    public View getView(int position, View convertView, ViewGroup parent) {
        MyView myView;
        if (convertView == null) {
            myView = new MyView();
            convertView = View.inflate(context, R.layout.item_filter_button_pressed, null);
            myView.name = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(myView);
        } else {
            myView = (MyView) convertView.getTag();
        }
        myView.name.setText(list.get(position).getDisplayName());
        myView.name.setSelected(list.get(position).isSelected());

        int finalPosition = position;
        convertView.setOnClickListener(v -> {
           // In multi-select mode, tapping the first item clears them all and then toggles it on,
           // so it always ends up selected alone. Tapping any other item clears the first and
           // toggles itself, so several items can be on together.
           if(isMultiple){
               if( finalPosition ==0){
                   for(SearchConditionList.DataBean.ConditionListBean bean : list){
                       bean.setSelected(false);
                   }
               }else{
                   list.get(0).setSelected(false);
               }

              list.get(finalPosition).setSelected(!list.get(finalPosition).isSelected());

               notifyDataSetChanged();

           }else{
               // In single-select mode all flags are cleared first, so the toggle that follows
               // always ends true. The tapped item becomes the only one selected, and tapping it
               // again keeps it selected.
               for(SearchConditionList.DataBean.ConditionListBean bean : list){
                   bean.setSelected(false);
               }

               list.get(finalPosition).setSelected(!list.get(finalPosition).isSelected());
               notifyDataSetChanged();
           }



        });
        return convertView;
    }




    /**
     * This only stores the flag; the caller must call notifyDataSetChanged, as FilterAdapter does.
     */
    public void setExpand(boolean expand) {
        mExpand = expand;
    }

    static class MyView {
        public TextView name;
    }
}
