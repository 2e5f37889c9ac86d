/*
 * Declares a view–presenter pair for an ID-card check. The presenter uploads an image File and
 * submits identity details. The View has one callback for a finished upload, plus success and
 * error callbacks for the certification.
 */
package com.example.userinfo.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;

import java.io.File;

/**
 * 身份证验证契约类
 */

public interface IDCheckContract {

    interface View extends BaseView {

        void upLoadIDPICSuccess(String filePath);

        void IdCardCertificationSuccess();

        void IdCardCertificationError(String msg);
    }

    interface resenter extends BasePresenter<IDCheckContract.View> {

        void IdCardCertification(String name, String idCard, boolean longTerm, String frontURL, String backURL, String handURL,String start,String end);

        void UploadImage(File file);
    }
}
