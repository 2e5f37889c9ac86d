/*
 * View for a paged list of favorites, with callbacks for the first page, more results, an empty
 * list and no further pages.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.MemberClientFavorite;

import java.util.List;

public interface IFavorite extends IBaseView {
    void showFavorite(List<MemberClientFavorite.DataBean> data);

    void Empty();

    void showFavoriteMore(List<MemberClientFavorite.DataBean> data);

    void NotMore();
}
