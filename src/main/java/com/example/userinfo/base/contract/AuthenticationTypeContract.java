/*
 * Declares the two sides of a view–presenter pair for choosing an authentication method. The
 * presenter is tied to this View through its BasePresenter type argument.
 */
package com.example.userinfo.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;
import com.example.baselibrary.model.bean.userinfo.MemberCertificationStatus;

/**
 * 选择认证方式的契约类
 */

public interface AuthenticationTypeContract {

    interface View extends BaseView {

        void AdjustIdCardCertificationYEP();

        void AdjustIdCardCertificatioNOP();

        void sendAuthenticationType();
        //显示验证状态

        void showCertificationStatus(MemberCertificationStatus statuse);
    }

    /**
     * GetMemberCertificationStatus has a matching display callback in
     * View.showCertificationStatus, which takes a MemberCertificationStatus.
     */
    interface resenter extends BasePresenter<AuthenticationTypeContract.View> {

        //显示验证状态
        void GetMemberCertificationStatus();

        //开始进入身份验证跳转
        void AdjustIdCardCertificationStatus();
    }
}
