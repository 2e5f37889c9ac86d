/*
 * Declares a view–presenter pair for submitting feedback. The presenter loads issue types, uploads
 * a list of files and creates an issue. The View receives the types, the uploaded image URLs and
 * notice that creation succeeded.
 */
package com.example.userinfo.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.model.bean.userinfo.GetIssTypes;

import java.io.File;
import java.util.List;

/**
 * 意见反馈的契约类
 */

public interface OpinionFeedBackContract {

    interface View extends BaseView {

        void showIssTypes(List<GetIssTypes> issType);

        void UploadSccuess(List<String> imgURL);

        void CreateIssSccuess();
    }

    interface resenter extends BasePresenter<OpinionFeedBackContract.View> {

        void GetIssTypes();

        void Upload(List<File> files);

        void CreateIss(String content, String Title, int traderId, String refundPhone);
    }
}
