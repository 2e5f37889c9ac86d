/*
 * View contract for search: showHot receives a list of SearchHintBean.DataBean items, and
 * showSearckKey receives a ClientPageList result.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.ClientPageList;
import com.example.sjt.user.model.SearchHintBean;

import java.util.List;

public interface ISearch extends IBaseView{
    void showHot(List<SearchHintBean.DataBean> data);

    void showSearckKey(ClientPageList clientPageList);
}
