/*
 * Declares a view–presenter pair for an SMS code step. The presenter gets the phone number, sends
 * a code and checks an entered code. The View gets matching callbacks for each of these.
 */
package com.example.userinfo.base.contract;

import com.example.baselibrary.base.BasePresenter;
import com.example.baselibrary.base.BaseView;

/**
 * 身份证短信发送
 */

public interface IDCheckSendContract {

    interface View extends BaseView {

        void showPhone(String phone);

        void sendSuccess();

        void sendError();

        void checkSuccess();

    }

    interface resenter extends BasePresenter<IDCheckSendContract.View> {

        void getPhone();

        void sendCode();

        void checkCode(String code);
    }
}
