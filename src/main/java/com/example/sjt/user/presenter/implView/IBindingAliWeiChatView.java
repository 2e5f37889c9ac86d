/*
 * View for account binding that receives a SignAli result, bind and unbind success notices, and
 * the OauthLists entries.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.OauthLists;
import com.example.sjt.user.model.SignAli;

import java.util.List;

public interface IBindingAliWeiChatView extends IBaseView {
    void showAliAlisign(SignAli data);
    void BindingSuccess();
    void UnBindingSuccess();
    void showBindList(List<OauthLists.DataBean> data);

}
