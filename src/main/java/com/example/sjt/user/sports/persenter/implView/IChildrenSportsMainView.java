/*
 * View contract over IBaseView that receives package and family lists, a ChildrenSportsBean and a
 * no-argument child-auth success signal. Each list uses its bean's nested DataBean type.
 */
package com.example.sjt.user.sports.persenter.implView;

import com.example.sjt.user.presenter.implView.IBaseView;
import com.example.sjt.user.sports.bean.ChildrenSportsBean;
import com.example.sjt.user.sports.bean.FamilyBean;
import com.example.sjt.user.sports.bean.PackagesBean;

import java.util.List;

public interface IChildrenSportsMainView extends IBaseView {
    void showPackagesList(List<PackagesBean.DataBean> data);

    void showFamilyList(List<FamilyBean.DataBean> data);

    void showChildrenSports(ChildrenSportsBean data);

    void showChildAuthSucceed();

}
