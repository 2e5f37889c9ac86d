/*
 * Presenter contract for a child's sports page: family list, one child's query, package list, and
 * authentication from uploaded image files.
 */
package com.example.sjt.user.sports.persenter;

import com.example.sjt.user.presenter.BasePresenter;

import java.io.File;
import java.util.List;

public interface IChildrenSportsMainPresenter extends BasePresenter {
    void getFamilyList(int childId);
    void setChildAuth(List<File> images_file, int id);
    void getChildQueryOne(int childId);
    void getPackagesList(int childId);
}
