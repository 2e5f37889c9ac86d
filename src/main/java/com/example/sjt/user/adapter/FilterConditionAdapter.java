/*
 * Grid adapter for one filter group that keeps the chosen search values for getSelecte to turn
 * into a key and a value list. In a multi-select group the values live in selectedSet, a set the
 * caller passes in and can read, and the first condition works as a reset choice. In a
 * single-select group only the index posSelecte is kept. Each click updates this state and calls
 * notifyDataSetChanged, so getView redraws every cell from it; setExpand switches between four
 * rows and the full list, and setDefault goes back to the first choice.
 */
package com.example.sjt.user.adapter;

import android.content.Context;
import android.view.LayoutInflater;
import android.view.View;
import android.view.ViewGroup;
import android.widget.BaseAdapter;
import android.widget.TextView;

import com.example.sjt.user.R;
import com.example.sjt.user.model.SearchConditionList;
import com.example.sjt.user.model.ShopListParameter;

import java.util.ArrayList;
import java.util.List;
import java.util.Set;

/**
 * 筛选条件适配器
 */

public class FilterConditionAdapter extends BaseAdapter {
    private Context mContext;
    private SearchConditionList.DataBean mFilterBeanList;
    /**
     * This is the number of rows shown. While the list is capped it is at most 4, so 7 conditions
     * show 4 rows and 3 conditions show 3.
     */
    private int mCount = 0; //条目数量
    /**
     * True while the row count is capped; setExpand sets it false when it shows the whole list.
     */
    private boolean isExPand = true; //是否扩展

    /**
     * The index of the single-select choice, which starts at the first condition.
     */
    private int posSelecte = 0; //选中位置


    /**
     * Stays false until a choice other than the first is tapped in multi-select mode. While it is
     * false, binding row 0 resets the selection.
     */
    private boolean multipleSelecte;

    private final Set<Integer> selectedSet;


    public FilterConditionAdapter(Context context, SearchConditionList.DataBean bean, Set<Integer> selectedSet) {
        mContext = context;
        mFilterBeanList = bean;
        this.selectedSet = selectedSet;
        if (mFilterBeanList.getConditionList().size() >= 4) {
            mCount = 4; //折叠
        } else {
            mCount = mFilterBeanList.getConditionList().size();
        }

    }


    @Override
    public int getCount() {
        return mCount;
    }

    @Override
    public Object getItem(int position) {
        return null;
    }

    @Override
    public long getItemId(int position) {
        return position;
    }

    @Override
    public View getView(final int position, View convertView, ViewGroup parent) {
        final ViewHolder viewHolder;

        if (convertView == null) {
            viewHolder = new ViewHolder();
            convertView = LayoutInflater.from(mContext).inflate(R.layout.item_filter_button_pressed, null);
            viewHolder.title = (TextView) convertView.findViewById(R.id.tv_title);
            convertView.setTag(viewHolder);
        } else {
            viewHolder = (ViewHolder) convertView.getTag();
        }
        viewHolder.title.setText(mFilterBeanList.getConditionList().get(position).getDisplayName());

        if (mFilterBeanList.isIsMultiple()) {
            //多选


            if (multipleSelecte == false && position == 0) {
                //默认选中第一个
                viewHolder.title.setSelected(true);
                // The reset leaves only the first condition's value in the set and clears every
                // bean's flag. If the second and third choices were picked, tapping the first sets
                // this flag back to false, and the redraw of row 0 drops both of them.
                selectedSet.clear();
                selectedSet.add(mFilterBeanList.getConditionList().get(0).getSeachValue());
                for (int i = 0; i < mFilterBeanList.getConditionList().size(); i++) {
                    mFilterBeanList.getConditionList().get(i).setSelected(false);
                }
            } else {
                viewHolder.title.setSelected(mFilterBeanList.getConditionList().get(position).isSelected());
            }


            viewHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {

                    if (position == 0) {
                        multipleSelecte = false;
                    } else {
                        multipleSelecte = true;
                        // Picking any other choice removes the first condition's value. The tapped
                        // value is then added to or removed from the set in step with its bean
                        // flag.
                        selectedSet.remove(mFilterBeanList.getConditionList().get(0).getSeachValue());
                        if (mFilterBeanList.getConditionList().get(position).isSelected()) {
                            mFilterBeanList.getConditionList().get(position).setSelected(false);
                            selectedSet.remove(mFilterBeanList.getConditionList().get(position).getSeachValue());
                        } else {
                            mFilterBeanList.getConditionList().get(position).setSelected(true);
                            selectedSet.add(mFilterBeanList.getConditionList().get(position).getSeachValue());
                        }
                    }
                    notifyDataSetChanged();
                }

            });
        } else {
            //单选

            if (position == posSelecte) {
                viewHolder.title.setSelected(true);
            } else {
                viewHolder.title.setSelected(false);
            }

            viewHolder.title.setOnClickListener(new View.OnClickListener() {
                @Override
                public void onClick(View v) {
                    posSelecte = position;
                    notifyDataSetChanged();
                }
            });
        }

        return convertView;
    }


    private final class ViewHolder {
        public TextView title;
    }


    /**
     * 获取展开状态
     */
    public boolean getExpand() {
        return isExPand;
    }


    /**
     * 设置展开状态
     */
    public void setExpand() {
        // When the list is capped it grows to the full list; otherwise it goes back to 4 rows.
        if (isExPand) {
            isExPand = false;
            mCount = mFilterBeanList.getConditionList().size();
        } else {
            mCount = 4;
            isExPand = true;
        }
        notifyDataSetChanged();
    }


    /**
     * Builds one request filter entry whose key is the group's search key. In multi-select mode
     * the value list holds every value in selectedSet in the set's iteration order; otherwise it
     * holds the single value at posSelecte.
     */
    public ShopListParameter.ListBean getSelecte() {
        ShopListParameter.ListBean rebate = new ShopListParameter.ListBean();
        if (mFilterBeanList.isIsMultiple()) {
            rebate.setKey(mFilterBeanList.getSearchKey());
            List<Integer> mRebate = new ArrayList<>();
            for (Integer in : selectedSet) {
                mRebate.add(in);
            }
            rebate.setValue(mRebate);
        } else {
            rebate.setKey(mFilterBeanList.getSearchKey());
            List<Integer> mRebate = new ArrayList<>();
            mRebate.add(mFilterBeanList.getConditionList().get(posSelecte).getSeachValue());
            rebate.setValue(mRebate);
        }
        return rebate;
    }


    /**
     * This does not touch selectedSet itself. For multi-select groups the reset happens when row 0
     * is redrawn after the notify.
     */
    public void setDefault() {
        multipleSelecte = false;
        posSelecte = 0;
        notifyDataSetChanged();
    }


}
