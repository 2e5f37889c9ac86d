/*
 * View callback that is handed SearchConditionList data, plus the IBaseView methods.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.SearchConditionList;

public interface IFilter extends IBaseView {
    void showFilter(SearchConditionList data);
}
