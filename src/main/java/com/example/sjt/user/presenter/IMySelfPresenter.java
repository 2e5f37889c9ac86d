/*
 * Presenter contract for the profile page: user info, avatar and profile edits, logout,
 * privileges, notes and a task completion query.
 */
package com.example.sjt.user.presenter;

/**
 * 我的Persenter接口
 */

public interface IMySelfPresenter extends BasePresenter {
    void getUserInfo();

    //修改头像
    void upDateHead(String url);

    void EditInfo(String nickName, int sex);

    //退出登录
    void LoginOut();

    void getPrivilege();

    //获取所有便签
    void GetAllNotes();
//关闭便签
    void CloseNote(int ID);

    void getQueryHasCompleteTask();
}
