/*
 * Personal page view covering logout and login errors, task and member info, profile edit and head
 * upload results, notices and closing them, and privileges.
 */
package com.example.sjt.user.presenter.implView;

import com.example.sjt.user.model.BaseGetTaskMode;
import com.example.sjt.user.model.MenberInfo;
import com.example.sjt.user.model.NotesBean;
import com.example.sjt.user.model.PrivilegeList;
import com.example.sjt.user.model.QueryHasCompleteBean;

import java.util.List;

public interface IMySelf  extends IBaseView{
    void LoginOut();
    void LoginError();
    void showTask(QueryHasCompleteBean data);
    void showMenberInfo(MenberInfo data);
    void EditInfoSucceed();
    void EditInfoError(String EditError);
    void UpHeadSucceed(BaseGetTaskMode data);
    void UpHeadError(String EditError);
    void showAllNotes(List<NotesBean.DataBean> data);
    void CloseNoteSuccess();//关闭公告
    void onPrivilege(PrivilegeList data);
    /**
     * Redeclares onFailed from IBaseView with the same signature, so implementers still write only
     * one method.
     */
    void  onFailed(String message);
}
