/*
 * Contract for the film details screen: the presenter fetches details by token, id and record, and
 * the View shows the returned GetDetailById.
 */
package com.example.movietickets.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.model.bean.movietticket.GetDetailById;

/**
 * @desciption 电影详情页
 */
public interface MovieDetailsContract {
    interface resenter extends BasePresenter<View>{
        void getDetailById( String token,String id, String record);
    }

    interface View extends BaseView{
        void showDetailById(GetDetailById getDetailById);
    }
}
