/*
 * Shows each search result as a search_result_item row with only the result's name in tv_title.
 */
package com.example.sjt.user.adapter;

import android.support.annotation.Nullable;

import com.chad.library.adapter.base.BaseQuickAdapter;
import com.chad.library.adapter.base.BaseViewHolder;
import com.example.sjt.user.R;
import com.example.sjt.user.model.sql.SearchResult;

import java.util.List;

public class SearchResultAdpater extends BaseQuickAdapter<SearchResult, BaseViewHolder> {


    public SearchResultAdpater(@Nullable List<SearchResult> data) {
        super(R.layout.search_result_item, data);
    }

    @Override
    protected void convert(BaseViewHolder helper, SearchResult item) {
        helper.setText(R.id.tv_title, item.getName());
    }
}
